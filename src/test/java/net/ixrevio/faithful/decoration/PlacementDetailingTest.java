/*
 * Starts a loaded server with one player before each test, puts decorating blocks into chosen
 * worlds and checks what ends up at and around them. A silver block becomes one of ten furniture
 * blocks, but only in level_1. A shop fridge gets a top facing its way, and yellow wallpaper gets
 * outward-facing skirting boards after 20 ticks. Shop shelves fill with shop items as random ticks
 * reach them.
 */
package net.ixrevio.faithful.decoration;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.ixrevio.faithful.block.BrownCabinetBlock;
import net.ixrevio.faithful.block.BrownWardrobeBlock;
import net.ixrevio.faithful.block.CoffeeTableBlock;
import net.ixrevio.faithful.block.CrateBlock;
import net.ixrevio.faithful.block.GeneratorBlock;
import net.ixrevio.faithful.block.GrayWardobeBlock;
import net.ixrevio.faithful.block.LightSkirtingBoardBlock;
import net.ixrevio.faithful.block.ManillaChairBlock;
import net.ixrevio.faithful.block.ModernTVBlock;
import net.ixrevio.faithful.block.MoistSofaBlock;
import net.ixrevio.faithful.block.ShopFridgeBlock;
import net.ixrevio.faithful.block.ShopFridgeTopBlock;
import net.ixrevio.faithful.block.ShopItem1Block;
import net.ixrevio.faithful.block.ShopItem2Block;
import net.ixrevio.faithful.block.ShopItem3Block;
import net.ixrevio.faithful.block.ShopShelfBlock;
import net.ixrevio.faithful.block.SilverBlockBlock;
import net.ixrevio.faithful.block.TVBlock;
import net.ixrevio.faithful.block.YellowWallpaperBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.ModLoader;

/** Placing a decorating block details the blocks around it as its block-added procedure says. */
class PlacementDetailingTest {
	private MinecraftServer server;

	@BeforeEach
	void start() {
		ModLoader.loadMods();
		server = ModLoader.startServer();
		// A player is added so that nearby sections receive the random ticks the shelf test
		// depends on.
		server.addPlayer("Player");
	}

	@Test
	void aSilverBlockInLevel1BecomesFurnitureAndStaysSilverElsewhere() {
		// Any of these ten blocks passes; which one appears is not fixed.
		List<Block> furniture = Arrays.asList(GeneratorBlock.block, ManillaChairBlock.block, CoffeeTableBlock.block, GrayWardobeBlock.block, CrateBlock.block,
				BrownCabinetBlock.block, BrownWardrobeBlock.block, TVBlock.block, ModernTVBlock.block, MoistSofaBlock.block);
		ServerWorld level1 = server.getWorld("faithfulbackrooms:level_1");
		BlockPos pos = new BlockPos(3, 55, 3);
		level1.func_180501_a(pos, SilverBlockBlock.block.func_176223_P(), 3);
		Block placed = level1.func_180495_p(pos).func_177230_c();
		// Read right after placement, so the swap must happen while the block is placed, not on a
		// later tick.
		assertTrue(furniture.contains(placed), "silver block became " + placed);

		ServerWorld level2 = server.getWorld("faithfulbackrooms:level_2");
		// The same position in level_2 must keep the silver block, so the swap depends on the
		// world it is placed in.
		level2.func_180501_a(pos, SilverBlockBlock.block.func_176223_P(), 3);
		assertEquals(SilverBlockBlock.block, level2.func_180495_p(pos).func_177230_c());
	}

	@Test
	void aShopFridgeGetsItsTopFacingTheSameWay() {
		ServerWorld world = server.func_241755_D_();
		BlockPos pos = new BlockPos(10, 60, 10);
		// Placed facing EAST; the top, one block higher, must carry the same FACING.
		world.func_180501_a(pos, ShopFridgeBlock.block.func_176223_P().func_206870_a(ShopFridgeBlock.CustomBlock.FACING, Direction.EAST), 3);
		BlockState top = world.func_180495_p(pos.func_177984_a());
		assertEquals(ShopFridgeTopBlock.block, top.func_177230_c());
		assertEquals(Direction.EAST, top.func_177229_b(ShopFridgeTopBlock.CustomBlock.FACING));
	}

	@Test
	void yellowWallpaperOnLevel0FloorGetsSkirtingBoardsFacingOutASecondLater() {
		ServerWorld level0 = server.getWorld("faithfulbackrooms:level_0");
		BlockPos pos = new BlockPos(0, 52, 0);
		// raised sits one block higher, at y 53, to show boards are only added around wallpaper at
		// y 52.
		BlockPos raised = new BlockPos(8, 53, 8);
		level0.func_180501_a(pos, YellowWallpaperBlock.block.func_176223_P(), 3);
		level0.func_180501_a(raised, YellowWallpaperBlock.block.func_176223_P(), 3);
		// 19 ticks now and 1 more below make 20; no board may exist after 19, and all four must
		// exist after 20.
		server.tick(19);
		assertTrue(level0.func_180495_p(pos.func_177972_a(Direction.NORTH)).func_196958_f(), "nothing before 20 ticks");
		server.tick(1);
		for (Direction side : new Direction[]{Direction.NORTH, Direction.SOUTH, Direction.EAST, Direction.WEST}) {
			BlockState board = level0.func_180495_p(pos.func_177972_a(side));
			assertEquals(LightSkirtingBoardBlock.block, board.func_177230_c(), side.toString());
			// Each board faces the side it was put on, so the north board faces NORTH, and so on
			// for the others.
			assertEquals(side, board.func_177229_b(LightSkirtingBoardBlock.CustomBlock.FACING));
			assertTrue(level0.func_180495_p(raised.func_177972_a(side)).func_196958_f(), "only the floor row at y 52 is skirted");
		}
	}

	@Test
	void shopShelvesFillThemselvesAsTheServerTicks() {
		ServerWorld world = server.func_241755_D_();
		// a layer of shelves in one section beside the player: 3 random ticks a section each tick, and a shelf fills 1 tick in 50
		for (int x = 0; x < 16; x++)
			for (int z = 0; z < 16; z++)
				world.func_180501_a(new BlockPos(x, 64, z), ShopShelfBlock.block.func_176223_P(), 3);
		List<Block> items = Arrays.asList(ShopItem1Block.block, ShopItem2Block.block, ShopItem3Block.block);
		// Stops as soon as any block appears off y 64, or after 5000 ticks; the 256 shelves fill 1
		// of the 4096 positions in every 16 of their section, so about 3 × 1/16 × 1/50 = 3/800
		// fills are expected per tick, roughly one every 267 ticks.
		for (int tick = 0; tick < 5000 && world.getBlocks().keySet().stream().allMatch(pos -> pos.func_177956_o() == 64); tick++)
			server.tick();
		// Collects everything at y 65, the layer just above the shelves; every entry there must be
		// one of the three shop items.
		List<Block> above = world.getBlocks().entrySet().stream().filter(e -> e.getKey().func_177956_o() == 65).map(e -> e.getValue().func_177230_c())
				.collect(Collectors.toList());
		assertFalse(above.isEmpty(), "no shelf filled itself");
		assertTrue(items.containsAll(above), above.toString());
	}
}
