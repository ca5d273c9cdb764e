// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.entity;

import net.minecraft.item.ItemStack;

/** An entity drawn as an item (thrown items, item-like projectiles). */
public interface IRendersAsItem {
	/** getItem: the stack it is drawn as */
	ItemStack func_184543_l();
}
