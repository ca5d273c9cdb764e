/*
 * Each test loads the mods, starts a fresh server with one player and reads its world before the
 * test runs. The tests place mod blocks in that world and drive the player against them. They then
 * check the blocks that result, as well as sounds, the advancement, dimension changes, health,
 * air, motion and effects. rightClick and facing build the inputs for block activation.
 * levelsEnteredWhileWalkingInto teleports the player into a level, puts a block against them,
 * ticks once and returns the dimension ids seen by a temporary event listener.
 */
package net.ixrevio.faithful.decoration;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.ixrevio.faithful.block.BallPitBlock;
import net.ixrevio.faithful.block.BlackBlock;
import net.ixrevio.faithful.block.BrokenComputerBlock;
import net.ixrevio.faithful.block.CeilingLightBlock;
import net.ixrevio.faithful.block.CeilingLightOffBlock;
import net.ixrevio.faithful.block.GlitchedGrassBlock;
import net.ixrevio.faithful.block.LightSwitchBlock;
import net.ixrevio.faithful.block.OldComputerOnBlock;
import net.ixrevio.faithful.block.PassingTrainBricksBlock;
import net.ixrevio.faithful.block.RadioactiveFluidBlock;
import net.ixrevio.faithful.block.RedSleepingBagBottomBlock;
import net.ixrevio.faithful.block.RedSleepingBagTopBlock;
import net.ixrevio.faithful.item.ElectronicRepairKitItem;
import net.ixrevio.faithful.item.RedSleepingBagItem;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.potion.Effects;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.fml.ModLoader;

/** A player right-clicking the switches and computers, and walking into or onto the blocks that act on entities. */
class BlockInteractionTest {
	private MinecraftServer server;
	private ServerPlayerEntity player;
	private ServerWorld world;

	/**
	 * Runs before every test, so no test sees blocks, players or listeners left by another; the
	 * world is taken from the server only after the player joins.
	 */
	@BeforeEach
	void start() {
		ModLoader.loadMods();
		server = ModLoader.startServer();
		player = server.addPlayer("Player");
		world = server.func_241755_D_();
	}

	private void rightClick(World world, BlockPos pos) {
		BlockState state = world.func_180495_p(pos);
		// Calls the block's own activation method directly with the stored player and main hand.
		// The hit vector is centred on x and y but left at the block's edge on z, and the face is
		// NORTH whatever way the block is turned.
		state.func_177230_c().func_225533_a_(state, world, pos, player, Hand.MAIN_HAND, new BlockRayTraceResult(new Vector3d(pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5, pos.func_177952_p()), Direction.NORTH, pos, false));
	}

	private BlockState facing(Block block, net.minecraft.state.DirectionProperty property, Direction direction) {
		// Starts from the block's default state and changes only the given property, so every
		// other property keeps its default.
		return block.func_176223_P().func_206870_a(property, direction);
	}

	@Test
	void aLightSwitchTurnsTheCeilingLightsItFindsOffAndOnAgainAndGrantsItsAdvancement() {
		// The switch faces north (toward negative z), so light at dz = -2 is in front of it while
		// farLight at dz = +3 lies behind it.
		BlockPos light = new BlockPos(2, 63, -2), farLight = new BlockPos(2, 63, 3);
		world.func_180501_a(new BlockPos(0, 60, 0), facing(LightSwitchBlock.block, LightSwitchBlock.CustomBlock.FACING, Direction.NORTH), 3);
		world.func_180501_a(light, CeilingLightBlock.block.func_176223_P(), 3);
		world.func_180501_a(farLight, CeilingLightBlock.block.func_176223_P(), 3);
		rightClick(world, new BlockPos(0, 60, 0));
		assertEquals(CeilingLightOffBlock.block, world.func_180495_p(light).func_177230_c());
		assertEquals(CeilingLightBlock.block, world.func_180495_p(farLight).func_177230_c(), "a light behind the switch is not reached");
		assertTrue(world.playedSounds.contains(new ResourceLocation("block.lever.click")));
		assertTrue(player.func_192039_O().func_192747_a(server.func_191949_aK().func_192778_a(new ResourceLocation("faithfulbackrooms:light_switch_advancement"))).func_192105_a(),
				"the switch grants its advancement");
		// A second click turns the same light back on, so the switch toggles rather than only
		// switching off.
		rightClick(world, new BlockPos(0, 60, 0));
		assertEquals(CeilingLightBlock.block, world.func_180495_p(light).func_177230_c());
	}

