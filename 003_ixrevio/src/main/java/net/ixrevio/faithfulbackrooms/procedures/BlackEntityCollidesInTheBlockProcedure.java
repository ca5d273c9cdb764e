/*
 * Sends an entity to another faithfulbackrooms dimension, picked by comparing the biome registry
 * key at the block position (x, y, z) against a fixed list of names. The dimension is named in an
 * "/execute in … run teleport 0 55 0" string, so the entity always lands at 0, 55, 0 whatever x, y
 * and z were. Most branches also switch a PlayerEntity to GameType.CREATIVE. They then register a
 * one-off listener on the Forge event bus that counts 40 server ticks, restores GameType.SURVIVAL
 * and unregisters itself. The on-board-train branch picks its target from the wall-clock minute.
 * The level_6p_1 branch posts a chat message instead of changing game mode.
 */
package net.ixrevio.faithfulbackrooms.procedures;

import java.util.Calendar;
import java.util.Map;

import net.ixrevio.faithfulbackrooms.FaithfulbackroomsMod;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Util;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.text.ChatType;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.GameType;
import net.minecraft.world.IWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.server.ServerLifecycleHooks;

/**
 * Holds no state of its own; each call reads everything from the map it is given, and the only
 * thing that outlives a call is the tick listener it may register.
 */
