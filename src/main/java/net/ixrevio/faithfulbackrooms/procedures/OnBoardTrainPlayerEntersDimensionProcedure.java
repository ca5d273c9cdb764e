/*
 * Runs when a player enters the train dimension. It moves the entity to 4 52 0 in its current
 * world, and for a ServerPlayerEntity it also passes those coordinates, with its current rotation
 * fields and an empty set, through field_71135_a. Living entities then get two effects, each
 * lasting 120 ticks at amplifier 2. Finally it sets fixed blocks at (0, 66, 0) and (0, 50, 0),
 * whatever the entity's position. Both world and entity must be present, or it returns after
 * logging a warning when a key is missing.
 */
package net.ixrevio.faithfulbackrooms.procedures;

import java.util.Collections;
import java.util.Map;

import net.ixrevio.faithful.FaithfulbackroomsMod;
import net.ixrevio.faithful.block.LightGrayConcreteBlock;
import net.ixrevio.faithful.block.RadiusTrainredBlock;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

public class OnBoardTrainPlayerEntersDimensionProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				FaithfulbackroomsMod.LOGGER
						.warn("Failed to load dependency world for procedure OnBoardTrainPlayerEntersDimension!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				FaithfulbackroomsMod.LOGGER
						.warn("Failed to load dependency entity for procedure OnBoardTrainPlayerEntersDimension!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		{
			Entity _ent = entity;
			// The target is the fixed point 4 52 0, not a position relative to where the entity
			// arrived.
			_ent.func_70634_a(4, 52, 0);
			if (_ent instanceof ServerPlayerEntity) {
				((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(4, 52, 0,
						_ent.field_70177_z, _ent.field_70125_A, Collections.emptySet());
			}
		}
		// Each effect is guarded separately because only a LivingEntity can receive an
		// EffectInstance; other entities are moved but get no effects.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76431_k, 120, 2));
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76440_q, 120, 2));
		// Both block writes use flag 3 and overwrite whatever is at these fixed coordinates each
		// time the procedure runs.
		world.func_180501_a(new BlockPos(0, 66, 0), RadiusTrainredBlock.block.func_176223_P(), 3);
		world.func_180501_a(new BlockPos(0, 50, 0), LightGrayConcreteBlock.block.func_176223_P(), 3);
	}
}
