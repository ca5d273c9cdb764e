// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraftforge.items;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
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
	public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
		if (stack.func_190926_b() || !isItemValid(slot, stack))
			return stack;
		ItemStack existing = stacks.get(slot);
		int limit = Math.min(getSlotLimit(slot), stack.func_77976_d());
		if (!existing.func_190926_b()) {
			if (!ItemStack.func_179545_c(existing, stack) || !ItemStack.func_77970_a(existing, stack))
				return stack;
			limit -= existing.func_190916_E();
		}
		if (limit <= 0)
			return stack;
		int n = Math.min(limit, stack.func_190916_E());
		if (!simulate) {
			if (existing.func_190926_b()) {
				ItemStack put = stack.func_77946_l();
				put.func_190920_e(n);
				stacks.set(slot, put);
			} else {
				existing.func_190917_f(n);
			}
		}
		if (n == stack.func_190916_E())
			return ItemStack.field_190927_a;
		ItemStack rest = stack.func_77946_l();
		rest.func_190918_g(n);
		return rest;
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
	public int getSlotLimit(int slot) {
		return 64;
	}

	@Override
	public boolean isItemValid(int slot, ItemStack stack) {
		return true;
	}

	/** Forge: the stacks as NBT */
	public CompoundNBT serializeNBT() {
		ListNBT list = new ListNBT();
		for (int i = 0; i < stacks.size(); i++)
			if (!stacks.get(i).func_190926_b()) {
				CompoundNBT item = new CompoundNBT();
				item.func_74768_a("Slot", i);
				stacks.get(i).func_77955_b(item);
				list.add(item);
			}
		CompoundNBT nbt = new CompoundNBT();
		nbt.func_218657_a("Items", list);
		nbt.func_74768_a("Size", stacks.size());
		return nbt;
	}

	/** Forge: the stacks from NBT */
	public void deserializeNBT(CompoundNBT nbt) {
		stacks = NonNullList.func_191197_a(nbt.func_150297_b("Size", 3) ? nbt.func_74762_e("Size") : stacks.size(), ItemStack.field_190927_a);
		ListNBT list = nbt.func_150295_c("Items", 10);
		for (int i = 0; i < list.size(); i++) {
			CompoundNBT item = list.func_150305_b(i);
			int slot = item.func_74762_e("Slot");
			if (slot >= 0 && slot < stacks.size())
				stacks.set(slot, ItemStack.func_199557_a(item));
		}
	}
}