public class BlackEntityCollidesInTheBlockProcedure {
	/**
	 * Expects the keys "world", "x", "y", "z" and "entity". Each biome test below is a separate if
	 * rather than an else-if, so all the names are checked in order against the same key.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null value ends the call with no effect. The warning is logged only when the key is
		// absent, so a key that is present but mapped to null returns silently. The same rule
		// applies to the four checks that follow.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency world for procedure BlackEntityCollidesInTheBlock!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency x for procedure BlackEntityCollidesInTheBlock!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency y for procedure BlackEntityCollidesInTheBlock!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency z for procedure BlackEntityCollidesInTheBlock!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency entity for procedure BlackEntityCollidesInTheBlock!");
			return;
		}
		// The value must be an IWorld, or the cast throws ClassCastException.
		IWorld world = (IWorld) dependencies.get("world");
		// Accepts a boxed Integer or Double, for example Integer 3 becomes 3.0. Any other boxed
		// type, such as Float or Long, fails the (double) cast with ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// The entity reference is captured by every tick listener created below and is held until
		// that listener unregisters.
		Entity entity = (Entity) dependencies.get("entity");
		// The BlockPos is built with (int) casts, which truncate toward zero, so x = -2.7 gives
		// block -2 and x = 2.7 gives block 2. The null test guards the equals call that follows
		// against a key that was not found.
		if (world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos((int) x, (int) y, (int) z))) != null) {
			// Compares the same key, recomputed from the same world and position, with a different
			// name in each block. Because the names are distinct, a given key equals only one of
			// them.
			if (world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos((int) x, (int) y, (int) z)))
					.equals(new ResourceLocation("faithfulbackrooms:level_0_biome"))) {
				{
					// Local alias so the following block reads the same in every branch.
					Entity _ent = entity;
					// The command string is sent only when field_72995_K is false and
					// func_73046_m() returns a non-null value. Otherwise the teleport is skipped,
					// but the game-mode change and timer below still happen.
					if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
						// Passes the command string, with a source built from the entity and
						// func_197033_a(4), to func_197059_a. The dimension named here, level_1,
						// is the destination for a level_0_biome key.
						_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4),
								"/execute in faithfulbackrooms:level_1 run teleport 0 55 0");
					}
				}
				// Runs whether or not the command was sent. Non-player entities skip it, but still
				// get a timer that only unregisters.
				if (entity instanceof PlayerEntity) {
					((PlayerEntity) entity).func_71033_a(GameType.CREATIVE);
				}
				// Puts the player back into survival after the wait
				{
					// Anonymous one-shot timer. It stays reachable through the event bus
					// registration, together with the captured entity, until run() unregisters it.
					new Object() {
						// Counts completed server ticks since start(). Each call creates a fresh
						// object, so every timer starts from 0.
						private int ticks = 0;
						// Holds the int passed to start(), here 40. The int counter is compared
						// against it as a float.
						private float waitTicks;
						private IWorld world;

						// Registering with MinecraftForge.EVENT_BUS is what makes tick() start
						// receiving ServerTickEvent. Nothing is counted before this call.
						public void start(IWorld world, int waitTicks) {
							this.waitTicks = waitTicks;
							MinecraftForge.EVENT_BUS.register(this);
							this.world = world;
						}

						@SubscribeEvent
						public void tick(TickEvent.ServerTickEvent event) {
							// Each server tick fires this event once for START and once for END.
							// Counting only END makes the counter advance by exactly one per tick.
							if (event.phase == TickEvent.Phase.END) {
								this.ticks += 1;
								// With waitTicks = 40, run() fires on the 40th END event, about
								// two seconds at the standard 20 ticks per second.
								if (this.ticks >= this.waitTicks)
									run();
							}
						}

						// Runs only on the END event where the counter first reaches waitTicks,
						// because unregistering stops any further tick() calls.
						private void run() {
							if (entity instanceof PlayerEntity) {
								((PlayerEntity) entity).func_71033_a(GameType.SURVIVAL);
							}
							// Without this, run() would fire again on every later tick, since the
							// counter stays at or above waitTicks.
							MinecraftForge.EVENT_BUS.unregister(this);
						}
					}.start(world, (int) 40);
				}
			}
		}
		// A level_1_biome key sends the entity to level_1_corridor.
		if (world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos((int) x, (int) y, (int) z))) != null) {
			if (world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos((int) x, (int) y, (int) z)))
					.equals(new ResourceLocation("faithfulbackrooms:level_1_biome"))) {
				{
					Entity _ent = entity;
					if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
						_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4),
								"/execute in faithfulbackrooms:level_1_corridor run teleport 0 55 0");
					}
				}
				if (entity instanceof PlayerEntity) {
					((PlayerEntity) entity).func_71033_a(GameType.CREATIVE);
				}
				{
					// Same 40-tick timer as above. Two calls close together register two
					// independent listeners, and each one restores survival at its own 40th tick.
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
							if (entity instanceof PlayerEntity) {
								((PlayerEntity) entity).func_71033_a(GameType.SURVIVAL);
							}
							MinecraftForge.EVENT_BUS.unregister(this);
						}
					}.start(world, (int) 40);
				}
			}
		}
		// Note that the name tested here is level_1_corridors_biome, while the previous
		// destination dimension was level_1_corridor. This branch sends the entity on to level_2.
		if (world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos((int) x, (int) y, (int) z))) != null) {
			if (world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos((int) x, (int) y, (int) z)))
					.equals(new ResourceLocation("faithfulbackrooms:level_1_corridors_biome"))) {
				{
					Entity _ent = entity;
					if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
						_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4),
								"/execute in faithfulbackrooms:level_2 run teleport 0 55 0");
					}
				}
				if (entity instanceof PlayerEntity) {
					((PlayerEntity) entity).func_71033_a(GameType.CREATIVE);
				}
				{
					// Separate timer instance with the same 40-tick wait and survival restore.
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
							if (entity instanceof PlayerEntity) {
								((PlayerEntity) entity).func_71033_a(GameType.SURVIVAL);
							}
							MinecraftForge.EVENT_BUS.unregister(this);
						}
					}.start(world, (int) 40);
				}
			}
		}
		// level_2_biome leads to level_3, with the usual creative window.
		if (world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos((int) x, (int) y, (int) z))) != null) {
			if (world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos((int) x, (int) y, (int) z)))
					.equals(new ResourceLocation("faithfulbackrooms:level_2_biome"))) {
				{
					Entity _ent = entity;
					if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
						_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4),
								"/execute in faithfulbackrooms:level_3 run teleport 0 55 0");
					}
				}
				if (entity instanceof PlayerEntity) {
					((PlayerEntity) entity).func_71033_a(GameType.CREATIVE);
				}
				{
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
							if (entity instanceof PlayerEntity) {
								((PlayerEntity) entity).func_71033_a(GameType.SURVIVAL);
							}
							MinecraftForge.EVENT_BUS.unregister(this);
						}
					}.start(world, (int) 40);
				}
			}
		}
		// level_3_biome leads to level_4.
		if (world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos((int) x, (int) y, (int) z))) != null) {
			if (world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos((int) x, (int) y, (int) z)))
					.equals(new ResourceLocation("faithfulbackrooms:level_3_biome"))) {
				{
					Entity _ent = entity;
					if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
						_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4),
								"/execute in faithfulbackrooms:level_4 run teleport 0 55 0");
					}
				}
				if (entity instanceof PlayerEntity) {
					((PlayerEntity) entity).func_71033_a(GameType.CREATIVE);
				}
				{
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
							if (entity instanceof PlayerEntity) {
								((PlayerEntity) entity).func_71033_a(GameType.SURVIVAL);
							}
							MinecraftForge.EVENT_BUS.unregister(this);
						}
					}.start(world, (int) 40);
				}
			}
		}
		// level_4_biome leads to level_5.
		if (world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos((int) x, (int) y, (int) z))) != null) {
			if (world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos((int) x, (int) y, (int) z)))
					.equals(new ResourceLocation("faithfulbackrooms:level_4_biome"))) {
				{
					Entity _ent = entity;
					if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
						_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4),
								"/execute in faithfulbackrooms:level_5 run teleport 0 55 0");
					}
				}
				if (entity instanceof PlayerEntity) {
					((PlayerEntity) entity).func_71033_a(GameType.CREATIVE);
				}
				{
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
							if (entity instanceof PlayerEntity) {
								((PlayerEntity) entity).func_71033_a(GameType.SURVIVAL);
							}
							MinecraftForge.EVENT_BUS.unregister(this);
						}
					}.start(world, (int) 40);
				}
			}
		}
		// level_5_lobby_biome also leads to level_5, so two different biome keys share one
		// destination.
		if (world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos((int) x, (int) y, (int) z))) != null) {
			if (world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos((int) x, (int) y, (int) z)))
					.equals(new ResourceLocation("faithfulbackrooms:level_5_lobby_biome"))) {
				{
					Entity _ent = entity;
					if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
						_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4),
								"/execute in faithfulbackrooms:level_5 run teleport 0 55 0");
					}
				}
				if (entity instanceof PlayerEntity) {
					((PlayerEntity) entity).func_71033_a(GameType.CREATIVE);
				}
				{
					// The timer behaves the same way even though the destination is shared with
					// the previous branch.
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
							if (entity instanceof PlayerEntity) {
								((PlayerEntity) entity).func_71033_a(GameType.SURVIVAL);
							}
							MinecraftForge.EVENT_BUS.unregister(this);
						}
					}.start(world, (int) 40);
				}
			}
		}
		// level_5_biome leads to level_6.
		if (world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos((int) x, (int) y, (int) z))) != null) {
			if (world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos((int) x, (int) y, (int) z)))
					.equals(new ResourceLocation("faithfulbackrooms:level_5_biome"))) {
				{
					Entity _ent = entity;
					if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
						_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4),
								"/execute in faithfulbackrooms:level_6 run teleport 0 55 0");
					}
				}
				if (entity instanceof PlayerEntity) {
					((PlayerEntity) entity).func_71033_a(GameType.CREATIVE);
				}
				{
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
							if (entity instanceof PlayerEntity) {
								((PlayerEntity) entity).func_71033_a(GameType.SURVIVAL);
							}
							MinecraftForge.EVENT_BUS.unregister(this);
						}
					}.start(world, (int) 40);
				}
			}
		}
		// the_metro_biome leads to the on_board_train dimension. The biome tested in the final
		// block sends entities onward from there.
		if (world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos((int) x, (int) y, (int) z))) != null) {
			if (world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos((int) x, (int) y, (int) z)))
					.equals(new ResourceLocation("faithfulbackrooms:the_metro_biome"))) {
				{
					Entity _ent = entity;
					if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
						_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4),
								"/execute in faithfulbackrooms:on_board_train run teleport 0 55 0");
					}
				}
				if (entity instanceof PlayerEntity) {
					((PlayerEntity) entity).func_71033_a(GameType.CREATIVE);
				}
				{
					// The 40-tick window here overlaps whatever happens after arriving on board.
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
							if (entity instanceof PlayerEntity) {
								((PlayerEntity) entity).func_71033_a(GameType.SURVIVAL);
							}
							MinecraftForge.EVENT_BUS.unregister(this);
						}
					}.start(world, (int) 40);
				}
			}
		}
		// level_6p_1_biome sends the entity back to level_0. Unlike the other branches, it makes
		// no game-mode change and registers no timer.
		if (world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos((int) x, (int) y, (int) z))) != null) {
			if (world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos((int) x, (int) y, (int) z)))
					.equals(new ResourceLocation("faithfulbackrooms:level_6p_1_biome"))) {
				{
					Entity _ent = entity;
					if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
						_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4),
								"/execute in faithfulbackrooms:level_0 run teleport 0 55 0");
					}
				}
				// The message is posted only when func_201670_d() is false on the given world.
				if (!world.func_201670_d()) {
					// getCurrentServer() can return null when no server is running, hence the
					// check before sending.
					MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
					if (mcserv != null)
						mcserv.func_184103_al().func_232641_a_(new StringTextComponent("Level 7 hasn't been added yet!"), ChatType.SYSTEM, Util.field_240973_b_);
				}
			}
		}
		// The final branch, for on_board_train_biome, chooses its destination from the time of
		// day.
		if (world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos((int) x, (int) y, (int) z))) != null) {
			// The mapping is as follows. Calendar.MINUTE runs from 0 to 59 in the JVM's default
			// time zone, and every bound is inclusive. Minutes 0–10 go to level_0, 11–20 to
			// level_1, 21–30 to level_2, 31–40 to level_3, 41–50 to level_4, and 51–59 to
			// level_5_lobby.
			if (world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos((int) x, (int) y, (int) z)))
					.equals(new ResourceLocation("faithfulbackrooms:on_board_train_biome"))) {
				// The destination level depends on the current minute of the hour
				if (Calendar.getInstance().get(Calendar.MINUTE) <= 10) {
					{
						// Minutes 0 through 10 inclusive, which is eleven values, one more than
						// each later band.
						Entity _ent = entity;
						if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
							_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4),
									"/execute in faithfulbackrooms:level_0 run teleport 0 55 0");
						}
					}
				} else if (Calendar.getInstance().get(Calendar.MINUTE) <= 20) {
					{
						// Reached for minutes 11–20, for example minute 15.
						Entity _ent = entity;
						if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
							_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4),
									"/execute in faithfulbackrooms:level_1 run teleport 0 55 0");
						}
					}
				} else if (Calendar.getInstance().get(Calendar.MINUTE) <= 30) {
					{
						// Minutes 21–30, for example minute 30 stops here because the bound is
						// inclusive.
						Entity _ent = entity;
						if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
							_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4),
									"/execute in faithfulbackrooms:level_2 run teleport 0 55 0");
						}
					}
				} else if (Calendar.getInstance().get(Calendar.MINUTE) <= 40) {
					{
						// Minutes 31–40.
						Entity _ent = entity;
						if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
							_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4),
									"/execute in faithfulbackrooms:level_3 run teleport 0 55 0");
						}
					}
				} else if (Calendar.getInstance().get(Calendar.MINUTE) <= 50) {
					{
						// Minutes 41–50.
						Entity _ent = entity;
						if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
							_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4),
									"/execute in faithfulbackrooms:level_4 run teleport 0 55 0");
						}
					}
				} else if (Calendar.getInstance().get(Calendar.MINUTE) <= 60) {
					{
						// Since Calendar.MINUTE never exceeds 59, the "<= 60" test always holds
						// when reached. Minutes 51–59 therefore always end up here and every call
						// picks a destination.
						Entity _ent = entity;
						if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
							_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4),
									"/execute in faithfulbackrooms:level_5_lobby run teleport 0 55 0");
						}
					}
				}
				// Applied once after whichever minute branch ran, not per branch.
				if (entity instanceof PlayerEntity) {
					((PlayerEntity) entity).func_71033_a(GameType.CREATIVE);
				}
				{
					// The same 40-tick survival-restore timer used by the level branches above.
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
								// Once the counter reaches 40 the listener fires run(), which
								// restores survival and removes itself.
								if (this.ticks >= this.waitTicks)
									run();
							}
						}

						private void run() {
							if (entity instanceof PlayerEntity) {
								((PlayerEntity) entity).func_71033_a(GameType.SURVIVAL);
							}
							// Unregistering drops the bus's reference to this object and the
							// entity it captured.
							MinecraftForge.EVENT_BUS.unregister(this);
						}
					}.start(world, (int) 40);
				}
			}
		}
	}
}
