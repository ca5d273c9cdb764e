/*
 * Takes the entity from a dependency map, plays the faithfulbackrooms:damageeat sound at the
 * entity's coordinates when the world's func_201670_d check is false, and then hurts the entity
 * for 4 through DamageSource.field_76377_j.
 */
package net.ixrevio.faithful.procedures;

import java.util.Map;

import net.ixrevio.faithful.FaithfulbackroomsMod;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraftforge.registries.ForgeRegistries;

public class StyrofoamTwinFingersPlayerFinishesUsingItemProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			// A key that is present but mapped to null returns quietly; only a missing key is
			// logged.
			if (!dependencies.containsKey("entity"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency entity for procedure StyrofoamTwinFingersPlayerFinishesUsingItem!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Only the sound sits behind this check.
		if (!entity.field_70170_p.func_201670_d()) {
			entity.field_70170_p.func_184148_a((PlayerEntity) null, entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
					ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("faithfulbackrooms:damageeat")), SoundCategory.PLAYERS, 1,
					1);
		}
		// Runs whatever the check above gave, so the damage is applied even where the sound is
		// skipped; the amount is fixed at 4 and does not depend on the entity.
		entity.func_70097_a(DamageSource.field_76377_j, 4);
	}
}
