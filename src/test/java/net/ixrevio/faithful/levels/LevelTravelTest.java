/*
 * Drives travel between the mod's levels through server commands and ticks. It covers the noclip
 * command with a level number, the generate command, a portal block placed under the player, and
 * the per-tick check on players below a level's floor. run() sends each command from the player's
 * own command source, so tp and execute-in act on that player. level() reads the id of the
 * player's current world, which most assertions compare. Each test starts on a fresh server with
 * the player in the overworld.
 */
package net.ixrevio.faithful.levels;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.ixrevio.faithful.FaithfulbackroomsModVariables;
import net.ixrevio.faithful.block.HubGlobalPortalBlock;
import net.ixrevio.faithful.block.Radius1InternalBlock;
import net.ixrevio.faithful.block.Radius1spawnBlock;
import net.ixrevio.faithful.block.Radius4aBlock;
import net.ixrevio.faithful.block.Radius5CorridorBlock;
import net.ixrevio.faithful.block.Radius5Rooms2Block;
import net.ixrevio.faithful.block.Radius5RoomsBlock;
import net.minecraft.block.Block;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.potion.Effects;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.ModLoader;

/** Players travel between the levels the mod ships as data: by command, on arrival, through portals, by the level timers. */
class LevelTravelTest {
	private final MinecraftServer server = ModLoader.startServer();
	private final ServerPlayerEntity player = server.addPlayer("Player");

	private int run(String command) {
		return server.func_195571_aL().func_197059_a(player.func_195051_bN().func_197033_a(4), command);
	}

	private String level() {
		return player.field_70170_p.func_234923_W_().func_240901_a_().toString();
	}

	/**
	 * Reads the block type at one position, for comparison with the mod's block singletons.
	 */
	private static Block at(World world, int x, int y, int z) {
		return world.func_180495_p(new BlockPos(x, y, z)).func_177230_c();
	}

	@Test
	void noclipCommandMovesThePlayerToTheLevelOfItsNumberAndOtherNumbersMoveNobody() {
		// 13 goes first. With no branch for it, the player must still be in the overworld at y 64,
		// which also pins the starting height.
		run("noclip 13");
		assertEquals("minecraft:overworld", level(), "no branch for 13");
		assertEquals(64, player.func_226278_cu_());
		run("noclip 2");
		assertEquals("faithfulbackrooms:level_2", level());
		assertEquals(55, player.func_226278_cu_());
		run("noclip 1006");
		assertEquals("faithfulbackrooms:level_fun", level());
		assertEquals(105, player.func_226278_cu_(), "level fun's enter procedure places the player");
		assertTrue(player.titles.stream().anyMatch(t -> t.contains("Level Fun")), player.titles.toString());
		run("noclip 10");
		assertEquals("faithfulbackrooms:level_10", level());
		assertEquals(67, player.func_226278_cu_(), "level 10's enter procedure stands the player two above the grass of its flat layers");
	}

	@Test
	void enteringLevel5GivesItsEffectsAndPlacesItsSpawnGenerators() {
		run("noclip 5");
		ServerWorld level5 = server.getWorld("faithfulbackrooms:level_5");
		// No tick runs between the command and these checks, so the move, the effects and the
		// generator blocks must all happen within the command itself.
		assertEquals(level5, player.field_70170_p);
		assertEquals(4, player.func_226277_ct_());
		assertEquals(54, player.func_226278_cu_());
		assertTrue(player.func_70644_a(Effects.field_76431_k) && player.func_70644_a(Effects.field_76440_q), "nausea and blindness");
		assertEquals(Radius5CorridorBlock.block, at(level5, -32, 66, 0));
		assertEquals(Radius5RoomsBlock.block, at(level5, -24, 66, 0));
		assertEquals(Radius5Rooms2Block.block, at(level5, -33, 66, 0));
		// orElse(null) means a player without the capability fails here with a
		// NullPointerException, not an assertion failure.
		assertTrue(player.getCapability(FaithfulbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null).l0counting);
	}

	@Test
	void walkingIntoTheHubPortalInLevel1LeadsBackToLevel0() {
		run("execute in faithfulbackrooms:level_1 run tp 0.5 55 0.5");
		// The portal block is set where the player stands after the teleport, and a single tick
		// must be enough to send the player on.
		player.field_70170_p.func_180501_a(new BlockPos(0, 55, 0), HubGlobalPortalBlock.block.func_176223_P(), 3);
		server.tick();
		assertEquals("faithfulbackrooms:level_0", level());
	}

	@Test
	void theGenerateCommandStartsTheGeneratorOfTheLevelsBiome() {
		run("execute in faithfulbackrooms:level_1 run generate");
		run("execute in faithfulbackrooms:level_1_corridor run generate");
		run("execute in faithfulbackrooms:level_4 run generate");
		// Plain generate runs in the overworld. Its biome has no branch, so the overworld must end
		// up with no placed blocks.
		run("generate");
		assertEquals(Radius1spawnBlock.block, at(server.getWorld("faithfulbackrooms:level_1"), 0, 66, 0));
		assertEquals(Radius1InternalBlock.block, at(server.getWorld("faithfulbackrooms:level_1_corridor"), 0, 66, 0), "level_1_corridors_biome");
		assertEquals(Radius4aBlock.block, at(server.getWorld("faithfulbackrooms:level_4"), 0, 66, 0), "the biome element's level_4_biome");
		assertTrue(server.func_241755_D_().getBlocks().isEmpty(), "the overworld's biome has no branch");
	}

	@Test
	void theLowerthanTimerLiftsPlayersBelowTheFloorOfALevelAndDropsTheElevatorShaftIntoLevel0() {
		// The same y of 40 is tried in two worlds. In the overworld the vertical motion stays 0
		// after one tick, but in level 2 it becomes 0.6.
		run("tp 0.5 40 0.5");
		server.tick();
		assertEquals(0, player.func_213322_ci().field_72448_b, "not in the overworld");
		run("execute in faithfulbackrooms:level_2 run tp 0.5 40 0.5");
		server.tick();
		assertEquals(0.6, player.func_213322_ci().field_72448_b, 1e-9);
		// In the elevator shaft, y -1 sends the player to level 0 instead of lifting them.
		run("execute in faithfulbackrooms:elevator_shaft run tp 0.5 -1 0.5");
		server.tick();
		assertEquals("faithfulbackrooms:level_0", level());
	}
}
