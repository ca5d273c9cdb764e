/*
 * Either decorates its own position or clears it, and does so only while the
 * GenerationDetailingGameRule boolean game rule is on. On a winning roll it finds the first
 * horizontal neighbour that is not Blocks.field_150350_a. It places the
 * faithfulbackrooms:level_11aircon template there, with a rotation chosen by that side. It then
 * hangs a short downward column of VerticalPipeBlock ending in an EndPipeBlock, all set to one
 * direction. On any other roll it sets the position to Blocks.field_150350_a. The four side
 * branches repeat the same steps and differ only in template rotation and pipe direction.
 */
package net.ixrevio.faithful.procedures;

import java.util.Map;
import java.util.Random;

import net.ixrevio.faithful.FaithfulbackroomsMod;
import net.ixrevio.faithful.block.EndPipeBlock;
import net.ixrevio.faithful.block.VerticalPipeBlock;
import net.ixrevio.faithful.world.GenerationDetailingGameRule;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.util.Direction;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.template.PlacementSettings;
import net.minecraft.world.gen.feature.template.Template;
import net.minecraft.world.server.ServerWorld;

public class Radius11OuterDecBlockAddedProcedure {

	/**
	 * Returns before touching the world when world, x, y or z maps to null; the warning appears
	 * only if the key is missing, not when it is present with a null value.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency world for procedure Radius11OuterDecBlockAdded!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency x for procedure Radius11OuterDecBlockAdded!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency y for procedure Radius11OuterDecBlockAdded!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency z for procedure Radius11OuterDecBlockAdded!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Integer values are widened; anything other than Integer or Double makes the cast throw
		// ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		double randint = (double) 0;
		double ylow = (double) 0;
		String variant = "";

		// With the rule false the method does nothing and the block stays as it is.
		if (world.func_72912_H().func_82574_x().func_223586_b(GenerationDetailingGameRule.gamerule)) {
			// A random integer between 1 and 3; only a 1 leads to decoration, while 2 or 3 reaches
			// the else branch that clears this position.
			randint = (double) MathHelper.func_76136_a(new Random(), (int) 1, (int) 3);
			if (randint == 1) {
				// The pipe column starts one block below the template origin and grows downward as
				// ylow is decremented.
				ylow = y - 1;
				// Re-rolled to serve as the upper bound on pipe segments, so a fully open column
				// gets 1 to 3 segments before the end piece.
				randint = (double) MathHelper.func_76136_a(new Random(), (int) 1, (int) 3);
				// Sides are tested in the order z - 1, z + 1, x - 1, x + 1, and only the first one
				// not holding Blocks.field_150350_a is used. If all four hold it, nothing is
				// placed and the block is left in place. This branch uses Rotation.NONE and
				// Direction.SOUTH.
				if (world.func_180495_p(new BlockPos(x, y, z - 1)).func_177230_c() != Blocks.field_150350_a) {
					// The template goes in only on a ServerWorld and only if the manager returns
					// it; the pipes are placed either way.
					if (world instanceof ServerWorld) {
						Template template = ((ServerWorld) world).func_184163_y()
								.func_200220_a(new ResourceLocation("faithfulbackrooms", "level_11aircon"));
						if (template != null) {
							// The origin is this block's own position, and placement draws on the
							// world's random source.
							template.func_237144_a_((ServerWorld) world, new BlockPos(x, y, z),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
											.func_186222_a(false),
									((World) world).field_73012_v);
						}
					}
					// The template is placed before this loop, so its blocks are already in the
					// world when the emptiness test runs; a template block at (x, y - 1, z) would
					// stop the column at once.
					for (int index0 = 0; index0 < (int) randint; index0++) {
						if (world.func_180495_p(new BlockPos(x, ylow, z)).func_177230_c() == Blocks.field_150350_a) {
							// The pipe starts in its default state and is then rewritten with
							// facing set to the branch direction. A block without facing gets its
							// axis set instead. If it has neither, the thrown exception is
							// swallowed and the default state stays.
							world.func_180501_a(new BlockPos(x, ylow, z), VerticalPipeBlock.block.func_176223_P(), 3);
							try {
								BlockState _bs = world.func_180495_p(new BlockPos(x, ylow, z));
								DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
								if (_property != null) {
									world.func_180501_a(new BlockPos(x, ylow, z),
											_bs.func_206870_a(_property, Direction.SOUTH), 3);
								} else {
									world.func_180501_a(new BlockPos(x, ylow, z), _bs.func_206870_a(
											(EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O().func_185920_a("axis"),
											Direction.SOUTH.func_176740_k()), 3);
								}
							} catch (Exception e) {
							}
							// For y = 70 and randint = 2 with both cells open, pipes land at 69
							// and 68 and ylow ends at 67.
							ylow = ylow - 1;
						} else {
							// Pushing the counter to the bound ends the loop at the first cell
							// that is not Blocks.field_150350_a, without moving ylow.
							index0 = (int) randint;
						}
					}
					// The end piece always goes at ylow, replacing whatever is there. That is the
					// cell below the last pipe, or the blocking cell itself when the column
					// stopped early; for example, 69 when (x, 69, z) was already filled.
					world.func_180501_a(new BlockPos(x, ylow, z), EndPipeBlock.block.func_176223_P(), 3);
					try {
						BlockState _bs = world.func_180495_p(new BlockPos(x, ylow, z));
						DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
						if (_property != null) {
							world.func_180501_a(new BlockPos(x, ylow, z),
									_bs.func_206870_a(_property, Direction.SOUTH), 3);
						} else {
							world.func_180501_a(new BlockPos(x, ylow, z), _bs.func_206870_a(
									(EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O().func_185920_a("axis"),
									Direction.SOUTH.func_176740_k()), 3);
						}
					} catch (Exception e) {
					}
				} else if (world.func_180495_p(new BlockPos(x, y, z + 1)).func_177230_c() != Blocks.field_150350_a) {
					// Used only when z - 1 held Blocks.field_150350_a and z + 1 did not; the
					// template is rotated Rotation.CLOCKWISE_180 and the pipes face
					// Direction.NORTH.
					if (world instanceof ServerWorld) {
						Template template = ((ServerWorld) world).func_184163_y()
								.func_200220_a(new ResourceLocation("faithfulbackrooms", "level_11aircon"));
						if (template != null) {
							template.func_237144_a_((ServerWorld) world, new BlockPos(x, y, z),
									new PlacementSettings().func_186220_a(Rotation.CLOCKWISE_180).func_186214_a(Mirror.NONE)
											.func_186218_a(null).func_186222_a(false),
									((World) world).field_73012_v);
						}
					}
					// randint here is the value re-rolled before the side tests, so the column
					// length does not depend on which side matched.
					for (int index1 = 0; index1 < (int) randint; index1++) {
						if (world.func_180495_p(new BlockPos(x, ylow, z)).func_177230_c() == Blocks.field_150350_a) {
							world.func_180501_a(new BlockPos(x, ylow, z), VerticalPipeBlock.block.func_176223_P(), 3);
							try {
								BlockState _bs = world.func_180495_p(new BlockPos(x, ylow, z));
								DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
								if (_property != null) {
									world.func_180501_a(new BlockPos(x, ylow, z),
											_bs.func_206870_a(_property, Direction.NORTH), 3);
								} else {
									world.func_180501_a(new BlockPos(x, ylow, z), _bs.func_206870_a(
											(EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O().func_185920_a("axis"),
											Direction.NORTH.func_176740_k()), 3);
								}
							} catch (Exception e) {
							}
							ylow = ylow - 1;
						} else {
							index1 = (int) randint;
						}
					}
					world.func_180501_a(new BlockPos(x, ylow, z), EndPipeBlock.block.func_176223_P(), 3);
					try {
						BlockState _bs = world.func_180495_p(new BlockPos(x, ylow, z));
						DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
						if (_property != null) {
							world.func_180501_a(new BlockPos(x, ylow, z),
									_bs.func_206870_a(_property, Direction.NORTH), 3);
						} else {
							world.func_180501_a(new BlockPos(x, ylow, z), _bs.func_206870_a(
									(EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O().func_185920_a("axis"),
									Direction.NORTH.func_176740_k()), 3);
						}
					} catch (Exception e) {
					}
				} else if (world.func_180495_p(new BlockPos(x - 1, y, z)).func_177230_c() != Blocks.field_150350_a) {
					// Reached only when both z sides held Blocks.field_150350_a; uses
					// Rotation.COUNTERCLOCKWISE_90 with pipes facing Direction.EAST.
					if (world instanceof ServerWorld) {
						Template template = ((ServerWorld) world).func_184163_y()
								.func_200220_a(new ResourceLocation("faithfulbackrooms", "level_11aircon"));
						if (template != null) {
							template.func_237144_a_((ServerWorld) world, new BlockPos(x, y, z),
									new PlacementSettings().func_186220_a(Rotation.COUNTERCLOCKWISE_90).func_186214_a(Mirror.NONE)
											.func_186218_a(null).func_186222_a(false),
									((World) world).field_73012_v);
						}
					}
					for (int index2 = 0; index2 < (int) randint; index2++) {
						if (world.func_180495_p(new BlockPos(x, ylow, z)).func_177230_c() == Blocks.field_150350_a) {
							world.func_180501_a(new BlockPos(x, ylow, z), VerticalPipeBlock.block.func_176223_P(), 3);
							try {
								BlockState _bs = world.func_180495_p(new BlockPos(x, ylow, z));
								DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
								if (_property != null) {
									world.func_180501_a(new BlockPos(x, ylow, z),
											_bs.func_206870_a(_property, Direction.EAST), 3);
								} else {
									world.func_180501_a(new BlockPos(x, ylow, z), _bs.func_206870_a(
											(EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O().func_185920_a("axis"),
											Direction.EAST.func_176740_k()), 3);
								}
							} catch (Exception e) {
							}
							ylow = ylow - 1;
						} else {
							index2 = (int) randint;
						}
					}
					world.func_180501_a(new BlockPos(x, ylow, z), EndPipeBlock.block.func_176223_P(), 3);
					try {
						BlockState _bs = world.func_180495_p(new BlockPos(x, ylow, z));
						DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
						if (_property != null) {
							world.func_180501_a(new BlockPos(x, ylow, z),
									_bs.func_206870_a(_property, Direction.EAST), 3);
						} else {
							world.func_180501_a(new BlockPos(x, ylow, z), _bs.func_206870_a(
									(EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O().func_185920_a("axis"),
									Direction.EAST.func_176740_k()), 3);
						}
					} catch (Exception e) {
					}
				} else if (world.func_180495_p(new BlockPos(x + 1, y, z)).func_177230_c() != Blocks.field_150350_a) {
					// The last side checked; uses Rotation.CLOCKWISE_90 with pipes facing
					// Direction.WEST.
					if (world instanceof ServerWorld) {
						Template template = ((ServerWorld) world).func_184163_y()
								.func_200220_a(new ResourceLocation("faithfulbackrooms", "level_11aircon"));
						if (template != null) {
							template.func_237144_a_((ServerWorld) world, new BlockPos(x, y, z),
									new PlacementSettings().func_186220_a(Rotation.CLOCKWISE_90).func_186214_a(Mirror.NONE)
											.func_186218_a(null).func_186222_a(false),
									((World) world).field_73012_v);
						}
					}
					for (int index3 = 0; index3 < (int) randint; index3++) {
						if (world.func_180495_p(new BlockPos(x, ylow, z)).func_177230_c() == Blocks.field_150350_a) {
							world.func_180501_a(new BlockPos(x, ylow, z), VerticalPipeBlock.block.func_176223_P(), 3);
							try {
								BlockState _bs = world.func_180495_p(new BlockPos(x, ylow, z));
								DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
								if (_property != null) {
									world.func_180501_a(new BlockPos(x, ylow, z),
											_bs.func_206870_a(_property, Direction.WEST), 3);
								} else {
									world.func_180501_a(new BlockPos(x, ylow, z), _bs.func_206870_a(
											(EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O().func_185920_a("axis"),
											Direction.WEST.func_176740_k()), 3);
								}
							} catch (Exception e) {
							}
							ylow = ylow - 1;
						} else {
							index3 = (int) randint;
						}
					}
					world.func_180501_a(new BlockPos(x, ylow, z), EndPipeBlock.block.func_176223_P(), 3);
					try {
						BlockState _bs = world.func_180495_p(new BlockPos(x, ylow, z));
						DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
						if (_property != null) {
							world.func_180501_a(new BlockPos(x, ylow, z),
									_bs.func_206870_a(_property, Direction.WEST), 3);
						} else {
							world.func_180501_a(new BlockPos(x, ylow, z), _bs.func_206870_a(
									(EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O().func_185920_a("axis"),
									Direction.WEST.func_176740_k()), 3);
						}
					} catch (Exception e) {
					}
				}
			} else {
				// On a roll of 2 or 3 this position is replaced by Blocks.field_150350_a, so the
				// block does not remain.
				world.func_180501_a(new BlockPos(x, y, z), Blocks.field_150350_a.func_176223_P(), 3);
			}
		}
	}
}
