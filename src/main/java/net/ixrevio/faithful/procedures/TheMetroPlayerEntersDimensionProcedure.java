/*
 * Sets up the arrival point for an entity entering the Metro level, reading the world and entity
 * from the dependency map. It places a fixed block under the point (9, 42, 9) and moves the entity
 * there. When the origin check passes, it also builds two rows of side structures and spawns one
 * phantom figure. It then registers a short-lived tick counter, moves the entity to the same point
 * again and runs two title commands. A missing or null dependency ends the call before anything in
 * the world changes.
 */
package net.ixrevio.faithful.procedures;

import java.util.Collections;
import java.util.Map;
import java.util.Random;

import net.ixrevio.faithful.FaithfulbackroomsMod;
import net.ixrevio.faithful.block.RadiusTheMetroControllerBlock;
import net.ixrevio.faithful.entity.PhantomFigureEntity;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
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

public class TheMetroPlayerEntersDimensionProcedure {

	/**
	 * A key that is present but mapped to null returns without a warning; only an absent key is
	 * logged.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency world for procedure TheMetroPlayerEntersDimension!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency entity for procedure TheMetroPlayerEntersDimension!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");

		double changex = 0;

		// This runs on every call, before the generation guard, so the block four below the
		// arrival height (y 38 versus 42) is rewritten on each entry.
		world.func_180501_a(new BlockPos(9, 38, 9), (Blocks.field_196657_h.func_176223_P()), 3);

		//TP player to spawnpoint
		{
			Entity _ent = entity;
			// The entity is moved first. The extra connection call is made only for server
			// players; it repeats the same coordinates with the entity's own two rotation fields
			// and an empty set.
			_ent.func_70634_a((9), (42), (9));
			if (_ent instanceof ServerPlayerEntity) {
				((ServerPlayerEntity) _ent).field_71135_a.func_175089_a((9), (42), (9), _ent.field_70177_z, _ent.field_70125_A,
						Collections.emptySet());
			}
		}

		//Generate spawn areas and level
		if (world.func_175623_d(new BlockPos(0, 0, 0))) {
			// The origin is both tested and written here, so whether later calls rebuild the area
			// depends on how the origin check treats this controller block.
			world.func_180501_a(new BlockPos(0, 0, 0), (RadiusTheMetroControllerBlock.block.func_176223_P()), 3);

			//Generating spawn areas
			changex = (48);
			for (int index0 = 0; index0 < (int) (30); index0++) {
				if (world instanceof ServerWorld) {
					// The template is looked up again on each pass; if it is null nothing is
					// placed, but x still advances, so the positions never shift.
					Template template = ((ServerWorld) world).func_184163_y()
							.func_200220_a(new ResourceLocation("faithfulbackrooms", "thenewmetrosides"));
					if (template != null) {
						template.func_237144_a_((ServerWorld) world, new BlockPos((changex), 33, 33),
								new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
								((World) world).field_73012_v);
					}
				}
				changex = (changex + 2);
			}
			// The second row starts at -1 and steps down by 2: -1, -3, ..., -59, so no template
			// origin falls between -1 and 48.
			changex = (-1);
			for (int index1 = 0; index1 < (int) (30); index1++) {
				if (world instanceof ServerWorld) {
					Template template = ((ServerWorld) world).func_184163_y()
							.func_200220_a(new ResourceLocation("faithfulbackrooms", "thenewmetrosides"));
					if (template != null) {
						template.func_237144_a_((ServerWorld) world, new BlockPos((changex), 33, 33),
								new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
								((World) world).field_73012_v);
					}
				}
				changex = (changex - 2);
			}

			//Phantom figure summoning
			if (world instanceof ServerWorld) {
				// The figure is spawned only inside the generation branch, together with the
				// structures. x is drawn between 2 and 35 and z between 26 and 28 at y 42, using
				// fresh Random instances. The next three calls pass zeros before the mob setup
				// with reason MOB_SUMMONED.
				Entity entityToSpawn = new PhantomFigureEntity.CustomEntity(PhantomFigureEntity.entity, (World) world);
				entityToSpawn.func_70012_b(MathHelper.func_76136_a(new Random(), 2, 35), (42), MathHelper.func_76136_a(new Random(), 26, 28), 0, 0);
				entityToSpawn.func_181013_g(0);
				entityToSpawn.func_70034_d(0);
				entityToSpawn.func_213293_j(0, 0, 0);
				if (entityToSpawn instanceof MobEntity)
					((MobEntity) entityToSpawn).func_213386_a(((ServerWorld) world), world.func_175649_E(entityToSpawn.func_233580_cy_()), SpawnReason.MOB_SUMMONED,
							(ILivingEntityData) null, (CompoundNBT) null);
				world.func_217376_c(entityToSpawn);
			}
		}

		//Wait
		new Object() {
			private int ticks = 0;
			private float waitTicks;
			private IWorld world;

			public void start(IWorld world, int waitTicks) {
				this.waitTicks = waitTicks;
				// Registering puts this instance on the Forge bus, so its tick method receives
				// server tick events until run removes it.
				MinecraftForge.EVENT_BUS.register(this);
				this.world = world;
			}

			@SubscribeEvent
			public void tick(TickEvent.ServerTickEvent event) {
				// Only the END phase is counted, so each server tick adds exactly one; the float
				// waitTicks is compared against the int counter.
				if (event.phase == TickEvent.Phase.END) {
					this.ticks += 1;
					if (this.ticks >= this.waitTicks)
						run();
				}
			}

			private void run() {
				MinecraftForge.EVENT_BUS.unregister(this);
			}
		}.start(world, (int) (40));

		{
			// Repeats the earlier move to (9, 42, 9), after generation and after the counter is
			// set up.
			Entity _ent = entity;
			_ent.func_70634_a((9), (42), (9));
			if (_ent instanceof ServerPlayerEntity) {
				((ServerPlayerEntity) _ent).field_71135_a.func_175089_a((9), (42), (9), _ent.field_70177_z, _ent.field_70125_A,
						Collections.emptySet());
			}
		}

		//Title
		if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null) {
			entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
					entity.func_195051_bN().func_197031_a().func_197033_a(4), ("/title @p subtitle {\"text\":\"Level 903\", " + "\"bold\":" + false + ", "
							+ "\"italic\":" + false + ", " + "\"color\":" + "\"" + "white" + "\"" + "}"));
		}
		if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null) {
			entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
					entity.func_195051_bN().func_197031_a().func_197033_a(4), ("title @p title {\"text\":\"" + "The Metro" + "\", " + "\"bold\":"
							+ true + ", " + "\"italic\":" + false + ", " + "\"color\":" + "\"" + "dark_blue" + "\"" + "}"));
		}
	}
}
