/*
 * Handles a right-click at a block position by placing a two-block red sleeping bag, chosen by the
 * horizontal direction the clicking entity reports. The single static method first pulls the
 * world, coordinates and entity from a dependency map. It then checks four positions for the
 * `Blocks.field_150350_a` block: the positions below and above the clicked one, and the same two
 * positions one block further along the chosen direction's offset. If all four match, it places
 * the bottom piece above the clicked position and the top piece next to it. Each piece is then
 * turned to face the entity's direction.
 */
package net.ixrevio.faithful.procedures;

import java.util.Map;

import net.ixrevio.faithful.FaithfulbackroomsMod;
import net.ixrevio.faithful.block.RedSleepingBagBottomBlock;
import net.ixrevio.faithful.block.RedSleepingBagTopBlock;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

/**
 * Has no state; all data comes in through the map given to each call.
 */
public class RedSleepingBagRightClickedOnBlockProcedure {
	/**
	 * The map must hold the keys "world", "x", "y", "z" and "entity". The method returns nothing
	 * and acts only by changing blocks in the world.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key and a key mapped to null both end the call early. Only a missing key logs
		// a warning, so a null value returns silently.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency world for procedure RedSleepingBagRightClickedOnBlock!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency x for procedure RedSleepingBagRightClickedOnBlock!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency y for procedure RedSleepingBagRightClickedOnBlock!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency z for procedure RedSleepingBagRightClickedOnBlock!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency entity for procedure RedSleepingBagRightClickedOnBlock!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Each coordinate may be an Integer or a Double. Any other boxed type fails the Double
		// cast and throws here, because this cast is not inside a try block.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// The entity's func_174811_aO result picks the branch below.
		Entity entity = (Entity) dependencies.get("entity");
		// The branches form an else-if chain, so at most one runs. If the direction matches but a
		// space check fails, the later branches also fail their direction test, and nothing is
		// placed. The clicked position itself is never checked. Worked example for SOUTH at (10,
		// 64, 5): the checked positions are (10, 63, 5), (10, 65, 5), (10, 63, 4) and (10, 65, 4).
		// The bottom piece then goes to (10, 65, 5) and the top piece to (10, 65, 4).
		if (Direction.SOUTH == entity.func_174811_aO() && world.func_180495_p(new BlockPos(x, (y - 1), z)).func_177230_c() == Blocks.field_150350_a
				&& (world.func_180495_p(new BlockPos(x, (y + 1), z)).func_177230_c() == Blocks.field_150350_a
						&& (world.func_180495_p(new BlockPos(x, (y - 1), (z - 1))).func_177230_c() == Blocks.field_150350_a
								&& world.func_180495_p(new BlockPos(x, (y + 1), (z - 1))).func_177230_c() == Blocks.field_150350_a))) {
			// The bottom piece is placed first in its default state, so the state read back on the
			// next lines is the one just placed.
			world.func_180501_a(new BlockPos(x, (y + 1), z), RedSleepingBagBottomBlock.block.func_176223_P(), 3);
			try {
				// The state is read again so the facing change is applied to the placed block, not
				// to a copy held from earlier.
				BlockState _bs = world.func_180495_p(new BlockPos(x, (y + 1), z));
				// This looks up a property named "facing". If the block has one, it is set to this
				// branch's direction. Otherwise the code falls back to a property named "axis",
				// set to the direction's axis.
				DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
				if (_property != null) {
					world.func_180501_a(new BlockPos(x, (y + 1), z),
							_bs.func_206870_a(_property, Direction.SOUTH), 3);
				} else {
					// The fallback casts whatever "axis" returns. Any exception from either path
					// is caught and ignored, so the block keeps its default state.
					world.func_180501_a(new BlockPos(x, (y + 1), z), _bs.func_206870_a(
							(EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.SOUTH.func_176740_k()), 3);
				}
			} catch (Exception _x) {
			}
			// The top piece is placed at the neighbouring position, opposite to the facing
			// direction (z - 1 when facing SOUTH). It is then given the same facing as the bottom
			// piece.
			world.func_180501_a(new BlockPos(x, (y + 1), (z - 1)), RedSleepingBagTopBlock.block.func_176223_P(), 3);
			try {
				BlockState _bs = world.func_180495_p(new BlockPos(x, (y + 1), (z - 1)));
				DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
				if (_property != null) {
					world.func_180501_a(new BlockPos(x, (y + 1), (z - 1)),
							_bs.func_206870_a(_property, Direction.SOUTH), 3);
				} else {
					world.func_180501_a(new BlockPos(x, (y + 1), (z - 1)), _bs.func_206870_a(
							(EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.SOUTH.func_176740_k()), 3);
				}
			} catch (Exception _x) {
			}
		} else if (Direction.NORTH == entity.func_174811_aO() && world.func_180495_p(new BlockPos(x, (y - 1), z)).func_177230_c() == Blocks.field_150350_a
				&& (world.func_180495_p(new BlockPos(x, (y + 1), z)).func_177230_c() == Blocks.field_150350_a
						&& (world.func_180495_p(new BlockPos(x, (y - 1), (z + 1))).func_177230_c() == Blocks.field_150350_a
								&& world.func_180495_p(new BlockPos(x, (y + 1), (z + 1))).func_177230_c() == Blocks.field_150350_a))) {
			// This mirrors the SOUTH branch, with the neighbour at z + 1 and both pieces set to
			// NORTH. For a click at (10, 64, 5), the top piece goes to (10, 65, 6).
			world.func_180501_a(new BlockPos(x, (y + 1), z), RedSleepingBagBottomBlock.block.func_176223_P(), 3);
			try {
				BlockState _bs = world.func_180495_p(new BlockPos(x, (y + 1), z));
				DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
				if (_property != null) {
					world.func_180501_a(new BlockPos(x, (y + 1), z),
							_bs.func_206870_a(_property, Direction.NORTH), 3);
				} else {
					world.func_180501_a(new BlockPos(x, (y + 1), z), _bs.func_206870_a(
							(EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.NORTH.func_176740_k()), 3);
				}
			} catch (Exception _x) {
			}
			// The top piece's position must match the neighbour checked in the condition above. If
			// one is changed and the other is not, the top piece could replace a block that was
			// never checked.
			world.func_180501_a(new BlockPos(x, (y + 1), (z + 1)), RedSleepingBagTopBlock.block.func_176223_P(), 3);
			try {
				BlockState _bs = world.func_180495_p(new BlockPos(x, (y + 1), (z + 1)));
				DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
				if (_property != null) {
					world.func_180501_a(new BlockPos(x, (y + 1), (z + 1)),
							_bs.func_206870_a(_property, Direction.NORTH), 3);
				} else {
					world.func_180501_a(new BlockPos(x, (y + 1), (z + 1)), _bs.func_206870_a(
							(EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.NORTH.func_176740_k()), 3);
				}
			} catch (Exception _x) {
			}
		} else if (Direction.WEST == entity.func_174811_aO() && world.func_180495_p(new BlockPos(x, (y - 1), z)).func_177230_c() == Blocks.field_150350_a
				&& (world.func_180495_p(new BlockPos(x, (y + 1), z)).func_177230_c() == Blocks.field_150350_a
						&& (world.func_180495_p(new BlockPos((x + 1), (y - 1), z)).func_177230_c() == Blocks.field_150350_a
								&& world.func_180495_p(new BlockPos((x + 1), (y + 1), z)).func_177230_c() == Blocks.field_150350_a))) {
			// Facing WEST, the second column checked and used is x + 1. The bottom piece still
			// goes directly above the clicked position.
			world.func_180501_a(new BlockPos(x, (y + 1), z), RedSleepingBagBottomBlock.block.func_176223_P(), 3);
			try {
				BlockState _bs = world.func_180495_p(new BlockPos(x, (y + 1), z));
				DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
				if (_property != null) {
					world.func_180501_a(new BlockPos(x, (y + 1), z),
							_bs.func_206870_a(_property, Direction.WEST), 3);
				} else {
					world.func_180501_a(new BlockPos(x, (y + 1), z), _bs.func_206870_a(
							(EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.WEST.func_176740_k()), 3);
				}
			} catch (Exception _x) {
			}
			// The top piece goes to (x + 1, y + 1, z). It is placed after the bottom piece, as in
			// every branch.
			world.func_180501_a(new BlockPos((x + 1), (y + 1), z), RedSleepingBagTopBlock.block.func_176223_P(), 3);
			try {
				BlockState _bs = world.func_180495_p(new BlockPos((x + 1), (y + 1), z));
				DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
				if (_property != null) {
					world.func_180501_a(new BlockPos((x + 1), (y + 1), z),
							_bs.func_206870_a(_property, Direction.WEST), 3);
				} else {
					world.func_180501_a(new BlockPos((x + 1), (y + 1), z), _bs.func_206870_a(
							(EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.WEST.func_176740_k()), 3);
				}
			} catch (Exception _x) {
			}
		} else if (Direction.EAST == entity.func_174811_aO() && world.func_180495_p(new BlockPos(x, (y - 1), z)).func_177230_c() == Blocks.field_150350_a
				&& (world.func_180495_p(new BlockPos(x, (y + 1), z)).func_177230_c() == Blocks.field_150350_a
						&& (world.func_180495_p(new BlockPos((x - 1), (y - 1), z)).func_177230_c() == Blocks.field_150350_a
								&& world.func_180495_p(new BlockPos((x - 1), (y + 1), z)).func_177230_c() == Blocks.field_150350_a))) {
			// Facing EAST, the neighbour is x - 1. For a click at (10, 64, 5), the bottom piece
			// goes to (10, 65, 5) and the top piece to (9, 65, 5).
			world.func_180501_a(new BlockPos(x, (y + 1), z), RedSleepingBagBottomBlock.block.func_176223_P(), 3);
			try {
				BlockState _bs = world.func_180495_p(new BlockPos(x, (y + 1), z));
				DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
				if (_property != null) {
					world.func_180501_a(new BlockPos(x, (y + 1), z),
							_bs.func_206870_a(_property, Direction.EAST), 3);
				} else {
					world.func_180501_a(new BlockPos(x, (y + 1), z), _bs.func_206870_a(
							(EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.EAST.func_176740_k()), 3);
				}
			} catch (Exception _x) {
			}
			// This is the last placement. If the entity's direction matches none of the four
			// branches, the method ends without changing the world.
			world.func_180501_a(new BlockPos((x - 1), (y + 1), z), RedSleepingBagTopBlock.block.func_176223_P(), 3);
			try {
				BlockState _bs = world.func_180495_p(new BlockPos((x - 1), (y + 1), z));
				DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
				if (_property != null) {
					world.func_180501_a(new BlockPos((x - 1), (y + 1), z),
							_bs.func_206870_a(_property, Direction.EAST), 3);
				} else {
					world.func_180501_a(new BlockPos((x - 1), (y + 1), z), _bs.func_206870_a(
							(EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.EAST.func_176740_k()), 3);
				}
			} catch (Exception _x) {
			}
		}
	}
}
