/*
 * Returns true only when the entity's holdingnocliptimer player variable equals exactly 3. It
 * reads the player-variables capability and falls back to a default instance when the capability
 * is missing.
 */
package net.ixrevio.faithful.procedures;

import java.util.Map;

import net.ixrevio.faithful.FaithfulbackroomsMod;
import net.ixrevio.faithful.FaithfulbackroomsModVariables;
import net.minecraft.entity.Entity;

public class Display3Procedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// A null entity gives false, and a warning is added only if the key was never put in the
		// map.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency entity for procedure Display3!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if ((entity.getCapability(FaithfulbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new FaithfulbackroomsModVariables.PlayerVariables())).holdingnocliptimer == 3) {
			return true;
		}
		return false;
	}
}
