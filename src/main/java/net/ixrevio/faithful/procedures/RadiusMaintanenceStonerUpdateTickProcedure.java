/*
 * Rewrites the block at one position during an update tick, and only while the
 * GenerationDetailingGameRule gamerule is on. The world and coordinates come from the dependencies
 * map, and a missing one ends the call. Rows at z 3, 8 and 10 always get field_150348_b.
 * Elsewhere, if the block at z - 1 is field_150479_bC, the position becomes field_196702_dl and
 * keeps the properties the two blocks share. Otherwise a pipe, a replacement block and a direction
 * are rolled in that order, then the replacement is written and turned to face the rolled
 * direction.
 */
package net.ixrevio.faithful.procedures;

import java.util.Map;
import java.util.Random;

import net.ixrevio.faithful.FaithfulbackroomsMod;
import net.ixrevio.faithful.block.AtticLightbulbBlock;
import net.ixrevio.faithful.block.MetalScaffoldingBlock;
import net.ixrevio.faithful.block.VerticalPipeBlock;
import net.ixrevio.faithful.world.GenerationDetailingGameRule;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.Property;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.IWorld;

public class RadiusMaintanenceStonerUpdateTickProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key mapped to null ends the call silently, and only a key that is absent entirely is
		// logged; x, y and z below follow the same rule.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency world for procedure RadiusMaintanenceStonerUpdateTick!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency x for procedure RadiusMaintanenceStonerUpdateTick!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency y for procedure RadiusMaintanenceStonerUpdateTick!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency z for procedure RadiusMaintanenceStonerUpdateTick!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Coordinates may arrive as Integer or Double, and any other type fails the cast with a
		// ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// These defaults hold when no roll branch assigns a value: NORTH for the orientation, and
		// the default state of field_150350_a for replace, pipe and scaff.
		Direction blockdir = Direction.NORTH;
		BlockState replace = Blocks.field_150350_a.func_176223_P();
		BlockState pipe = Blocks.field_150350_a.func_176223_P();
		BlockState scaff = Blocks.field_150350_a.func_176223_P();
		double roll = 0;
		double scanY = 0;
		double lightRoll = 0;
		// When the gamerule is off nothing is written and the block is left as it was.
		if (world.func_72912_H().func_82574_x().func_223586_b(GenerationDetailingGameRule.gamerule)) {
			// The comparison is on exact doubles, so only z coordinates of exactly 3, 8 or 10 take
			// this branch.
			if (z == 3 || z == 8 || z == 10) {
				world.func_180501_a(new BlockPos(x, y, z), Blocks.field_150348_b.func_176223_P(), 3);
			} else {
				// Looks one block toward negative z; finding field_150479_bC there switches to the
				// property-copying conversion in the else branch.
				if (!(world.func_180495_p(new BlockPos(x, y, z - 1)).func_177230_c() == Blocks.field_150479_bC)) {
					roll = (int) MathHelper.func_76136_a(new Random(), (int) 1, (int) 3);
					roll = (int) MathHelper.func_76136_a(new Random(), (int) 1, (int) 4);
					// Only rolls 1 to 3 choose a pipe, and any other value keeps the default from
					// above.
					if (roll == 1) {
						pipe = (VerticalPipeBlock.block.func_176223_P());
					}
					if (roll == 2) {
						pipe = (Blocks.field_150411_aY.func_176223_P());
					}
					if (roll == 3) {
						pipe = (Blocks.field_196603_bb.func_176223_P());
					}
					// Values of 12 and up give field_150348_b, while each value from 1 to 11 picks
					// its own case below.
					roll = (int) MathHelper.func_76136_a(new Random(), (int) 1, (int) 18);
					if (roll >= 12) {
						replace = (Blocks.field_150348_b.func_176223_P());
					}
					if (roll == 1) {
						replace = (Blocks.field_196700_dk.func_176223_P());
					}
					if (roll == 2) {
						replace = (Blocks.field_222442_lf.func_176223_P());
					}
					if (roll == 3) {
						replace = (Blocks.field_196656_g.func_176223_P());
					}
					if (roll == 4) {
						replace = (Blocks.field_222442_lf.func_176223_P());
					}
					if (roll == 5) {
						replace = (Blocks.field_150341_Y.func_176223_P());
					}
					if (roll == 6) {
						replace = (Blocks.field_222411_kZ.func_176223_P());
					}
					if (roll == 7) {
						replace = (Blocks.field_196698_dj.func_176223_P());
					}
					if (roll == 8) {
						replace = (Blocks.field_196723_eg.func_176223_P());
					}
					if (roll == 9) {
						// Roll 9 gives field_150355_j only when y is exactly 10. It first sets
						// waterlogged to true on all eight horizontal neighbours, before the
						// centre block is written further down.
						if (y == 10) {
							replace = (Blocks.field_150355_j.func_176223_P());
							{
								BlockPos _pos = new BlockPos(x + 1, y, z);
								BlockState _bs = world.func_180495_p(_pos);
								// The property is looked up by name, so a neighbour without a
								// boolean waterlogged property is skipped rather than failing.
								Property<?> _property = _bs.func_177230_c().func_176194_O().func_185920_a("waterlogged");
								if (_property instanceof BooleanProperty)
									world.func_180501_a(_pos, (BlockState) _bs.func_206870_a((BooleanProperty) _property, (true)), 3);
							}
							{
								BlockPos _pos = new BlockPos(x - 1, y, z);
								BlockState _bs = world.func_180495_p(_pos);
								Property<?> _property = _bs.func_177230_c().func_176194_O().func_185920_a("waterlogged");
								if (_property instanceof BooleanProperty)
									world.func_180501_a(_pos, (BlockState) _bs.func_206870_a((BooleanProperty) _property, (true)), 3);
							}
							{
								BlockPos _pos = new BlockPos(x - 1, y, z + 1);
								BlockState _bs = world.func_180495_p(_pos);
								Property<?> _property = _bs.func_177230_c().func_176194_O().func_185920_a("waterlogged");
								if (_property instanceof BooleanProperty)
									world.func_180501_a(_pos, (BlockState) _bs.func_206870_a((BooleanProperty) _property, (true)), 3);
							}
							{
								BlockPos _pos = new BlockPos(x - 1, y, z - 1);
								BlockState _bs = world.func_180495_p(_pos);
								Property<?> _property = _bs.func_177230_c().func_176194_O().func_185920_a("waterlogged");
								if (_property instanceof BooleanProperty)
									world.func_180501_a(_pos, (BlockState) _bs.func_206870_a((BooleanProperty) _property, (true)), 3);
							}
							{
								BlockPos _pos = new BlockPos(x, y, z + 1);
								BlockState _bs = world.func_180495_p(_pos);
								Property<?> _property = _bs.func_177230_c().func_176194_O().func_185920_a("waterlogged");
								if (_property instanceof BooleanProperty)
									world.func_180501_a(_pos, (BlockState) _bs.func_206870_a((BooleanProperty) _property, (true)), 3);
							}
							{
								BlockPos _pos = new BlockPos(x, y, z - 1);
								BlockState _bs = world.func_180495_p(_pos);
								Property<?> _property = _bs.func_177230_c().func_176194_O().func_185920_a("waterlogged");
								if (_property instanceof BooleanProperty)
									world.func_180501_a(_pos, (BlockState) _bs.func_206870_a((BooleanProperty) _property, (true)), 3);
							}
							{
								BlockPos _pos = new BlockPos(x + 1, y, z + 1);
								BlockState _bs = world.func_180495_p(_pos);
								Property<?> _property = _bs.func_177230_c().func_176194_O().func_185920_a("waterlogged");
								if (_property instanceof BooleanProperty)
									world.func_180501_a(_pos, (BlockState) _bs.func_206870_a((BooleanProperty) _property, (true)), 3);
							}
							{
								BlockPos _pos = new BlockPos(x + 1, y, z - 1);
								BlockState _bs = world.func_180495_p(_pos);
								Property<?> _property = _bs.func_177230_c().func_176194_O().func_185920_a("waterlogged");
								if (_property instanceof BooleanProperty)
									world.func_180501_a(_pos, (BlockState) _bs.func_206870_a((BooleanProperty) _property, (true)), 3);
							}
						} else {
							replace = (Blocks.field_150348_b.func_176223_P());
						}
					}
					if (roll == 10) {
						// Roll 10 at y 16 places scaffolding here and fills the positions below
						// with the pipe rolled earlier, but only where the current block is
						// field_150350_a; starting at y 16, the scan covers y 15 down to 8.
						if (y == 16) {
							scanY = y;
							{
								replace = MetalScaffoldingBlock.block.func_176223_P();
							}
							for (int index0 = 0; index0 < 8; index0++) {
								// The decrement comes before the check, so the starting height is
								// never scanned and exactly eight positions below it are.
								scanY += -1;
								if (world.func_180495_p(new BlockPos(x, scanY, z)).func_177230_c() == (Blocks.field_150350_a)) {
									world.func_180501_a(new BlockPos(x, scanY, z), pipe, 3);
								}
							}
						} else {
							replace = (Blocks.field_150348_b.func_176223_P());
						}
					}
					if (roll == 11) {
						// Roll 11 also needs y to be exactly 16, and any other height falls back
						// to field_150348_b, as in rolls 9 and 10.
						if (y == 16) {
							replace = MetalScaffoldingBlock.block.func_176223_P();
							if (lightRoll == 1) {
								world.func_180501_a(new BlockPos(x, y - 2, z), (AtticLightbulbBlock.block.func_176223_P()),
										3);
							}
						} else {
							replace = (Blocks.field_150348_b.func_176223_P());
						}
					}
					// Maps 1 to 6 onto DOWN, UP, NORTH, SOUTH, WEST and EAST; the result only
					// orients the block written next.
					roll = (int) MathHelper.func_76136_a(new Random(), (int) 1, (int) 6);
					if (roll == 1) {
						blockdir = (Direction.DOWN);
					}
					if (roll == 2) {
						blockdir = (Direction.UP);
					}
					if (roll == 3) {
						blockdir = (Direction.NORTH);
					}
					if (roll == 4) {
						blockdir = (Direction.SOUTH);
					}
					if (roll == 5) {
						blockdir = (Direction.WEST);
					}
					if (roll == 6) {
						blockdir = (Direction.EAST);
					}
					// The replacement is written first and then read back, so the orientation step
					// sees the new block's own properties.
					world.func_180501_a(new BlockPos(x, y, z), replace, 3);
					// Any exception here, such as a failed cast, is swallowed, and the block stays
					// as written without being turned.
					try {
						BlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
						// A facing property that is not a DirectionProperty fails this cast. With
						// no facing property, the block's axis property is set to the
						// Direction.Axis value taken from blockdir instead.
						DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
						if (_property != null) {
							world.func_180501_a(new BlockPos(x, y, z), (BlockState) _bs.func_206870_a(_property, blockdir), 3);
						} else {
							world.func_180501_a(new BlockPos(x, y, z),
									(BlockState) _bs.func_206870_a((EnumProperty<Direction.Axis>) (_bs.func_177230_c().func_176194_O().func_185920_a("axis")),
											blockdir.func_176740_k()),
									3);
						}
					} catch (Exception e) {
					}
				} else {
					{
						BlockPos _bp = new BlockPos(x, y, z);
						// Starts from the default state of field_196702_dl and copies over each
						// property of the current block that the new block also defines under the
						// same name.
						BlockState _bs = Blocks.field_196702_dl.func_176223_P();
						BlockState _bso = world.func_180495_p(_bp);
						// carry over the properties the new block shares with the old state
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
							Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
							if (_property != null && _bs.func_177229_b(_property) != null)
								try {
									// A value the new property does not accept throws and is
									// skipped, so that property keeps its default.
									_bs = (BlockState) _bs.func_206870_a(_property, entry.getValue());
								} catch (Exception e) {
								}
						}
						// A single write places the converted state with every property that was
						// copied successfully.
						world.func_180501_a(_bp, _bs, 3);
					}
				}
			}
		}
	}
}
