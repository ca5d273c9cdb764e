/*
 * Sets the entity's saw player variable to true and pushes the change out through
 * syncPlayerVariables.
 */
package net.ixrevio.faithful.procedures;

import java.util.Map;

import net.ixrevio.faithful.FaithfulbackroomsMod;
import net.ixrevio.faithful.FaithfulbackroomsModVariables;
import net.minecraft.entity.Entity;

public class SawbuttonProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency entity for procedure Sawbutton!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		boolean value = true;
		// If the entity lacks PLAYER_VARIABLES_CAPABILITY, ifPresent skips the lambda, so nothing
		// is set or synced. The local value is effectively final, which lets the lambda capture
		// it.
		entity.getCapability(FaithfulbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			((FaithfulbackroomsModVariables.PlayerVariables) capability).saw = value;
			((FaithfulbackroomsModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
		});
	}
}
