// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.inventory;

import net.minecraft.inventory.container.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

/** A crafting grid of width x height slots. */
public class CraftingInventory implements IInventory {
	private final NonNullList<ItemStack> stacks;

	public CraftingInventory(Container container, int width, int height) {
		this.stacks = NonNullList.func_191197_a(width * height, ItemStack.field_190927_a);
	}

	@Override
	public int func_70302_i_() {
		return stacks.size();
	}

	@Override
	public boolean func_191420_l() {
		for (ItemStack s : stacks)
			if (!s.func_190926_b())
				return false;
		return true;
	}

	@Override
	public ItemStack func_70301_a(int index) {
		return index >= 0 && index < stacks.size() ? stacks.get(index) : ItemStack.field_190927_a;
	}

	@Override
	public ItemStack func_70298_a(int index, int count) {
		return ItemStackHelper.func_188382_a(stacks, index, count);
	}

	@Override
	public void func_70299_a(int index, ItemStack stack) {
		stacks.set(index, stack);
	}

	@Override
	public void func_70296_d() {
	}
}
