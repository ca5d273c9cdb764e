/*
 * When the GenerationDetailingGameRule game rule is on, fills a 4 by 4 grid 16 blocks below the
 * position with Radius9MiniBlock, sometimes adds a Radius9MinioriginBlock beneath the position
 * itself, puts Radius9MegaBlock at the four spots 64 blocks away along x and z, and finally marks
 * the position with Blocks.field_150357_h. The marker and the neighbour check work together: this
 * code never gives a spot that already holds that block a new Radius9MegaBlock.
 */
package net.ixrevio.faithful.procedures;

import java.util.Map;
import java.util.Random;

import net.ixrevio.faithful.FaithfulbackroomsMod;
import net.ixrevio.faithful.block.BlackBlock;
import net.ixrevio.faithful.block.Radius9MegaBlock;
import net.ixrevio.faithful.block.Radius9MiniBlock;
import net.ixrevio.faithful.block.Radius9MinioriginBlock;
import net.ixrevio.faithful.world.GenerationDetailingGameRule;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.state.Property;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.IWorld;

public class Radius9MegaBlockAddedProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency world for procedure Radius9MegaBlockAdded!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency x for procedure Radius9MegaBlockAdded!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency y for procedure Radius9MegaBlockAdded!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency z for procedure Radius9MegaBlockAdded!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		double distx = 0;
		double disty = 0;
		double distz = 0;
		double cdistx = 0;
		double cdisty = 0;
		double cdistz = 0;
		double randint = 0;
		if (world.func_72912_H().func_82574_x().func_223586_b(GenerationDetailingGameRule.gamerule)) {
			// randint is 1 to 4, giving the origin block a one-in-four chance unless the check
			// below forces it.
			randint = MathHelper.func_76136_a(new Random(), (int) (1), (int) (4));
			cdistx = x + 16;
			cdistz = z + 0;
			// Places Radius9MiniBlock at x + 16, x + 32, x + 48 and x + 64 in each row, over rows
			// at z, z + 16, z + 32 and z + 48, all at y - 16; cdistx resets after each row.
			for (int index0 = 0; index0 < 4; index0++) {
				for (int index1 = 0; index1 < 4; index1++) {
					world.func_180501_a(new BlockPos(cdistx, y - 16, cdistz), Radius9MiniBlock.block.func_176223_P(), 3);
					cdistx = cdistx + 16;
				}
				cdistx = x + 16;
				cdistz = cdistz + 16;
			}
			// A BlackBlock directly above the position forces randint to 1, so the origin block is
			// then always placed.
			if ((world.func_180495_p(new BlockPos(x, y + 1, z))).func_177230_c() == BlackBlock.block) {
				randint = 1;
			}
			if ((randint) == (double) 1) {
				world.func_180501_a(new BlockPos(x, y - 16, z), Radius9MinioriginBlock.block.func_176223_P(), 3);
			}
			// Each spot 64 blocks away gets a Radius9MegaBlock unless it holds the marker block;
			// anything else there, including an existing Radius9MegaBlock, is replaced.
			if ((world.func_180495_p(new BlockPos(x + 64, y, z))).func_177230_c() != Blocks.field_150357_h) {
				world.func_180501_a(new BlockPos(x + 64, y, z), Radius9MegaBlock.block.func_176223_P(), 3);
			}
			if ((world.func_180495_p(new BlockPos(x - 64, y, z))).func_177230_c() != Blocks.field_150357_h) {
				world.func_180501_a(new BlockPos(x - 64, y, z), Radius9MegaBlock.block.func_176223_P(), 3);
			}
			if ((world.func_180495_p(new BlockPos(x, y, z + 64))).func_177230_c() != Blocks.field_150357_h) {
				world.func_180501_a(new BlockPos(x, y, z + 64), Radius9MegaBlock.block.func_176223_P(), 3);
			}
			if ((world.func_180495_p(new BlockPos(x, y, z - 64))).func_177230_c() != Blocks.field_150357_h) {
				world.func_180501_a(new BlockPos(x, y, z - 64), Radius9MegaBlock.block.func_176223_P(), 3);
			}
			{
				// Marks this spot last, copying same-named properties from the old state, so any
				// later run of the neighbour check from 64 blocks away skips it.
				BlockPos _bp = new BlockPos(x, y, z);
				BlockState _bs = Blocks.field_150357_h.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					Property property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (property != null && _bs.func_177229_b(property) != null) {
						try {
							_bs = (BlockState) _bs.func_206870_a(property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
					}
				}
				world.func_180501_a(_bp, _bs, 3);
			}
		}
	}
}
