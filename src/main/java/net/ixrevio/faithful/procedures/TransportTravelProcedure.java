package net.ixrevio.faithful.procedures;

import java.util.HashMap;
import java.util.Map;

import net.ixrevio.faithful.FaithfulbackroomsMod;
import net.minecraft.client.gui.widget.TextFieldWidget;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;

public class TransportTravelProcedure {
	// Sends the entity to the normal level whose number is typed in the navigator, where the noclip command sends it.
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency entity for procedure TransportTravel!");
			return;
		}
		if (dependencies.get("guistate") == null) {
			if (!dependencies.containsKey("guistate"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency guistate for procedure TransportTravel!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		HashMap guistate = (HashMap) dependencies.get("guistate");
		double number = new Object() {
			double convert(String s) {
				try {
					return Double.parseDouble(s.trim());
				} catch (Exception e) {
				}
				return -1;
			}
		}.convert(guistate.containsKey("text:number") ? ((TextFieldWidget) guistate.get("text:number")).func_146179_b() : "");
		String command = "";
		if (number == 0)
			command = "execute in faithfulbackrooms:level_0 run tp 0 55 0";
		if (number == 1)
			command = "execute in faithfulbackrooms:level_1 run tp 0 55 0";
		if (number == 2)
			command = "execute in faithfulbackrooms:level_2 run tp 0 55 0";
		if (number == 3)
			command = "execute in faithfulbackrooms:level_3 run tp 0 55 0";
		if (number == 4)
			command = "execute in faithfulbackrooms:level_4 run tp 0 55 0";
		if (number == 5)
			command = "execute in faithfulbackrooms:level_5 run tp 0 55 0";
		if (number == 6)
			command = "execute in faithfulbackrooms:level_6p_1 run tp 0 55 0";
		if (number == 7)
			command = "execute in faithfulbackrooms:level_7 run tp 0 55 0";
		if (number == 8)
			command = "execute in faithfulbackrooms:level_8 run tp 0 55 0";
		if (number == 9)
			command = "execute in faithfulbackrooms:level_9 run tp 0 55 0";
		if (number == 10)
			command = "execute in faithfulbackrooms:level_10 run tp 0 55 0";
		if (number == 11)
			command = "execute in faithfulbackrooms:level_11 run tp 0 70 0";
		if (number == 188)
			command = "execute in faithfulbackrooms:level_188 run tp 0 55 0";
		if (number == 279)
			command = "execute in faithfulbackrooms:level_279 run tp 0 55 0";
		if (number == 114)
			command = "execute in faithfulbackrooms:level_114 run tp 0 55 0";
		if (number == 45)
			command = "execute in faithfulbackrooms:level_45 run tp 0 55 0";
		if (!command.isEmpty() && !entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null) {
			entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(entity.func_195051_bN().func_197031_a().func_197033_a(4), command);
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).func_71053_j();
		}
	}
}
