/*
 * Reads a world, a position and a block state from a dependency map, then registers a one-shot
 * server tick listener that waits 60 ticks before acting. When it fires, it places two wallpaper
 * blocks stacked above the position. It then uses the facing of the given block state to put a
 * skirting board one block away on the opposite side at y + 1, turned away from that facing.
 * Finally it plays a sound at the position and unregisters itself. The position and block state
 * are captured from the method's locals, so each call schedules its own independent listener.
 */
package net.ixrevio.faithful.procedures;

import java.util.Map;

import net.ixrevio.faithful.FaithfulbackroomsMod;
import net.ixrevio.faithful.block.HotelRedWallpaperBlock;
import net.ixrevio.faithful.block.SkirtingBoardBlock;
import net.minecraft.block.BlockState;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.Property;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.registries.ForgeRegistries;

public class RadiusTrapperEntityWalksOnTheBlockProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each dependency is checked the same way: a missing key logs a warning and returns, while
		// a key present with a null value returns without logging, so nothing is placed in either
		// case.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency world for procedure RadiusTrapperEntityWalksOnTheBlock!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency x for procedure RadiusTrapperEntityWalksOnTheBlock!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency y for procedure RadiusTrapperEntityWalksOnTheBlock!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency z for procedure RadiusTrapperEntityWalksOnTheBlock!");
			return;
		}
		if (dependencies.get("blockstate") == null) {
			if (!dependencies.containsKey("blockstate"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency blockstate for procedure RadiusTrapperEntityWalksOnTheBlock!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Coordinates must arrive as Integer or Double; an Integer is widened to double and
		// anything else is cast to Double.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// The block state is only read for its facing; the block at the position itself is never
		// changed by this procedure.
		BlockState blockstate = (BlockState) dependencies.get("blockstate");

		// Runs the trap once after the given number of server ticks
		new Object() {
			// Counts END phases of server ticks seen since registration. It is compared against
			// waitTicks, which start sets to 60, so the trap fires on the 60th tick, about three
			// seconds at the normal 20 ticks per second.
			private int ticks = 0;
			private float waitTicks;
			private IWorld world;
			// Registers this object on the Forge event bus so that tick receives ServerTickEvent;
			// the world passed in is the same one captured from the outer method.
			public void start(IWorld world, int waitTicks) {
				this.waitTicks = waitTicks;
				MinecraftForge.EVENT_BUS.register(this);
				this.world = world;
			}

			@SubscribeEvent
			public void tick(TickEvent.ServerTickEvent event) {
				// Each server tick posts both a START and an END event; counting only END keeps
				// one increment per tick.
				if (event.phase == TickEvent.Phase.END) {
					this.ticks += 1;
					// run unregisters the listener as its last step, so this fires once even
					// though the check is >= rather than ==.
					if (this.ticks >= this.waitTicks)
						run();
				}
			}

			private void run() {
				{
					// BlockPos floors the double coordinates, so x = -0.5 becomes block -1; flag 3
					// updates neighbours and sends the change to clients.
					BlockPos _bp = new BlockPos(x, y + 1, z);
					BlockState _bs = HotelRedWallpaperBlock.block.func_176223_P();
					world.func_180501_a(_bp, _bs, 3);
				}
				{
					BlockPos _bp = new BlockPos(x, y + 2, z);
					BlockState _bs = HotelRedWallpaperBlock.block.func_176223_P();
					world.func_180501_a(_bp, _bs, 3);
				}
				// Resolves the block state's facing in three cases. A "facing" direction property
				// is returned as is, and an "axis" property maps to the positive direction on that
				// axis (X to EAST, Z to SOUTH, Y to UP). A state with neither property counts as
				// NORTH. The same check repeats before each branch below, and since it returns one
				// value, at most one skirting board is placed; an UP or DOWN result places none.
				if (new Object() {
					public Direction getDirection(BlockState blockstate) {
						Property<?> _prop_face = blockstate.func_177230_c().func_176194_O().func_185920_a("facing");
						if (_prop_face instanceof DirectionProperty)
							return (Direction) blockstate.func_177229_b((DirectionProperty) _prop_face);
						_prop_face = blockstate.func_177230_c().func_176194_O().func_185920_a("axis");
						return _prop_face instanceof EnumProperty && _prop_face.func_177700_c().toArray()[0] instanceof Direction.Axis
								? Direction.func_211699_a((Direction.Axis) blockstate.func_177229_b((EnumProperty<?>) _prop_face), Direction.AxisDirection.POSITIVE)
								: Direction.NORTH;
					}
				}.getDirection(blockstate) == Direction.NORTH) {
					{
						// Facing NORTH puts the skirting board at z + 1, the south side, and turns
						// it SOUTH, away from the facing; the other three branches mirror this on
						// their own axis.
						BlockPos _bp = new BlockPos(x, y + 1, z + 1);
						BlockState _bs = SkirtingBoardBlock.block.func_176223_P();
						world.func_180501_a(_bp, _bs, 3);
					}
					// The board is placed in its default state first, then read back and
					// re-oriented. A board with a "facing" property gets the direction, otherwise
					// its "axis" is set to that direction's axis.
					try {
						BlockState _bs = world.func_180495_p(new BlockPos(x, y + 1, z + 1));
						DirectionProperty _dp = ((DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing"));
						if (_dp != null) {
							world.func_180501_a(new BlockPos(x, y + 1, z + 1), _bs.func_206870_a(_dp, Direction.SOUTH), 3);
						} else {
							// If the block has neither property, or its "facing" is not a
							// direction property, the resulting exception is swallowed and the
							// board keeps its default orientation.
							world.func_180501_a(new BlockPos(x, y + 1, z + 1),
									_bs.func_206870_a(((EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O().func_185920_a("axis")), Direction.SOUTH.func_176740_k()),
									3);
						}
					} catch (Exception e) {
					}
				}
				// A SOUTH facing puts the board at z - 1, turned NORTH.
				if (new Object() {
					public Direction getDirection(BlockState blockstate) {
						Property<?> _prop_face = blockstate.func_177230_c().func_176194_O().func_185920_a("facing");
						if (_prop_face instanceof DirectionProperty)
							return (Direction) blockstate.func_177229_b((DirectionProperty) _prop_face);
						_prop_face = blockstate.func_177230_c().func_176194_O().func_185920_a("axis");
						return _prop_face instanceof EnumProperty && _prop_face.func_177700_c().toArray()[0] instanceof Direction.Axis
								? Direction.func_211699_a((Direction.Axis) blockstate.func_177229_b((EnumProperty<?>) _prop_face), Direction.AxisDirection.POSITIVE)
								: Direction.NORTH;
					}
				}.getDirection(blockstate) == Direction.SOUTH) {
					{
						BlockPos _bp = new BlockPos(x, y + 1, z - 1);
						BlockState _bs = SkirtingBoardBlock.block.func_176223_P();
						world.func_180501_a(_bp, _bs, 3);
					}
					try {
						BlockState _bs = world.func_180495_p(new BlockPos(x, y + 1, z - 1));
						DirectionProperty _dp = ((DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing"));
						if (_dp != null) {
							world.func_180501_a(new BlockPos(x, y + 1, z - 1), _bs.func_206870_a(_dp, Direction.NORTH), 3);
						} else {
							world.func_180501_a(new BlockPos(x, y + 1, z - 1),
									_bs.func_206870_a(((EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O().func_185920_a("axis")), Direction.NORTH.func_176740_k()),
									3);
						}
					} catch (Exception e) {
					}
				}
				// An EAST facing puts the board at x - 1, turned WEST.
				if (new Object() {
					public Direction getDirection(BlockState blockstate) {
						Property<?> _prop_face = blockstate.func_177230_c().func_176194_O().func_185920_a("facing");
						if (_prop_face instanceof DirectionProperty)
							return (Direction) blockstate.func_177229_b((DirectionProperty) _prop_face);
						_prop_face = blockstate.func_177230_c().func_176194_O().func_185920_a("axis");
						return _prop_face instanceof EnumProperty && _prop_face.func_177700_c().toArray()[0] instanceof Direction.Axis
								? Direction.func_211699_a((Direction.Axis) blockstate.func_177229_b((EnumProperty<?>) _prop_face), Direction.AxisDirection.POSITIVE)
								: Direction.NORTH;
					}
				}.getDirection(blockstate) == Direction.EAST) {
					{
						BlockPos _bp = new BlockPos(x - 1, y + 1, z);
						BlockState _bs = SkirtingBoardBlock.block.func_176223_P();
						world.func_180501_a(_bp, _bs, 3);
					}
					try {
						BlockState _bs = world.func_180495_p(new BlockPos(x - 1, y + 1, z));
						DirectionProperty _dp = ((DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing"));
						if (_dp != null) {
							world.func_180501_a(new BlockPos(x - 1, y + 1, z), _bs.func_206870_a(_dp, Direction.WEST), 3);
						} else {
							world.func_180501_a(new BlockPos(x - 1, y + 1, z),
									_bs.func_206870_a(((EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O().func_185920_a("axis")), Direction.WEST.func_176740_k()),
									3);
						}
					} catch (Exception e) {
					}
				}
				// A WEST facing puts the board at x + 1, turned EAST.
				if (new Object() {
					public Direction getDirection(BlockState blockstate) {
						Property<?> _prop_face = blockstate.func_177230_c().func_176194_O().func_185920_a("facing");
						if (_prop_face instanceof DirectionProperty)
							return (Direction) blockstate.func_177229_b((DirectionProperty) _prop_face);
						_prop_face = blockstate.func_177230_c().func_176194_O().func_185920_a("axis");
						return _prop_face instanceof EnumProperty && _prop_face.func_177700_c().toArray()[0] instanceof Direction.Axis
								? Direction.func_211699_a((Direction.Axis) blockstate.func_177229_b((EnumProperty<?>) _prop_face), Direction.AxisDirection.POSITIVE)
								: Direction.NORTH;
					}
				}.getDirection(blockstate) == Direction.WEST) {
					{
						BlockPos _bp = new BlockPos(x + 1, y + 1, z);
						BlockState _bs = SkirtingBoardBlock.block.func_176223_P();
						world.func_180501_a(_bp, _bs, 3);
					}
					try {
						BlockState _bs = world.func_180495_p(new BlockPos(x + 1, y + 1, z));
						DirectionProperty _dp = ((DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing"));
						if (_dp != null) {
							world.func_180501_a(new BlockPos(x + 1, y + 1, z), _bs.func_206870_a(_dp, Direction.EAST), 3);
						} else {
							world.func_180501_a(new BlockPos(x + 1, y + 1, z),
									_bs.func_206870_a(((EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O().func_185920_a("axis")), Direction.EAST.func_176740_k()),
									3);
						}
					} catch (Exception e) {
					}
				}
				// On the server the sound is played with no source player, so no nearby player is
				// left out. On a client it is played locally, and the false argument means no
				// distance delay.
				if (world instanceof World && !world.func_201670_d()) {
					((World) world).func_184133_a(null, new BlockPos(x, y, z), (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
							.getValue(new ResourceLocation(("faithfulbackrooms:horror6"))), SoundCategory.NEUTRAL, (float) 1, (float) 1);
				} else {
					((World) world).func_184134_a(x, y, z, (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
							.getValue(new ResourceLocation(("faithfulbackrooms:horror6"))), SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
				}
				// Unregistering here stops later ticks from re-running the placements, and
				// afterwards the event bus no longer holds a reference to this object.
				MinecraftForge.EVENT_BUS.unregister(this);
			}
		}.start(world, 60);
	}
}
