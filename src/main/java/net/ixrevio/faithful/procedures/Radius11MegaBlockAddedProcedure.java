/*
 * Expands one position into a wider layout, but only when the FbgenerationGameRule boolean game
 * rule is on. It places four mini blocks on a 32-block grid sixteen blocks lower, and seeds
 * Radius11MiniBlock 64 blocks away along each horizontal axis. Last, it turns its own position
 * into Blocks.field_150357_h. Everything happens in one static method fed by a dependency map. The
 * final self-replacement is exactly what the plus-or-minus 64 checks test for.
 */
package net.ixrevio.faithful.procedures;

import java.util.Map;
import java.util.Random;

import net.ixrevio.faithful.FaithfulbackroomsMod;
import net.ixrevio.faithful.block.Radius11MiniBlock;
import net.ixrevio.faithful.block.Radius11MiniOriginBlock;
import net.ixrevio.faithful.world.FbgenerationGameRule;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.state.Property;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.IWorld;

public class Radius11MegaBlockAddedProcedure {

	/**
	 * Any null world, x, y or z ends the call before anything is placed; the warning is logged
	 * only when the key is absent, so a present key mapped to null exits silently.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency world for procedure Radius11MegaBlockAdded!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency x for procedure Radius11MegaBlockAdded!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency y for procedure Radius11MegaBlockAdded!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency z for procedure Radius11MegaBlockAdded!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// An Integer is widened to double; any other boxed type must be a Double or the cast
		// throws ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		BlockState filler = Blocks.field_150350_a.func_176223_P();
		double distx = (double) 0;
		double disty = (double) 0;
		double distz = (double) 0;
		double cdistx = (double) 0;
		double cdisty = (double) 0;
		double cdistz = (double) 0;
		double randint = (double) 0;
		double number1 = (double) 0;
		double number2 = (double) 0;
		double number3 = (double) 0;
		double number4 = (double) 0;
		// When the rule is false nothing changes, not even this block.
		if (world.func_72912_H().func_82574_x().func_223586_b(FbgenerationGameRule.gamerule)) {
			cdistx = x;
			cdistz = z + (double) 0;
			// Walks a 2 by 2 grid with 32-block spacing at y - 16: for x = 100, z = 200 the cells
			// are (100, 200), (132, 200), (100, 232) and (132, 232), with cdistx reset to x after
			// each row.
			for (int index0 = 0; index0 < (int) 2; index0++) {
				for (int index1 = 0; index1 < (int) 2; index1++) {
					// Always reads the block under the original position, not under the cell, so
					// all four cells get the same block: the origin variant when it is
					// Blocks.field_150346_d.
					if (world.func_180495_p(new BlockPos(x, y - 1, z)).func_177230_c() == Blocks.field_150346_d) {
						filler = Radius11MiniOriginBlock.block.func_176223_P();
					} else {
						filler = Radius11MiniBlock.block.func_176223_P();
					}
					world.func_180501_a(new BlockPos(cdistx, y - 16, cdistz), filler, 3);
					cdistx = cdistx + (double) 32;
					randint = (double) MathHelper.func_76136_a(new Random(), (int) 1, (int) 9);
				}
				cdistx = x;
				cdistz = cdistz + (double) 32;
			}
			// Each target is skipped if it already holds Blocks.field_150357_h, which this method
			// leaves at its own position, so converted spots are not overwritten; for x = 100 the
			// x targets are 164 and 36.
			if (!(world.func_180495_p(new BlockPos(x + 64, y, z)).func_177230_c() == Blocks.field_150357_h)) {
				world.func_180501_a(new BlockPos(x + 64, y, z), Radius11MiniBlock.block.func_176223_P(), 3);
			}
			if (!(world.func_180495_p(new BlockPos(x - 64, y, z)).func_177230_c() == Blocks.field_150357_h)) {
				world.func_180501_a(new BlockPos(x - 64, y, z), Radius11MiniBlock.block.func_176223_P(), 3);
			}
			if (!(world.func_180495_p(new BlockPos(x, y, z + 64)).func_177230_c() == Blocks.field_150357_h)) {
				world.func_180501_a(new BlockPos(x, y, z + 64), Radius11MiniBlock.block.func_176223_P(), 3);
			}
			if (!(world.func_180495_p(new BlockPos(x, y, z - 64)).func_177230_c() == Blocks.field_150357_h)) {
				world.func_180501_a(new BlockPos(x, y, z - 64), Radius11MiniBlock.block.func_176223_P(), 3);
			}
			{
				// Replaces this position with Blocks.field_150357_h, copying every property the
				// old state shares by name; the old state is read before the write.
				BlockPos _bp = new BlockPos(x, y, z);
				BlockState _bs = Blocks.field_150357_h.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					Property property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					// A value the new property rejects throws, and the empty catch keeps that
					// property's default.
					if (property != null && _bs.func_177229_b(property) != null)
						try {
							_bs = (BlockState) _bs.func_206870_a(property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.func_180501_a(_bp, _bs, 3);
			}
		}
	}
}
