/*
 * Flips the entity's displaylocation player flag, from false to true or from true to false. Each
 * branch writes through the capability and then syncs the player variables, so the new value
 * spreads beyond this side.
 */
package net.ixrevio.faithful.procedures;

import java.util.Map;

import net.ixrevio.faithful.FaithfulbackroomsMod;
import net.ixrevio.faithful.FaithfulbackroomsModVariables;
import net.minecraft.entity.Entity;

public class DisplayLocProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency entity for procedure DisplayLoc!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The current value is read with orElse, but the writes use ifPresent. An entity without
		// the capability is therefore judged by the default PlayerVariables and is never changed.
		if ((entity.getCapability(FaithfulbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new FaithfulbackroomsModVariables.PlayerVariables())).displaylocation == false) {
			{
				boolean _setval = (boolean) true;
				entity.getCapability(FaithfulbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.displaylocation = _setval;
							// The sync runs inside the lambda after the assignment, so it always
							// sends the value that was just set.
							capability.syncPlayerVariables(entity);
						});
			}
		} else if ((entity.getCapability(FaithfulbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new FaithfulbackroomsModVariables.PlayerVariables())).displaylocation == true) {
			{
				boolean _setval = (boolean) false;
				entity.getCapability(FaithfulbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.displaylocation = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		}
	}
}
