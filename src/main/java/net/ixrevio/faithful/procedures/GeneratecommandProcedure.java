/*
 * Places one or more marker blocks at fixed world coordinates, picking them by the biome found at
 * a given position. The one method reads a world and x, y, z from a dependency map and stops early
 * if any of them is missing. It then runs a chain of independent checks, each comparing the biome
 * id at that position with one id from the mod's namespace. Every matching check places its own
 * block or blocks. The position given only chooses which blocks are placed; where they go is
 * hard-coded in each branch.
 */
package net.ixrevio.faithful.procedures;

import java.util.Map;

import net.ixrevio.faithful.FaithfulbackroomsMod;
import net.ixrevio.faithful.block.Radius0SpawnBlock;
import net.ixrevio.faithful.block.Radius0p2SpawnBlock;
import net.ixrevio.faithful.block.Radius1InternalBlock;
import net.ixrevio.faithful.block.Radius1spawnBlock;
import net.ixrevio.faithful.block.Radius2SpawnBlock;
import net.ixrevio.faithful.block.Radius3SpawnBlock;
import net.ixrevio.faithful.block.Radius4Block;
import net.ixrevio.faithful.block.Radius4aBlock;
import net.ixrevio.faithful.block.Radius5CorridorBlock;
import net.ixrevio.faithful.block.Radius5LobbyBlock;
import net.ixrevio.faithful.block.Radius5Rooms2Block;
import net.ixrevio.faithful.block.Radius5RoomsBlock;
import net.ixrevio.faithful.block.Radius6Block;
import net.ixrevio.faithful.block.Radius6p1Block;
import net.ixrevio.faithful.block.Radius6p2Block;
import net.ixrevio.faithful.block.Radius7SpawnBlock;
import net.ixrevio.faithful.block.RadiusElevatorBlock;
import net.ixrevio.faithful.block.RadiusElevatorSTBlock;
import net.ixrevio.faithful.block.RadiusEndSpawnBlock;
import net.ixrevio.faithful.block.RadiusMetro1Block;
import net.ixrevio.faithful.block.RadiusTheHubBlock;
import net.ixrevio.faithful.block.RadiusTrainredBlock;
import net.ixrevio.faithful.block.Radiusn33pBlock;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.IWorld;

public class GeneratecommandProcedure {

