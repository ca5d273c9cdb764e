// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.entity.player;

import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

/** A player's stacks: 36 main slots (the first 9 the hotbar), 4 armour slots and the off hand; as an IInventory they
 * are numbered in that order (0-35, 36-39, 40). */
public class PlayerInventory implements IInventory {
	/** mainInventory */
	public final NonNullList<ItemStack> field_70462_a = NonNullList.func_191197_a(36, ItemStack.field_190927_a);
	/** armorInventory */
	public final NonNullList<ItemStack> field_70460_b = NonNullList.func_191197_a(4, ItemStack.field_190927_a);
	/** offHandInventory */
	public final NonNullList<ItemStack> field_184439_c = NonNullList.func_191197_a(1, ItemStack.field_190927_a);
	private final List<NonNullList<ItemStack>> allInventories = Arrays.asList(field_70462_a, field_70460_b, field_184439_c);
	/** currentItem: the selected hotbar slot */
	public int field_70461_c;
	/** player */
	public final PlayerEntity field_70458_d;

	public PlayerInventory(PlayerEntity player) {
		this.field_70458_d = player;
	}

	/** getCurrentItem */
	public ItemStack func_70448_g() {
		return field_70461_c >= 0 && field_70461_c < 9 ? field_70462_a.get(field_70461_c) : ItemStack.field_190927_a;
	}

	/** tick: every stack is ticked (inventoryTick); the one in the selected hotbar slot as selected */
	public void func_70429_k() {
		for (NonNullList<ItemStack> list : allInventories)
			for (int i = 0; i < list.size(); i++)
				list.get(i).func_77945_a(field_70458_d.field_70170_p, field_70458_d, i, list == field_70462_a && i == field_70461_c);
	}

	/** getFirstEmptyStack: -1 when the main slots are full */
	public int func_70447_i() {
		for (int i = 0; i < field_70462_a.size(); i++)
			if (field_70462_a.get(i).func_190926_b())
				return i;
		return -1;
	}

	private boolean canMerge(ItemStack into, ItemStack stack) {
		return !into.func_190926_b() && ItemStack.func_179545_c(into, stack) && ItemStack.func_77970_a(into, stack) && into.func_77985_e()
				&& into.func_190916_E() < Math.min(into.func_77976_d(), func_70297_j_());
	}

	private void mergeInto(ItemStack into, ItemStack stack) {
		int room = Math.min(into.func_77976_d(), func_70297_j_()) - into.func_190916_E();
		int n = Math.min(room, stack.func_190916_E());
		into.func_190917_f(n);
		stack.func_190918_g(n);
	}

	/** addItemStackToInventory: moves what fits of the stack in (onto like stacks first: held, off hand, main;
	 * then into empty main slots); true when anything moved */
	public boolean func_70441_a(ItemStack stack) {
		if (stack.func_190926_b())
			return false;
		int before = stack.func_190916_E();
		if (!stack.func_77951_h()) {
			if (canMerge(func_70448_g(), stack))
				mergeInto(func_70448_g(), stack);
			if (!stack.func_190926_b() && canMerge(field_184439_c.get(0), stack))
				mergeInto(field_184439_c.get(0), stack);
			for (int i = 0; i < field_70462_a.size() && !stack.func_190926_b(); i++)
				if (canMerge(field_70462_a.get(i), stack))
					mergeInto(field_70462_a.get(i), stack);
		}
		while (!stack.func_190926_b()) {
			int slot = func_70447_i();
			if (slot < 0)
				break;
			int n = Math.min(stack.func_190916_E(), Math.min(stack.func_77976_d(), func_70297_j_()));
			field_70462_a.set(slot, stack.func_77979_a(n));
		}
		return stack.func_190916_E() < before;
	}

	/** placeItemBackInInventory: what does not fit is dropped at the player (on the server) */
	public void func_191975_a(net.minecraft.world.World world, ItemStack stack) {
		if (world.field_72995_K)
			return;
		func_70441_a(stack);
		if (!stack.func_190926_b())
			field_70458_d.func_71019_a(stack, false);
	}

	/** deleteStack: takes that very stack out of the inventory */
	public void func_184437_d(ItemStack stack) {
		for (NonNullList<ItemStack> list : allInventories)
			for (int i = 0; i < list.size(); i++)
				if (list.get(i) == stack) {
					list.set(i, ItemStack.field_190927_a);
					return;
				}
	}

	/** func_234564_a_: takes up to count matching items off the inventory, then off the crafting grid (all of them when
	 * count is negative, none but counted when 0); the number */
	public int func_234564_a_(Predicate<ItemStack> matches, int count, IInventory craftingInventory) {
		boolean justCount = count == 0;
		int n = ItemStackHelper.func_233535_a_(this, matches, count, justCount);
		if (craftingInventory != null)
			n += ItemStackHelper.func_233535_a_(craftingInventory, matches, count - n, justCount);
		return n;
	}

	@Override
	public int func_70302_i_() {
		return field_70462_a.size() + field_70460_b.size() + field_184439_c.size();
	}

	@Override
	public boolean func_191420_l() {
		for (NonNullList<ItemStack> list : allInventories)
			for (ItemStack s : list)
				if (!s.func_190926_b())
					return false;
		return true;
	}

	private NonNullList<ItemStack> listOf(int index) {
		for (NonNullList<ItemStack> list : allInventories) {
			if (index < list.size())
				return list;
			index -= list.size();
		}
		return null;
	}

	private int indexIn(int index) {
		for (NonNullList<ItemStack> list : allInventories) {
			if (index < list.size())
				return index;
			index -= list.size();
		}
		return -1;
	}

	@Override
	public ItemStack func_70301_a(int index) {
		NonNullList<ItemStack> list = index < 0 ? null : listOf(index);
		return list == null ? ItemStack.field_190927_a : list.get(indexIn(index));
	}

	@Override
	public ItemStack func_70298_a(int index, int count) {
		NonNullList<ItemStack> list = index < 0 ? null : listOf(index);
		return list == null ? ItemStack.field_190927_a : ItemStackHelper.func_188382_a(list, indexIn(index), count);
	}

	@Override
	public void func_70299_a(int index, ItemStack stack) {
		NonNullList<ItemStack> list = index < 0 ? null : listOf(index);
		if (list != null)
			list.set(indexIn(index), stack);
	}

	@Override
	public void func_70296_d() {
	}
}
