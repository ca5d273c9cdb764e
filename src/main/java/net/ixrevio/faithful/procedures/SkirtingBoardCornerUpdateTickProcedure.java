/*
 * Sets up a skirting-board corner at a position: in the level 0 biome it first swaps whatever is
 * there for the light skirting board corner block, then turns the block at that position according
 * to which horizontal neighbours are yellow wallpaper. Four neighbour pairs are tested in turn,
 * each pairing one z-side with one x-side, and each match sets a fixed direction. Because every
 * test rereads the current block state and writes at once, a later match overrides an earlier one.
 */
package net.ixrevio.faithful.procedures;

import java.util.Map;

import net.ixrevio.faithful.FaithfulbackroomsMod;
import net.ixrevio.faithful.block.LightSkirtingBoardCornerBlock;
import net.ixrevio.faithful.block.YellowWallpaperBlock;
import net.minecraft.block.BlockState;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.Property;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.IWorld;

public class SkirtingBoardCornerUpdateTickProcedure {

	/**
	 * Needs "world", "x", "y" and "z" in the map; a missing key logs a warning and a null value
	 * returns quietly, both before anything is changed.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency world for procedure SkirtingBoardCornerUpdateTick!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency x for procedure SkirtingBoardCornerUpdateTick!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency y for procedure SkirtingBoardCornerUpdateTick!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency z for procedure SkirtingBoardCornerUpdateTick!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// The replacement runs before the orientation tests, so the direction set below lands on
		// the light corner block rather than on the block that was there before.
		if (((world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z)))) != null && world.func_241828_r().func_243612_b(Registry.field_239720_u_)
				.func_177774_c(world.func_226691_t_(new BlockPos(x, y, z))).equals(new ResourceLocation("faithfulbackrooms:level_0_biome")))) {
			{
				BlockPos _bp = new BlockPos(x, y, z);
				BlockState _bs = LightSkirtingBoardCornerBlock.block.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				// Carries matching property values, such as an existing facing, from the replaced
				// block to the new one; values the new block rejects are dropped and it keeps its
				// default for them.
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (_property != null && _bs.func_177229_b(_property) != null)
						try {
							_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.func_180501_a(_bp, _bs, 3);
			}
		}
		// Wallpaper at z+1 and x-1 turns the block NORTH. If wallpaper also sits at x+1, the WEST
		// test further down matches as well and, running later, leaves the block facing WEST.
		if (((world.func_180495_p(new BlockPos(x, y, z + 1)).func_177230_c()) == YellowWallpaperBlock.block) && ((world.func_180495_p(new BlockPos((x - 1), y, z)).func_177230_c()) == YellowWallpaperBlock.block)) {
			try {
				BlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
				// If the block's facing property is not a DirectionProperty, the cast throws and
				// the empty catch leaves the block unchanged.
				DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
				if (_property != null) {
					world.func_180501_a(new BlockPos(x, y, z), _bs.func_206870_a(_property, Direction.NORTH), 3);
				} else {
					// Fallback for blocks with an axis property instead of facing; NORTH and SOUTH
					// share one axis, as do EAST and WEST, so such blocks end up in only two
					// orientations. If neither property exists, the null property makes the update
					// throw and the catch swallows it.
					world.func_180501_a(new BlockPos(x, y, z), _bs.func_206870_a((EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.NORTH.func_176740_k()), 3);
				}
			} catch (Exception e) {
			}
		}
		// Wallpaper at z-1 and x-1 gives EAST; each test needs both of its neighbours, so a single
		// wallpaper neighbour changes nothing.
		if (((world.func_180495_p(new BlockPos(x, y, z - 1)).func_177230_c()) == YellowWallpaperBlock.block) && ((world.func_180495_p(new BlockPos((x - 1), y, z)).func_177230_c()) == YellowWallpaperBlock.block)) {
			try {
				BlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
				DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
				if (_property != null) {
					world.func_180501_a(new BlockPos(x, y, z), _bs.func_206870_a(_property, Direction.EAST), 3);
				} else {
					world.func_180501_a(new BlockPos(x, y, z), _bs.func_206870_a((EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.EAST.func_176740_k()), 3);
				}
			} catch (Exception e) {
			}
		}
		// Wallpaper at z+1 and x+1 gives WEST.
		if (((world.func_180495_p(new BlockPos(x, y, z + 1)).func_177230_c()) == YellowWallpaperBlock.block) && ((world.func_180495_p(new BlockPos((x + 1), y, z)).func_177230_c()) == YellowWallpaperBlock.block)) {
			try {
				BlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
				DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
				if (_property != null) {
					world.func_180501_a(new BlockPos(x, y, z), _bs.func_206870_a(_property, Direction.WEST), 3);
				} else {
					world.func_180501_a(new BlockPos(x, y, z), _bs.func_206870_a((EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.WEST.func_176740_k()), 3);
				}
			} catch (Exception e) {
			}
		}
		// Wallpaper at x+1 and z-1 gives SOUTH; as the last test it wins whenever its pair
		// matches, for example over EAST when wallpaper sits at both x sides and at z-1.
		if (((world.func_180495_p(new BlockPos((x + 1), y, z)).func_177230_c()) == YellowWallpaperBlock.block) && ((world.func_180495_p(new BlockPos(x, y, z - 1)).func_177230_c()) == YellowWallpaperBlock.block)) {
			try {
				BlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
				DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
				if (_property != null) {
					world.func_180501_a(new BlockPos(x, y, z), _bs.func_206870_a(_property, Direction.SOUTH), 3);
				} else {
					world.func_180501_a(new BlockPos(x, y, z), _bs.func_206870_a((EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.SOUTH.func_176740_k()), 3);
				}
			} catch (Exception e) {
			}
		}
	}
}
