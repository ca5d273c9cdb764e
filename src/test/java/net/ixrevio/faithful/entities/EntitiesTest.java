/*
 * Checks the mod's creatures on a server that start() builds before each test: it loads the mods,
 * starts a server, adds one player and keeps the server's world. spawn() puts entities into that
 * world. One test walks the entity and item registries and compares the mod's entity names with
 * expected sets for spawn placement rules and spawn eggs. The other tests spawn single creatures,
 * then tick the server or call damage directly. They read back health, liveness, the world's
 * played sounds, dropped items and spawn lists.
 */
package net.ixrevio.faithful.entities;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.TreeSet;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.ixrevio.faithful.entity.FemaleDeathmothEntity;
import net.ixrevio.faithful.entity.HoundEntity;
import net.ixrevio.faithful.entity.PhantomFigureEntity;
import net.ixrevio.faithful.entity.ScratcherEntity;
import net.ixrevio.faithful.entity.SkinStealerEntity;
import net.ixrevio.faithful.entity.StalkerEntity;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.AreaEffectCloudEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.item.Item;
import net.minecraft.item.Items;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.registries.ForgeRegistries;

/** The mod's creatures as the loader joins them: registered, bound to renderers, and alive in a level as the server ticks. */
class EntitiesTest {
	/**
	 * Set afresh by start() before every test, and no test reassigns them.
	 */
	private MinecraftServer server;
	private ServerPlayerEntity player;
	private ServerWorld world;

	@BeforeEach
	void start() {
		// Mods load before the server starts, and the server exists before the player is added and
		// the world is taken from it.
		ModLoader.loadMods();
		server = ModLoader.startServer();
		player = server.addPlayer("Player"); // at 0.5, 64, 0.5 looking towards +z
		// This is the world spawn() fills and the one whose entity and sound lists the tests read.
		world = server.func_241755_D_();
	}

	/**
	 * Creates an entity of the type in the kept world, moves it to (x, y, z) and adds it to the
	 * world. The cast to T is unchecked, so a wrong T only fails where the caller assigns the
	 * result.
	 */
	private <T extends Entity> T spawn(EntityType<?> type, double x, double y, double z) {
		@SuppressWarnings("unchecked")
		T entity = (T) type.func_200721_a(world);
		entity.func_70012_b(x, y, z, 0, 0);
		world.func_217376_c(entity);
		return entity;
	}

	@Test
	void everyEntityIsRegisteredWithItsAttributesSpawnRulesEggAndRenderer() {
		// Sorted sets, so a failure message lists names in order.
		Set<String> types = new TreeSet<>(), withPlacement = new TreeSet<>(), withEgg = new TreeSet<>();
		for (EntityType<?> type : ForgeRegistries.ENTITIES.getValues()) {
			// Only types in the faithfulbackrooms namespace are checked.
			if (!type.getRegistryName().func_110624_b().equals("faithfulbackrooms"))
				continue;
			String name = type.getRegistryName().func_110623_a();
			types.add(name);
			// Only types whose fresh instance is a LivingEntity must have attributes. That
			// instance is created in the world but never added to it.
			if (type.func_200721_a(world) instanceof LivingEntity)
				assertTrue(GlobalEntityTypeAttributes.func_233837_b_(type), name + " has no attributes");
			assertNotNull(RenderingRegistry.getRenderFactory(type), name + " is bound to no renderer");
			// A factory merely being present is not enough; it must also build a renderer.
			assertNotNull(RenderingRegistry.getRenderFactory(type).createRenderFor(new EntityRendererManager()));
			if (EntitySpawnPlacementRegistry.isRegistered(type))
				withPlacement.add(name);
		}
		for (Item item : ForgeRegistries.ITEMS.getValues())
			if (item instanceof SpawnEggItem && item.getRegistryName().func_110624_b().equals("faithfulbackrooms")) {
				// The path of the entity type taken from the egg is the name the egg is filed
				// under, and the egg's own path must be that name plus _spawn_egg, e.g. hound
				// gives hound_spawn_egg.
				String name = ((SpawnEggItem) item).func_208076_b(null).getRegistryName().func_110623_a();
				assertEquals(name + "_spawn_egg", item.getRegistryName().func_110623_a());
				withEgg.add(name);
			}
		// containsAll, so further types may exist beyond these seventeen, while the next two sets
		// must match exactly.
		assertTrue(types.containsAll(Set.of("big_mouth", "death_moth", "female_deathmoth", "male_deathmoth", "entity_20", "faceling", "hound", "howler",
				"manilla_seat", "pinloc", "partygoer", "phantom_figure", "placeholder", "scratcher", "skin_stealer", "smiler", "stalker")), types.toString());
		// Nine names with placement rules; stalker, for one, has none.
		assertEquals(Set.of("death_moth", "faceling", "hound", "howler", "partygoer", "phantom_figure", "scratcher", "skin_stealer", "smiler"), withPlacement);
		// Thirteen eggs: manilla_seat, pinloc, placeholder and stalker have none.
		assertEquals(Set.of("big_mouth", "death_moth", "female_deathmoth", "male_deathmoth", "entity_20", "faceling", "hound", "howler", "partygoer",
				"phantom_figure", "scratcher", "skin_stealer", "smiler"), withEgg);
	}

