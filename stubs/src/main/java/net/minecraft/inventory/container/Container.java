// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.inventory.container;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

/** What a player has open: a window id and slots showing inventories. */
public abstract class Container {
	/** inventorySlots */
	public final List<Slot> field_75151_b = new ArrayList<>();

	protected Container(@Nullable ContainerType<?> type, int id) {
	}

	/** addSlot */
	protected Slot func_75146_a(Slot slot) {
		slot.field_75222_d = field_75151_b.size();
		field_75151_b.add(slot);
		return slot;
	}

	/** canInteractWith */
	public abstract boolean func_75145_c(PlayerEntity player);

	/** detectAndSendChanges (nothing to send to) */
	public void func_75142_b() {
	}

	/** onContainerClosed */
	public void func_75134_a(PlayerEntity player) {
	}

	/** calcRedstoneFromInventory: 0 when empty, up to 15 when full */
	public static int func_94526_b(@Nullable IInventory inv) {
		if (inv == null)
			return 0;
		int filled = 0;
		float fullness = 0;
		for (int i = 0; i < inv.func_70302_i_(); i++) {
			ItemStack stack = inv.func_70301_a(i);
			if (!stack.func_190926_b()) {
				fullness += (float) stack.func_190916_E() / (float) Math.min(inv.func_70297_j_(), stack.func_77976_d());
				filled++;
			}
		}
		if (inv.func_70302_i_() == 0)
			return 0;
		fullness /= inv.func_70302_i_();
		return (int) Math.floor(fullness * 14.0F) + (filled > 0 ? 1 : 0);
	}
}
