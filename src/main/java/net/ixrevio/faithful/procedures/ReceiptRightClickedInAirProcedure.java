/*
 * Sends a player a status line about a portal, based on the "receipt" player variable. That
 * variable is read from the capability, or from a fresh PlayerVariables when the capability is
 * absent. A nonzero value is shown as whole seconds, and zero gives a warning not to enter.
 */
package net.ixrevio.faithful.procedures;

import java.text.DecimalFormat;
import java.util.Map;

import net.ixrevio.faithful.FaithfulbackroomsMod;
import net.ixrevio.faithful.FaithfulbackroomsModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;

public class ReceiptRightClickedInAirProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null value returns quietly; the warning is logged only when the key is missing.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency entity for procedure ReceiptRightClickedInAir!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The value is divided by 20 and floored. For example, 250 gives 12.5 or 12 and is shown
		// as "12".
		if ((entity.getCapability(FaithfulbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FaithfulbackroomsModVariables.PlayerVariables())).receipt != 0) {
			// Only players get the message, and only when the check on the entity's world is
			// false.
			if ((entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()))
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("Seconds remaining for Portal: " + new DecimalFormat("##.##").format(
						Math.floor(entity.getCapability(FaithfulbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FaithfulbackroomsModVariables.PlayerVariables()).receipt / 20))), true);
		}
		// Reads the variable again; a single value makes exactly one of these two tests true.
		if ((entity.getCapability(FaithfulbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FaithfulbackroomsModVariables.PlayerVariables())).receipt == 0) {
			if ((entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()))
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("Do not enter portal. Portal is not powered."), true);
		}
	}
}
