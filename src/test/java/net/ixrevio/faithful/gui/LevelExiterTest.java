/*
 * Starts a server for each test instance and makes sure every destination level exists. press()
 * then builds a test level with the chosen biome, moves the player there, right-clicks a level
 * exiter and sends a ButtonPressedMessage through the mod's packet handler. The level path the
 * player ends in is compared with the level each biome should lead to. Per the assertion messages,
 * button 0 is Proceed and button 1 the other exit.
 */
package net.ixrevio.faithful.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Set;

import org.junit.jupiter.api.Test;

import net.ixrevio.faithful.FaithfulbackroomsMod;
import net.ixrevio.faithful.FaithfulbackroomsModVariables;
import net.ixrevio.faithful.block.LevelExiterBlock;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.network.simple.SimpleChannel;

/** The level exiter's screen: its two buttons send the player on to the level the biome it stands in leads to. */
class LevelExiterTest {
	/**
	 * Next to 0 60 0, where the player is teleported.
	 */
	private static final BlockPos POS = new BlockPos(1, 60, 1);
	/**
	 * Levels a press may move the player to; the constructor creates any that are missing, with
	 * the plains biome.
	 */
	private static final String[] DESTINATIONS = {"level_0", "level_1", "level_2", "level_3", "level_4", "level_5", "level_7", "level_9",
			"level_11", "level_114", "level_188", "level_0p_2", "level_5_lobby", "level_fun", "the_hub", "the_metro", "the_poolrooms",
			"maintenance_tunnels"};

	private final MinecraftServer server = ModLoader.startServer();
	private final ServerPlayerEntity player = server.addPlayer("Player");

	/**
	 * Runs after the field initialisers, so the server exists, and levels that are already present
	 * are left alone.
	 */
	LevelExiterTest() {
		for (String d : DESTINATIONS)
			if (server.getWorld("faithfulbackrooms:" + d) == null)
				server.createWorld(RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("faithfulbackrooms", d)),
						ModLoader.biome(new ResourceLocation("minecraft", "plains")));
	}

	/** Stands the player in a level of that biome, right-clicks an exiter there and presses the button; the level the player is in then. */
	private String press(int button, String biome) {
		// Test levels are named gui7test: plus the biome path, created once and reused by later
		// presses with that biome.
		String level = "gui7test:" + biome;
		if (server.getWorld(level) == null)
			server.createWorld(RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation(level)),
					ModLoader.biome(new ResourceLocation("faithfulbackrooms", biome)));
		// The tp runs through execute in the test level, moving the player there before the exiter
		// is placed.
		server.func_195571_aL().func_197059_a(player.func_195051_bN().func_197033_a(4), "execute in " + level + " run tp 0 60 0");
		ServerWorld world = server.getWorld(level);
		world.func_180501_a(POS, LevelExiterBlock.block.func_176223_P(), 3);
		world.func_180495_p(POS).func_177230_c().func_225533_a_(world.func_180495_p(POS), world, POS, player, Hand.MAIN_HAND,
				new BlockRayTraceResult(Vector3d.field_186680_a, Direction.UP, POS, false));
		assertTrue(player.field_71070_bA instanceof ExiterGui.GuiContainerMod, "the exiter opens its screen");
		// Set before the send that follows, pointing the channel at this player.
		SimpleChannel.clientPlayer = player;
		FaithfulbackroomsMod.PACKET_HANDLER.sendToServer(new ExiterGui.ButtonPressedMessage(button, POS.func_177958_n(), POS.func_177956_o(), POS.func_177952_p()));
		// Only the path is returned, so the namespace is lost; the last check of
		// eachBiomeLeadsToItsLevel adds the test prefix back to tell the test level apart.
		return player.field_70170_p.func_234923_W_().func_240901_a_().func_110623_a();
	}

	@Test
	void itsButtonsMoveThePlayerOnByTheLevelsBiome() {
		// Both buttons in the level 1 biome: Proceed leads to level_2, the other exit to the_hub.
		assertEquals("level_2", press(0, "level_1_biome"));
		assertEquals("the_hub", press(1, "level_1_biome"));
	}

	@Test
	void eachBiomeLeadsToItsLevel() {
		// (not here: the level 9 biomes, which lead to levels 10 and 8, whose arrival looks for grass to stand on, and a level
		// without terrain has none)
		String[] pairs = {"level_0_dark_zone", "level_1", "level_0_biome", "level_1", "level_0p_2_biome", "level_0", "level_2_biome", "level_3",
				"level_3_biome", "level_4", "level_4_biome", "level_5", "level_5_biome", "the_poolrooms", "level_6p_1_biome", "level_7", "level_188_biome", "the_hub", "level_279_biome", "level_4",
				"the_poolrooms_biome", "level_0p_2", "level_fun_biome", "level_0", "level_114_biome", "level_4", "level_11_biome_1", "level_fun",
				"the_metro_biome", "level_2"};
		for (int i = 0; i < pairs.length; i += 2)
			assertEquals(pairs[i + 1], press(0, pairs[i]), "Proceed in " + pairs[i]);
		// The hub and the maintenance tunnels can lead to several levels, so only membership is
		// checked.
		assertTrue(Set.of("level_0", "level_1", "the_metro", "level_5_lobby", "level_4", "level_188").contains(press(0, "the_hub_biome")));
		assertTrue(Set.of("level_11", "level_9", "level_3").contains(press(0, "maintenance_tunnels_biome")));
		// After the maintenance tunnels press, the player's level11customexit variable must be
		// true.
		assertTrue(player.getCapability(FaithfulbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null).level11customexit);
		String[] second = {"the_hub_biome", "maintenance_tunnels", "level_0_biome", "level_0p_2", "level_5_biome", "level_4", "level_6p_1_biome",
				"level_0p_2", "level_279_biome", "level_114"};
		for (int i = 0; i < second.length; i += 2)
			assertEquals(second[i + 1], press(1, second[i]), "Other exit in " + second[i]);
		// With no other exit, the player stays in the test level; the prefix keeps this from
		// matching level_2.
		assertEquals("gui7test:level_2_biome", "gui7test:" + press(1, "level_2_biome"), "no other exit there");
	}
}
