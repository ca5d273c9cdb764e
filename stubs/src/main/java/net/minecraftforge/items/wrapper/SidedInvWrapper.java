// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraftforge.items.wrapper;

import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandlerModifiable;

/** The slots of a sided inventory that one side reaches, as an item handler (slot i is the side's i-th slot). */
public class SidedInvWrapper implements IItemHandlerModifiable {
	protected final ISidedInventory inv;
	protected final Direction side;

	public SidedInvWrapper(ISidedInventory inv, Direction side) {
		this.inv = inv;
		this.side = side;
	}

	/** One lazily made wrapper for each of the sides. */
	@SuppressWarnings("unchecked")
	public static LazyOptional<IItemHandlerModifiable>[] create(ISidedInventory inv, Direction... sides) {
		LazyOptional<IItemHandlerModifiable>[] ret = new LazyOptional[sides.length];
		for (int i = 0; i < sides.length; i++) {
			Direction side = sides[i];
			ret[i] = LazyOptional.of(() -> new SidedInvWrapper(inv, side));
		}
		return ret;
	}

	/** The inventory slot of the side's slot, -1 when there is none. */
	public static int getSlot(ISidedInventory inv, int slot, Direction side) {
		int[] slots = inv.func_180463_a(side);
		return slot >= 0 && slot < slots.length ? slots[slot] : -1;
	}

	@Override
	public int getSlots() {
		return inv.func_180463_a(side).length;
	}

	@Override
	public ItemStack getStackInSlot(int slot) {
		int i = getSlot(inv, slot, side);
		return i == -1 ? ItemStack.field_190927_a : inv.func_70301_a(i);
	}

	@Override
	public ItemStack extractItem(int slot, int amount, boolean simulate) {
		int i = getSlot(inv, slot, side);
		if (i == -1)
			return ItemStack.field_190927_a;
		ItemStack existing = inv.func_70301_a(i);
		if (existing.func_190926_b() || !inv.func_180461_b(i, existing, side))
			return ItemStack.field_190927_a;
		return InvWrapper.extract(inv, i, amount, simulate);
	}

	@Override
	public boolean isItemValid(int slot, ItemStack stack) {
		int i = getSlot(inv, slot, side);
		return i != -1 && inv.func_94041_b(i, stack);
	}

	@Override
	public void setStackInSlot(int slot, ItemStack stack) {
		int i = getSlot(inv, slot, side);
		if (i != -1)
			inv.func_70299_a(i, stack);
	}
}
