/*
 * Places ShopFridgeTopBlock directly above the given position and turns it to match the block
 * below. After checking the world, x, y and z dependencies, it sets the top block's default state.
 * It then reads that state back and rewrites it with a facing or axis value taken from the block
 * at the original position.
 */
package net.ixrevio.faithful.procedures;

import java.util.Map;

import net.ixrevio.faithful.FaithfulbackroomsMod;
import net.ixrevio.faithful.block.ShopFridgeTopBlock;
import net.minecraft.block.BlockState;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.Property;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

public class ShopFridgeBlockAddedProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing dependency stops the procedure before anything is placed. Only an absent key
		// is logged; a null value returns silently.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency world for procedure ShopFridgeBlockAdded!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency x for procedure ShopFridgeBlockAdded!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency y for procedure ShopFridgeBlockAdded!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency z for procedure ShopFridgeBlockAdded!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// The top block is placed first so that its state can be read back and oriented in the
		// next step.
		world.func_180501_a(new BlockPos(x, y + 1, z), ShopFridgeTopBlock.block.func_176223_P(), 3);
		try {
			BlockState _bs = world.func_180495_p(new BlockPos(x, y + 1, z));
			// The lookup by name is cast to DirectionProperty. If the top block has a "facing"
			// property of another type, the cast throws, and the catch below keeps the default
			// orientation.
			DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
			if (_property != null) {
				world.func_180501_a(new BlockPos(x, y + 1, z), (BlockState) _bs.func_206870_a(_property, new Object() {
					// Reads the lower block's facing if it has one. Otherwise, an axis property
					// holding Direction.Axis values gives the positive direction along that axis,
					// so axis X gives EAST. Without either property, it falls back to NORTH.
					public Direction getDirection(BlockState _bs) {
						Property<?> _prop = _bs.func_177230_c().func_176194_O().func_185920_a("facing");
						if (_prop instanceof DirectionProperty) {
							return (Direction) _bs.func_177229_b((DirectionProperty) _prop);
						} else {
							_prop = _bs.func_177230_c().func_176194_O().func_185920_a("axis");
							return _prop instanceof EnumProperty && _prop.func_177700_c().toArray()[0] instanceof Direction.Axis
									? Direction.func_211699_a((Direction.Axis) _bs.func_177229_b((EnumProperty) _prop), Direction.AxisDirection.POSITIVE)
									: Direction.NORTH;
						}
					}
				}.getDirection(world.func_180495_p(new BlockPos(x, y, z)))), 3);
			} else {
				// With no facing property, the top block is treated as having an axis property. If
				// it has neither, setting the value throws inside the try, and the default state
				// placed above stays.
				world.func_180501_a(new BlockPos(x, y + 1, z), (BlockState) _bs.func_206870_a(
						(EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), new Object() {
							// Works like getDirection but yields an axis. A facing direction is
							// reduced to its axis, an axis property is used as it is, and Z is the
							// fallback.
							public Direction.Axis getAxis(BlockState _bs) {
								Property<?> _prop = _bs.func_177230_c().func_176194_O().func_185920_a("facing");
								if (_prop instanceof DirectionProperty) {
									return ((Direction) _bs.func_177229_b((DirectionProperty) _prop)).func_176740_k();
								} else {
									_prop = _bs.func_177230_c().func_176194_O().func_185920_a("axis");
									return _prop instanceof EnumProperty && _prop.func_177700_c().toArray()[0] instanceof Direction.Axis
											? (Direction.Axis) _bs.func_177229_b((EnumProperty) _prop) : Direction.Axis.Z;
								}
							}
						}.getAxis(world.func_180495_p(new BlockPos(x, y, z)))),
						3);
			}
		} catch (Exception e) {
		}
	}
}
