// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.inventory;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.util.NonNullList;

/** Helpers for lists of stacks: splitting and saving them as an "Items" list of slot-numbered stacks. */
public class ItemStackHelper {
	private ItemStackHelper() {
	}

	/** getAndSplit */
	public static ItemStack func_188382_a(List<ItemStack> stacks, int index, int amount) {
		if (index < 0 || index >= stacks.size() || stacks.get(index).func_190926_b() || amount <= 0)
			return ItemStack.field_190927_a;
		return stacks.get(index).func_77979_a(amount);
	}

	/** func_233535_a_: takes up to maxCount items that match off the inventory's stacks (all of them when maxCount is
	 * negative; only counts them when justCount); the number taken */
	public static int func_233535_a_(IInventory inv, Predicate<ItemStack> matches, int maxCount, boolean justCount) {
		int taken = 0;
		for (int i = 0; i < inv.func_70302_i_(); i++) {
			ItemStack stack = inv.func_70301_a(i);
			int n = func_233534_a_(stack, matches, maxCount - taken, justCount);
			if (n > 0 && !justCount && stack.func_190926_b())
				inv.func_70299_a(i, ItemStack.field_190927_a);
			taken += n;
		}
		return taken;
	}

	/** func_233534_a_: the same for one stack */
	public static int func_233534_a_(ItemStack stack, Predicate<ItemStack> matches, int maxCount, boolean justCount) {
		if (stack.func_190926_b() || !matches.test(stack))
			return 0;
		if (justCount)
			return stack.func_190916_E();
		int n = maxCount < 0 ? stack.func_190916_E() : Math.min(maxCount, stack.func_190916_E());
		stack.func_190918_g(n);
		return n;
	}

	/** saveAllItems */
	public static CompoundNBT func_191282_a(CompoundNBT tag, NonNullList<ItemStack> stacks) {
		return func_191281_a(tag, stacks, true);
	}

	/** saveAllItems, with or without an empty list */
	public static CompoundNBT func_191281_a(CompoundNBT tag, NonNullList<ItemStack> stacks, boolean saveEmpty) {
		ListNBT list = new ListNBT();
		for (int i = 0; i < stacks.size(); i++) {
			ItemStack stack = stacks.get(i);
			if (!stack.func_190926_b()) {
				CompoundNBT item = new CompoundNBT();
				item.func_74774_a("Slot", (byte) i);
				stack.func_77955_b(item);
				list.add(item);
			}
		}
		if (!list.isEmpty() || saveEmpty)
			tag.func_218657_a("Items", list);
		return tag;
	}

	/** loadAllItems */
	public static void func_191283_b(CompoundNBT tag, NonNullList<ItemStack> stacks) {
		ListNBT list = tag.func_150295_c("Items", 10);
		for (int i = 0; i < list.size(); i++) {
			CompoundNBT item = list.func_150305_b(i);
			int slot = item.func_74771_c("Slot") & 255;
			if (slot < stacks.size())
				stacks.set(slot, ItemStack.func_199557_a(item));
		}
	}
}