	@Test
	void aStalkerHitsAPlayerFromBehindAtMostOnceInTenTicksAndVanishesWhenStaredAt() {
		// z 0.2 is 0.3 behind the player, who faces +z.
		LivingEntity behind = spawn(StalkerEntity.entity, 0.5, 64, 0.2);
		server.tick(25);
		// With at most one hit in ten ticks, 25 ticks allow hits at ticks 0, 10 and 20 at most,
		// hence one to three hits as the message says.
		assertTrue(player.func_110143_aJ() >= 11 && player.func_110143_aJ() <= 17, "hit from 1 to 3 times: " + player.func_110143_aJ());
		assertSame(player, ((StalkerEntity.CustomEntity) behind).func_70638_az());

		// Six blocks ahead on +z is in the player's sight; six blocks along +x is off to the side.
		Entity inSight = spawn(StalkerEntity.entity, 0.5, 64, 6.5);
		Entity outOfSight = spawn(StalkerEntity.entity, 6.5, 64, 0.5);
		server.tick();
		assertFalse(inSight.func_70089_S());
		// Besides not being alive, it must be gone from the world's entity list.
		assertFalse(world.getEntities().contains(inSight));
		assertTrue(outOfSight.func_70089_S());
	}

	@Test
	void aPhantomFigureFadesWithItsSoundWhenAPlayerComesNear() {
		// Twelve blocks ahead, it stays through 20 ticks.
		LivingEntity figure = spawn(PhantomFigureEntity.entity, 0.5, 64, 12.5);
		server.tick(20);
		assertTrue(figure.func_70089_S());
		// The player moves to z 6.5, six blocks from the figure, and a single tick must be enough
		// for it to fade.
		player.func_70634_a(0.5, 64, 6.5);
		server.tick();
		assertFalse(figure.func_70089_S());
		assertTrue(world.playedSounds.contains(new ResourceLocation("faithfulbackrooms:phantomfigure")), world.playedSounds.toString());
	}

	@Test
	void aDeathmothHurtAndKilledPlaysItsSoundsAndDropsAFeather() {
		LivingEntity moth = spawn(FemaleDeathmothEntity.entity, 3.5, 66, 3.5);
		// Each damage call must be accepted; two points leave 14.
		assertTrue(moth.func_70097_a(DamageSource.func_76365_a(player), 2));
		assertEquals(14, moth.func_110143_aJ());
		// playedSounds is compared as a whole ordered list, so exactly one sound so far.
		assertEquals(List.of(new ResourceLocation("entity.bee.hurt")), world.playedSounds);
		// Twenty more points kill it, and the death sound follows the hurt sound in the list.
		assertTrue(moth.func_70097_a(DamageSource.func_76365_a(player), 20));
		assertFalse(moth.func_70089_S());
		assertEquals(List.of(new ResourceLocation("entity.bee.hurt"), new ResourceLocation("entity.bee.death")), world.playedSounds);
		// An ItemEntity whose stack holds Items.field_151008_G must be among the world's entities.
		assertTrue(world.getEntities().stream().anyMatch(e -> e instanceof ItemEntity && ((ItemEntity) e).func_92059_d().func_77973_b() == Items.field_151008_G));
	}

