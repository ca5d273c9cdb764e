/*
 * Turns the block at (x, y, z) into a marked-concrete corner or re-aims it, based on which
 * neighbours in the same layer are DryConcreteMarkedBlock. executeProcedure reads the world and
 * coordinates from the dependency map and does nothing unless a player is inside a 64-wide box
 * around the spot. Depending on which of z-1/z+1 and x+1/x-1 hold marked blocks, it replaces the
 * block with a DryConcreteMarkedCornerBlock that carries over the old state's shared properties,
 * then sets a fixed direction. It then starts a self-removing server tick counter and finally
 * copies a neighbour's direction when two opposite neighbours agree. Every world write targets (x,
 * y, z) itself; neighbours are only read.
 */
package net.ixrevio.faithful.procedures;

import java.util.Comparator;
import java.util.Map;

import net.ixrevio.faithful.FaithfulbackroomsMod;
import net.ixrevio.faithful.block.DryConcreteMarkedBlock;
import net.ixrevio.faithful.block.DryConcreteMarkedCornerBlock;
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
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class DryConcrete2Procedure {
	/**
	 * Expects keys world (an IWorld) and x, y, z (Integer or Double). Each step reads the world
	 * afresh, so later checks see blocks written by earlier ones.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// An absent key logs a warning and returns; a key present but mapped to null returns
		// silently. The same pattern guards x, y and z, so nothing is touched unless all four are
		// set.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency world for procedure DryConcrete2!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency x for procedure DryConcrete2!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency y for procedure DryConcrete2!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency z for procedure DryConcrete2!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Integer values are widened to double and anything else is cast to Double, so a Long or
		// Float value throws ClassCastException here. For example, x = 5 becomes 5.0.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// The box reaches 64/2d = 32 blocks each way, so x = 100 gives 68 to 132. Players in it
		// are sorted and the first is taken, but only whether one exists matters: with no player
		// in range the whole procedure does nothing.
		if (world.func_175647_a(PlayerEntity.class,
				new AxisAlignedBB(x - (64 / 2d), y - (64 / 2d), z - (64 / 2d), x + (64 / 2d), y + (64 / 2d), z + (64 / 2d)), null).stream()
				.sorted(new Object() {
					Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
						return Comparator.comparing((Entity _entcnd) -> {
							// Orders players by the value func_70092_e gives for the procedure's
							// point, smallest first.
							return _entcnd.func_70092_e(_x, _y, _z);
						});
					}
				}.compareDistOf(x, y, z)).findFirst().orElse(null) != null) {
			// Corner rule: a marked block at z-1 together with one at x+1 gives NORTH, and with
			// one at x-1 gives WEST. Without z-1 but with z+1, x+1 gives EAST and x-1 gives SOUTH.
			// If both x+1 and x-1 are marked, both branches run in order, so WEST (or SOUTH) is
			// the direction left.
			if (world.func_180495_p(new BlockPos(x, y, z - 1)).func_177230_c() == DryConcreteMarkedBlock.block) {
				if (world.func_180495_p(new BlockPos(x + 1, y, z)).func_177230_c() == DryConcreteMarkedBlock.block) {
					{
						BlockPos _bp = new BlockPos(x, y, z);
						// Starts from the corner block's default state and carries over matching
						// properties from whatever stands at the spot now.
						BlockState _bs = DryConcreteMarkedCornerBlock.block.func_176223_P();
						// The state being replaced, read before the write below.
						BlockState _bso = world.func_180495_p(_bp);
						// For each property of the old state, a property with the same name key is
						// looked up on the corner block. When one exists its value is copied; a
						// value the corner property cannot take throws and is skipped, keeping the
						// default.
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
							Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
							if (_property != null && _bs.func_177229_b(_property) != null)
								try {
									_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						// Writes the rebuilt corner state. The direction step after it re-reads
						// the world, so it works on this new state.
						world.func_180501_a(_bp, _bs, 3);
					}
					// Sets the direction on facing if the block has that property, otherwise on
					// axis using the value func_176740_k gives for the direction. Any exception,
					// such as a failed cast, is swallowed and the block keeps the state written
					// above.
					try {
						BlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
						DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
						if (_property != null)
							world.func_180501_a(new BlockPos(x, y, z), _bs.func_206870_a(_property, Direction.NORTH), 3);
						else
							world.func_180501_a(new BlockPos(x, y, z), _bs.func_206870_a(
									(EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.NORTH.func_176740_k()), 3);
					} catch (Exception e) {
					}
				}
				// Same replacement as above, but with WEST. Because it runs after the x+1 branch,
				// it overrides NORTH when both sides are marked.
				if (world.func_180495_p(new BlockPos(x - 1, y, z)).func_177230_c() == DryConcreteMarkedBlock.block) {
					{
						BlockPos _bp = new BlockPos(x, y, z);
						BlockState _bs = DryConcreteMarkedCornerBlock.block.func_176223_P();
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
					try {
						BlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
						DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
						if (_property != null)
							world.func_180501_a(new BlockPos(x, y, z), _bs.func_206870_a(_property, Direction.WEST), 3);
						else
							world.func_180501_a(new BlockPos(x, y, z), _bs.func_206870_a(
									(EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.WEST.func_176740_k()), 3);
					} catch (Exception e) {
					}
				}
			} else if (world.func_180495_p(new BlockPos(x, y, z + 1)).func_177230_c() == DryConcreteMarkedBlock.block) {
				// Reached only when z-1 is not marked and z+1 is; x+1 gives EAST here.
				if (world.func_180495_p(new BlockPos(x + 1, y, z)).func_177230_c() == DryConcreteMarkedBlock.block) {
					{
						BlockPos _bp = new BlockPos(x, y, z);
						BlockState _bs = DryConcreteMarkedCornerBlock.block.func_176223_P();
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
					try {
						BlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
						DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
						if (_property != null)
							world.func_180501_a(new BlockPos(x, y, z), _bs.func_206870_a(_property, Direction.EAST), 3);
						else
							world.func_180501_a(new BlockPos(x, y, z), _bs.func_206870_a(
									(EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.EAST.func_176740_k()), 3);
					} catch (Exception e) {
					}
				}
				// x-1 gives SOUTH. As above, it runs after the x+1 branch and overrides EAST when
				// both sides are marked.
				if (world.func_180495_p(new BlockPos(x - 1, y, z)).func_177230_c() == DryConcreteMarkedBlock.block) {
					{
						BlockPos _bp = new BlockPos(x, y, z);
						BlockState _bs = DryConcreteMarkedCornerBlock.block.func_176223_P();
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
					try {
						BlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
						DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
						if (_property != null)
							world.func_180501_a(new BlockPos(x, y, z), _bs.func_206870_a(_property, Direction.SOUTH), 3);
						else
							world.func_180501_a(new BlockPos(x, y, z), _bs.func_206870_a(
									(EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.SOUTH.func_176740_k()), 3);
					} catch (Exception e) {
					}
				}
			}
			// Anonymous waiter: start stores the wait and registers on the Forge event bus, tick
			// counts server ticks, and run unregisters it once 20 have passed. start returns at
			// once, so the direction checks below run in this same call rather than after the
			// wait.
			new Object() {
				private int ticks = 0;
				// Held as a float and compared against the int tick count, so a wait of 20
				// unregisters on the 20th counted tick.
				private float waitTicks;
				private IWorld world;

				public void start(IWorld world, int waitTicks) {
					this.waitTicks = waitTicks;
					MinecraftForge.EVENT_BUS.register(this);
					this.world = world;
				}

				@SubscribeEvent
				public void tick(TickEvent.ServerTickEvent event) {
					// Only the END phase counts, so each server tick adds one rather than two.
					if (event.phase == TickEvent.Phase.END) {
						this.ticks += 1;
						if (this.ticks >= this.waitTicks)
							run();
					}
				}

				private void run() {
					// Removing itself from the bus stops further tick calls; nothing else happens
					// at the end of the wait.
					MinecraftForge.EVENT_BUS.unregister(this);
				}
			}.start(world, (int) 20);
			// Compares the directions of the x+1 and x-1 neighbours. They are enum constants, so
			// == is exact. When they match, the spot takes the x+1 neighbour's direction.
			if (new Object() {
				// Reads a direction from a state in this order: the facing value if facing is a
				// DirectionProperty; otherwise, if axis is an EnumProperty whose first allowed
				// value is a Direction.Axis, that axis combined with AxisDirection.POSITIVE via
				// func_211699_a; otherwise NORTH. So two neighbours with neither property both
				// give NORTH and count as matching.
				public Direction getDirection(BlockState _bs) {
					Property<?> _prop = _bs.func_177230_c().func_176194_O().func_185920_a("facing");
					if (_prop instanceof DirectionProperty)
						return (Direction) _bs.func_177229_b((DirectionProperty) _prop);
					_prop = _bs.func_177230_c().func_176194_O().func_185920_a("axis");
					// Only the first allowed value is inspected to decide that the axis property
					// holds Direction.Axis values.
					return _prop instanceof EnumProperty && _prop.func_177700_c().toArray()[0] instanceof Direction.Axis
							? Direction.func_211699_a((Direction.Axis) _bs.func_177229_b((EnumProperty<?>) _prop), Direction.AxisDirection.POSITIVE)
							: Direction.NORTH;
				}
			}.getDirection(world.func_180495_p(new BlockPos(x + 1, y, z))) == new Object() {
				public Direction getDirection(BlockState _bs) {
					Property<?> _prop = _bs.func_177230_c().func_176194_O().func_185920_a("facing");
					if (_prop instanceof DirectionProperty)
						return (Direction) _bs.func_177229_b((DirectionProperty) _prop);
					_prop = _bs.func_177230_c().func_176194_O().func_185920_a("axis");
					return _prop instanceof EnumProperty && _prop.func_177700_c().toArray()[0] instanceof Direction.Axis
							? Direction.func_211699_a((Direction.Axis) _bs.func_177229_b((EnumProperty<?>) _prop), Direction.AxisDirection.POSITIVE)
							: Direction.NORTH;
				}
			}.getDirection(world.func_180495_p(new BlockPos(x - 1, y, z)))) {
				// With facing, the neighbour's direction is set directly; without it, axis
				// receives func_176740_k of that direction. Exceptions are swallowed as in the
				// corner step, leaving the block unchanged.
				try {
					BlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
					DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
					if (_property != null)
						world.func_180501_a(new BlockPos(x, y, z), _bs.func_206870_a(_property, new Object() {
							public Direction getDirection(BlockState _bs) {
								Property<?> _prop = _bs.func_177230_c().func_176194_O().func_185920_a("facing");
								if (_prop instanceof DirectionProperty)
									return (Direction) _bs.func_177229_b((DirectionProperty) _prop);
								_prop = _bs.func_177230_c().func_176194_O().func_185920_a("axis");
								return _prop instanceof EnumProperty && _prop.func_177700_c().toArray()[0] instanceof Direction.Axis ? Direction.func_211699_a(
										(Direction.Axis) _bs.func_177229_b((EnumProperty<?>) _prop), Direction.AxisDirection.POSITIVE) : Direction.NORTH;
							}
						}.getDirection(world.func_180495_p(new BlockPos(x + 1, y, z)))), 3);
					else
						world.func_180501_a(new BlockPos(x, y, z), _bs.func_206870_a(
								(EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), new Object() {
									public Direction getDirection(BlockState _bs) {
										Property<?> _prop = _bs.func_177230_c().func_176194_O().func_185920_a("facing");
										if (_prop instanceof DirectionProperty)
											return (Direction) _bs.func_177229_b((DirectionProperty) _prop);
										_prop = _bs.func_177230_c().func_176194_O().func_185920_a("axis");
										return _prop instanceof EnumProperty && _prop.func_177700_c().toArray()[0] instanceof Direction.Axis
												? Direction.func_211699_a((Direction.Axis) _bs.func_177229_b((EnumProperty<?>) _prop), Direction.AxisDirection.POSITIVE)
												: Direction.NORTH;
									}
								}.getDirection(world.func_180495_p(new BlockPos(x + 1, y, z))).func_176740_k()), 3);
				} catch (Exception e) {
				}
			}
			// Same test along z, comparing the z+1 and z-1 neighbours and using the z-1
			// neighbour's direction. It runs after the x test, so when both pairs match, this
			// result is the one kept.
			if (new Object() {
				public Direction getDirection(BlockState _bs) {
					Property<?> _prop = _bs.func_177230_c().func_176194_O().func_185920_a("facing");
					if (_prop instanceof DirectionProperty)
						return (Direction) _bs.func_177229_b((DirectionProperty) _prop);
					_prop = _bs.func_177230_c().func_176194_O().func_185920_a("axis");
					return _prop instanceof EnumProperty && _prop.func_177700_c().toArray()[0] instanceof Direction.Axis
							? Direction.func_211699_a((Direction.Axis) _bs.func_177229_b((EnumProperty<?>) _prop), Direction.AxisDirection.POSITIVE)
							: Direction.NORTH;
				}
			}.getDirection(world.func_180495_p(new BlockPos(x, y, z + 1))) == new Object() {
				public Direction getDirection(BlockState _bs) {
					Property<?> _prop = _bs.func_177230_c().func_176194_O().func_185920_a("facing");
					if (_prop instanceof DirectionProperty)
						return (Direction) _bs.func_177229_b((DirectionProperty) _prop);
					_prop = _bs.func_177230_c().func_176194_O().func_185920_a("axis");
					return _prop instanceof EnumProperty && _prop.func_177700_c().toArray()[0] instanceof Direction.Axis
							? Direction.func_211699_a((Direction.Axis) _bs.func_177229_b((EnumProperty<?>) _prop), Direction.AxisDirection.POSITIVE)
							: Direction.NORTH;
				}
			}.getDirection(world.func_180495_p(new BlockPos(x, y, z - 1)))) {
				// Re-reads the spot, so it sees any direction written by the x test just above.
				try {
					BlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
					DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
					if (_property != null)
						world.func_180501_a(new BlockPos(x, y, z), _bs.func_206870_a(_property, new Object() {
							public Direction getDirection(BlockState _bs) {
								Property<?> _prop = _bs.func_177230_c().func_176194_O().func_185920_a("facing");
								if (_prop instanceof DirectionProperty)
									return (Direction) _bs.func_177229_b((DirectionProperty) _prop);
								_prop = _bs.func_177230_c().func_176194_O().func_185920_a("axis");
								return _prop instanceof EnumProperty && _prop.func_177700_c().toArray()[0] instanceof Direction.Axis ? Direction.func_211699_a(
										(Direction.Axis) _bs.func_177229_b((EnumProperty<?>) _prop), Direction.AxisDirection.POSITIVE) : Direction.NORTH;
							}
						}.getDirection(world.func_180495_p(new BlockPos(x, y, z - 1)))), 3);
					else
						world.func_180501_a(new BlockPos(x, y, z), _bs.func_206870_a(
								(EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), new Object() {
									public Direction getDirection(BlockState _bs) {
										Property<?> _prop = _bs.func_177230_c().func_176194_O().func_185920_a("facing");
										if (_prop instanceof DirectionProperty)
											return (Direction) _bs.func_177229_b((DirectionProperty) _prop);
										_prop = _bs.func_177230_c().func_176194_O().func_185920_a("axis");
										return _prop instanceof EnumProperty && _prop.func_177700_c().toArray()[0] instanceof Direction.Axis
												? Direction.func_211699_a((Direction.Axis) _bs.func_177229_b((EnumProperty<?>) _prop), Direction.AxisDirection.POSITIVE)
												: Direction.NORTH;
									}
								}.getDirection(world.func_180495_p(new BlockPos(x, y, z - 1))).func_176740_k()), 3);
				} catch (Exception e) {
				}
			}
		}
	}
}
