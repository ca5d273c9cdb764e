/*
 * Starts a server with one player for each test instance, places generator blocks in its world,
 * ticks the server and reads blocks back along with the room names in the requested list of
 * server.func_240792_aT_(). A tick-driven generator turns into a barrier, puts successor
 * generators at fixed offsets and asks for one level 2 room. A placer acts the moment it is
 * placed. A game rule, or no player within 64 blocks, holds generation back. at() and
 * assertLevel2Spread() hold the reads the tests share.
 */
package net.ixrevio.faithful.generation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.ixrevio.faithful.block.Radius2Block;
import net.ixrevio.faithful.block.Radius5BoilerRoom2Block;
import net.ixrevio.faithful.block.Radius5BoilerRoomBlock;
import net.ixrevio.faithful.block.Radius5CorridorBlock;
import net.ixrevio.faithful.block.Radius5StairwayBlock;
import net.ixrevio.faithful.block.Radius6p1Block;
import net.ixrevio.faithful.block.Radius6p2Block;
import net.ixrevio.faithful.world.FbgenerationGameRule;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.ModLoader;

/** Generator blocks build a level around the player: placed in a level, they run their procedure and spread. */
class LevelGenerationTest {
	/**
	 * The room paths a level 2 generator may ask for; the generate command test also uses it.
	 */
	private static final List<String> LEVEL2_ROOMS = List.of("l2a", "l2b", "l2c", "l2d", "l2f", "l2e1", "level1exit");

	/**
	 * Field initialisers run for each test instance, so every test gets its own server, and the
	 * player joins before the world is taken.
	 */
	private final MinecraftServer server = ModLoader.startServer();
	private final ServerPlayerEntity player = server.addPlayer("Player");
	private final ServerWorld world = server.func_241755_D_();

	private Block at(int x, int y, int z) {
		return world.func_180495_p(new BlockPos(x, y, z)).func_177230_c();
	}

	/**
	 * Checks one generator's finished spread: a barrier in its place, successors 12 away along x
	 * and 6 away along z on both sides, and exactly one room request in all. It must therefore run
	 * before any other generator has.
	 */
	private void assertLevel2Spread(int x, int y, int z) {
		assertEquals(Blocks.field_180401_cv, at(x, y, z), "the generator turns into a barrier");
		assertEquals(Radius2Block.block, at(x + 12, y, z));
		assertEquals(Radius2Block.block, at(x - 12, y, z));
		assertEquals(Radius2Block.block, at(x, y, z + 6));
		assertEquals(Radius2Block.block, at(x, y, z - 6));
		List<ResourceLocation> asked = server.func_240792_aT_().requested;
		assertEquals(1, asked.size(), "one room per generator: " + asked);
		assertEquals("faithfulbackrooms", asked.get(0).func_110624_b());
		assertTrue(LEVEL2_ROOMS.contains(asked.get(0).func_110623_a()), asked.toString());
	}

	@Test
	void aGeneratorPlacesItsRoomAndSpreadsItsSuccessorsOnItsTick() {
		world.func_180501_a(new BlockPos(0, 70, 0), Radius2Block.block.func_176223_P(), 3);
		// Nine ticks leave it untouched and the tenth runs it, so the delay is ten ticks from
		// placement.
		server.tick(9);
		assertEquals(Radius2Block.block, at(0, 70, 0), "nothing before its update tick");
		server.tick(1);
		assertLevel2Spread(0, 70, 0);
		// Ten more ticks let the successor at +12 run, placing a generator at +24 without
		// overwriting the barrier 12 behind it.
		server.tick(10);
		assertEquals(Blocks.field_180401_cv, at(12, 70, 0), "the successors generate in turn");
		assertEquals(Radius2Block.block, at(24, 70, 0));
		assertEquals(Blocks.field_180401_cv, at(0, 70, 0), "and do not spread back over a barrier");
	}

	@Test
	void withTheGenerationRuleOffNothingIsPlaced() {
		// The rule is turned off before placing. Forty ticks, four times the delay, still leave
		// the generator, Blocks.field_150350_a at +12 and no request.
		server.getGameRules().func_223585_a(FbgenerationGameRule.gamerule).func_223570_a(false, server);
		world.func_180501_a(new BlockPos(0, 70, 0), Radius2Block.block.func_176223_P(), 3);
		server.tick(40);
		assertEquals(Radius2Block.block, at(0, 70, 0));
		assertEquals(Blocks.field_150350_a, at(12, 70, 0));
		assertTrue(server.func_240792_aT_().requested.isEmpty());
	}

