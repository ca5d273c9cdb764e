/*
 * Reorients or replaces the block at a given position according to which of its four horizontal
 * neighbours are DryConcreteMarkedBlock.block. It runs only when func_223586_b on
 * Debug1GameRule.gamerule returns false and func_175647_a finds at least one PlayerEntity in a box
 * reaching 32 blocks each way from the position. Corner checks run first and pick a direction.
 * Straight-line checks then rebuild the block from DryConcreteMarkedBlock's default state and set
 * their own direction. Each step re-reads the block through func_180495_p, so a later match
 * overrides an earlier one.
 */
package net.ixrevio.faithful.procedures;

import java.util.Comparator;
import java.util.Map;
import java.util.function.Function;

import net.ixrevio.faithful.FaithfulbackroomsMod;
import net.ixrevio.faithful.block.DryConcreteMarkedBlock;
import net.ixrevio.faithful.world.Debug1GameRule;
import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.Property;
import net.minecraft.util.Direction;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

/**
 * Holds no state; every call works only from the map it is given.
 */
public class DryConcreteMarkedCornerUpdateTickProcedure {
	/**
	 * Needs the keys "world", "x", "y" and "z". A missing key logs a warning and returns. A key
	 * that is present but null returns silently, with no warning.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency world for procedure DryConcreteMarkedCornerUpdateTick!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency x for procedure DryConcreteMarkedCornerUpdateTick!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency y for procedure DryConcreteMarkedCornerUpdateTick!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency z for procedure DryConcreteMarkedCornerUpdateTick!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Accepts a boxed Integer or Double, so 5 becomes 5.0; any other boxed type fails the
		// (double) cast with ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// Only whether any entity is found matters; the sort and findFirst cannot turn a non-empty
		// list into null. For x = 10 the box spans -22 to 42 on that axis.
		if (!world.func_72912_H().func_82574_x().func_223586_b(Debug1GameRule.gamerule) && world.func_175647_a(PlayerEntity.class, new AxisAlignedBB(x - 32.0, y - 32.0, z - 32.0, x + 32.0, y + 32.0, z + 32.0), null).stream()
				.sorted(new Object() {
					// Orders entities by the Double that func_70092_e gives for the procedure's
					// coordinates, smallest first.
					Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
						return Comparator.comparing((Function<Entity, Double>) (_entcnd -> _entcnd.func_70092_e(_x, _y, _z)));
					}
				}.compareDistOf(x, y, z))
				.findFirst().orElse(null) != null) {
			// Corner where the z-1 neighbour matches: x+1 gives NORTH and x-1 gives WEST. If both
			// match, WEST is written last and stays.
			if (world.func_180495_p(new BlockPos(x, y, z - 1)).func_177230_c() == DryConcreteMarkedBlock.block) {
				if (world.func_180495_p(new BlockPos(x + 1, y, z)).func_177230_c() == DryConcreteMarkedBlock.block) {
					{
						// A "facing" property that is not a DirectionProperty throws
						// ClassCastException. That exception, like any other from the writes, is
						// swallowed and leaves the block as it was.
						try {
							BlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
							DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
							if (_property != null) {
								world.func_180501_a(new BlockPos(x, y, z), _bs.func_206870_a(_property, Direction.NORTH), 3);
							} else {
								// With no "facing" property, the "axis" property is set to the
								// axis of the chosen direction instead.
								world.func_180501_a(new BlockPos(x, y, z), _bs.func_206870_a((EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.NORTH.func_176740_k()), 3);
							}
						} catch (Exception e) {
						}
					}
				}
				if (world.func_180495_p(new BlockPos(x - 1, y, z)).func_177230_c() == DryConcreteMarkedBlock.block) {
					{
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
				}
			} else if (world.func_180495_p(new BlockPos(x, y, z + 1)).func_177230_c() == DryConcreteMarkedBlock.block) {
				// This branch is reached only when z-1 did not match and z+1 does. Here x+1 gives
				// EAST and x-1 gives SOUTH, and SOUTH wins when both match.
				if (world.func_180495_p(new BlockPos(x + 1, y, z)).func_177230_c() == DryConcreteMarkedBlock.block) {
					{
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
				}
				if (world.func_180495_p(new BlockPos(x - 1, y, z)).func_177230_c() == DryConcreteMarkedBlock.block) {
					{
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
			// Both x neighbours match, so the block is rebuilt and set to WEST. This runs after
			// the corner checks, so it overrides whatever direction they set.
			if ((world.func_180495_p(new BlockPos(x + 1, y, z)).func_177230_c() == DryConcreteMarkedBlock.block) && (world.func_180495_p(new BlockPos(x - 1, y, z)).func_177230_c() == DryConcreteMarkedBlock.block)) {
				{
					BlockPos _bp = new BlockPos(x, y, z);
					BlockState _bs = DryConcreteMarkedBlock.block.func_176223_P();
					BlockState _bso = world.func_180495_p(_bp);
					// Copies each property of the old state onto the default state when the new
					// block has a property with the same name. Values the new property rejects are
					// skipped through the empty catch.
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
						Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
						if (_property != null && _bs.func_177229_b(_property) != null)
							try {
								_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					// The rebuilt state replaces the old one before the direction step below.
					world.func_180501_a(_bp, _bs, 3);
				}
				{
					try {
						// Reads the state again so the direction is applied to the rebuilt block,
						// not the old state.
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
			}
			// Both z neighbours match, so the block gets NORTH. This check runs last, so with all
			// four neighbours marked the result is NORTH. If only z-1 and x-1 match, neither
			// straight check applies and the corner result WEST stays.
			if ((world.func_180495_p(new BlockPos(x, y, z - 1)).func_177230_c() == DryConcreteMarkedBlock.block) && (world.func_180495_p(new BlockPos(x, y, z + 1)).func_177230_c() == DryConcreteMarkedBlock.block)) {
				{
					BlockPos _bp = new BlockPos(x, y, z);
					BlockState _bs = DryConcreteMarkedBlock.block.func_176223_P();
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
				{
					try {
						BlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
						DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
						if (_property != null) {
							world.func_180501_a(new BlockPos(x, y, z), _bs.func_206870_a(_property, Direction.NORTH), 3);
						} else {
							world.func_180501_a(new BlockPos(x, y, z), _bs.func_206870_a((EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.NORTH.func_176740_k()), 3);
						}
					} catch (Exception e) {
					}
				}
			}
		}
	}
}