	/**
	 * Needs the map to hold "world" as an IWorld and "x", "y", "z" as Integer or Double values;
	 * nothing is returned, and the only effect is the blocks set in the world.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning before returning, but a key that is present with a null
		// value returns silently, so callers see no log in that case; the same pattern repeats for
		// x, y and z.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency world for procedure Generatecommand!");
			return;
		}

		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency x for procedure Generatecommand!");
			return;
		}

		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency y for procedure Generatecommand!");
			return;
		}

		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency z for procedure Generatecommand!");
			return;
		}

		IWorld world = (IWorld) dependencies.get("world");
		// An Integer is unboxed and widened (x = 5 becomes 5.0), and anything else is cast to
		// Double, so a Long or Float value here would throw ClassCastException instead of being
		// converted.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// The biome id is looked up fresh for each check, and the null test comes first so that
		// equals is never called on a missing id; the BlockPos built from doubles rounds down, so
		// x = -0.5 reads the biome at block -1. These checks are separate ifs rather than an
		// else-if chain, so every one is evaluated even after a match, and any branch whose id
		// matches places its blocks.
		if (world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z))) != null
				&& world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z)))
						.equals(new ResourceLocation("faithfulbackrooms:level_0_biome"))) {
			// The target is the absolute position (0, 66, 0) whatever x, y, z were, so running
			// this from anywhere in the same biome writes to the same spot.
			world.func_180501_a(new BlockPos(0, 66, 0), Radius0SpawnBlock.block.func_176223_P(), 3);
		}
		if (world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z))) != null
				&& world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z)))
						.equals(new ResourceLocation("faithfulbackrooms:level_0p_2_biome"))) {
			world.func_180501_a(new BlockPos(0, 66, 0), Radius0p2SpawnBlock.block.func_176223_P(), 3);
		}
		if (world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z))) != null
				&& world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z)))
						.equals(new ResourceLocation("faithfulbackrooms:level_1_biome"))) {
			world.func_180501_a(new BlockPos(0, 66, 0), Radius1spawnBlock.block.func_176223_P(), 3);
		}
		if (world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z))) != null
				&& world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z)))
						.equals(new ResourceLocation("faithfulbackrooms:level_1_corridors_biome"))) {
			world.func_180501_a(new BlockPos(0, 66, 0), Radius1InternalBlock.block.func_176223_P(), 3);
		}
		if (world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z))) != null
				&& world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z)))
						.equals(new ResourceLocation("faithfulbackrooms:level_2_biome"))) {
			world.func_180501_a(new BlockPos(0, 66, 0), Radius2SpawnBlock.block.func_176223_P(), 3);
		}
		if (world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z))) != null
				&& world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z)))
						.equals(new ResourceLocation("faithfulbackrooms:level_3_biome"))) {
			world.func_180501_a(new BlockPos(0, 66, 0), Radius3SpawnBlock.block.func_176223_P(), 3);
		}
		if (world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z))) != null
				&& world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z)))
						.equals(new ResourceLocation("faithfulbackrooms:level_4_lobby_biome"))) {
			world.func_180501_a(new BlockPos(0, 66, 0), Radius4Block.block.func_176223_P(), 3);
		}
		if (world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z))) != null
				&& world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z)))
						.equals(new ResourceLocation("faithfulbackrooms:level_4_biome"))) {
			world.func_180501_a(new BlockPos(0, 66, 0), Radius4aBlock.block.func_176223_P(), 3);
		}
		if (world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z))) != null
				&& world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z)))
						.equals(new ResourceLocation("faithfulbackrooms:level_5_lobby_biome"))) {
			// This branch and several later ones use height 82 or 200 instead of 66, so each
			// marker's height is fixed per biome in its branch and not shared.
			world.func_180501_a(new BlockPos(0, 82, 0), Radius5LobbyBlock.block.func_176223_P(), 3);
		}
		if (world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z))) != null
				&& world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z)))
						.equals(new ResourceLocation("faithfulbackrooms:level_5_biome"))) {
			// Three different blocks go on the x axis at x = -32, -24 and -33; they are set in
			// this order, and each call replaces whatever is already at its position.
			world.func_180501_a(new BlockPos(-32, 66, 0), Radius5CorridorBlock.block.func_176223_P(), 3);
			world.func_180501_a(new BlockPos(-24, 66, 0), Radius5RoomsBlock.block.func_176223_P(), 3);
			world.func_180501_a(new BlockPos(-33, 66, 0), Radius5Rooms2Block.block.func_176223_P(), 3);
		}
		if (world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z))) != null
				&& world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z)))
						.equals(new ResourceLocation("faithfulbackrooms:level_6_biome"))) {
			world.func_180501_a(new BlockPos(0, 66, 0), Radius6Block.block.func_176223_P(), 3);
		}
		if (world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z))) != null
				&& world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z)))
						.equals(new ResourceLocation("faithfulbackrooms:level_6p_1_biome"))) {
			world.func_180501_a(new BlockPos(0, 82, 0), Radius6p1Block.block.func_176223_P(), 3);
			// Besides the centre block, four copies of the same second block are placed 1600
			// blocks away on each side along x and z, so the result is a plus shape around the
			// origin at height 82.
			world.func_180501_a(new BlockPos(1600, 82, 0), Radius6p2Block.block.func_176223_P(), 3);
			world.func_180501_a(new BlockPos(-1600, 82, 0), Radius6p2Block.block.func_176223_P(), 3);
			world.func_180501_a(new BlockPos(0, 82, 1600), Radius6p2Block.block.func_176223_P(), 3);
			world.func_180501_a(new BlockPos(0, 82, -1600), Radius6p2Block.block.func_176223_P(), 3);
		}
		if (world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z))) != null
				&& world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z)))
						.equals(new ResourceLocation("faithfulbackrooms:level_7_biome"))) {
			// Placed at height 200 rather than at the usual 66.
			world.func_180501_a(new BlockPos(0, 200, 0), Radius7SpawnBlock.block.func_176223_P(), 3);
		}
		if (world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z))) != null
				&& world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z)))
						.equals(new ResourceLocation("faithfulbackrooms:the_hub_biome"))) {
			world.func_180501_a(new BlockPos(0, 66, 0), RadiusTheHubBlock.block.func_176223_P(), 3);
		}
		if (world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z))) != null
				&& world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z)))
						.equals(new ResourceLocation("faithfulbackrooms:level_33p_1_biome"))) {
			world.func_180501_a(new BlockPos(0, 66, 0), Radiusn33pBlock.block.func_176223_P(), 3);
		}
		if (world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z))) != null
				&& world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z)))
						.equals(new ResourceLocation("faithfulbackrooms:the_metro_biome"))) {
			world.func_180501_a(new BlockPos(0, 82, 0), RadiusMetro1Block.block.func_176223_P(), 3);
		}
		if (world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z))) != null
				&& world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z)))
						.equals(new ResourceLocation("faithfulbackrooms:the_elevator_biome"))) {
			world.func_180501_a(new BlockPos(0, 66, 0), RadiusElevatorBlock.block.func_176223_P(), 3);
		}
		if (world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z))) != null
				&& world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z)))
						.equals(new ResourceLocation("faithfulbackrooms:on_board_train_biome"))) {
			world.func_180501_a(new BlockPos(0, 66, 0), RadiusTrainredBlock.block.func_176223_P(), 3);
		}
		if (world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z))) != null
				&& world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z)))
						.equals(new ResourceLocation("faithfulbackrooms:elevator_shaft_biome"))) {
			// Like the level 7 branch, this one uses height 200.
			world.func_180501_a(new BlockPos(0, 200, 0), RadiusElevatorSTBlock.block.func_176223_P(), 3);
		}
		if (world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z))) != null
				&& world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z)))
						.equals(new ResourceLocation("faithfulbackrooms:on_board_train_biome"))) {
			world.func_180501_a(new BlockPos(0, 66, 0), RadiusTrainredBlock.block.func_176223_P(), 3);
		}
		if (world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z))) != null
				&& world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z)))
						.equals(new ResourceLocation("faithfulbackrooms:the_end_biome"))) {
			// Last check; if the biome id at the position matched none of the ids above, the
			// method ends without changing the world.
			world.func_180501_a(new BlockPos(0, 66, 0), RadiusEndSpawnBlock.block.func_176223_P(), 3);
		}
	}
}
