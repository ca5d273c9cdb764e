/*
 * When an entity walks on this block, its motion is set to (0, 0, 1), which replaces its current
 * velocity with a push toward +z. A living entity also takes 3 damage from a source named
 * trainescapee. Without a non-null entity dependency, nothing happens.
 */
package net.ixrevio.faithful.procedures;

import java.util.Map;

import net.ixrevio.faithful.FaithfulbackroomsMod;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.DamageSource;

public class PassingTrainBricksEntityWalksOnTheBlockProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency entity for procedure PassingTrainBricksEntityWalksOnTheBlock!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		{
			Entity _ent = entity;
			_ent.func_213293_j((double) (0), (double) (0), (double) (1));
		}
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_70097_a(new DamageSource("trainescapee").func_76348_h(), (float) 3);
	}
}
