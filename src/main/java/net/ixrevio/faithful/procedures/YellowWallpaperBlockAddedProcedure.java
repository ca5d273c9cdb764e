/*
 * After 20 server ticks, checks that the reported position still holds YellowWallpaperBlock.block
 * in the faithfulbackrooms:level_0 dimension at y 52. If so, each horizontal side holding
 * Blocks.field_150350_a gets a LightSkirtingBoardBlock facing away from the wallpaper. Boards next
 * to it that already run along the wall become LightSkirtingBoardCornerBlock with a chosen facing.
 * The delay is an anonymous listener on the Forge event bus that counts server tick ends and
 * captures world, x, y and z from the enclosing call. It unregisters itself after its single run.
 */
package net.ixrevio.faithful.procedures;

import java.util.Map;

import net.ixrevio.faithful.FaithfulbackroomsMod;
import net.ixrevio.faithful.block.LightSkirtingBoardBlock;
import net.ixrevio.faithful.block.LightSkirtingBoardCornerBlock;
import net.ixrevio.faithful.block.YellowWallpaperBlock;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.Property;
import net.minecraft.util.Direction;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Holds only the static entry point and keeps no state of its own; each call builds its own
 * listener, so placing several wallpapers schedules several independent runs.
 */
public class YellowWallpaperBlockAddedProcedure {
	/**
	 * Expects world as an IWorld and x, y, z as Integer or Double in dependencies; any missing or
	 * null entry ends the call before a listener is registered, so nothing is scheduled.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but mapped to null returns silently, and only an absent key logs
		// the warning; x, y and z below follow the same pattern.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency world for procedure YellowWallpaperBlockAdded!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency x for procedure YellowWallpaperBlockAdded!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency y for procedure YellowWallpaperBlockAdded!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency z for procedure YellowWallpaperBlockAdded!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// An Integer is widened to double and any other value is unboxed as a Double; the values
		// are not rounded, so later tests such as y == 52 compare them exactly.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		{
			// Runs once, 20 server ticks after the wallpaper is placed
			new Object() {
				// Counts END-phase server ticks since start; with a wait of 20, run fires on the
				// 20th tick end after registration.
				private int ticks = 0;
				// Stored as a float although start receives an int; the >= test against the int
				// counter gives the same result for whole numbers such as 20.
				private float waitTicks;
				// The IWorld handed to start; run reads and writes through this field, while x, y
				// and z are captured straight from the enclosing method.
				private IWorld world;

				// Registering this instance on the Forge bus is what lets the @SubscribeEvent
				// method below receive ServerTickEvent; without it run would never be reached.
				public void start(IWorld world, int waitTicks) {
					this.waitTicks = waitTicks;
					MinecraftForge.EVENT_BUS.register(this);
					this.world = world;
				}

				@SubscribeEvent
				public void tick(TickEvent.ServerTickEvent event) {
					// ServerTickEvent is posted in both START and END phases, so counting only END
					// gives exactly one increment per server tick.
					if (event.phase == TickEvent.Phase.END) {
						this.ticks += 1;
						if (this.ticks >= this.waitTicks)
							run();
					}
				}

				// Re-checks the origin after the delay, so if the wallpaper was replaced or
				// removed during those 20 ticks nothing is changed; the listener is removed at the
				// end either way.
				private void run() {
					// Both conditions must hold: the block at the origin is
					// YellowWallpaperBlock.block and the dimension key equals
					// faithfulbackrooms:level_0; an IWorld that is not a World is compared using
					// World.field_234918_g_ instead of its own key.
					if (((world.func_180495_p(new BlockPos(x, y, z))).func_177230_c() == YellowWallpaperBlock.block)
							&& (((world instanceof World) ? ((World) world).func_234923_W_() : World.field_234918_g_) == RegistryKey.func_240903_a_(Registry.field_239699_ae_,
									new ResourceLocation("faithfulbackrooms:level_0")))) {
						// Exact double comparison: a y of 52 or 52.0 passes, while 52.5 or 51.999
						// does not, so no skirting is placed at any other height.
						if (y == 52) {
							// North side (z - 1): filled only when that position holds
							// Blocks.field_150350_a, so an existing block, including a board
							// already there, is kept and may be turned into a corner further down.
							if ((world.func_180495_p(new BlockPos(x, y, (z - 1)))).func_177230_c() == Blocks.field_150350_a) {
								world.func_180501_a(new BlockPos(x, y, (z - 1)), LightSkirtingBoardBlock.block.func_176223_P(), 3);
								{
									// Re-reads the state just written so the facing is applied on
									// top of the board's default state.
									BlockPos _bp = new BlockPos(x, y, (z - 1));
									BlockState _bs = (world.func_180495_p(new BlockPos(x, y, (z - 1))));
									// A DirectionProperty named facing is set to NORTH; failing
									// that, an axis property gets NORTH's axis. Any cast or lookup
									// failure throws and is swallowed, leaving the board in its
									// default state.
									try {
										DirectionProperty _dp = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
										if (_dp != null) {
											world.func_180501_a(_bp, _bs.func_206870_a(_dp, Direction.NORTH), 3);
										} else {
											world.func_180501_a(_bp, _bs.func_206870_a((EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.NORTH.func_176740_k()), 3);
										}
									} catch (Exception e) {
									}
								}
							}
							// South side (z + 1), same steps as the north side with facing SOUTH.
							if ((world.func_180495_p(new BlockPos(x, y, (z + 1)))).func_177230_c() == Blocks.field_150350_a) {
								world.func_180501_a(new BlockPos(x, y, (z + 1)), LightSkirtingBoardBlock.block.func_176223_P(), 3);
								{
									BlockPos _bp = new BlockPos(x, y, (z + 1));
									BlockState _bs = (world.func_180495_p(new BlockPos(x, y, (z + 1))));
									try {
										DirectionProperty _dp = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
										if (_dp != null) {
											world.func_180501_a(_bp, _bs.func_206870_a(_dp, Direction.SOUTH), 3);
										} else {
											world.func_180501_a(_bp, _bs.func_206870_a((EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.SOUTH.func_176740_k()), 3);
										}
									} catch (Exception e) {
									}
								}
							}
							// East side (x + 1), same steps with facing EAST.
							if ((world.func_180495_p(new BlockPos((x + 1), y, z))).func_177230_c() == Blocks.field_150350_a) {
								world.func_180501_a(new BlockPos((x + 1), y, z), LightSkirtingBoardBlock.block.func_176223_P(), 3);
								{
									BlockPos _bp = new BlockPos((x + 1), y, z);
									BlockState _bs = (world.func_180495_p(new BlockPos((x + 1), y, z)));
									try {
										DirectionProperty _dp = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
										if (_dp != null) {
											world.func_180501_a(_bp, _bs.func_206870_a(_dp, Direction.EAST), 3);
										} else {
											world.func_180501_a(_bp, _bs.func_206870_a((EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.EAST.func_176740_k()), 3);
										}
									} catch (Exception e) {
									}
								}
							}
							// West side (x - 1), same steps with facing WEST.
							if ((world.func_180495_p(new BlockPos((x - 1), y, z))).func_177230_c() == Blocks.field_150350_a) {
								world.func_180501_a(new BlockPos((x - 1), y, z), LightSkirtingBoardBlock.block.func_176223_P(), 3);
								{
									BlockPos _bp = new BlockPos((x - 1), y, z);
									BlockState _bs = (world.func_180495_p(new BlockPos((x - 1), y, z)));
									try {
										DirectionProperty _dp = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
										if (_dp != null) {
											world.func_180501_a(_bp, _bs.func_206870_a(_dp, Direction.WEST), 3);
										} else {
											world.func_180501_a(_bp, _bs.func_206870_a((EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.WEST.func_176740_k()), 3);
										}
									} catch (Exception e) {
									}
								}
							}
							{
								// Registers a second listener that counts 20 server tick ends and
								// then only unregisters itself; start returns at once, so the
								// corner checks below run in this same call, straight after the
								// boards are placed.
								new Object() {
									private int ticks = 0;
									private float waitTicks;
									private IWorld world;

									public void start(IWorld world, int waitTicks) {
										this.waitTicks = waitTicks;
										MinecraftForge.EVENT_BUS.register(this);
										this.world = world;
									}

									@SubscribeEvent
									public void tick(TickEvent.ServerTickEvent event) {
										if (event.phase == TickEvent.Phase.END) {
											this.ticks += 1;
											if (this.ticks >= this.waitTicks)
												run();
										}
									}

									private void run() {
										MinecraftForge.EVENT_BUS.unregister(this);
									}
								}.start(world, 20);
							}
							// Corner pass for the north neighbour, entered only when it is a
							// LightSkirtingBoardBlock. A board placed above faces NORTH, matches
							// neither test and stays straight; a board already there facing WEST
							// becomes a WEST corner, one facing EAST a NORTH corner.
							if ((world.func_180495_p(new BlockPos(x, y, (z - 1)))).func_177230_c() == LightSkirtingBoardBlock.block) {
								if (new Object() {
									// Gives a block's direction: the value of a facing
									// DirectionProperty if there is one, else the result of
									// Direction.func_211699_a for the axis value with
									// AxisDirection.POSITIVE, else NORTH. Every later test uses an
									// identical copy of this helper.
									public Direction getDirection(BlockState _bs) {
										Property<?> _prop = _bs.func_177230_c().func_176194_O().func_185920_a("facing");
										if (_prop instanceof DirectionProperty)
											return (Direction) _bs.func_177229_b((DirectionProperty) _prop);
										_prop = _bs.func_177230_c().func_176194_O().func_185920_a("axis");
										// The first allowed value is checked to be a
										// Direction.Axis before the cast, so an unrelated enum
										// property named axis falls through to the NORTH default.
										if (_prop instanceof EnumProperty && _prop.func_177700_c().toArray()[0] instanceof Direction.Axis)
											return Direction.func_211699_a((Direction.Axis) _bs.func_177229_b((EnumProperty<Direction.Axis>) _prop), Direction.AxisDirection.POSITIVE);
										// Because of this default, a board with neither property
										// counts as facing NORTH, which matters on the east and
										// west sides, where NORTH is one of the tested directions.
										return Direction.NORTH;
									}
								}.getDirection(world.func_180495_p(new BlockPos(x, y, (z - 1)))) == Direction.WEST) {
									// Starts the corner from its default state and then copies in
									// each property of the old board whose name also exists on the
									// corner block.
									BlockPos _bp = new BlockPos(x, y, (z - 1));
									BlockState _bs = LightSkirtingBoardCornerBlock.block.func_176223_P();
									BlockState _bso = world.func_180495_p(_bp);
									// Carry over the matching properties of the replaced block
									for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
										// Properties are matched by name, not by instance; if the
										// corner's property rejects the old value, the exception
										// is swallowed and that property keeps its default.
										Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
										if (_property != null && _bs.func_177229_b(_property) != null)
											try {
												// The raw Property and Comparable casts let a value
												// of unknown type be passed through; a mismatch only
												// surfaces as the swallowed exception.
												_bs = (BlockState) _bs.func_206870_a(_property, (Comparable) entry.getValue());
											} catch (Exception e) {
											}
									}
									// Writes the corner with the copied properties; the block that
									// follows re-reads it and forces the facing chosen for this
									// case, overriding any copied facing.
									world.func_180501_a(_bp, _bs, 3);
									{
										BlockPos _bp_1 = new BlockPos(x, y, (z - 1));
										BlockState _bs_1 = (world.func_180495_p(new BlockPos(x, y, (z - 1))));
										try {
											DirectionProperty _dp = (DirectionProperty) _bs_1.func_177230_c().func_176194_O().func_185920_a("facing");
											if (_dp != null) {
												world.func_180501_a(_bp_1, _bs_1.func_206870_a(_dp, Direction.WEST), 3);
											} else {
												world.func_180501_a(_bp_1, _bs_1.func_206870_a((EnumProperty<Direction.Axis>) _bs_1.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.WEST.func_176740_k()), 3);
											}
										} catch (Exception e) {
										}
									}
								}
								// Re-reads the current state, so after the WEST branch has made a
								// corner facing WEST this test sees WEST, not EAST, and the same
								// position is not converted twice.
								if (new Object() {
									public Direction getDirection(BlockState _bs) {
										Property<?> _prop = _bs.func_177230_c().func_176194_O().func_185920_a("facing");
										if (_prop instanceof DirectionProperty)
											return (Direction) _bs.func_177229_b((DirectionProperty) _prop);
										_prop = _bs.func_177230_c().func_176194_O().func_185920_a("axis");
										if (_prop instanceof EnumProperty && _prop.func_177700_c().toArray()[0] instanceof Direction.Axis)
											return Direction.func_211699_a((Direction.Axis) _bs.func_177229_b((EnumProperty<Direction.Axis>) _prop), Direction.AxisDirection.POSITIVE);
										return Direction.NORTH;
									}
								}.getDirection(world.func_180495_p(new BlockPos(x, y, (z - 1)))) == Direction.EAST) {
									// On the north side an EAST-facing board becomes a corner
									// facing NORTH.
									BlockPos _bp = new BlockPos(x, y, (z - 1));
									BlockState _bs = LightSkirtingBoardCornerBlock.block.func_176223_P();
									BlockState _bso = world.func_180495_p(_bp);
									for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
										Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
										if (_property != null && _bs.func_177229_b(_property) != null)
											try {
												_bs = (BlockState) _bs.func_206870_a(_property, (Comparable) entry.getValue());
											} catch (Exception e) {
											}
									}
									world.func_180501_a(_bp, _bs, 3);
									{
										BlockPos _bp_1 = new BlockPos(x, y, (z - 1));
										BlockState _bs_1 = (world.func_180495_p(new BlockPos(x, y, (z - 1))));
										try {
											DirectionProperty _dp = (DirectionProperty) _bs_1.func_177230_c().func_176194_O().func_185920_a("facing");
											if (_dp != null) {
												world.func_180501_a(_bp_1, _bs_1.func_206870_a(_dp, Direction.NORTH), 3);
											} else {
												world.func_180501_a(_bp_1, _bs_1.func_206870_a((EnumProperty<Direction.Axis>) _bs_1.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.NORTH.func_176740_k()), 3);
											}
										} catch (Exception e) {
										}
									}
								}
							}
							// South neighbour: the board placed above faces SOUTH and is skipped;
							// an existing board facing WEST becomes a SOUTH corner and one facing
							// EAST becomes an EAST corner.
							if ((world.func_180495_p(new BlockPos(x, y, (z + 1)))).func_177230_c() == LightSkirtingBoardBlock.block) {
								if (new Object() {
									public Direction getDirection(BlockState _bs) {
										Property<?> _prop = _bs.func_177230_c().func_176194_O().func_185920_a("facing");
										if (_prop instanceof DirectionProperty)
											return (Direction) _bs.func_177229_b((DirectionProperty) _prop);
										_prop = _bs.func_177230_c().func_176194_O().func_185920_a("axis");
										if (_prop instanceof EnumProperty && _prop.func_177700_c().toArray()[0] instanceof Direction.Axis)
											return Direction.func_211699_a((Direction.Axis) _bs.func_177229_b((EnumProperty<Direction.Axis>) _prop), Direction.AxisDirection.POSITIVE);
										return Direction.NORTH;
									}
								}.getDirection(world.func_180495_p(new BlockPos(x, y, (z + 1)))) == Direction.WEST) {
									// Same property copy and facing override as on the north side,
									// here ending with facing SOUTH.
									BlockPos _bp = new BlockPos(x, y, (z + 1));
									BlockState _bs = LightSkirtingBoardCornerBlock.block.func_176223_P();
									BlockState _bso = world.func_180495_p(_bp);
									for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
										Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
										if (_property != null && _bs.func_177229_b(_property) != null)
											try {
												_bs = (BlockState) _bs.func_206870_a(_property, (Comparable) entry.getValue());
											} catch (Exception e) {
											}
									}
									world.func_180501_a(_bp, _bs, 3);
									{
										BlockPos _bp_1 = new BlockPos(x, y, (z + 1));
										BlockState _bs_1 = (world.func_180495_p(new BlockPos(x, y, (z + 1))));
										try {
											DirectionProperty _dp = (DirectionProperty) _bs_1.func_177230_c().func_176194_O().func_185920_a("facing");
											if (_dp != null) {
												world.func_180501_a(_bp_1, _bs_1.func_206870_a(_dp, Direction.SOUTH), 3);
											} else {
												world.func_180501_a(_bp_1, _bs_1.func_206870_a((EnumProperty<Direction.Axis>) _bs_1.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.SOUTH.func_176740_k()), 3);
											}
										} catch (Exception e) {
										}
									}
								}
								// Runs after the WEST test, so a corner just made there reads
								// SOUTH and does not match.
								if (new Object() {
									public Direction getDirection(BlockState _bs) {
										Property<?> _prop = _bs.func_177230_c().func_176194_O().func_185920_a("facing");
										if (_prop instanceof DirectionProperty)
											return (Direction) _bs.func_177229_b((DirectionProperty) _prop);
										_prop = _bs.func_177230_c().func_176194_O().func_185920_a("axis");
										if (_prop instanceof EnumProperty && _prop.func_177700_c().toArray()[0] instanceof Direction.Axis)
											return Direction.func_211699_a((Direction.Axis) _bs.func_177229_b((EnumProperty<Direction.Axis>) _prop), Direction.AxisDirection.POSITIVE);
										return Direction.NORTH;
									}
								}.getDirection(world.func_180495_p(new BlockPos(x, y, (z + 1)))) == Direction.EAST) {
									// An EAST-facing board on the south side keeps EAST as its
									// corner facing.
									BlockPos _bp = new BlockPos(x, y, (z + 1));
									BlockState _bs = LightSkirtingBoardCornerBlock.block.func_176223_P();
									BlockState _bso = world.func_180495_p(_bp);
									for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
										Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
										if (_property != null && _bs.func_177229_b(_property) != null)
											try {
												_bs = (BlockState) _bs.func_206870_a(_property, (Comparable) entry.getValue());
											} catch (Exception e) {
											}
									}
									world.func_180501_a(_bp, _bs, 3);
									{
										BlockPos _bp_1 = new BlockPos(x, y, (z + 1));
										BlockState _bs_1 = (world.func_180495_p(new BlockPos(x, y, (z + 1))));
										try {
											DirectionProperty _dp = (DirectionProperty) _bs_1.func_177230_c().func_176194_O().func_185920_a("facing");
											if (_dp != null) {
												world.func_180501_a(_bp_1, _bs_1.func_206870_a(_dp, Direction.EAST), 3);
											} else {
												world.func_180501_a(_bp_1, _bs_1.func_206870_a((EnumProperty<Direction.Axis>) _bs_1.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.EAST.func_176740_k()), 3);
											}
										} catch (Exception e) {
										}
									}
								}
							}
							// East neighbour, where the wall runs along z: the board placed above
							// faces EAST and matches neither test; an existing board facing NORTH
							// becomes a NORTH corner, and one facing SOUTH becomes an EAST corner.
							if ((world.func_180495_p(new BlockPos((x + 1), y, z))).func_177230_c() == LightSkirtingBoardBlock.block) {
								if (new Object() {
									public Direction getDirection(BlockState _bs) {
										Property<?> _prop = _bs.func_177230_c().func_176194_O().func_185920_a("facing");
										if (_prop instanceof DirectionProperty)
											return (Direction) _bs.func_177229_b((DirectionProperty) _prop);
										_prop = _bs.func_177230_c().func_176194_O().func_185920_a("axis");
										if (_prop instanceof EnumProperty && _prop.func_177700_c().toArray()[0] instanceof Direction.Axis)
											return Direction.func_211699_a((Direction.Axis) _bs.func_177229_b((EnumProperty<Direction.Axis>) _prop), Direction.AxisDirection.POSITIVE);
										return Direction.NORTH;
									}
								}.getDirection(world.func_180495_p(new BlockPos((x + 1), y, z))) == Direction.NORTH) {
									// A board whose direction fell back to NORTH because it has
									// neither property also takes this branch.
									BlockPos _bp = new BlockPos((x + 1), y, z);
									BlockState _bs = LightSkirtingBoardCornerBlock.block.func_176223_P();
									BlockState _bso = world.func_180495_p(_bp);
									for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
										Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
										if (_property != null && _bs.func_177229_b(_property) != null)
											try {
												_bs = (BlockState) _bs.func_206870_a(_property, (Comparable) entry.getValue());
											} catch (Exception e) {
											}
									}
									world.func_180501_a(_bp, _bs, 3);
									{
										BlockPos _bp_1 = new BlockPos((x + 1), y, z);
										BlockState _bs_1 = (world.func_180495_p(new BlockPos((x + 1), y, z)));
										try {
											DirectionProperty _dp = (DirectionProperty) _bs_1.func_177230_c().func_176194_O().func_185920_a("facing");
											if (_dp != null) {
												world.func_180501_a(_bp_1, _bs_1.func_206870_a(_dp, Direction.NORTH), 3);
											} else {
												world.func_180501_a(_bp_1, _bs_1.func_206870_a((EnumProperty<Direction.Axis>) _bs_1.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.NORTH.func_176740_k()), 3);
											}
										} catch (Exception e) {
										}
									}
								}
								if (new Object() {
									public Direction getDirection(BlockState _bs) {
										Property<?> _prop = _bs.func_177230_c().func_176194_O().func_185920_a("facing");
										if (_prop instanceof DirectionProperty)
											return (Direction) _bs.func_177229_b((DirectionProperty) _prop);
										_prop = _bs.func_177230_c().func_176194_O().func_185920_a("axis");
										if (_prop instanceof EnumProperty && _prop.func_177700_c().toArray()[0] instanceof Direction.Axis)
											return Direction.func_211699_a((Direction.Axis) _bs.func_177229_b((EnumProperty<Direction.Axis>) _prop), Direction.AxisDirection.POSITIVE);
										return Direction.NORTH;
									}
								}.getDirection(world.func_180495_p(new BlockPos((x + 1), y, z))) == Direction.SOUTH) {
									// A SOUTH-facing board on the east side becomes a corner
									// facing EAST.
									BlockPos _bp = new BlockPos((x + 1), y, z);
									BlockState _bs = LightSkirtingBoardCornerBlock.block.func_176223_P();
									BlockState _bso = world.func_180495_p(_bp);
									for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
										Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
										if (_property != null && _bs.func_177229_b(_property) != null)
											try {
												_bs = (BlockState) _bs.func_206870_a(_property, (Comparable) entry.getValue());
											} catch (Exception e) {
											}
									}
									world.func_180501_a(_bp, _bs, 3);
									{
										BlockPos _bp_1 = new BlockPos((x + 1), y, z);
										BlockState _bs_1 = (world.func_180495_p(new BlockPos((x + 1), y, z)));
										try {
											DirectionProperty _dp = (DirectionProperty) _bs_1.func_177230_c().func_176194_O().func_185920_a("facing");
											if (_dp != null) {
												world.func_180501_a(_bp_1, _bs_1.func_206870_a(_dp, Direction.EAST), 3);
											} else {
												world.func_180501_a(_bp_1, _bs_1.func_206870_a((EnumProperty<Direction.Axis>) _bs_1.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.EAST.func_176740_k()), 3);
											}
										} catch (Exception e) {
										}
									}
								}
							}
							// West neighbour: the board placed above faces WEST and is skipped; an
							// existing board facing SOUTH becomes a SOUTH corner, and one facing
							// NORTH becomes a WEST corner.
							if ((world.func_180495_p(new BlockPos((x - 1), y, z))).func_177230_c() == LightSkirtingBoardBlock.block) {
								if (new Object() {
									public Direction getDirection(BlockState _bs) {
										Property<?> _prop = _bs.func_177230_c().func_176194_O().func_185920_a("facing");
										if (_prop instanceof DirectionProperty)
											return (Direction) _bs.func_177229_b((DirectionProperty) _prop);
										_prop = _bs.func_177230_c().func_176194_O().func_185920_a("axis");
										if (_prop instanceof EnumProperty && _prop.func_177700_c().toArray()[0] instanceof Direction.Axis)
											return Direction.func_211699_a((Direction.Axis) _bs.func_177229_b((EnumProperty<Direction.Axis>) _prop), Direction.AxisDirection.POSITIVE);
										return Direction.NORTH;
									}
								}.getDirection(world.func_180495_p(new BlockPos((x - 1), y, z))) == Direction.SOUTH) {
									// A SOUTH-facing board on the west side keeps SOUTH as its
									// corner facing.
									BlockPos _bp = new BlockPos((x - 1), y, z);
									BlockState _bs = LightSkirtingBoardCornerBlock.block.func_176223_P();
									BlockState _bso = world.func_180495_p(_bp);
									for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
										Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
										if (_property != null && _bs.func_177229_b(_property) != null)
											try {
												_bs = (BlockState) _bs.func_206870_a(_property, (Comparable) entry.getValue());
											} catch (Exception e) {
											}
									}
									world.func_180501_a(_bp, _bs, 3);
									{
										BlockPos _bp_1 = new BlockPos((x - 1), y, z);
										BlockState _bs_1 = (world.func_180495_p(new BlockPos((x - 1), y, z)));
										try {
											DirectionProperty _dp = (DirectionProperty) _bs_1.func_177230_c().func_176194_O().func_185920_a("facing");
											if (_dp != null) {
												world.func_180501_a(_bp_1, _bs_1.func_206870_a(_dp, Direction.SOUTH), 3);
											} else {
												world.func_180501_a(_bp_1, _bs_1.func_206870_a((EnumProperty<Direction.Axis>) _bs_1.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.SOUTH.func_176740_k()), 3);
											}
										} catch (Exception e) {
										}
									}
								}
								// Tested after SOUTH, so a corner just made facing SOUTH is not
								// picked up again here.
								if (new Object() {
									public Direction getDirection(BlockState _bs) {
										Property<?> _prop = _bs.func_177230_c().func_176194_O().func_185920_a("facing");
										if (_prop instanceof DirectionProperty)
											return (Direction) _bs.func_177229_b((DirectionProperty) _prop);
										_prop = _bs.func_177230_c().func_176194_O().func_185920_a("axis");
										if (_prop instanceof EnumProperty && _prop.func_177700_c().toArray()[0] instanceof Direction.Axis)
											return Direction.func_211699_a((Direction.Axis) _bs.func_177229_b((EnumProperty<Direction.Axis>) _prop), Direction.AxisDirection.POSITIVE);
										return Direction.NORTH;
									}
								}.getDirection(world.func_180495_p(new BlockPos((x - 1), y, z))) == Direction.NORTH) {
									// A NORTH-facing board on the west side, including one that
									// defaulted to NORTH, becomes a corner facing WEST.
									BlockPos _bp = new BlockPos((x - 1), y, z);
									BlockState _bs = LightSkirtingBoardCornerBlock.block.func_176223_P();
									BlockState _bso = world.func_180495_p(_bp);
									for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
										Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
										if (_property != null && _bs.func_177229_b(_property) != null)
											try {
												_bs = (BlockState) _bs.func_206870_a(_property, (Comparable) entry.getValue());
											} catch (Exception e) {
											}
									}
									world.func_180501_a(_bp, _bs, 3);
									{
										BlockPos _bp_1 = new BlockPos((x - 1), y, z);
										BlockState _bs_1 = (world.func_180495_p(new BlockPos((x - 1), y, z)));
										try {
											DirectionProperty _dp = (DirectionProperty) _bs_1.func_177230_c().func_176194_O().func_185920_a("facing");
											if (_dp != null) {
												world.func_180501_a(_bp_1, _bs_1.func_206870_a(_dp, Direction.WEST), 3);
											} else {
												world.func_180501_a(_bp_1, _bs_1.func_206870_a((EnumProperty<Direction.Axis>) _bs_1.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.WEST.func_176740_k()), 3);
											}
										} catch (Exception e) {
										}
									}
								}
							}
						}
					}
					// Unregisters after the single run whether or not the checks passed, so each
					// executeProcedure call acts at most once and stops receiving ticks
					// afterwards.
					MinecraftForge.EVENT_BUS.unregister(this);
				}
			}.start(world, 20);
		}
	}
}