	@Test
	void aGeneratorWaitsUntilAPlayerComesWithin64Blocks() {
		// At x 100 the generator is beyond 64 blocks of the player, who has not moved yet.
		world.func_180501_a(new BlockPos(100, 70, 0), Radius2Block.block.func_176223_P(), 3);
		server.tick(40);
		assertEquals(Radius2Block.block, at(100, 70, 0), "no player near: nothing is placed");
		assertEquals(Blocks.field_150350_a, at(112, 70, 0));
		assertTrue(server.func_240792_aT_().requested.isEmpty());
		// At x 60 the player is 40 blocks from the generator, within 64, and ten ticks then finish
		// its spread.
		player.func_70634_a(60, 70, 0);
		server.tick(10);
		assertLevel2Spread(100, 70, 0);
	}

	@Test
	void aPlacerRunsAsSoonAsItIsPlaced() {
		// No tick follows: by the first check the placer has already run, leaving a barrier,
		// Radius6p2 generators 16 away on all four sides and one room whose path starts with l6.
		world.func_180501_a(new BlockPos(0, 70, 0), Radius6p1Block.block.func_176223_P(), 3);
		assertEquals(Blocks.field_180401_cv, at(0, 70, 0));
		assertEquals(Radius6p2Block.block, at(16, 70, 0));
		assertEquals(Radius6p2Block.block, at(-16, 70, 0));
		assertEquals(Radius6p2Block.block, at(0, 70, 16));
		assertEquals(Radius6p2Block.block, at(0, 70, -16));
		assertEquals(1, server.func_240792_aT_().requested.size());
		assertTrue(server.func_240792_aT_().requested.get(0).func_110623_a().startsWith("l6"));
	}

	@Test
	void aLevel5CorridorThatBuildsAStairwayLeavesItsBoilerRoomsStanding() {
		// Repeats, at most 1000 times, until a stairway stands 7 above the corridor. Each round
		// clears z -20, 0 and 20 first, so leftovers from a failed round are not mistaken for
		// results.
		for (int tries = 0; tries < 1000 && at(0, 77, 0) != Radius5StairwayBlock.block; tries++) {
			for (int z = -20; z <= 20; z += 20)
				world.func_180501_a(new BlockPos(0, 70, z), Blocks.field_150350_a.func_176223_P(), 3);
			world.func_180501_a(new BlockPos(0, 70, 0), Radius5CorridorBlock.block.func_176223_P(), 3);
			server.tick(10);
		}
		assertEquals(Radius5StairwayBlock.block, at(0, 77, 0), "a stairway in 1000 corridors");
		// The boiler rooms from the round that built the stairway must still stand at z 20 and
		// -20.
		assertEquals(Radius5BoilerRoomBlock.block, at(0, 70, 20));
		assertEquals(Radius5BoilerRoom2Block.block, at(0, 70, -20));
	}

	@Test
	void theGenerateCommandTypedInALevelStartsThatLevelsGeneration() {
		// Both commands run with the source from func_197033_a(4). noclip 2 comes first, so
		// generate is typed in level 2.
		server.func_195571_aL().func_197059_a(player.func_195051_bN().func_197033_a(4), "noclip 2");
		server.func_195571_aL().func_197059_a(player.func_195051_bN().func_197033_a(4), "generate");
		server.tick(40);
		ServerWorld level2 = server.getWorld("faithfulbackrooms:level_2");
		// y 66 at the origin of level_2 held the spawn generator, now a barrier.
		assertEquals(Blocks.field_180401_cv, level2.func_180495_p(new BlockPos(0, 66, 0)).func_177230_c(), "the spawn generator ran");
		assertTrue(level2.getBlocks().values().stream().anyMatch(state -> state.func_177230_c() == Radius2Block.block), "its successors stand");
		List<ResourceLocation> asked = server.func_240792_aT_().requested;
		// More than one request, each with a level 2 room path; the namespace is not checked here.
		assertTrue(asked.size() > 1 && asked.stream().allMatch(room -> LEVEL2_ROOMS.contains(room.func_110623_a())), asked.toString());
	}
}
