/*
 * Moves the dependency's entity to 0 55 0 in the faithfulbackrooms:level_fun dimension and takes
 * one invitation item from a player. Nothing changes when the entity is already in that dimension.
 */
package net.ixrevio.faithful.procedures;

import java.util.Map;

import net.ixrevio.faithful.FaithfulbackroomsMod;
import net.ixrevio.faithful.item.InvitationItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;

public class InvitationRightclickedProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency entity for procedure InvitationRightclicked!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (!(entity.field_70170_p.func_234923_W_() == RegistryKey.func_240903_a_(Registry.field_239699_ae_,
				new ResourceLocation("faithfulbackrooms:level_fun")))) {
			{
				Entity _ent = entity;
				// The command runs only on the logical server, as the entity's own command source
				// at permission level 4.
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
					_ent.field_70170_p.func_73046_m().func_195571_aL()
							.func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4),
									"execute in faithfulbackrooms:level_fun run tp 0 55 0");
				}
			}
			// This removal sits outside the server check, so it runs on either side. Stacks match
			// by item alone, and at most one item is removed.
			if (entity instanceof PlayerEntity) {
				ItemStack _stktoremove = new ItemStack(InvitationItem.block);
				((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) 1,
						((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
		}
	}
}
