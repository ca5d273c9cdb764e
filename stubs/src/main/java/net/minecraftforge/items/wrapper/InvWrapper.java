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

	public IInventory getInv() {
		return inv;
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
	public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
		return insert(inv, slot, stack, simulate, getSlotLimit(slot));
	}

	/** Puts what fits of the stack into the inventory slot; the rest. */
	static ItemStack insert(IInventory inv, int slot, ItemStack stack, boolean simulate, int slotLimit) {
		if (stack.func_190926_b() || !inv.func_94041_b(slot, stack))
			return stack;
		ItemStack existing = inv.func_70301_a(slot);
		int limit = Math.min(stack.func_77976_d(), slotLimit);
		if (!existing.func_190926_b()) {
			if (!ItemStack.func_179545_c(existing, stack) || !ItemStack.func_77970_a(existing, stack))
				return stack;
			limit -= existing.func_190916_E();
		}
		if (limit <= 0)
			return stack;
		int n = Math.min(limit, stack.func_190916_E());
		if (!simulate) {
			ItemStack put = existing.func_190926_b() ? stack.func_77946_l() : existing.func_77946_l();
			put.func_190920_e(existing.func_190926_b() ? n : existing.func_190916_E() + n);
			inv.func_70299_a(slot, put);
			inv.func_70296_d();
		}
		if (n == stack.func_190916_E())
			return ItemStack.field_190927_a;
		ItemStack rest = stack.func_77946_l();
		rest.func_190918_g(n);
		return rest;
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
	public int getSlotLimit(int slot) {
		return inv.func_70297_j_();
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
