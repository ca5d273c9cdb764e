/*
 * Runs a random structure-growth step for a single block position, but only when the
 * Debug1GameRule game rule is on and at least one player is inside a 140-block cube centred there.
 * It rolls which "faithfulbackrooms" structure template to use, along with flags that pick one of
 * several placement offsets. It then reads the direction of the block at the position. For each of
 * NORTH, EAST, SOUTH and WEST, if that is the facing and the neighbour on that side is not tagged
 * forge:igenb, it places the template rotated to match. If the neighbour is tagged, it instead
 * replaces the block itself with OldCarpetBlock two server ticks later, through a short-lived
 * Forge event listener.
 */
package net.ixrevio.faithful.procedures;

import java.util.Comparator;
import java.util.Map;
import java.util.Random;

import net.ixrevio.faithful.FaithfulbackroomsMod;
import net.ixrevio.faithful.block.OldCarpetBlock;
import net.ixrevio.faithful.world.Debug1GameRule;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.Property;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.Direction;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.template.PlacementSettings;
import net.minecraft.world.gen.feature.template.Template;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Holds no state; every call to executeProcedure works only on its own locals and the world it is
 * given.
 */
public class RadiusJigsaw4UpdateProcedure {

	/**
	 * Expects the keys "world" (an IWorld) and "x", "y", "z" (each an Integer or a Double).
	 * Returns nothing; all effects are block changes and scheduled listeners in the world.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each check returns early when a value is null, but warns only when the key is absent, so
		// a key present with a null value stops the procedure silently. The later checks for x, y
		// and z follow the same rule.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency world for procedure RadiusJigsaw4Update!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency x for procedure RadiusJigsaw4Update!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency y for procedure RadiusJigsaw4Update!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency z for procedure RadiusJigsaw4Update!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// An Integer is widened to double. Any other type goes through a cast to Double, so a Long
		// or Float value here would throw a ClassCastException rather than convert.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		BlockState direction = Blocks.field_150350_a.func_176223_P();
		BlockState FacingTest = Blocks.field_150350_a.func_176223_P();
		BlockState IGen = Blocks.field_150350_a.func_176223_P();
		// Every roll from 0 to 100 falls into at least one of the ranges below, so once the gate
		// passes this name is always replaced before any placement uses it.
		String structurename = "";
		// At most one tier flag is set per run. mirrorOverride is only set together with
		// sizeOverrideTier1; together they choose which origin offset each direction branch uses.
		boolean sizeOverrideTier1 = false;
		boolean sizeOverrideTier2 = false;
		boolean sizeOverrideTier3 = false;
		boolean mirrorOverride = false;
		double randint2 = 0;
		double randint = 0;
		double shufflertype = 0;
		double shufflermacro = 0;
		// The nearest-player search serves only as a presence test: sorting and findFirst return
		// null only when the 70-block box around the position contains no player.
		if (world.func_72912_H().func_82574_x().func_223586_b(Debug1GameRule.gamerule)
				&& ((Entity) world.func_175647_a(PlayerEntity.class,
						new AxisAlignedBB(x - 70, y - 70, z - 70, x + 70, y + 70, z + 70), null).stream().sorted(new Object() {
							// Orders players by squared distance to the position; only whether a
							// first element exists matters to the caller.
							Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
								return Comparator.comparing(_entcnd -> _entcnd.func_70092_e(_x, _y, _z));
							}
						}.compareDistOf(x, y, z)).findFirst().orElse(null)) != null) {
			// MathHelper's random int includes both bounds, giving 101 equally likely values from
			// 0 to 100.
			shufflertype = (double) MathHelper.func_76136_a(new Random(), 0, 100);
			// Values 0 to 74 (75 of 101) pick one of five room templates, numbered 1 to 5
			// inclusive.
			if (shufflertype >= 0 && shufflertype <= 74) {
				structurename = "cjigsawroom" + MathHelper.func_76136_a(new Random(), 1, 5);
			}
			// 95 satisfies this range and the next one. Because the next block runs later and
			// overwrites the name, only 75 to 94 (20 of 101) end as one of the ten turn templates.
			if (shufflertype >= 75 && shufflertype <= 95) {
				structurename = "bjigsawturn" + MathHelper.func_76136_a(new Random(), 1, 10);
			}
			// Values 95 to 100 (6 of 101) reach the large-piece tree. Each draw below uses a fresh
			// Random.
			if (shufflertype >= 95 && shufflertype <= 100) {
				// A draw of 1 from 1 to 4 (one chance in four) falls through to the changer
				// template, which uses the default offsets.
				if (MathHelper.func_76136_a(new Random(), 1, 4) != 1) {
					if (MathHelper.func_76136_a(new Random(), 1, 4) != 1) {
						// Reached with probability 3/4 × 3/4. An even coin then chooses between
						// four plain big templates and two mirrored ones, which differ only in
						// their offsets when placed.
						if (MathHelper.func_76136_a(new Random(), 1, 2) == 1) {
							structurename = "bbigjigsaw" + MathHelper.func_76136_a(new Random(), 1, 4);
							sizeOverrideTier1 = true;
						} else {
							structurename = "bbigjigsawm" + MathHelper.func_76136_a(new Random(), 1, 2);
							sizeOverrideTier1 = true;
							mirrorOverride = true;
						}
					} else {
						// Reached with probability 3/4 × 1/4. The stairs piece sets tier 3 (origin
						// 18 blocks lower) and the court piece sets tier 2 (origin 12 blocks
						// lower).
						if (MathHelper.func_76136_a(new Random(), 1, 2) != 1) {
							structurename = "bjigsawstairs1";
							sizeOverrideTier3 = true;
						} else {
							structurename = "bjigsawcourt1";
							sizeOverrideTier2 = true;
						}
					}
				} else {
					structurename = "bjigsawchanger1";
				}
			}
			randint = (double) MathHelper.func_76136_a(new Random(), 1, 14);
			randint2 = (double) MathHelper.func_76136_a(new Random(), 1, 4);
			// Reads a direction from the block at the position. It uses its "facing" property if
			// there is one; otherwise it uses the positive end of its "axis" property.
			if ((new Object() {
				public Direction getDirection(BlockPos pos) {
					try {
						BlockState _bs = world.func_180495_p(pos);
						DirectionProperty property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
						if (property != null)
							return (Direction) _bs.func_177229_b((Property<?>) property);
						// For an axis block the result is always the positive direction, so an
						// X-axis block reads as EAST and a Z-axis block as SOUTH; this call can
						// never yield NORTH or WEST.
						return Direction.func_211699_a((Direction.Axis) _bs.func_177229_b(((EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O().func_185920_a("axis"))), (Direction.AxisDirection) Direction.AxisDirection.POSITIVE);
					} catch (Exception e) {
						// Any exception while reading the state gives NORTH. That includes a block
						// with neither property, whose property lookup comes back null and then
						// fails when read.
						return Direction.NORTH;
					}
				}
			}.getDirection(new BlockPos(x, y, z)) == Direction.NORTH)) {
				// The block just north of the position (z − 1) decides between growing a structure
				// and turning this block into carpet.
				if (!BlockTags.func_199896_a().func_241834_b(new ResourceLocation("forge:igenb"))
						.func_230235_a_(world.func_180495_p(new BlockPos(x, y, z - 1)).func_177230_c())) {
					// Picks the origin offset from the flags in this order: tier 1 (plain or
					// mirrored), then tier 2, then tier 3, and otherwise the default.
					if (!sizeOverrideTier1) {
						if (!sizeOverrideTier2) {
							if (!sizeOverrideTier3) {
								if (world instanceof ServerWorld) {
									// Looks the template up by name in the "faithfulbackrooms"
									// namespace. When no template of that name is found the lookup
									// yields null and nothing is placed.
									Template template = ((ServerWorld) world).func_184163_y()
											.func_200220_a(new ResourceLocation("faithfulbackrooms", structurename));
									if (template != null) {
										// Default NORTH origin: 4 blocks east and 1 block north of
										// the position, rotated 180 degrees. Example: a position
										// at (10, 64, 20) places the template from (14, 64, 19).
										template.func_237144_a_((ServerWorld) world,
												new BlockPos(x + 4, y, z - 1),
												new PlacementSettings().func_186220_a(Rotation.CLOCKWISE_180).func_186214_a(Mirror.NONE)
														.func_186218_a(null).func_186222_a(false),
												((World) world).field_73012_v);
									}
								}
							} else {
								if (world instanceof ServerWorld) {
									Template template = ((ServerWorld) world).func_184163_y()
											.func_200220_a(new ResourceLocation("faithfulbackrooms", structurename));
									if (template != null) {
										// Tier 3 moves the origin 13 blocks east and 18 blocks
										// down.
										template.func_237144_a_((ServerWorld) world,
												new BlockPos(x + 13, y - 18, z - 1),
												new PlacementSettings().func_186220_a(Rotation.CLOCKWISE_180).func_186214_a(Mirror.NONE)
														.func_186218_a(null).func_186222_a(false),
												((World) world).field_73012_v);
									}
								}
							}
						} else {
							if (world instanceof ServerWorld) {
								Template template = ((ServerWorld) world).func_184163_y()
										.func_200220_a(new ResourceLocation("faithfulbackrooms", structurename));
								if (template != null) {
									// Tier 2 keeps the 4-block east shift but drops the origin 12
									// blocks.
									template.func_237144_a_((ServerWorld) world,
											new BlockPos(x + 4, y - 12, z - 1),
											new PlacementSettings().func_186220_a(Rotation.CLOCKWISE_180).func_186214_a(Mirror.NONE)
													.func_186218_a(null).func_186222_a(false),
											((World) world).field_73012_v);
								}
							}
						}
					} else {
						if (!mirrorOverride) {
							if (world instanceof ServerWorld) {
								Template template = ((ServerWorld) world).func_184163_y()
										.func_200220_a(new ResourceLocation("faithfulbackrooms", structurename));
								if (template != null) {
									// Plain tier 1 moves the origin 13 blocks east at the same
									// height.
									template.func_237144_a_((ServerWorld) world,
											new BlockPos(x + 13, y, z - 1),
											new PlacementSettings().func_186220_a(Rotation.CLOCKWISE_180).func_186214_a(Mirror.NONE)
													.func_186218_a(null).func_186222_a(false),
											((World) world).field_73012_v);
								}
							}
						} else {
							if (world instanceof ServerWorld) {
								Template template = ((ServerWorld) world).func_184163_y()
										.func_200220_a(new ResourceLocation("faithfulbackrooms", structurename));
								if (template != null) {
									// Mirrored tier 1 shifts only 3 blocks east, although the
									// mirror setting itself stays NONE.
									template.func_237144_a_((ServerWorld) world,
											new BlockPos(x + 3, y, z - 1),
											new PlacementSettings().func_186220_a(Rotation.CLOCKWISE_180).func_186214_a(Mirror.NONE)
													.func_186218_a(null).func_186222_a(false),
											((World) world).field_73012_v);
								}
							}
						}
					}
				} else {
					// When the northern neighbour is tagged, no structure is placed. Instead, a
					// one-shot listener swaps the block at the position for OldCarpetBlock after a
					// short delay.
					new Object() {
						// Counts END-phase server ticks since registration, so each server tick
						// adds exactly one.
						private int ticks = 0;
						// The tick count is compared against this float. With the value 2 passed
						// in below, the replacement runs on the second server tick after
						// registration.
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

						// Flag 3 both updates neighbours and sends the change to clients.
						// Unregistering right after keeps the listener from firing again on later
						// ticks.
						private void run() {
							world.func_180501_a(new BlockPos(x, y, z),
									OldCarpetBlock.block.func_176223_P(), 3);
							MinecraftForge.EVENT_BUS.unregister(this);
						}
					}.start(world, 2);
				}
			}
			// Each direction test reads the block again instead of reusing the first result. So if
			// a NORTH placement above changed the block at the position, this test sees the new
			// state.
			if ((new Object() {
				public Direction getDirection(BlockPos pos) {
					try {
						BlockState _bs = world.func_180495_p(pos);
						DirectionProperty property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
						if (property != null)
							return (Direction) _bs.func_177229_b((Property<?>) property);
						return Direction.func_211699_a((Direction.Axis) _bs.func_177229_b(((EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O().func_185920_a("axis"))), (Direction.AxisDirection) Direction.AxisDirection.POSITIVE);
					} catch (Exception e) {
						return Direction.NORTH;
					}
				}
			}.getDirection(new BlockPos(x, y, z)) == Direction.EAST)) {
				// For EAST, the neighbour at x + 1 decides between growing a structure and turning
				// this block into carpet.
				if (!(BlockTags.func_199896_a().func_241834_b(new ResourceLocation("forge:igenb")).func_230235_a_(
						world.func_180495_p(new BlockPos(x + 1, y, z)).func_177230_c()))) {
					if (!sizeOverrideTier1) {
						if (!sizeOverrideTier2) {
							if (!sizeOverrideTier3) {
								if (world instanceof ServerWorld) {
									Template template = ((ServerWorld) world).func_184163_y()
											.func_200220_a(new ResourceLocation("faithfulbackrooms", structurename));
									if (template != null) {
										// Default EAST origin: 1 block east and 4 blocks south,
										// rotated 90 degrees counter-clockwise. From (10, 64, 20)
										// this is (11, 64, 24).
										template.func_237144_a_((ServerWorld) world,
												new BlockPos(x + 1, y, z + 4),
												new PlacementSettings().func_186220_a(Rotation.COUNTERCLOCKWISE_90)
														.func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
												((World) world).field_73012_v);
									}
								}
							} else {
								if (world instanceof ServerWorld) {
									Template template = ((ServerWorld) world).func_184163_y()
											.func_200220_a(new ResourceLocation("faithfulbackrooms", structurename));
									if (template != null) {
										// Tier 3 for EAST: 13 blocks south and 18 blocks down.
										template.func_237144_a_((ServerWorld) world,
												new BlockPos(x + 1, y - 18, z + 13),
												new PlacementSettings().func_186220_a(Rotation.COUNTERCLOCKWISE_90)
														.func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
												((World) world).field_73012_v);
									}
								}
							}
						} else {
							if (world instanceof ServerWorld) {
								Template template = ((ServerWorld) world).func_184163_y()
										.func_200220_a(new ResourceLocation("faithfulbackrooms", structurename));
								if (template != null) {
									// Tier 2 for EAST: 4 blocks south and 12 blocks down.
									template.func_237144_a_((ServerWorld) world,
											new BlockPos(x + 1, y - 12, z + 4),
											new PlacementSettings().func_186220_a(Rotation.COUNTERCLOCKWISE_90)
													.func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
											((World) world).field_73012_v);
								}
							}
						}
					} else {
						if (!mirrorOverride) {
							if (world instanceof ServerWorld) {
								Template template = ((ServerWorld) world).func_184163_y()
										.func_200220_a(new ResourceLocation("faithfulbackrooms", structurename));
								if (template != null) {
									// Plain tier 1 for EAST: 13 blocks south at the same height.
									template.func_237144_a_((ServerWorld) world,
											new BlockPos(x + 1, y, z + 13),
											new PlacementSettings().func_186220_a(Rotation.COUNTERCLOCKWISE_90)
													.func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
											((World) world).field_73012_v);
								}
							}
						} else {
							if (world instanceof ServerWorld) {
								Template template = ((ServerWorld) world).func_184163_y()
										.func_200220_a(new ResourceLocation("faithfulbackrooms", structurename));
								if (template != null) {
									// Mirrored tier 1 for EAST uses the same 4-block shift as the
									// default, unlike the 3-block shift in the NORTH branch.
									template.func_237144_a_((ServerWorld) world,
											new BlockPos(x + 1, y, z + 4),
											new PlacementSettings().func_186220_a(Rotation.COUNTERCLOCKWISE_90)
													.func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
											((World) world).field_73012_v);
								}
							}
						}
					}
				} else {
					// Same two-tick carpet replacement as in the NORTH branch, here triggered by a
					// tagged block at x + 1.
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
							world.func_180501_a(new BlockPos(x, y, z),
									OldCarpetBlock.block.func_176223_P(), 3);
							MinecraftForge.EVENT_BUS.unregister(this);
						}
					}.start(world, 2);
				}
			}
			// SOUTH is matched by a "facing" of south or by a Z-axis block, since axis blocks read
			// as their positive end.
			if ((new Object() {
				public Direction getDirection(BlockPos pos) {
					try {
						BlockState _bs = world.func_180495_p(pos);
						DirectionProperty property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
						if (property != null)
							return (Direction) _bs.func_177229_b((Property<?>) property);
						return Direction.func_211699_a((Direction.Axis) _bs.func_177229_b(((EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O().func_185920_a("axis"))), (Direction.AxisDirection) Direction.AxisDirection.POSITIVE);
					} catch (Exception e) {
						return Direction.NORTH;
					}
				}
			}.getDirection(new BlockPos(x, y, z)) == Direction.SOUTH)) {
				// For SOUTH, the neighbour at z + 1 is tested against the tag.
				if (!(BlockTags.func_199896_a().func_241834_b(new ResourceLocation("forge:igenb")).func_230235_a_(
						world.func_180495_p(new BlockPos(x, y, z + 1)).func_177230_c()))) {
					if (!sizeOverrideTier1) {
						if (!sizeOverrideTier2) {
							if (!sizeOverrideTier3) {
								if (world instanceof ServerWorld) {
									Template template = ((ServerWorld) world).func_184163_y()
											.func_200220_a(new ResourceLocation("faithfulbackrooms", structurename));
									if (template != null) {
										// Default SOUTH origin: 4 blocks west and 1 block south,
										// with no rotation. From (10, 64, 20) this is (6, 64, 21).
										template.func_237144_a_((ServerWorld) world,
												new BlockPos(x - 4, y, z + 1),
												new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE)
														.func_186218_a(null).func_186222_a(false),
												((World) world).field_73012_v);
									}
								}
							} else {
								if (world instanceof ServerWorld) {
									Template template = ((ServerWorld) world).func_184163_y()
											.func_200220_a(new ResourceLocation("faithfulbackrooms", structurename));
									if (template != null) {
										// Tier 3 for SOUTH: 13 blocks west and 18 blocks down.
										template.func_237144_a_((ServerWorld) world,
												new BlockPos(x - 13, y - 18, z + 1),
												new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE)
														.func_186218_a(null).func_186222_a(false),
												((World) world).field_73012_v);
									}
								}
							}
						} else {
							if (world instanceof ServerWorld) {
								Template template = ((ServerWorld) world).func_184163_y()
										.func_200220_a(new ResourceLocation("faithfulbackrooms", structurename));
								if (template != null) {
									// Tier 2 for SOUTH: 4 blocks west and 12 blocks down.
									template.func_237144_a_((ServerWorld) world,
											new BlockPos(x - 4, y - 12, z + 1),
											new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE)
													.func_186218_a(null).func_186222_a(false),
											((World) world).field_73012_v);
								}
							}
						}
					} else {
						if (!mirrorOverride) {
							if (world instanceof ServerWorld) {
								Template template = ((ServerWorld) world).func_184163_y()
										.func_200220_a(new ResourceLocation("faithfulbackrooms", structurename));
								if (template != null) {
									// Plain tier 1 for SOUTH: 13 blocks west at the same height.
									template.func_237144_a_((ServerWorld) world,
											new BlockPos(x - 13, y, z + 1),
											new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE)
													.func_186218_a(null).func_186222_a(false),
											((World) world).field_73012_v);
								}
							}
						} else {
							if (world instanceof ServerWorld) {
								Template template = ((ServerWorld) world).func_184163_y()
										.func_200220_a(new ResourceLocation("faithfulbackrooms", structurename));
								if (template != null) {
									// Mirrored tier 1 for SOUTH uses the same 4-block shift as the
									// default.
									template.func_237144_a_((ServerWorld) world,
											new BlockPos(x - 4, y, z + 1),
											new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE)
													.func_186218_a(null).func_186222_a(false),
											((World) world).field_73012_v);
								}
							}
						}
					}
				} else {
					// Same delayed carpet replacement, triggered by a tagged block at z + 1.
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
							world.func_180501_a(new BlockPos(x, y, z),
									OldCarpetBlock.block.func_176223_P(), 3);
							MinecraftForge.EVENT_BUS.unregister(this);
						}
					}.start(world, 2);
				}
			}
			// WEST can only come from a "facing" property, since axis blocks never read as WEST.
			if ((new Object() {
				public Direction getDirection(BlockPos pos) {
					try {
						BlockState _bs = world.func_180495_p(pos);
						DirectionProperty property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
						if (property != null)
							return (Direction) _bs.func_177229_b((Property<?>) property);
						return Direction.func_211699_a((Direction.Axis) _bs.func_177229_b(((EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O().func_185920_a("axis"))), (Direction.AxisDirection) Direction.AxisDirection.POSITIVE);
					} catch (Exception e) {
						return Direction.NORTH;
					}
				}
			}.getDirection(new BlockPos(x, y, z)) == Direction.WEST)) {
				// For WEST, the neighbour at x − 1 is tested against the tag.
				if (!(BlockTags.func_199896_a().func_241834_b(new ResourceLocation("forge:igenb")).func_230235_a_(
						world.func_180495_p(new BlockPos(x - 1, y, z)).func_177230_c()))) {
					if (!sizeOverrideTier1) {
						if (!sizeOverrideTier2) {
							if (!sizeOverrideTier3) {
								if (world instanceof ServerWorld) {
									Template template = ((ServerWorld) world).func_184163_y()
											.func_200220_a(new ResourceLocation("faithfulbackrooms", structurename));
									if (template != null) {
										// Default WEST origin: 1 block west and 4 blocks north,
										// rotated 90 degrees clockwise. From (10, 64, 20) this is
										// (9, 64, 16).
										template.func_237144_a_((ServerWorld) world,
												new BlockPos(x - 1, y, z - 4),
												new PlacementSettings().func_186220_a(Rotation.CLOCKWISE_90).func_186214_a(Mirror.NONE)
														.func_186218_a(null).func_186222_a(false),
												((World) world).field_73012_v);
									}
								}
							} else {
								if (world instanceof ServerWorld) {
									Template template = ((ServerWorld) world).func_184163_y()
											.func_200220_a(new ResourceLocation("faithfulbackrooms", structurename));
									if (template != null) {
										// Tier 3 for WEST: 13 blocks north and 18 blocks down.
										template.func_237144_a_((ServerWorld) world,
												new BlockPos(x - 1, y - 18, z - 13),
												new PlacementSettings().func_186220_a(Rotation.CLOCKWISE_90).func_186214_a(Mirror.NONE)
														.func_186218_a(null).func_186222_a(false),
												((World) world).field_73012_v);
									}
								}
							}
						} else {
							if (world instanceof ServerWorld) {
								Template template = ((ServerWorld) world).func_184163_y()
										.func_200220_a(new ResourceLocation("faithfulbackrooms", structurename));
								if (template != null) {
									// Tier 2 for WEST: 4 blocks north and 12 blocks down.
									template.func_237144_a_((ServerWorld) world,
											new BlockPos(x - 1, y - 12, z - 4),
											new PlacementSettings().func_186220_a(Rotation.CLOCKWISE_90).func_186214_a(Mirror.NONE)
													.func_186218_a(null).func_186222_a(false),
											((World) world).field_73012_v);
								}
							}
						}
					} else {
						if (!mirrorOverride) {
							if (world instanceof ServerWorld) {
								Template template = ((ServerWorld) world).func_184163_y()
										.func_200220_a(new ResourceLocation("faithfulbackrooms", structurename));
								if (template != null) {
									// Plain tier 1 for WEST: 13 blocks north at the same height.
									template.func_237144_a_((ServerWorld) world,
											new BlockPos(x - 1, y, z - 13),
											new PlacementSettings().func_186220_a(Rotation.CLOCKWISE_90).func_186214_a(Mirror.NONE)
													.func_186218_a(null).func_186222_a(false),
											((World) world).field_73012_v);
								}
							}
						} else {
							if (world instanceof ServerWorld) {
								Template template = ((ServerWorld) world).func_184163_y()
										.func_200220_a(new ResourceLocation("faithfulbackrooms", structurename));
								if (template != null) {
									// Mirrored tier 1 for WEST uses the same 4-block shift as the
									// default.
									template.func_237144_a_((ServerWorld) world,
											new BlockPos(x - 1, y, z - 4),
											new PlacementSettings().func_186220_a(Rotation.CLOCKWISE_90).func_186214_a(Mirror.NONE)
													.func_186218_a(null).func_186222_a(false),
											((World) world).field_73012_v);
								}
							}
						}
					}
				} else {
					// Same delayed carpet replacement, triggered by a tagged block at x − 1. It
					// captures x, y and z from the enclosing method.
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
							world.func_180501_a(new BlockPos(x, y, z),
									OldCarpetBlock.block.func_176223_P(), 3);
							MinecraftForge.EVENT_BUS.unregister(this);
						}
					}.start(world, 2);
				}
			}
		}
	}
}
