// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraftforge.items;

import net.minecraft.item.ItemStack;

/** Numbered slots that stacks can be put into and taken from; simulate only reports what would happen. */
public interface IItemHandler {
	int getSlots();

	ItemStack getStackInSlot(int slot);

	/** What was (or would be) taken. */
	ItemStack extractItem(int slot, int amount, boolean simulate);

	boolean isItemValid(int slot, ItemStack stack);
}
