/*
 * Replaces the block at x, y, z with OldComputerOnBlock when the entity is a LivingEntity whose
 * func_184614_ca() stack holds ElectronicRepairKitItem.block, then plays the
 * entity.experience_orb.pickup sound. The old block's orientation is read into dir first, the
 * block is swapped, and dir is then written onto the new state. The read must come before the
 * swap, because afterwards only the new block's state is left at that position.
 */
package net.ixrevio.faithful.procedures;

import java.util.Map;

import net.ixrevio.faithful.FaithfulbackroomsMod;
import net.ixrevio.faithful.block.OldComputerOnBlock;
import net.ixrevio.faithful.item.ElectronicRepairKitItem;
import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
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
import net.minecraftforge.registries.ForgeRegistries;

public class BrokenComputerOnBlockRightClicked2Procedure {
	/**
	 * Same dependency rules as the collision procedure: world, x, y, z and entity are required, a
	 * missing key logs and returns, and a null value returns silently.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency world for procedure BrokenComputerOnBlockRightClicked2!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency x for procedure BrokenComputerOnBlockRightClicked2!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency y for procedure BrokenComputerOnBlockRightClicked2!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency z for procedure BrokenComputerOnBlockRightClicked2!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency entity for procedure BrokenComputerOnBlockRightClicked2!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");

		// NORTH is kept when the old block has neither a DirectionProperty named facing nor a
		// Direction.Axis property named axis.
		Direction dir = Direction.NORTH;
		// A non-living entity is given the empty stack ItemStack.field_190927_a, so it never
		// matches the repair kit and nothing happens.
		if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == ElectronicRepairKitItem.block) {
			// Remember the broken computer's orientation so the repaired block faces the same way
			{
				BlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
				Property<?> _prop = _bs.func_177230_c().func_176194_O().func_185920_a("facing");
				if (_prop instanceof DirectionProperty) {
					dir = (Direction) _bs.func_177229_b((DirectionProperty) _prop);
				} else {
					_prop = _bs.func_177230_c().func_176194_O().func_185920_a("axis");
					// An axis property is recognised by its first allowed value being a
					// Direction.Axis. The current axis value, combined with
					// AxisDirection.POSITIVE, becomes dir.
					dir = (_prop instanceof EnumProperty<?> && ((EnumProperty<?>) _prop).func_177700_c().toArray()[0] instanceof Direction.Axis)
							? Direction.func_211699_a(_bs.func_177229_b((EnumProperty<Direction.Axis>) _prop), Direction.AxisDirection.POSITIVE)
							: Direction.NORTH;
				}
			}
			// The new block is placed in its default state first, then read back so that its own
			// properties can be looked up by name.
			world.func_180501_a(new BlockPos(x, y, z), OldComputerOnBlock.block.func_176223_P(), 3);
			try {
				BlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
				// Any exception in this block is swallowed by the empty catch, leaving the default
				// state in place. This covers a facing property that is not a DirectionProperty
				// and a dir the new block's property does not allow.
				DirectionProperty _prop = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
				if (_prop != null)
					world.func_180501_a(new BlockPos(x, y, z), _bs.func_206870_a(_prop, dir), 3);
				else
					world.func_180501_a(new BlockPos(x, y, z), _bs.func_206870_a(((EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O().func_185920_a("axis")), dir.func_176740_k()), 3);
			} catch (Exception e) {
			}
			// The first branch passes the BlockPos with a null first argument. Every other case
			// casts world to World and uses the double coordinates, with false as the last
			// argument.
			if (world instanceof World && !world.func_201670_d()) {
				((World) world).func_184133_a(null, new BlockPos(x, y, z),
						(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundCategory.NEUTRAL,
						(float) 1, (float) 1);
			} else {
				((World) world).func_184134_a(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")),
						SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
			}
		}
	}
}
