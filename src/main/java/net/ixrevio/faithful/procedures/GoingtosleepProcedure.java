/*
 * Adjusts a per-entity chanceofentrance score held in the mod's player-variables capability, based
 * on checks made against the entity and the world. The method first requires world, x, y, z and
 * entity in the dependency map, then applies independent adjustments in a fixed order: a world
 * test at the block position (minus 5 if it passes, plus 1 if it fails), a low func_110143_aJ
 * value, a low func_226278_cu_ value, the Unluck effect, and one specific held item. Each
 * adjustment reads the current score, computes the new one and writes it back with a sync, so
 * later steps build on earlier ones.
 */
package net.ixrevio.faithful.procedures;

import java.util.Collection;
import java.util.Map;

import net.ixrevio.faithful.FaithfulbackroomsMod;
import net.ixrevio.faithful.FaithfulbackroomsModVariables;
import net.ixrevio.faithful.potion.UnluckPotionEffect;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

public class GoingtosleepProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning, while a key that is present with a null value returns
		// silently. Either way the procedure stops before touching the capability, and the same
		// pattern repeats for x, y, z and entity.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				FaithfulbackroomsMod.LOGGER
						.warn("Failed to load dependency world for procedure Goingtosleep!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				FaithfulbackroomsMod.LOGGER
						.warn("Failed to load dependency x for procedure Goingtosleep!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				FaithfulbackroomsMod.LOGGER
						.warn("Failed to load dependency y for procedure Goingtosleep!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				FaithfulbackroomsMod.LOGGER
						.warn("Failed to load dependency z for procedure Goingtosleep!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				FaithfulbackroomsMod.LOGGER
						.warn("Failed to load dependency entity for procedure Goingtosleep!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Coordinates may arrive boxed as Integer or Double. An Integer is unboxed and widened,
		// and anything else is cast to Double, so a Long or Float value would throw
		// ClassCastException.
		double x = dependencies.get("x") instanceof Integer
				? (int) dependencies.get("x")
				: (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer
				? (int) dependencies.get("y")
				: (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer
				? (int) dependencies.get("z")
				: (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		// Exactly one of these two branches runs, so every call shifts the score by either -5 or
		// +1 before the other checks.
		if (world.func_175710_j(new BlockPos(x, y, z))) {
			{
				// The current value is read through orElse with a fresh PlayerVariables, so an
				// entity without the capability still yields a number. The ifPresent write then
				// does nothing, so that entity's score never changes. Example: a score of 20
				// becomes 15 here.
				double _setval = (entity.getCapability(FaithfulbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new FaithfulbackroomsModVariables.PlayerVariables())).chanceofentrance - 5;
				entity.getCapability(FaithfulbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							((FaithfulbackroomsModVariables.PlayerVariables) capability).chanceofentrance = _setval;
							((FaithfulbackroomsModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
						});
			}
		} else {
			{
				double _setval = (entity.getCapability(FaithfulbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new FaithfulbackroomsModVariables.PlayerVariables())).chanceofentrance + 1;
				entity.getCapability(FaithfulbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							((FaithfulbackroomsModVariables.PlayerVariables) capability).chanceofentrance = _setval;
							((FaithfulbackroomsModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
						});
			}
		}
		// A non-living entity gets -1 from the conditional, which passes the <= 3 test, so it also
		// receives the +5.
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) <= 3) {
			{
				double _setval = (entity.getCapability(FaithfulbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new FaithfulbackroomsModVariables.PlayerVariables())).chanceofentrance + 5;
				entity.getCapability(FaithfulbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							((FaithfulbackroomsModVariables.PlayerVariables) capability).chanceofentrance = _setval;
							((FaithfulbackroomsModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
						});
			}
		}
		// The comparison with 30 is inclusive, so a value of exactly 30 still adds 5.
		if ((entity.func_226278_cu_()) <= 30) {
			{
				double _setval = (entity.getCapability(FaithfulbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new FaithfulbackroomsModVariables.PlayerVariables())).chanceofentrance + 5;
				entity.getCapability(FaithfulbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							((FaithfulbackroomsModVariables.PlayerVariables) capability).chanceofentrance = _setval;
							((FaithfulbackroomsModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
						});
			}
		}
		// The anonymous helper scans the living entity's active effect instances and returns true
		// on the first one whose effect is the same object as UnluckPotionEffect.potion. A
		// non-living entity returns false.
		if (new Object() {
			boolean check(Entity _entity) {
				if (_entity instanceof LivingEntity) {
					Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
					for (EffectInstance effect : effects) {
						if (effect.func_188419_a() == UnluckPotionEffect.potion)
							return true;
					}
				}
				return false;
			}
		}.check(entity)) {
			{
				double _setval = (entity.getCapability(FaithfulbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new FaithfulbackroomsModVariables.PlayerVariables())).chanceofentrance + 10;
				entity.getCapability(FaithfulbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							((FaithfulbackroomsModVariables.PlayerVariables) capability).chanceofentrance = _setval;
							((FaithfulbackroomsModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
						});
			}
		}
		// A non-living entity is compared using the item of ItemStack.field_190927_a instead of a
		// held stack. Worked total: starting from 0, with the position test failing and every
		// later check passing, the score becomes 0+1+5+5+10+99 = 120.
		if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b() == Items.field_196156_dS) {
			{
				double _setval = (entity.getCapability(FaithfulbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new FaithfulbackroomsModVariables.PlayerVariables())).chanceofentrance + 99;
				entity.getCapability(FaithfulbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							((FaithfulbackroomsModVariables.PlayerVariables) capability).chanceofentrance = _setval;
							((FaithfulbackroomsModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
						});
			}
		}
	}
}
