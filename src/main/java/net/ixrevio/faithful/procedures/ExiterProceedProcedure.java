/*
 * Picks a destination dimension from the name of the biome found at a given position, then moves
 * an entity there by dispatching an "execute in <dimension> run tp 0 55 0" command as that entity,
 * so every destination lands at coordinates 0, 55, 0. Callers pass a map holding world, x, y, z
 * and entity, and a missing or null entry ends the call before anything happens. The biome name is
 * looked up again for each of eighteen independent if blocks, and because each block compares it
 * against different names, at most one block acts per call. Two source biomes choose among several
 * exits with a random number, and one of them also sets a flag in the entity's player-variables
 * capability. Each call that gets past the dependency checks ends by playing the portal travel
 * sound at the given position.
 */
package net.ixrevio.faithful.procedures;

import java.util.Map;
import java.util.Random;

import net.ixrevio.faithful.FaithfulbackroomsMod;
import net.ixrevio.faithful.FaithfulbackroomsModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds only the static entry point and no fields, so nothing carries over between calls except
 * the tick listeners that some branches leave registered on the Forge event bus until they remove
 * themselves.
 */
public class ExiterProceedProcedure {
	// Sends the entity to another level chosen by the biome at the given position.
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Every dependency is checked the same way: a null value ends the call, but the warning is
		// logged only when the key is absent, so a key that is present with a null value returns
		// silently. The checks run in the order world, x, y, z, entity, and only the first failing
		// one is reported.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency world for procedure ExiterProceed!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency x for procedure ExiterProceed!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency y for procedure ExiterProceed!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency z for procedure ExiterProceed!");
			return;
		}
		// The entity serves both as the command source for the teleport and as the holder of the
		// capability updated in the maintenance-tunnels branch.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency entity for procedure ExiterProceed!");
			return;
		}
		// This world is used only for the biome lookups and the closing sound; teleport commands
		// are dispatched through the entity's own world field and its server instead.
		IWorld world = (IWorld) dependencies.get("world");
		// Coordinates may arrive boxed as Integer or Double. An Integer is unboxed and widened,
		// for example x = 12 becomes 12.0, and anything else is cast to Double, so another boxed
		// type such as a Float would throw ClassCastException here.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		double ran = 0;
		// MathHelper's bounded draw returns a whole number from 1 to 6 inclusive, which matches
		// the six cases checked in the hub branch. Only that branch reads this draw, because the
		// maintenance-tunnels branch overwrites ran before reading it.
		ran = MathHelper.func_76136_a(new Random(), 1, 6);
		// Matches when the biome name at the position equals either the level 0 dark zone or the
		// level 0 biome, and both alternatives exit to level_1. The null check before each equals
		// keeps a position with no registered name from throwing; such a position matches no block
		// at all and only gets the closing sound.
		if (((world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z))) != null)
				&& (world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z)))
						.equals(new ResourceLocation("faithfulbackrooms:level_0_dark_zone")))
				|| ((world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z))) != null)
						&& (world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z)))
								.equals(new ResourceLocation("faithfulbackrooms:level_0_biome")))))) {
			// The command is dispatched only when the entity's world is not client-side and a
			// server object is available. Otherwise no teleport happens, but the player call and
			// the tick listener below still run.
			if (!entity.field_70170_p.field_72995_K) {
				// The command runs with the entity's command source set to permission level 4.
				// Because tp is given only coordinates, it moves that source entity, and execute
				// in switches the dimension first, so the entity lands at 0, 55, 0 in level_1.
				if (entity.field_70170_p.func_73046_m() != null)
					entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(entity.func_195051_bN().func_197031_a().func_197033_a(4),
							("execute in faithfulbackrooms:level_1 run tp 0 55 0"));
			}
			// Only player entities get this extra call; any other entity is teleported without it.
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).func_71053_j();
			// An anonymous listener that counts server ticks after the teleport. start stores the
			// wait and registers the object on the Forge event bus. From then on, each END phase
			// of a server tick adds one to ticks until the count reaches the wait and the listener
			// unregisters itself.
			new Object() {
				// ticks starts at zero for each new listener, so every matching call gets its own
				// full count and never shares one with an earlier call.
				private int ticks = 0;
				// waitTicks is a float compared against the int counter, which widens cleanly for
				// small values such as the 20 passed below.
				private float waitTicks;
				private IWorld world;

				public void start(IWorld world, int waitTicks) {
					// The wait is stored before registering, so the limit is already set when the
					// first tick callback arrives.
					this.waitTicks = waitTicks;
					MinecraftForge.EVENT_BUS.register(this);
					this.world = world;
				}

				@SubscribeEvent
				public void tick(TickEvent.ServerTickEvent event) {
					// Server tick events arrive in both a START and an END phase, and counting
					// only END makes each server tick add exactly one.
					if (event.phase == TickEvent.Phase.END) {
						this.ticks += 1;
						// With a wait of 20, the count goes 1, 2, ..., 20 and run is reached on
						// the twentieth END phase, about one second of server ticks at the normal
						// rate.
						if (this.ticks >= this.waitTicks)
							run();
					}
				}

				// run does nothing except unregister, so after it no further tick events reach
				// this object.
				private void run() {
					MinecraftForge.EVENT_BUS.unregister(this);
				}
			}.start(world, 20);
		}
		// The level 0p_2 biome exits back to level_0, with the same player call and twenty-tick
		// listener as the first branch.
		if (((world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z))) != null)
				&& (world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z)))
						.equals(new ResourceLocation("faithfulbackrooms:level_0p_2_biome"))))) {
			if (!entity.field_70170_p.field_72995_K) {
				if (entity.field_70170_p.func_73046_m() != null)
					entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(entity.func_195051_bN().func_197031_a().func_197033_a(4),
							("execute in faithfulbackrooms:level_0 run tp 0 55 0"));
			}
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).func_71053_j();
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
		// Worked example: a position whose biome name is faithfulbackrooms:level_1_biome fails
		// every other comparison, so only this block runs. It dispatches "execute in
		// faithfulbackrooms:level_2 run tp 0 55 0", moving the entity to 0, 55, 0 in level_2, and
		// the sound later plays at the original x, y, z.
		if (((world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z))) != null)
				&& (world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z)))
						.equals(new ResourceLocation("faithfulbackrooms:level_1_biome"))))) {
			if (!entity.field_70170_p.field_72995_K) {
				if (entity.field_70170_p.func_73046_m() != null)
					entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(entity.func_195051_bN().func_197031_a().func_197033_a(4),
							("execute in faithfulbackrooms:level_2 run tp 0 55 0"));
			}
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).func_71053_j();
			// The same self-removing twenty-tick listener used by every fixed-exit branch up to
			// the poolrooms biome.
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
		// The level 2 biome exits to level_3.
		if (((world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z))) != null)
				&& (world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z)))
						.equals(new ResourceLocation("faithfulbackrooms:level_2_biome"))))) {
			if (!entity.field_70170_p.field_72995_K) {
				if (entity.field_70170_p.func_73046_m() != null)
					entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(entity.func_195051_bN().func_197031_a().func_197033_a(4),
							("execute in faithfulbackrooms:level_3 run tp 0 55 0"));
			}
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).func_71053_j();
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
		// The level 3 biome exits to level_4.
		if (((world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z))) != null)
				&& (world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z)))
						.equals(new ResourceLocation("faithfulbackrooms:level_3_biome"))))) {
			if (!entity.field_70170_p.field_72995_K) {
				if (entity.field_70170_p.func_73046_m() != null)
					entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(entity.func_195051_bN().func_197031_a().func_197033_a(4),
							("execute in faithfulbackrooms:level_4 run tp 0 55 0"));
			}
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).func_71053_j();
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
		// The level 4 biome exits to level_5.
		if (((world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z))) != null)
				&& (world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z)))
						.equals(new ResourceLocation("faithfulbackrooms:level_4_biome"))))) {
			if (!entity.field_70170_p.field_72995_K) {
				if (entity.field_70170_p.func_73046_m() != null)
					entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(entity.func_195051_bN().func_197031_a().func_197033_a(4),
							("execute in faithfulbackrooms:level_5 run tp 0 55 0"));
			}
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).func_71053_j();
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
		// The level 5 biome exits to the_poolrooms rather than to a numbered level.
		if (((world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z))) != null)
				&& (world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z)))
						.equals(new ResourceLocation("faithfulbackrooms:level_5_biome"))))) {
			if (!entity.field_70170_p.field_72995_K) {
				if (entity.field_70170_p.func_73046_m() != null)
					entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(entity.func_195051_bN().func_197031_a().func_197033_a(4),
							("execute in faithfulbackrooms:the_poolrooms run tp 0 55 0"));
			}
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).func_71053_j();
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
		// The level 6p_1 biome exits to level_7.
		if (((world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z))) != null)
				&& (world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z)))
						.equals(new ResourceLocation("faithfulbackrooms:level_6p_1_biome"))))) {
			if (!entity.field_70170_p.field_72995_K) {
				if (entity.field_70170_p.func_73046_m() != null)
					entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(entity.func_195051_bN().func_197031_a().func_197033_a(4),
							("execute in faithfulbackrooms:level_7 run tp 0 55 0"));
			}
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).func_71053_j();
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
		// Any of the three level 9 biome names, the main one, the alternate or biome_2, exits to
		// level_10. Each alternative repeats its own null check before equals.
		if (((world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z))) != null)
				&& (world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z)))
						.equals(new ResourceLocation("faithfulbackrooms:level_9_biome")))
				|| ((world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z))) != null)
						&& (world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z)))
								.equals(new ResourceLocation("faithfulbackrooms:level_9_alternate"))))
				|| ((world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z))) != null)
						&& (world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z)))
								.equals(new ResourceLocation("faithfulbackrooms:level_9_biome_2")))))) {
			if (!entity.field_70170_p.field_72995_K) {
				if (entity.field_70170_p.func_73046_m() != null)
					entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(entity.func_195051_bN().func_197031_a().func_197033_a(4),
							("execute in faithfulbackrooms:level_10 run tp 0 55 0"));
			}
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).func_71053_j();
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
		// The level 188 biome exits to the_hub.
		if (((world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z))) != null)
				&& (world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z)))
						.equals(new ResourceLocation("faithfulbackrooms:level_188_biome"))))) {
			if (!entity.field_70170_p.field_72995_K) {
				if (entity.field_70170_p.func_73046_m() != null)
					entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(entity.func_195051_bN().func_197031_a().func_197033_a(4),
							("execute in faithfulbackrooms:the_hub run tp 0 55 0"));
			}
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).func_71053_j();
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
		// The level 279 biome exits to level_4, the same destination used by the level 3 biome and
		// the level 114 biome.
		if (((world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z))) != null)
				&& (world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z)))
						.equals(new ResourceLocation("faithfulbackrooms:level_279_biome"))))) {
			if (!entity.field_70170_p.field_72995_K) {
				if (entity.field_70170_p.func_73046_m() != null)
					entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(entity.func_195051_bN().func_197031_a().func_197033_a(4),
							("execute in faithfulbackrooms:level_4 run tp 0 55 0"));
			}
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).func_71053_j();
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
		// The poolrooms biome exits to level_0p_2, which is the reverse of the level 5 exit that
		// leads into the poolrooms.
		if (((world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z))) != null)
				&& (world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z)))
						.equals(new ResourceLocation("faithfulbackrooms:the_poolrooms_biome"))))) {
			if (!entity.field_70170_p.field_72995_K) {
				if (entity.field_70170_p.func_73046_m() != null)
					entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(entity.func_195051_bN().func_197031_a().func_197033_a(4),
							("execute in faithfulbackrooms:level_0p_2 run tp 0 55 0"));
			}
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).func_71053_j();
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
		// The hub has six possible exits chosen by the first draw of ran. Since ran holds one
		// value from 1 to 6, exactly one of the six checks below dispatches a command; for
		// example, ran = 3 selects the_metro and ran = 6 selects level_188. Unlike the branches
		// above, this one makes no player call and starts no tick listener.
		if (((world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z))) != null)
				&& (world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z)))
						.equals(new ResourceLocation("faithfulbackrooms:the_hub_biome"))))) {
			// Each case is a separate if rather than else-if, which is still correct because ran
			// is not changed inside any of them.
			if ((ran == 1)) {
				if (!entity.field_70170_p.field_72995_K) {
					if (entity.field_70170_p.func_73046_m() != null)
						entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(entity.func_195051_bN().func_197031_a().func_197033_a(4),
								("execute in faithfulbackrooms:level_0 run tp 0 55 0"));
				}
			}
			if ((ran == 2)) {
				if (!entity.field_70170_p.field_72995_K) {
					if (entity.field_70170_p.func_73046_m() != null)
						entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(entity.func_195051_bN().func_197031_a().func_197033_a(4),
								("execute in faithfulbackrooms:level_1 run tp 0 55 0"));
				}
			}
			if ((ran == 3)) {
				if (!entity.field_70170_p.field_72995_K) {
					if (entity.field_70170_p.func_73046_m() != null)
						entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(entity.func_195051_bN().func_197031_a().func_197033_a(4),
								("execute in faithfulbackrooms:the_metro run tp 0 55 0"));
				}
			}
			if ((ran == 4)) {
				if (!entity.field_70170_p.field_72995_K) {
					if (entity.field_70170_p.func_73046_m() != null)
						entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(entity.func_195051_bN().func_197031_a().func_197033_a(4),
								("execute in faithfulbackrooms:level_5_lobby run tp 0 55 0"));
				}
			}
			if ((ran == 5)) {
				if (!entity.field_70170_p.field_72995_K) {
					if (entity.field_70170_p.func_73046_m() != null)
						entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(entity.func_195051_bN().func_197031_a().func_197033_a(4),
								("execute in faithfulbackrooms:level_4 run tp 0 55 0"));
				}
			}
			if ((ran == 6)) {
				if (!entity.field_70170_p.field_72995_K) {
					if (entity.field_70170_p.func_73046_m() != null)
						entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(entity.func_195051_bN().func_197031_a().func_197033_a(4),
								("execute in faithfulbackrooms:level_188 run tp 0 55 0"));
				}
			}
		}
		// The maintenance tunnels have three exits and also mark the entity through its
		// player-variables capability before teleporting.
		if (((world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z))) != null)
				&& (world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z)))
						.equals(new ResourceLocation("faithfulbackrooms:maintenance_tunnels_biome"))))) {
			// This redraw replaces the value from the start of the method, so the exits below use
			// a new number from 1 to 3: 1 goes to level_11, 2 to level_9 and 3 to level_3.
			ran = MathHelper.func_76136_a(new Random(), 1, 3);
			{
				// The flag level11customexit is set to true whichever exit is drawn, not only when
				// the exit is level_11.
				boolean _setval = (boolean) true;
				// ifPresent makes the update a no-op for an entity that lacks the player-variables
				// capability, and the teleport below still happens for it.
				entity.getCapability(FaithfulbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((FaithfulbackroomsModVariables.PlayerVariables) capability).level11customexit = _setval;
					// Syncing sits inside the lambda, so it runs only when the capability was
					// present and the flag was actually assigned.
					capability.syncPlayerVariables(entity);
				});
			}
			// Unlike the hub, this branch makes no player call and starts no tick listener after
			// dispatching.
			if ((ran == 1)) {
				if (!entity.field_70170_p.field_72995_K) {
					if (entity.field_70170_p.func_73046_m() != null)
						entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(entity.func_195051_bN().func_197031_a().func_197033_a(4),
								("execute in faithfulbackrooms:level_11 run tp 0 55 0"));
				}
			}
			if ((ran == 2)) {
				if (!entity.field_70170_p.field_72995_K) {
					if (entity.field_70170_p.func_73046_m() != null)
						entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(entity.func_195051_bN().func_197031_a().func_197033_a(4),
								("execute in faithfulbackrooms:level_9 run tp 0 55 0"));
				}
			}
			if ((ran == 3)) {
				if (!entity.field_70170_p.field_72995_K) {
					if (entity.field_70170_p.func_73046_m() != null)
						entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(entity.func_195051_bN().func_197031_a().func_197033_a(4),
								("execute in faithfulbackrooms:level_3 run tp 0 55 0"));
				}
			}
		}
		// The level fun biome exits to level_0. This and the next three single-exit branches only
		// dispatch the command, with no player call and no tick listener.
		if (((world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z))) != null)
				&& (world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z)))
						.equals(new ResourceLocation("faithfulbackrooms:level_fun_biome"))))) {
			if (!entity.field_70170_p.field_72995_K) {
				if (entity.field_70170_p.func_73046_m() != null)
					entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(entity.func_195051_bN().func_197031_a().func_197033_a(4),
							("execute in faithfulbackrooms:level_0 run tp 0 55 0"));
			}
		}
		// The level 114 biome exits to level_4.
		if (((world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z))) != null)
				&& (world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z)))
						.equals(new ResourceLocation("faithfulbackrooms:level_114_biome"))))) {
			if (!entity.field_70170_p.field_72995_K) {
				if (entity.field_70170_p.func_73046_m() != null)
					entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(entity.func_195051_bN().func_197031_a().func_197033_a(4),
							("execute in faithfulbackrooms:level_4 run tp 0 55 0"));
			}
		}
		// The level 11 biome_1 exits to level_fun.
		if (((world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z))) != null)
				&& (world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z)))
						.equals(new ResourceLocation("faithfulbackrooms:level_11_biome_1"))))) {
			if (!entity.field_70170_p.field_72995_K) {
				if (entity.field_70170_p.func_73046_m() != null)
					entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(entity.func_195051_bN().func_197031_a().func_197033_a(4),
							("execute in faithfulbackrooms:level_fun run tp 0 55 0"));
			}
		}
		// The metro biome exits to level_2.
		if (((world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z))) != null)
				&& (world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z)))
						.equals(new ResourceLocation("faithfulbackrooms:the_metro_biome"))))) {
			if (!entity.field_70170_p.field_72995_K) {
				if (entity.field_70170_p.func_73046_m() != null)
					entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(entity.func_195051_bN().func_197031_a().func_197033_a(4),
							("execute in faithfulbackrooms:level_2 run tp 0 55 0"));
			}
		}
		// The sound plays after whichever command was dispatched, and also when no biome matched,
		// at the original x, y, z in the passed world, not at the destination. With a World on the
		// server side, the BlockPos overload plays it at volume 0.2 and pitch 2 with a null player
		// argument. Otherwise the coordinate overload plays it locally with its last argument
		// false.
		if (world instanceof World && !world.func_201670_d()) {
			((World) world).func_184133_a(null, new BlockPos(x, y, z),
					(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("block.portal.travel"))), SoundCategory.NEUTRAL, (float) 0.2, (float) 2);
		} else {
			((World) world).func_184134_a(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("block.portal.travel"))),
					SoundCategory.NEUTRAL, (float) 0.2, (float) 2, false);
		}
	}
}
