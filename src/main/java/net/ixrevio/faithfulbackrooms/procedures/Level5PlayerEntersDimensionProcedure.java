/*
 * Handles an entity entering this dimension. It moves the entity to 4 54 0, gives living entities
 * two effects for 120 ticks at amplifier 2, places three generator blocks along y 66, and sets
 * l0counting on its player variables. Both the world and entity dependencies must be non-null;
 * otherwise it returns before anything changes, logging a warning only when a key is missing
 * entirely.
 */
package net.ixrevio.faithfulbackrooms.procedures;

import java.util.Collections;
import java.util.Map;

import net.ixrevio.faithful.FaithfulbackroomsMod;
import net.ixrevio.faithful.FaithfulbackroomsModVariables;
import net.ixrevio.faithful.block.Radius5CorridorBlock;
import net.ixrevio.faithful.block.Radius5Rooms2Block;
import net.ixrevio.faithful.block.Radius5RoomsBlock;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

public class Level5PlayerEntersDimensionProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency world for procedure Level5PlayerEntersDimension!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency entity for procedure Level5PlayerEntersDimension!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		double internalrandit = 0;
		double randint = 0;
		{
			Entity _ent = entity;
			_ent.func_70634_a(4, 54, 0);
			// Server players also get the position sent through field_71135_a, keeping the
			// entity's current field_70177_z and field_70125_A and using an empty set.
			if (_ent instanceof ServerPlayerEntity) {
				((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(4, 54, 0, _ent.field_70177_z, _ent.field_70125_A,
						Collections.emptySet());
			}
		}
		// Non-living entities are still teleported but receive neither effect.
		if (entity instanceof LivingEntity) {
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76431_k, 120, 2));
		}
		if (entity instanceof LivingEntity) {
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76440_q, 120, 2));
		}
		// Three different blocks go to fixed x values -32, -24 and -33 at y 66, z 0, each with
		// flag 3, in that order, no matter where the entity came from.
		world.func_180501_a(new BlockPos((int) -32, (int) 66, (int) 0), Radius5CorridorBlock.block.func_176223_P(), 3);
		world.func_180501_a(new BlockPos((int) -24, (int) 66, (int) 0), Radius5RoomsBlock.block.func_176223_P(), 3);
		world.func_180501_a(new BlockPos((int) -33, (int) 66, (int) 0), Radius5Rooms2Block.block.func_176223_P(), 3);
		// If the capability is absent, nothing is set; otherwise syncPlayerVariables runs after
		// l0counting becomes true, inside the same lambda.
		entity.getCapability(FaithfulbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(capability -> {
					capability.l0counting = true;
					capability.syncPlayerVariables(entity);
				});
	}
}
