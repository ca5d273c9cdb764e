/*
 * Moves the entity that right-clicked to fixed coordinates chosen by the biome at the clicked
 * position. In faithfulbackrooms:level_11_biome_1 it goes to 0, 54, 0. In
 * faithfulbackrooms:level_fun_biome a random roll picks one of two destinations, and two blocks
 * are placed at fixed coordinates before each move. Any other biome, or a biome with no registry
 * key, leaves everything unchanged.
 */
package net.ixrevio.faithful.procedures;

import java.util.Collections;
import java.util.Map;
import java.util.Random;

import net.ixrevio.faithful.FaithfulbackroomsMod;
import net.ixrevio.faithful.block.RadiusFunInnerCastleBlock;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.IWorld;

public class Black2OnBlockRightClickedProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// The keys are checked in order and the method stops at the first absent or null one. Only
		// an absent key is logged.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency world for procedure Black2OnBlockRightClicked!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency x for procedure Black2OnBlockRightClicked!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency y for procedure Black2OnBlockRightClicked!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency z for procedure Black2OnBlockRightClicked!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency entity for procedure Black2OnBlockRightClicked!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Coordinates may arrive as Integer or Double; an Integer is widened, and any other Number
		// type fails the cast.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		// The biome key is looked up twice, once for the null check and once for equals. A null
		// key falls through to the else branch, which then fails its own null check too.
		if (world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(
				world.func_226691_t_(new BlockPos(x, y, z))) != null
				&& world.func_241828_r().func_243612_b(Registry.field_239720_u_)
						.func_177774_c(world.func_226691_t_(new BlockPos(x, y, z)))
						.equals(new ResourceLocation("faithfulbackrooms:level_11_biome_1"))) {
			{
				Entity _ent = entity;
				// The destination is fixed and ignores the clicked position.
				_ent.func_70634_a((0), (54), (0));
				// A ServerPlayerEntity also gets the same coordinates, its field_70177_z and
				// field_70125_A values and an empty set passed through field_71135_a. That way the
				// player's connection receives the position, not only the entity.
				if (_ent instanceof ServerPlayerEntity) {
					((ServerPlayerEntity) _ent).field_71135_a.func_175089_a((0), (54), (0), _ent.field_70177_z, _ent.field_70125_A,
							Collections.emptySet());
				}
			}
		} else {
			// Reached for every biome except level_11_biome_1, so only level_fun_biome acts here.
			if (world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(
					world.func_226691_t_(new BlockPos(x, y, z))) != null
					&& world.func_241828_r().func_243612_b(Registry.field_239720_u_)
							.func_177774_c(world.func_226691_t_(new BlockPos(x, y, z)))
							.equals(new ResourceLocation("faithfulbackrooms:level_fun_biome"))) {
				// A new Random is created on each click. A roll of 1 takes the first branch, and
				// any other result takes the second.
				if (MathHelper.func_76136_a(new Random(), 1, 2) == 1) {
					// Each branch sets a vanilla block at y 119 and RadiusFunInnerCastleBlock
					// right above it at y 120, at x 200. This branch uses z 200, the other z 300.
					// Both blocks are placed before the entity moves.
					world.func_180501_a(new BlockPos((200), (119), (200)), Blocks.field_196721_fC.func_176223_P(), 3);
					world.func_180501_a(new BlockPos((200), (120), (200)),
							RadiusFunInnerCastleBlock.block.func_176223_P(), 3);
					{
						Entity _ent = entity;
						// The destination 208, 139, 204 is fixed, so every player taking this
						// branch lands at the same spot.
						_ent.func_70634_a((208), (139), (204));
						if (_ent instanceof ServerPlayerEntity) {
							((ServerPlayerEntity) _ent).field_71135_a.func_175089_a((208), (139), (204), _ent.field_70177_z,
									_ent.field_70125_A, Collections.emptySet());
						}
					}
				} else {
					// This branch places a different vanilla block at z 300 than the z 200 branch,
					// then moves the entity to 187, 146, 307.
					world.func_180501_a(new BlockPos((200), (119), (300)), Blocks.field_196797_fz.func_176223_P(), 3);
					world.func_180501_a(new BlockPos((200), (120), (300)),
							RadiusFunInnerCastleBlock.block.func_176223_P(), 3);
					{
						Entity _ent = entity;
						// Server players also get these coordinates through field_71135_a, as in
						// the other branches.
						_ent.func_70634_a((187), (146), (307));
						if (_ent instanceof ServerPlayerEntity) {
							((ServerPlayerEntity) _ent).field_71135_a.func_175089_a((187), (146), (307), _ent.field_70177_z,
									_ent.field_70125_A, Collections.emptySet());
						}
					}
				}
			}
		}
	}
}
