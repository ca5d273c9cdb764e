// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraftforge.items.wrapper;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.IItemHandlerModifiable;

/** An inventory's slots as an item handler. */
public class InvWrapper implements IItemHandlerModifiable {
	private final IInventory inv;

	public InvWrapper(IInventory inv) {
		this.inv = inv;
	}

	@Override
	public int getSlots() {
		return inv.func_70302_i_();
	}

	@Override
	public ItemStack getStackInSlot(int slot) {
		return inv.func_70301_a(slot);
	}

	@Override
	public ItemStack extractItem(int slot, int amount, boolean simulate) {
		return extract(inv, slot, amount, simulate);
	}

	/** Takes up to amount off the inventory slot; what was taken. */
	static ItemStack extract(IInventory inv, int slot, int amount, boolean simulate) {
		ItemStack existing = inv.func_70301_a(slot);
		if (amount <= 0 || existing.func_190926_b())
			return ItemStack.field_190927_a;
		int n = Math.min(amount, Math.min(existing.func_190916_E(), existing.func_77976_d()));
		if (simulate) {
			ItemStack copy = existing.func_77946_l();
			copy.func_190920_e(n);
			return copy;
		}
		ItemStack taken = inv.func_70298_a(slot, n);
		inv.func_70296_d();
		return taken;
	}

	@Override
	public boolean isItemValid(int slot, ItemStack stack) {
		return inv.func_94041_b(slot, stack);
	}

	@Override
	public void setStackInSlot(int slot, ItemStack stack) {
		inv.func_70299_a(slot, stack);
	}
}
