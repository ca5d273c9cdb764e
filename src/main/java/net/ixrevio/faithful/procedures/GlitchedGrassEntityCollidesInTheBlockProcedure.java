/*
 * When an entity touches this block, runs the text "noclip" as a command on that entity's behalf
 * with permission level 4, but only on the server.
 */
package net.ixrevio.faithful.procedures;

import java.util.Map;

import net.ixrevio.faithful.FaithfulbackroomsMod;
import net.minecraft.entity.Entity;

public class GlitchedGrassEntityCollidesInTheBlockProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency entity for procedure GlitchedGrassEntityCollidesInTheBlock!");
			return;
		}
		// The cast throws ClassCastException if the value under "entity" is not an Entity.
		Entity entity = (Entity) dependencies.get("entity");
		Entity _ent = entity;
		// Server side only: run the "noclip" command as the entity with permission level 4
		if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null)
			_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4), "noclip");
	}
}
