// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.inventory;

import javax.annotation.Nullable;

import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;

/** An inventory whose slots can be reached differently from each side. */
public interface ISidedInventory extends IInventory {
	/** getSlotsForFace */
	int[] func_180463_a(Direction side);

	/** canInsertItem */
	boolean func_180462_a(int index, ItemStack stack, @Nullable Direction direction);

	/** canExtractItem */
	boolean func_180461_b(int index, ItemStack stack, Direction direction);
}