	@Test
	void aLightSwitchReachesTheLightsOnTheSideItFaces() {
		// With the switch facing east, eastLight at dx = +4 is found and lit, while northLight at
		// dz = -4 is outside the searched side and stays off.
		BlockPos switchPos = new BlockPos(0, 60, 0), eastLight = new BlockPos(4, 62, 2), northLight = new BlockPos(-1, 62, -4);
		world.func_180501_a(switchPos, facing(LightSwitchBlock.block, LightSwitchBlock.CustomBlock.FACING, Direction.EAST), 3);
		world.func_180501_a(eastLight, CeilingLightOffBlock.block.func_176223_P(), 3);
		world.func_180501_a(northLight, CeilingLightOffBlock.block.func_176223_P(), 3);
		rightClick(world, switchPos);
		assertEquals(CeilingLightBlock.block, world.func_180495_p(eastLight).func_177230_c());
		assertEquals(CeilingLightOffBlock.block, world.func_180495_p(northLight).func_177230_c());
	}

	private List<String> levelsEnteredWhileWalkingInto(String level, Block block) {
		// The command source is raised to permission level 4 so the execute and teleport are
		// allowed; 5.5 and 5.5 put the player at the centre of block column (5, 5).
		server.func_195571_aL().func_197059_a(player.func_195051_bN().func_197033_a(4), "execute in " + level + " run teleport 5.5 52 5.5");
		List<String> entered = new ArrayList<>();
		Consumer<PlayerEvent.PlayerChangedDimensionEvent> listener = e -> entered.add(e.getTo().func_240901_a_().toString());
		// The listener records the target dimension's id as a string, such as
		// "faithfulbackrooms:level_4_lobby".
		MinecraftForge.EVENT_BUS.addListener(EventPriority.NORMAL, false, PlayerEvent.PlayerChangedDimensionEvent.class, listener);
		// The block goes one above the player's block position, the same up step the sleeping bag
		// test relies on, so the player stands inside it.
		player.field_70170_p.func_180501_a(player.func_233580_cy_().func_177984_a(), block.func_176223_P(), 3);
		server.tick(1);
		// Unregistering after the single tick keeps listeners from earlier calls from adding to
		// lists that were already returned.
		MinecraftForge.EVENT_BUS.unregister(listener);
		return entered;
	}

	@Test
	void aPlayerWalkingIntoABlackBlockOnLevel3IsMovedOnceToTheLevel4Lobby() {
		// A list of exactly one entry shows the block sends the player once in that tick, not
		// again from the lobby; the player ends at (0, 55, 0).
		assertEquals(List.of("faithfulbackrooms:level_4_lobby"), levelsEnteredWhileWalkingInto("faithfulbackrooms:level_3", BlackBlock.block));
		assertEquals(new BlockPos(0, 55, 0), player.func_233580_cy_());
	}

	@Test
	void aPlayerWalkingIntoABlackBlockOnLevel6IsMovedToLevel7OrNowAndThenToLevel6p1() {
		List<String> entered = new ArrayList<>();
		// Each pass asserts exactly one dimension change, so the cap of 300 entries also caps the
		// loop at 300 walks while it waits to see both destinations.
		while (entered.size() < 300 && !(entered.contains("faithfulbackrooms:level_7") && entered.contains("faithfulbackrooms:level_6p_1"))) {
			List<String> levels = levelsEnteredWhileWalkingInto("faithfulbackrooms:level_6", BlackBlock.block);
			assertEquals(1, levels.size(), levels.toString());
			entered.addAll(levels);
		}
		assertTrue(entered.contains("faithfulbackrooms:level_7") && entered.contains("faithfulbackrooms:level_6p_1"), Set.copyOf(entered).toString());
	}

	@Test
	void aPlayerWalkingIntoGlitchedGrassNoclipsIntoLevel0AndItsEnterProcedureRuns() {
		assertEquals(List.of("faithfulbackrooms:level_0"), levelsEnteredWhileWalkingInto("minecraft:overworld", GlitchedGrassBlock.block));
		// The enter procedure is observed only through a title sent to the player containing
		// "Level 0".
		assertTrue(player.titles.stream().anyMatch(t -> t.contains("Level 0")), player.titles.toString());
	}

