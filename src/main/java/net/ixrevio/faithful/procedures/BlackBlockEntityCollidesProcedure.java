/*
 * Sends an entity to another dimension when it collides with this block, choosing the target from
 * the biome found at the block's position. The single method reads the world, block coordinates
 * and entity from a dependency map and stops early if any of them is absent. It then runs a chain
 * of independent biome checks in order. Each matching check issues an "execute in ... run teleport
 * 0 55 0" command as the entity on the server, except the fun-level check, which places two blocks
 * at fixed coordinates and moves the entity directly. Every check reads the biome at the same
 * unchanged position, so a teleport made by one check does not change what later checks see.
 */
package net.ixrevio.faithful.procedures;

import java.util.Collections;
import java.util.Map;

import net.ixrevio.faithful.FaithfulbackroomsMod;
import net.ixrevio.faithful.block.RadiusFunInnerCastleBlock;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.IWorld;

/**
 * Holds no state: all input arrives through the map passed to executeProcedure, so separate calls
 * share nothing.
 */
public class BlackBlockEntityCollidesProcedure {
	/**
	 * Expects the keys "world", "x", "y", "z" and "entity" to be filled in by the caller; a
	 * missing or null value makes the method return before anything in the world changes.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but mapped to null returns silently, while an absent key also logs
		// a warning first. The same pattern repeats for each of the five dependencies, checked in
		// the order world, x, y, z, entity, so only the first missing one is reported.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency world for procedure BlackBlockEntityCollides!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency x for procedure BlackBlockEntityCollides!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency y for procedure BlackBlockEntityCollides!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency z for procedure BlackBlockEntityCollides!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency entity for procedure BlackBlockEntityCollides!");
			return;
		}
		// The cast assumes the caller stored an IWorld; any other type throws ClassCastException
		// here, after all the null checks have already passed.
		IWorld world = (IWorld) dependencies.get("world");
		// A coordinate may arrive boxed as Integer or Double: an Integer is widened, and anything
		// else is unboxed as Double, so a Float or Long fails with ClassCastException. For
		// example, an Integer 12 becomes 12.0.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");

		double randint = 0;
		// The biome at the block decides which dimension the entity is sent to
		if ((world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z)))) != null) {
			// Both the level 0 biome and its dark zone lead to level_1. The command runs only on
			// the server side and only when a server is present. It is issued from the entity's
			// own command source with feedback disabled and permission level 4, so it works
			// whatever the entity's own permissions are and prints nothing. Because "teleport 0 55
			// 0" names no target, it moves that source entity to x 0, y 55, z 0 in the named
			// dimension.
			if (((world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z)))))
					.equals(new ResourceLocation("faithfulbackrooms:level_0_biome"))
					|| ((world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z))))) != null
							&& ((world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z)))))
									.equals(new ResourceLocation("faithfulbackrooms:level_0_dark_zone")))
				if (!(((entity)).field_70170_p.field_72995_K) && ((entity)).field_70170_p.func_73046_m() != null)
					((entity)).field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
							(((entity)).func_195051_bN()).func_197031_a().func_197033_a(4), "execute in faithfulbackrooms:level_1 run teleport 0 55 0");
		}
		// Level 1 leads to level_2. The entity may already have been sent away by the check above,
		// but the biome is still read at the original block, so a level 0 collision does not
		// cascade into this check.
		if ((world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z)))) != null) {
			if (((world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z)))))
					.equals(new ResourceLocation("faithfulbackrooms:level_1_biome")))
				if (!(((entity)).field_70170_p.field_72995_K) && ((entity)).field_70170_p.func_73046_m() != null)
					((entity)).field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
							(((entity)).func_195051_bN()).func_197031_a().func_197033_a(4), "execute in faithfulbackrooms:level_2 run teleport 0 55 0");
		}
		// Level 2 leads to level_3, arriving at the same 0, 55, 0 spot used by every command
		// branch.
		if ((world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z)))) != null) {
			if (((world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z)))))
					.equals(new ResourceLocation("faithfulbackrooms:level_2_biome")))
				if (!(((entity)).field_70170_p.field_72995_K) && ((entity)).field_70170_p.func_73046_m() != null)
					((entity)).field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
							(((entity)).func_195051_bN()).func_197031_a().func_197033_a(4), "execute in faithfulbackrooms:level_3 run teleport 0 55 0");
		}
		// Level 3 leads to level_4.
		if ((world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z)))) != null) {
			if (((world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z)))))
					.equals(new ResourceLocation("faithfulbackrooms:level_3_biome")))
				if (!(((entity)).field_70170_p.field_72995_K) && ((entity)).field_70170_p.func_73046_m() != null)
					((entity)).field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
							(((entity)).func_195051_bN()).func_197031_a().func_197033_a(4), "execute in faithfulbackrooms:level_4 run teleport 0 55 0");
		}
		// The level 4 biome leads to the level 5 lobby dimension rather than straight to level 5.
		if ((world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z)))) != null) {
			if (((world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z)))))
					.equals(new ResourceLocation("faithfulbackrooms:level_4_biome")))
				if (!(((entity)).field_70170_p.field_72995_K) && ((entity)).field_70170_p.func_73046_m() != null)
					((entity)).field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
							(((entity)).func_195051_bN()).func_197031_a().func_197033_a(4), "execute in faithfulbackrooms:level_5_lobby run teleport 0 55 0");
		}
		// The level 4 lobby biome sends the entity back into level_4, so the lobby and its level
		// point at each other.
		if ((world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z)))) != null) {
			if (((world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z)))))
					.equals(new ResourceLocation("faithfulbackrooms:level_4_lobby_biome")))
				if (!(((entity)).field_70170_p.field_72995_K) && ((entity)).field_70170_p.func_73046_m() != null)
					((entity)).field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
							(((entity)).func_195051_bN()).func_197031_a().func_197033_a(4), "execute in faithfulbackrooms:level_4 run teleport 0 55 0");
		}
		if ((world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z)))) != null) {
			if (((world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z)))))
					.equals(new ResourceLocation("faithfulbackrooms:level_4_biome")))
				if (!(((entity)).field_70170_p.field_72995_K) && ((entity)).field_70170_p.func_73046_m() != null)
					((entity)).field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
							(((entity)).func_195051_bN()).func_197031_a().func_197033_a(4), "execute in faithfulbackrooms:level_5_lobby run teleport 0 55 0");
		}
		// The level 5 lobby biome leads on to level_5 itself.
		if ((world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z)))) != null) {
			if (((world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z)))))
					.equals(new ResourceLocation("faithfulbackrooms:level_5_lobby_biome")))
				if (!(((entity)).field_70170_p.field_72995_K) && ((entity)).field_70170_p.func_73046_m() != null)
					((entity)).field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
							(((entity)).func_195051_bN()).func_197031_a().func_197033_a(4), "execute in faithfulbackrooms:level_5 run teleport 0 55 0");
		}
		// Level 5 leads to the eternal ballroom dimension.
		if ((world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z)))) != null) {
			if (((world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z)))))
					.equals(new ResourceLocation("faithfulbackrooms:level_5_biome")))
				if (!(((entity)).field_70170_p.field_72995_K) && ((entity)).field_70170_p.func_73046_m() != null)
					((entity)).field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
							(((entity)).func_195051_bN()).func_197031_a().func_197033_a(4), "execute in faithfulbackrooms:the_eternal_ballroom run teleport 0 55 0");
		}
		// The eternal ballroom leads to level_6p_1, not to a dimension named level_6.
		if ((world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z)))) != null) {
			if (((world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z)))))
					.equals(new ResourceLocation("faithfulbackrooms:the_eternal_ballroom_biome")))
				if (!(((entity)).field_70170_p.field_72995_K) && ((entity)).field_70170_p.func_73046_m() != null)
					((entity)).field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
							(((entity)).func_195051_bN()).func_197031_a().func_197033_a(4), "execute in faithfulbackrooms:level_6p_1 run teleport 0 55 0");
		}
		// Level 6 leads to level_7. A biome named in none of the checks matches nothing, and the
		// entity stays where it is.
		if ((world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z)))) != null) {
			if (((world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z)))))
					.equals(new ResourceLocation("faithfulbackrooms:level_6_biome")))
				if (!(((entity)).field_70170_p.field_72995_K) && ((entity)).field_70170_p.func_73046_m() != null)
					((entity)).field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
							(((entity)).func_195051_bN()).func_197031_a().func_197033_a(4), "execute in faithfulbackrooms:level_7 run teleport 0 55 0");
		}
		// Level 7 leads to level_8.
		if ((world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z)))) != null) {
			if (((world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z)))))
					.equals(new ResourceLocation("faithfulbackrooms:level_7_biome")))
				if (!(((entity)).field_70170_p.field_72995_K) && ((entity)).field_70170_p.func_73046_m() != null)
					((entity)).field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
							(((entity)).func_195051_bN()).func_197031_a().func_197033_a(4), "execute in faithfulbackrooms:level_8 run teleport 0 55 0");
		}
		// Level 8 leads to level_9.
		if ((world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z)))) != null) {
			if (((world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z)))))
					.equals(new ResourceLocation("faithfulbackrooms:level_8_biome")))
				if (!(((entity)).field_70170_p.field_72995_K) && ((entity)).field_70170_p.func_73046_m() != null)
					((entity)).field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
							(((entity)).func_195051_bN()).func_197031_a().func_197033_a(4), "execute in faithfulbackrooms:level_9 run teleport 0 55 0");
		}
		// Level 9 leads to level_10.
		if ((world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z)))) != null) {
			if (((world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z)))))
					.equals(new ResourceLocation("faithfulbackrooms:level_9_biome")))
				if (!(((entity)).field_70170_p.field_72995_K) && ((entity)).field_70170_p.func_73046_m() != null)
					((entity)).field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
							(((entity)).func_195051_bN()).func_197031_a().func_197033_a(4), "execute in faithfulbackrooms:level_10 run teleport 0 55 0");
		}
		// Level 10 leads to level_11.
		if ((world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z)))) != null) {
			if (((world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z)))))
					.equals(new ResourceLocation("faithfulbackrooms:level_10_biome")))
				if (!(((entity)).field_70170_p.field_72995_K) && ((entity)).field_70170_p.func_73046_m() != null)
					((entity)).field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
							(((entity)).func_195051_bN()).func_197031_a().func_197033_a(4), "execute in faithfulbackrooms:level_11 run teleport 0 55 0");
		}
		// Only a biome named exactly level_11_biome_1 matches here and leads to the maintenance
		// tunnels. Any other name falls through every check.
		if ((world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z)))) != null) {
			if (((world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z)))))
					.equals(new ResourceLocation("faithfulbackrooms:level_11_biome_1")))
				if (!(((entity)).field_70170_p.field_72995_K) && ((entity)).field_70170_p.func_73046_m() != null)
					((entity)).field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
							(((entity)).func_195051_bN()).func_197031_a().func_197033_a(4), "execute in faithfulbackrooms:maintenance_tunnels run teleport 0 55 0");
		}
		// The metro biome leads to the on-board train dimension.
		if ((world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z)))) != null) {
			if (((world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z)))))
					.equals(new ResourceLocation("faithfulbackrooms:the_metro_biome")))
				if (!(((entity)).field_70170_p.field_72995_K) && ((entity)).field_70170_p.func_73046_m() != null)
					((entity)).field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
							(((entity)).func_195051_bN()).func_197031_a().func_197033_a(4), "execute in faithfulbackrooms:on_board_train run teleport 0 55 0");
		}
		// The end biome leads to the memoryof_overworld dimension.
		if ((world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z)))) != null) {
			if (((world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z)))))
					.equals(new ResourceLocation("faithfulbackrooms:the_end_biome")))
				if (!(((entity)).field_70170_p.field_72995_K) && ((entity)).field_70170_p.func_73046_m() != null)
					((entity)).field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
							(((entity)).func_195051_bN()).func_197031_a().func_197033_a(4), "execute in faithfulbackrooms:memoryof_overworld run teleport 0 55 0");
		}
		// The fun-level biome does not use a command. It edits the world at fixed absolute
		// coordinates and moves the entity itself, and it is not wrapped in the server-side check
		// that guards the command branches.
		if ((world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z)))) != null) {
			if (((world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z)))))
					.equals(new ResourceLocation("faithfulbackrooms:level_fun_biome"))) {
				// Places a block at (200, 119, 200) with flag 3, which notifies neighbours and
				// sends the change to clients. The position is absolute, not relative to the
				// collision point.
				world.func_180501_a(new BlockPos(200, 119, 200), Blocks.field_196721_fC.func_176223_P(), 3);
				// Places the castle block's default state directly above the previous block, at y
				// 120, also with flag 3.
				world.func_180501_a(new BlockPos(200, 120, 200), RadiusFunInnerCastleBlock.block.func_176223_P(), 3);
				Entity _ent = entity;
				// Moves the entity to 187, 146, 207 within its current dimension; no dimension
				// change happens in this branch.
				_ent.func_70634_a(187, 146, 207);
				// For server players, the connection is also sent the new position with the
				// current yaw and pitch. The empty set marks every value as absolute rather than
				// relative, so the client lands exactly at (187, 146, 207).
				if (_ent instanceof ServerPlayerEntity)
					((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(187, 146, 207, _ent.field_70177_z, _ent.field_70125_A, Collections.emptySet());
			}
		}
	}
}
