// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraftforge.items;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

/** An item handler that keeps its own stacks. */
public class ItemStackHandler implements IItemHandlerModifiable {
	protected NonNullList<ItemStack> stacks;

	public ItemStackHandler() {
		this(1);
	}

	public ItemStackHandler(int size) {
		this.stacks = NonNullList.func_191197_a(size, ItemStack.field_190927_a);
	}

	@Override
	public int getSlots() {
		return stacks.size();
	}

	@Override
	public ItemStack getStackInSlot(int slot) {
		return stacks.get(slot);
	}

	@Override
	public void setStackInSlot(int slot, ItemStack stack) {
		stacks.set(slot, stack);
	}

	@Override
	public ItemStack extractItem(int slot, int amount, boolean simulate) {
		ItemStack existing = stacks.get(slot);
		if (amount <= 0 || existing.func_190926_b())
			return ItemStack.field_190927_a;
		int n = Math.min(amount, Math.min(existing.func_190916_E(), existing.func_77976_d()));
		if (simulate) {
			ItemStack copy = existing.func_77946_l();
			copy.func_190920_e(n);
			return copy;
		}
		return existing.func_77979_a(n);
	}

	@Override
	public boolean isItemValid(int slot, ItemStack stack) {
		return true;
	}
}
