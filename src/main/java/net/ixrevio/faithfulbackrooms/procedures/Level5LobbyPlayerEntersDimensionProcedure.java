/*
 * Prepares an entity entering this dimension. It moves the entity to 3 54 10, gives living
 * entities two effects for 120 ticks at amplifier 2, places Radius5LobbyBlock at 0 82 0, and sets
 * l0counting. A missing world or entity returns before anything changes.
 */
package net.ixrevio.faithfulbackrooms.procedures;

import java.util.Collections;
import java.util.Map;

import net.ixrevio.faithful.FaithfulbackroomsMod;
import net.ixrevio.faithful.FaithfulbackroomsModVariables;
import net.ixrevio.faithful.block.Radius5LobbyBlock;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

public class Level5LobbyPlayerEntersDimensionProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency world for procedure Level5LobbyPlayerEntersDimension!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency entity for procedure Level5LobbyPlayerEntersDimension!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		{
			Entity _ent = entity;
			_ent.func_70634_a(3, 54, 10);
			// For server players, the same position is also sent through field_71135_a, with the
			// entity's current field_70177_z and field_70125_A and an empty set.
			if (_ent instanceof ServerPlayerEntity) {
				((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(3, 54, 10, _ent.field_70177_z, _ent.field_70125_A,
						Collections.emptySet());
			}
		}
		if (entity instanceof LivingEntity) {
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76431_k, 120, 2));
		}
		if (entity instanceof LivingEntity) {
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76440_q, 120, 2));
		}
		// The block always goes to the same fixed position, with flag 3, however the entity
		// arrived.
		world.func_180501_a(new BlockPos((int) 0, (int) 82, (int) 0), Radius5LobbyBlock.block.func_176223_P(), 3);
		// Entities without the capability skip this step; otherwise syncPlayerVariables runs
		// inside the lambda after l0counting is set, so the sync sees the new value.
		entity.getCapability(FaithfulbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(capability -> {
					capability.l0counting = true;
					capability.syncPlayerVariables(entity);
				});
	}
}
