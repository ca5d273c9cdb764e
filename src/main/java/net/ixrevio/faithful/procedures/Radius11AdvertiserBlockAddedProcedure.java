/*
 * Replaces the block at the given coordinates with a billboard panel of a random colour, but only
 * while the world's GenerationDetailingGameRule boolean is on. executeProcedure reads world and x,
 * y, z from the dependency map and draws one integer from 1 to 15. Draws 1–10 give white, and 11,
 * 12, 13, 14 and 15 give red, orange, green, blue and purple, one value each. The chosen panel
 * takes every same-named property value of the block it replaces before it is written to the world
 * with flag 3.
 */
package net.ixrevio.faithful.procedures;

import java.util.Map;
import java.util.Random;

import net.ixrevio.faithful.FaithfulbackroomsMod;
import net.ixrevio.faithful.block.BlueBillboardPanelBlock;
import net.ixrevio.faithful.block.GreenBillboardPanelBlock;
import net.ixrevio.faithful.block.OrangeBillboardPanelBlock;
import net.ixrevio.faithful.block.PurpleBillboardPanelBlock;
import net.ixrevio.faithful.block.RedBillboardPanelBlock;
import net.ixrevio.faithful.block.WhiteBillboardPanelBlock;
import net.ixrevio.faithful.world.GenerationDetailingGameRule;
import net.minecraft.block.BlockState;
import net.minecraft.state.Property;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.IWorld;

public class Radius11AdvertiserBlockAddedProcedure {
	/**
	 * Each of the four dependency checks returns early when its value is null. The warning is
	 * logged only when the key is missing entirely, so a key that is present but maps to null
	 * stops the procedure without any log line.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency world for procedure Radius11AdvertiserBlockAdded!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency x for procedure Radius11AdvertiserBlockAdded!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency y for procedure Radius11AdvertiserBlockAdded!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency z for procedure Radius11AdvertiserBlockAdded!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// An Integer coordinate is unboxed and widened to double; any other value is cast straight
		// to Double, so a Long or Float here would throw ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		double randint = 0;
		// Everything that follows sits behind the gamerule check; when the rule is off, the
		// existing block is left untouched.
		if (world.func_72912_H().func_82574_x().func_223586_b(GenerationDetailingGameRule.gamerule)) {
			// Odds per call: white 10 in 15 (two thirds), and each other colour 1 in 15. For
			// example, a draw of 7 passes randint <= 10 and yields white, while a draw of 13
			// matches only the green branch.
			randint = MathHelper.func_76136_a(new Random(), 1, 15);
			if (randint <= 10) {
				{
					BlockPos _bp = new BlockPos(x, y, z);
					BlockState _bs = WhiteBillboardPanelBlock.block.func_176223_P();
					BlockState _bso = world.func_180495_p(_bp);
					// Carries state over from the old block: for each property on the current
					// block, a property with the same name is looked up on the panel's state
					// container. When the panel has that property, the old value is applied to it.
					// A value the panel rejects is dropped by the empty catch, which leaves that
					// property at the panel's default, so a facing value survives only if the
					// panel also defines facing.
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
						Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
						if (_property != null && _bs.func_177229_b(_property) != null)
							try {
								_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					// Flag 3 makes the change update neighbouring blocks and reach clients.
					world.func_180501_a(_bp, _bs, 3);
				}
			}
			// The colour branches are separate ifs, not else-ifs, but randint is drawn only once,
			// so each value from 1 to 15 matches exactly one branch.
			if (randint == 11) {
				{
					BlockPos _bp = new BlockPos(x, y, z);
					BlockState _bs = RedBillboardPanelBlock.block.func_176223_P();
					BlockState _bso = world.func_180495_p(_bp);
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
			if (randint == 12) {
				{
					BlockPos _bp = new BlockPos(x, y, z);
					BlockState _bs = OrangeBillboardPanelBlock.block.func_176223_P();
					BlockState _bso = world.func_180495_p(_bp);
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
			if (randint == 13) {
				{
					BlockPos _bp = new BlockPos(x, y, z);
					BlockState _bs = GreenBillboardPanelBlock.block.func_176223_P();
					BlockState _bso = world.func_180495_p(_bp);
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
			if (randint == 14) {
				{
					BlockPos _bp = new BlockPos(x, y, z);
					BlockState _bs = BlueBillboardPanelBlock.block.func_176223_P();
					BlockState _bso = world.func_180495_p(_bp);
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
			if (randint == 15) {
				{
					BlockPos _bp = new BlockPos(x, y, z);
					BlockState _bs = PurpleBillboardPanelBlock.block.func_176223_P();
					BlockState _bso = world.func_180495_p(_bp);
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
		}
	}
}