	@Test
	void theImmunitiesTheFilesDeclareHold() {
		LivingEntity hound = spawn(HoundEntity.entity, 3.5, 64, 3.5);
		// Damage from a potion entity or an area effect cloud is refused, while direct damage from
		// the player goes through.
		assertFalse(hound.func_70097_a(DamageSource.func_76354_b(new PotionEntity(null, world), player), 6));
		assertFalse(hound.func_70097_a(DamageSource.func_76354_b(new AreaEffectCloudEntity(null, world), player), 6));
		assertTrue(hound.func_70097_a(DamageSource.func_76365_a(player), 6));

		// Stalker and phantom figure get identical checks, each spawned at -3.5, 64, -3.5.
		for (EntityType<?> type : new EntityType<?>[] { StalkerEntity.entity, PhantomFigureEntity.entity }) {
			LivingEntity ghost = spawn(type, -3.5, 64, -3.5);
			assertFalse(ghost.func_70097_a(DamageSource.func_76365_a(player), 6));
			assertFalse(ghost.func_70097_a(DamageSource.field_76379_h, 6));
			assertFalse(ghost.func_70097_a(DamageSource.func_76354_b(new PotionEntity(null, world), player), 6));
			// All three hits were refused, so 10 is the value it started with.
			assertEquals(10, ghost.func_110143_aJ());
			// DamageSource.field_76377_j is the one source here that gets through.
			assertTrue(ghost.func_70097_a(DamageSource.field_76377_j, 6));
		}
	}

	@Test
	void aScratcherSpawnsNaturallyOnlyNowAndThen() {
		// 20000 tries at 0, 64, 0, each with a fresh Random.
		int allowed = 0, tries = 20000;
		for (int i = 0; i < tries; i++)
			if (EntitySpawnPlacementRegistry.func_223515_a(ScratcherEntity.entity, world, SpawnReason.NATURAL, new BlockPos(0, 64, 0), new Random()))
				allowed++;
		assertEquals(EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, EntitySpawnPlacementRegistry.func_209344_a(ScratcherEntity.entity));
		// tries / 50 is 400, so the count must fall between 1 and 399. At one in 200 the
		// expectation is about 100.
		assertTrue(allowed > 0 && allowed < tries / 50, "1 in 200 expected, got " + allowed);
	}

	/**
	 * Reads, through the level's func_226691_t_ at BlockPos.field_177992_a, the spawner list for
	 * EntityClassification.MONSTER, and matches the type by identity.
	 */
	private boolean spawnsNaturallyIn(EntityType<?> type, String level) {
		return server.getWorld(level).func_226691_t_(BlockPos.field_177992_a).func_242433_b().func_242559_a(EntityClassification.MONSTER).stream()
				.anyMatch(spawner -> spawner.field_242588_c == type);
	}

	@Test
	void aSkinStealerSpawnsNaturallyInTheLevelsItsElementNamesAndNowhereElse() {
		assertTrue(spawnsNaturallyIn(SkinStealerEntity.entity, "faithfulbackrooms:level_2"));
		assertTrue(spawnsNaturallyIn(SkinStealerEntity.entity, "faithfulbackrooms:level_9"));
		// Level 1 stands for the levels that must not list the skin stealer.
		assertFalse(spawnsNaturallyIn(SkinStealerEntity.entity, "faithfulbackrooms:level_1"));
	}
}
