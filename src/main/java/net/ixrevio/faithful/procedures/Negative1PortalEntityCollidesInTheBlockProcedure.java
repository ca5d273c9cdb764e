/*
 * Sends a colliding entity to one of five dimensions, chosen at random, by running an execute-in
 * teleport command to 0 53 0 with the entity as the command source. The roll comes from a new
 * Random on every call, and a roll of 0 does nothing.
 */
package net.ixrevio.faithful.procedures;

import java.util.Map;
import java.util.Random;

import net.ixrevio.faithful.FaithfulbackroomsMod;
import net.minecraft.entity.Entity;

public class Negative1PortalEntityCollidesInTheBlockProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency entity for procedure Negative1PortalEntityCollidesInTheBlock!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		double randint = 0;
		// nextInt(6) yields 0 to 5 uniformly. Since 0 matches no branch, each call has a 1 in 6
		// chance of doing nothing and a 1 in 6 chance for each of level_0, the_hub, the_metro,
		// level_1 and level_27. Example: a roll of 3 runs the the_metro command.
		randint = new Random().nextInt(6);
		if (randint == 1) {
			{
				Entity _ent = entity;
				// The command is dispatched only when field_72995_K is false and func_73046_m() is
				// non-null. Otherwise the roll is used up with no effect.
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null)
					_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4), "/execute in faithfulbackrooms:level_0 run teleport 0 53 0");
			}
		} else if (randint == 2) {
			{
				Entity _ent = entity;
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null)
					_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4), "/execute in faithfulbackrooms:the_hub run teleport 0 53 0");
			}
		} else if (randint == 3) {
			{
				Entity _ent = entity;
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null)
					_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4), "/execute in faithfulbackrooms:the_metro run teleport 0 53 0");
			}
		} else if (randint == 4) {
			{
				Entity _ent = entity;
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null)
					_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4), "/execute in faithfulbackrooms:level_1 run teleport 0 53 0");
			}
		} else if (randint == 5) {
			{
				Entity _ent = entity;
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null)
					_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4), "/execute in faithfulbackrooms:level_27 run teleport 0 53 0");
			}
		}
	}
}
