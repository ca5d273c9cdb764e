// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.text.ITextComponent;

/** Something that opens a container, under a title. */
public interface INamedContainerProvider {
	/** getDisplayName */
	ITextComponent func_145748_c_();

	/** createMenu */
	Container createMenu(int id, PlayerInventory inventory, PlayerEntity player);
}