	@Test
	void aBrokenComputerIsRepairedOnlyWithTheKitInHandAndKeepsItsFacing() {
		BlockPos pos = new BlockPos(4, 64, 4);
		world.func_180501_a(pos, facing(BrokenComputerBlock.block, BrokenComputerBlock.CustomBlock.FACING, Direction.WEST), 3);
		// With an empty hand the click leaves the broken computer as it is.
		rightClick(world, pos);
		assertEquals(BrokenComputerBlock.block, world.func_180495_p(pos).func_177230_c());
		player.func_184611_a(Hand.MAIN_HAND, new ItemStack(ElectronicRepairKitItem.block));
		rightClick(world, pos);
		// The whole state is compared, so this checks both the block swap and that WEST carries
		// over to the new block's FACING.
		assertEquals(facing(OldComputerOnBlock.block, OldComputerOnBlock.CustomBlock.FACING, Direction.WEST), world.func_180495_p(pos));
	}

	@Test
	void entitiesInTheBallPitOnTheTrainBricksAndInRadioactiveFluidAreHurt() {
		// The three players stand at x 0, 10 and 20, so each touches only its own block; the first
		// player is the one checked against the ball pit at (0, 64, 0).
		ServerPlayerEntity onBricks = server.addPlayer("OnBricks"), inFluid = server.addPlayer("InFluid");
		// onBricks stands at y 64 on top of the bricks at y 63, while inFluid is inside the fluid
		// block at y 64.
		onBricks.func_70107_b(10.5, 64, 0.5);
		inFluid.func_70107_b(20.5, 64, 0.5);
		world.func_180501_a(new BlockPos(0, 64, 0), BallPitBlock.block.func_176223_P(), 3);
		world.func_180501_a(new BlockPos(10, 63, 0), PassingTrainBricksBlock.block.func_176223_P(), 3);
		world.func_180501_a(new BlockPos(20, 64, 0), RadioactiveFluidBlock.block.func_176223_P(), 3);
		server.tick(1);
		assertEquals(0, player.func_70086_ai(), "no air in the ball pit");
		// From a player's 20 health, one tick costs 1 in the ball pit and 3 on the bricks (20 to
		// 17).
		assertEquals(19, player.func_110143_aJ(), 0.001);
		assertEquals(1, onBricks.func_213322_ci().field_72449_c, 0.001, "pushed along z");
		assertEquals(17, onBricks.func_110143_aJ(), 0.001);
		assertTrue(inFluid.func_70027_ad(), "set on fire");
		assertTrue(inFluid.func_70644_a(Effects.field_82731_v), "withered");
	}

	@Test
	void aSleepingBagLaidFacingWestOrEastPutsItsTopHalfBehindAndLeavesTheBlockAheadStanding() {
		player.func_184611_a(Hand.MAIN_HAND, new ItemStack(RedSleepingBagItem.block));
		for (Direction facing : new Direction[]{Direction.WEST, Direction.EAST}) {
			// The floor sits at x 0 for WEST and x 10 for EAST, so the two runs never share
			// blocks; ahead is one step in the facing direction and one up, and it is pre-filled
			// with stone.
			BlockPos floor = new BlockPos(facing == Direction.WEST ? 0 : 10, 60, 0), ahead = floor.func_177972_a(facing).func_177984_a();
			world.func_180501_a(floor, Blocks.field_150348_b.func_176223_P(), 3);
			world.func_180501_a(ahead, Blocks.field_150348_b.func_176223_P(), 3);
			// A yaw of 90 faces the player west and -90 faces them east.
			player.field_70177_z = facing == Direction.WEST ? 90 : -90;
			// The item is used on the top face of the floor block, so the bag is laid on the space
			// above it.
			RedSleepingBagItem.block.func_195939_a(new ItemUseContext(player, Hand.MAIN_HAND, new BlockRayTraceResult(new Vector3d(floor.func_177958_n() + 0.5, 61, 0.5), Direction.UP, floor, false)));
			assertEquals(RedSleepingBagBottomBlock.block, world.func_180495_p(floor.func_177984_a()).func_177230_c(), facing.toString());
			// The top half goes on the same level as the bottom, one step opposite to the facing.
			assertEquals(RedSleepingBagTopBlock.block, world.func_180495_p(floor.func_177972_a(facing.func_176734_d()).func_177984_a()).func_177230_c(), facing.toString());
			assertEquals(Blocks.field_150348_b, world.func_180495_p(ahead).func_177230_c(), facing + ": the block ahead is not overwritten");
		}
	}
}
