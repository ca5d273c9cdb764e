/*
 * Drives a spreading generator: each tick of this block places a structure template 40 blocks
 * along +x and 32 below it, copies itself to the four horizontal neighbours 8 blocks away, and
 * then turns into bedrock. A "count" value in each block's tile entity data is read from the
 * current block and written to every new neighbour as count + 1. Once the count exceeds 8, the
 * block places a final "newlevel4_end" piece instead and stops spreading. Bedrock doubles as the
 * visited marker, so neighbours that are already bedrock are skipped. Nothing happens unless a
 * player is inside the 128-block box around the block.
 */
package net.ixrevio.faithful.procedures;

import java.util.Comparator;
import java.util.Map;
import java.util.Random;

import net.ixrevio.faithful.FaithfulbackroomsMod;
import net.ixrevio.faithful.block.RadiusN42Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.state.Property;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.template.PlacementSettings;
import net.minecraft.world.gen.feature.template.Template;
import net.minecraft.world.server.ServerWorld;

public class RadiusN42UpdateTickProcedure {
	/**
	 * Expects "world" as an IWorld and "x", "y", "z" as Integer or Double values. Any missing or
	 * null entry ends the call before the world is touched.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			// A key that is present but mapped to null returns silently; only an absent key is
			// logged.
			if (!dependencies.containsKey("world"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency world for procedure RadiusN42UpdateTick!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency x for procedure RadiusN42UpdateTick!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency y for procedure RadiusN42UpdateTick!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency z for procedure RadiusN42UpdateTick!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Integer values are widened to double. Any other numeric type, such as Long, fails the
		// cast to Double and throws.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		double size = 0;
		double randint = 0;
		double randint2 = 0;
		double randint3 = 0;
		double randint4 = 0;
		double randint5 = 0;
		// Only generate while a player is within 64 blocks
		if (world.func_175647_a(PlayerEntity.class, new AxisAlignedBB(x - (128 / 2d), y - (128 / 2d), z - (128 / 2d), x + (128 / 2d), y + (128 / 2d), z + (128 / 2d)), null).stream()
				.sorted(new Object() {
					// Orders players by squared distance to the given point. Only whether a first
					// element exists is used afterwards, so the ordering does not change the
					// outcome.
					Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
						return Comparator.comparing((Entity _entcnd) -> {
							return _entcnd.func_70092_e(_x, _y, _z);
						});
					}
				}.compareDistOf(x, y, z)).findFirst().orElse(null) == null) {
			// The box is a cube 128 blocks wide centred on the block, so a player at offset (60,
			// 60, 60) still counts even though they are more than 64 blocks away in a straight
			// line.
			return;
		}
		// Reads "count" from this block's tile entity data, or -1 if there is no tile entity.
		// Since -1 also passes the <= 8 test, a block without a stored count generates as if it
		// were the first, and its neighbours receive 0.
		if (new Object() {
					public double getValue(IWorld world, BlockPos pos, String tag) {
						TileEntity tileEntity = world.func_175625_s(pos);
						if (tileEntity != null)
							return tileEntity.getTileData().func_74769_h(tag);
						return -1;
					}
				}.getValue(world, new BlockPos(x, y, z), "count") <= 8) {
			// Draws a value from 1 to 18 inclusive. Values 1 to 8 pick the base piece (8 in 18), 9
			// to 16 pick newlevel4_1 to newlevel4_8, and 17 and 18 pick the painting or exit
			// pieces, each 1 in 18.
			randint = (double) MathHelper.func_76136_a(new Random(), (int) 1, (int) 18);
			// Only consulted when randint is 18. A 1 among the 7 values places the exit, so the
			// exit chance per block is 1/18 × 1/7 = 1/126, and painting2 gets the remaining 6/126.
			randint2 = (double) MathHelper.func_76136_a(new Random(), (int) 1, (int) 7);
			if (randint <= 8) {
				if (world instanceof ServerWorld) {
					Template template = ((ServerWorld) world).func_184163_y().func_200220_a(new ResourceLocation("faithfulbackrooms", "newlevel4_base"));
					if (template != null) {
						// Each piece is anchored 40 blocks along +x and 32 below this block,
						// unrotated and unmirrored, with the template's entities not ignored. A
						// template that fails to load comes back null and is skipped without a
						// message. Pieces are placed only when the world is a ServerWorld.
						template.func_237144_a_((ServerWorld) world, new BlockPos(x + 40, y - 32, z),
								new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
								((World) world).field_73012_v);
					}
				}
			}
			// These checks are separate ifs, but randint holds a single value, so at most one of
			// them, or the <= 8 branch, places a piece per tick.
			if (randint == 9) {
				if (world instanceof ServerWorld) {
					Template template = ((ServerWorld) world).func_184163_y().func_200220_a(new ResourceLocation("faithfulbackrooms", "newlevel4_1"));
					if (template != null) {
						template.func_237144_a_((ServerWorld) world, new BlockPos(x + 40, y - 32, z),
								new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
								((World) world).field_73012_v);
					}
				}
			}
			if (randint == 10) {
				if (world instanceof ServerWorld) {
					Template template = ((ServerWorld) world).func_184163_y().func_200220_a(new ResourceLocation("faithfulbackrooms", "newlevel4_2"));
					if (template != null) {
						template.func_237144_a_((ServerWorld) world, new BlockPos(x + 40, y - 32, z),
								new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
								((World) world).field_73012_v);
					}
				}
			}
			if (randint == 11) {
				if (world instanceof ServerWorld) {
					Template template = ((ServerWorld) world).func_184163_y().func_200220_a(new ResourceLocation("faithfulbackrooms", "newlevel4_3"));
					if (template != null) {
						template.func_237144_a_((ServerWorld) world, new BlockPos(x + 40, y - 32, z),
								new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
								((World) world).field_73012_v);
					}
				}
			}
			if (randint == 12) {
				if (world instanceof ServerWorld) {
					Template template = ((ServerWorld) world).func_184163_y().func_200220_a(new ResourceLocation("faithfulbackrooms", "newlevel4_4"));
					if (template != null) {
						template.func_237144_a_((ServerWorld) world, new BlockPos(x + 40, y - 32, z),
								new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
								((World) world).field_73012_v);
					}
				}
			}
			if (randint == 13) {
				if (world instanceof ServerWorld) {
					Template template = ((ServerWorld) world).func_184163_y().func_200220_a(new ResourceLocation("faithfulbackrooms", "newlevel4_5"));
					if (template != null) {
						template.func_237144_a_((ServerWorld) world, new BlockPos(x + 40, y - 32, z),
								new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
								((World) world).field_73012_v);
					}
				}
			}
			if (randint == 14) {
				if (world instanceof ServerWorld) {
					Template template = ((ServerWorld) world).func_184163_y().func_200220_a(new ResourceLocation("faithfulbackrooms", "newlevel4_6"));
					if (template != null) {
						template.func_237144_a_((ServerWorld) world, new BlockPos(x + 40, y - 32, z),
								new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
								((World) world).field_73012_v);
					}
				}
			}
			if (randint == 15) {
				if (world instanceof ServerWorld) {
					Template template = ((ServerWorld) world).func_184163_y().func_200220_a(new ResourceLocation("faithfulbackrooms", "newlevel4_7"));
					if (template != null) {
						template.func_237144_a_((ServerWorld) world, new BlockPos(x + 40, y - 32, z),
								new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
								((World) world).field_73012_v);
					}
				}
			}
			if (randint == 16) {
				if (world instanceof ServerWorld) {
					Template template = ((ServerWorld) world).func_184163_y().func_200220_a(new ResourceLocation("faithfulbackrooms", "newlevel4_8"));
					if (template != null) {
						template.func_237144_a_((ServerWorld) world, new BlockPos(x + 40, y - 32, z),
								new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
								((World) world).field_73012_v);
					}
				}
			}
			if (randint == 17) {
				if (world instanceof ServerWorld) {
					Template template = ((ServerWorld) world).func_184163_y().func_200220_a(new ResourceLocation("faithfulbackrooms", "newlevel4_painting1"));
					if (template != null) {
						template.func_237144_a_((ServerWorld) world, new BlockPos(x + 40, y - 32, z),
								new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
								((World) world).field_73012_v);
					}
				}
			}
			if (randint == 18) {
				if (randint2 == 1) {
					if (world instanceof ServerWorld) {
						Template template = ((ServerWorld) world).func_184163_y()
								.func_200220_a(new ResourceLocation("faithfulbackrooms", "newlevel4_exit"));
						if (template != null) {
							template.func_237144_a_((ServerWorld) world, new BlockPos(x + 40, y - 32, z),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
									((World) world).field_73012_v);
						}
					}
				} else {
					if (world instanceof ServerWorld) {
						Template template = ((ServerWorld) world).func_184163_y().func_200220_a(new ResourceLocation("faithfulbackrooms", "newlevel4_painting2"));
						if (template != null) {
							template.func_237144_a_((ServerWorld) world, new BlockPos(x + 40, y - 32, z),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
									((World) world).field_73012_v);
						}
					}
				}
			}
			// Spread to the four neighbours 8 blocks away, carrying the incremented count
			if (!(world.func_180495_p(new BlockPos(x + 8, y, z)).func_177230_c() == Blocks.field_150357_h)) {
				// Places the default state of this block type with flag 3. This must come before
				// the tile entity lookup below, because the count can only be stored once the
				// neighbour block, and any tile entity it has, exists.
				world.func_180501_a(new BlockPos(x + 8, y, z), RadiusN42Block.block.func_176223_P(), 3);
				// The count is written only on the logical server. The block update afterwards
				// resends the changed position to clients.
				if (!world.func_201670_d()) {
					{
						// The neighbour gets this block's count plus one: count 3 here gives 4
						// there, and the -1 default gives 0. If the neighbour has no tile entity,
						// nothing is stored, and it will later read as -1.
						BlockPos _bp = new BlockPos(x + 8, y, z);
						TileEntity _tileEntity = world.func_175625_s(_bp);
						BlockState _bs = world.func_180495_p(_bp);
						if (_tileEntity != null)
							_tileEntity.getTileData().func_74780_a("count", new Object() {
								public double getValue(IWorld world, BlockPos pos, String tag) {
									TileEntity tileEntity = world.func_175625_s(pos);
									if (tileEntity != null)
										return tileEntity.getTileData().func_74769_h(tag);
									return -1;
								}
							}.getValue(world, new BlockPos(x, y, z), "count") + 1);
						if (world instanceof World)
							((World) world).func_184138_a(_bp, _bs, _bs, 3);
					}
				}
			}
			// Same as the +x step, for the neighbour at x - 8.
			if (!(world.func_180495_p(new BlockPos(x - 8, y, z)).func_177230_c() == Blocks.field_150357_h)) {
				world.func_180501_a(new BlockPos(x - 8, y, z), RadiusN42Block.block.func_176223_P(), 3);
				if (!world.func_201670_d()) {
					{
						BlockPos _bp = new BlockPos(x - 8, y, z);
						TileEntity _tileEntity = world.func_175625_s(_bp);
						BlockState _bs = world.func_180495_p(_bp);
						if (_tileEntity != null)
							_tileEntity.getTileData().func_74780_a("count", new Object() {
								public double getValue(IWorld world, BlockPos pos, String tag) {
									TileEntity tileEntity = world.func_175625_s(pos);
									if (tileEntity != null)
										return tileEntity.getTileData().func_74769_h(tag);
									return -1;
								}
							}.getValue(world, new BlockPos(x, y, z), "count") + 1);
						if (world instanceof World)
							((World) world).func_184138_a(_bp, _bs, _bs, 3);
					}
				}
			}
			// Same step for the neighbour at z + 8.
			if (!(world.func_180495_p(new BlockPos(x, y, z + 8)).func_177230_c() == Blocks.field_150357_h)) {
				world.func_180501_a(new BlockPos(x, y, z + 8), RadiusN42Block.block.func_176223_P(), 3);
				if (!world.func_201670_d()) {
					{
						BlockPos _bp = new BlockPos(x, y, z + 8);
						TileEntity _tileEntity = world.func_175625_s(_bp);
						BlockState _bs = world.func_180495_p(_bp);
						if (_tileEntity != null)
							_tileEntity.getTileData().func_74780_a("count", new Object() {
								public double getValue(IWorld world, BlockPos pos, String tag) {
									TileEntity tileEntity = world.func_175625_s(pos);
									if (tileEntity != null)
										return tileEntity.getTileData().func_74769_h(tag);
									return -1;
								}
							}.getValue(world, new BlockPos(x, y, z), "count") + 1);
						if (world instanceof World)
							((World) world).func_184138_a(_bp, _bs, _bs, 3);
					}
				}
			}
			// Same step for the neighbour at z - 8.
			if (!(world.func_180495_p(new BlockPos(x, y, z - 8)).func_177230_c() == Blocks.field_150357_h)) {
				world.func_180501_a(new BlockPos(x, y, z - 8), RadiusN42Block.block.func_176223_P(), 3);
				if (!world.func_201670_d()) {
					{
						BlockPos _bp = new BlockPos(x, y, z - 8);
						TileEntity _tileEntity = world.func_175625_s(_bp);
						BlockState _bs = world.func_180495_p(_bp);
						if (_tileEntity != null)
							_tileEntity.getTileData().func_74780_a("count", new Object() {
								public double getValue(IWorld world, BlockPos pos, String tag) {
									TileEntity tileEntity = world.func_175625_s(pos);
									if (tileEntity != null)
										return tileEntity.getTileData().func_74769_h(tag);
									return -1;
								}
							}.getValue(world, new BlockPos(x, y, z), "count") + 1);
						if (world instanceof World)
							((World) world).func_184138_a(_bp, _bs, _bs, 3);
					}
				}
			}
			// Replace this block with bedrock, keeping any matching state properties
			{
				// Runs only after all four neighbours have read this block's count. Bedrock has no
				// tile entity, so replacing it earlier would make those reads return -1. It also
				// marks this spot, so a neighbour's own spreading cannot place a generator here
				// again.
				BlockPos _pos = new BlockPos(x, y, z);
				BlockState _bs = Blocks.field_150357_h.func_176223_P();
				BlockState _bso = world.func_180495_p(_pos);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					// For each property of the old state, looks up a property with the same name
					// on bedrock's state container. A name bedrock does not have gives null and is
					// skipped.
					Property property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (property != null && _bs.func_177229_b(property) != null)
						try {
							// A value the bedrock property rejects throws and is swallowed,
							// leaving that property unchanged.
							_bs = _bs.func_206870_a(property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				// Flag 3 both notifies neighbouring blocks and sends the change to clients.
				world.func_180501_a(_pos, _bs, 3);
			}
		} else {
			// Reached when count is above 8, for example a block that received 9 from a neighbour
			// with count 8. It places the end piece at the same +40, -32 offset and does not
			// spread further.
			if (world instanceof ServerWorld) {
				Template template = ((ServerWorld) world).func_184163_y().func_200220_a(new ResourceLocation("faithfulbackrooms", "newlevel4_end"));
				if (template != null) {
					template.func_237144_a_((ServerWorld) world, new BlockPos(x + 40, y - 32, z),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
							((World) world).field_73012_v);
				}
			}
			{
				// Turns the block into bedrock the same way as the other branch, so no later tick
				// at this spot runs the procedure again.
				BlockPos _pos = new BlockPos(x, y, z);
				BlockState _bs = Blocks.field_150357_h.func_176223_P();
				BlockState _bso = world.func_180495_p(_pos);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					Property property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (property != null && _bs.func_177229_b(property) != null)
						try {
							_bs = _bs.func_206870_a(property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.func_180501_a(_pos, _bs, 3);
			}
		}
	}
}
