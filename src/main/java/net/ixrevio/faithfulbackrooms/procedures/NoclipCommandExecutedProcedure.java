/*
 * Teleports the entity that ran the command to 0 52 0 in faithfulbackrooms:level_0 by running an
 * /execute teleport command through the server. It runs only when the world flag check passes and
 * a server exists. A missing entity logs a warning, while a key present with a null value returns
 * silently.
 */
package net.ixrevio.faithfulbackrooms.procedures;

import java.util.Map;

import net.ixrevio.faithful.FaithfulbackroomsMod;
import net.minecraft.entity.Entity;

public class NoclipCommandExecutedProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				FaithfulbackroomsMod.LOGGER
						.warn("Failed to load dependency entity for procedure NoclipCommandExecuted!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		{
			Entity _ent = entity;
			if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
				_ent.field_70170_p.func_73046_m().func_195571_aL()
						.func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4),
								"/execute in faithfulbackrooms:level_0 run teleport 0 52 0");
			}
		}
	}
}
