/*
 * Sets the saw flag in the entity's player-variables capability to true and then calls
 * syncPlayerVariables for that entity.
 */
package net.ixrevio.faithful.procedures;

import java.util.Map;

import net.ixrevio.faithful.FaithfulbackroomsMod;
import net.ixrevio.faithful.FaithfulbackroomsModVariables;
import net.minecraft.entity.Entity;

public class Lvl3ComputerGUIThisGUIIsClosedProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Returns without acting if entity is null; the warning is logged only when the key is
		// absent.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency entity for procedure Lvl3ComputerGUIThisGUIIsClosed!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		boolean _setval = (boolean) true;
		// ifPresent makes this a no-op for entities that lack the capability. The flag is set
		// before the sync, so the synced state already includes it.
		entity.getCapability(FaithfulbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.saw = _setval;
			capability.syncPlayerVariables(entity);
		});
	}
}
