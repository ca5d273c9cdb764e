/*
 * Toggles every CeilingLightBlock and CeilingLightOffBlock in a 6×6×6 box in front of a
 * right-clicked switch, then completes a switch advancement for the clicking player and plays a
 * lever click. The switch's facing picks one of four scan boxes, and each box starts at the
 * switch's own height and rises five blocks. Every lit light found is swapped for the unlit block
 * and every unlit one for the lit block, so one click inverts each light rather than setting the
 * whole group to one state. Inputs arrive through the dependencies map, and the procedure stops
 * early if any of them is missing.
 */
package net.ixrevio.faithful.procedures;

import java.util.Map;

import net.ixrevio.faithful.FaithfulbackroomsMod;
import net.ixrevio.faithful.block.CeilingLightBlock;
import net.ixrevio.faithful.block.CeilingLightOffBlock;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.Property;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;

public class LightSwitchOnBlockRightClickedProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null value stops the procedure, but the warning is logged only when the key is absent,
		// so a key that is present with a null value returns silently. The same check repeats for
		// each dependency below.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency world for procedure LightSwitchOnBlockRightClicked!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency x for procedure LightSwitchOnBlockRightClicked!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency y for procedure LightSwitchOnBlockRightClicked!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency z for procedure LightSwitchOnBlockRightClicked!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency entity for procedure LightSwitchOnBlockRightClicked!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Coordinates may arrive boxed as Integer or Double. The Integer case is unboxed to int
		// and then widened, because casting an Integer straight to double would throw
		// ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		boolean found = false;
		double sx = 0;
		double sy = 0;
		double sz = 0;
		BlockState aircheckblockstate = Blocks.field_150350_a.func_176223_P();
		BlockState nearblock = Blocks.field_150350_a.func_176223_P();
		BlockState neargrass = Blocks.field_150350_a.func_176223_P();
		BlockState neargrasscovered = Blocks.field_150350_a.func_176223_P();
		// Reads the clicked block's facing property. Failing that, an axis property maps to that
		// axis's positive direction (axis Z gives SOUTH). A block with neither property counts as
		// NORTH and so takes the north scan below.
		if (new Object() {
			public Direction getDirection(BlockState _bs) {
				Property<?> _prop = _bs.func_177230_c().func_176194_O().func_185920_a("facing");
				if (_prop instanceof DirectionProperty) {
					return (Direction) _bs.func_177229_b((DirectionProperty) _prop);
				}
				_prop = _bs.func_177230_c().func_176194_O().func_185920_a("axis");
				if (_prop instanceof EnumProperty && ((EnumProperty<?>) _prop).func_177700_c().toArray()[0] instanceof Direction.Axis) {
					return Direction.func_211699_a((Direction.Axis) _bs.func_177229_b((EnumProperty<?>) _prop), Direction.AxisDirection.POSITIVE);
				}
				return Direction.NORTH;
			}
		}.getDirection(world.func_180495_p(new BlockPos(x, y, z))) == Direction.NORTH) {
			// Facing north scans toward negative z: x offsets 4 down to -1, y 0 to 5, z 0 down to
			// -5. Example: a switch at (10,64,10) covers x 9..14, y 64..69, z 5..10.
			sx = 4;
			for (int index0 = 0; index0 < (int) (6); index0++) {
				// sy here and sz one level down are reset at the start of each pass, so every
				// column and row restarts at the box edge instead of drifting further out.
				sy = 0;
				for (int index1 = 0; index1 < (int) (6); index1++) {
					sz = 0;
					for (int index2 = 0; index2 < (int) (6); index2++) {
						// Off becomes on and on becomes off; any other block, including the switch
						// itself at offset (0,0,0), is left alone. Flag 3 makes the change update
						// neighbours and reach clients.
						if ((world.func_180495_p(new BlockPos(x + sx, y + sy, z + sz)).func_177230_c() == CeilingLightOffBlock.block)) {
							world.func_180501_a(new BlockPos(x + sx, y + sy, z + sz), CeilingLightBlock.block.func_176223_P(), 3);
						} else if ((world.func_180495_p(new BlockPos(x + sx, y + sy, z + sz)).func_177230_c() == CeilingLightBlock.block)) {
							world.func_180501_a(new BlockPos(x + sx, y + sy, z + sz), CeilingLightOffBlock.block.func_176223_P(), 3);
						}
						sz = sz - 1;
					}
					sy = sy + 1;
				}
				sx = sx - 1;
			}
		}
		if (new Object() {
			public Direction getDirection(BlockState _bs) {
				Property<?> _prop = _bs.func_177230_c().func_176194_O().func_185920_a("facing");
				if (_prop instanceof DirectionProperty) {
					return (Direction) _bs.func_177229_b((DirectionProperty) _prop);
				}
				_prop = _bs.func_177230_c().func_176194_O().func_185920_a("axis");
				if (_prop instanceof EnumProperty && ((EnumProperty<?>) _prop).func_177700_c().toArray()[0] instanceof Direction.Axis) {
					return Direction.func_211699_a((Direction.Axis) _bs.func_177229_b((EnumProperty<?>) _prop), Direction.AxisDirection.POSITIVE);
				}
				return Direction.NORTH;
			}
		}.getDirection(world.func_180495_p(new BlockPos(x, y, z))) == Direction.EAST) {
			// Facing east scans x 0 to 5, y 0 to 5, z 4 down to -1.
			sx = 0;
			for (int index3 = 0; index3 < (int) (6); index3++) {
				sy = 0;
				for (int index4 = 0; index4 < (int) (6); index4++) {
					sz = 4;
					for (int index5 = 0; index5 < (int) (6); index5++) {
						if ((world.func_180495_p(new BlockPos(x + sx, y + sy, z + sz)).func_177230_c() == CeilingLightOffBlock.block)) {
							world.func_180501_a(new BlockPos(x + sx, y + sy, z + sz), CeilingLightBlock.block.func_176223_P(), 3);
						} else if ((world.func_180495_p(new BlockPos(x + sx, y + sy, z + sz)).func_177230_c() == CeilingLightBlock.block)) {
							world.func_180501_a(new BlockPos(x + sx, y + sy, z + sz), CeilingLightOffBlock.block.func_176223_P(), 3);
						}
						sz = sz - 1;
					}
					sy = sy + 1;
				}
				sx = sx + 1;
			}
		}
		if (new Object() {
			public Direction getDirection(BlockState _bs) {
				Property<?> _prop = _bs.func_177230_c().func_176194_O().func_185920_a("facing");
				if (_prop instanceof DirectionProperty) {
					return (Direction) _bs.func_177229_b((DirectionProperty) _prop);
				}
				_prop = _bs.func_177230_c().func_176194_O().func_185920_a("axis");
				if (_prop instanceof EnumProperty && ((EnumProperty<?>) _prop).func_177700_c().toArray()[0] instanceof Direction.Axis) {
					return Direction.func_211699_a((Direction.Axis) _bs.func_177229_b((EnumProperty<?>) _prop), Direction.AxisDirection.POSITIVE);
				}
				return Direction.NORTH;
			}
		}.getDirection(world.func_180495_p(new BlockPos(x, y, z))) == Direction.SOUTH) {
			// Facing south scans x -4 to 1, y 0 to 5, z 0 to 5, which is the north box mirrored
			// through the switch.
			sx = -4;
			for (int index6 = 0; index6 < (int) (6); index6++) {
				sy = 0;
				for (int index7 = 0; index7 < (int) (6); index7++) {
					sz = 0;
					for (int index8 = 0; index8 < (int) (6); index8++) {
						if ((world.func_180495_p(new BlockPos(x + sx, y + sy, z + sz)).func_177230_c() == CeilingLightOffBlock.block)) {
							world.func_180501_a(new BlockPos(x + sx, y + sy, z + sz), CeilingLightBlock.block.func_176223_P(), 3);
						} else if ((world.func_180495_p(new BlockPos(x + sx, y + sy, z + sz)).func_177230_c() == CeilingLightBlock.block)) {
							world.func_180501_a(new BlockPos(x + sx, y + sy, z + sz), CeilingLightOffBlock.block.func_176223_P(), 3);
						}
						sz = sz + 1;
					}
					sy = sy + 1;
				}
				sx = sx + 1;
			}
		}
		if (new Object() {
			public Direction getDirection(BlockState _bs) {
				Property<?> _prop = _bs.func_177230_c().func_176194_O().func_185920_a("facing");
				if (_prop instanceof DirectionProperty) {
					return (Direction) _bs.func_177229_b((DirectionProperty) _prop);
				}
				_prop = _bs.func_177230_c().func_176194_O().func_185920_a("axis");
				if (_prop instanceof EnumProperty && ((EnumProperty<?>) _prop).func_177700_c().toArray()[0] instanceof Direction.Axis) {
					return Direction.func_211699_a((Direction.Axis) _bs.func_177229_b((EnumProperty<?>) _prop), Direction.AxisDirection.POSITIVE);
				}
				return Direction.NORTH;
			}
		}.getDirection(world.func_180495_p(new BlockPos(x, y, z))) == Direction.WEST) {
			// Facing west scans x 0 down to -5, y 0 to 5, z -3 to 2. sx is not set here and starts
			// from the 0 it was declared with, because the facing that selects this branch matched
			// none of the earlier ones.
			sz = -0;
			for (int index9 = 0; index9 < (int) (6); index9++) {
				sy = 0;
				for (int index10 = 0; index10 < (int) (6); index10++) {
					sz = -3;
					for (int index11 = 0; index11 < (int) (6); index11++) {
						if ((world.func_180495_p(new BlockPos(x + sx, y + sy, z + sz)).func_177230_c() == CeilingLightOffBlock.block)) {
							world.func_180501_a(new BlockPos(x + sx, y + sy, z + sz), CeilingLightBlock.block.func_176223_P(), 3);
						} else if ((world.func_180495_p(new BlockPos(x + sx, y + sy, z + sz)).func_177230_c() == CeilingLightBlock.block)) {
							world.func_180501_a(new BlockPos(x + sx, y + sy, z + sz), CeilingLightOffBlock.block.func_176223_P(), 3);
						}
						sz = sz + 1;
					}
					sy = sy + 1;
				}
				sx = sx - 1;
			}
		}
		// Only a server player whose light_switch_advancement progress is not yet done gets here.
		// Each remaining criterion is then granted, so the advancement completes on the first
		// click and later clicks skip this block.
		if (!(entity instanceof ServerPlayerEntity && entity.field_70170_p instanceof ServerWorld
				&& ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(
						((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("faithfulbackrooms:light_switch_advancement")))
						.func_192105_a())
				&& entity instanceof ServerPlayerEntity) {
			Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("faithfulbackrooms:light_switch_advancement"));
			AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
			if (!_ap.func_192105_a()) {
				for (String criteria : _ap.func_192107_d())
					((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
			}
		}
		// On the server, the click is broadcast from the switch position with no excluded player,
		// so everyone nearby hears it. Otherwise the sound plays only locally on this world's
		// client.
		if ((world instanceof World) && !world.func_201670_d()) {
			((World) world).func_184133_a(null, new BlockPos(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.lever.click")),
					SoundCategory.NEUTRAL, (float) 1, (float) 1);
		} else {
			((World) world).func_184134_a(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.lever.click")),
					SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
		}
	}
}
