// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.CraftingInventory;

/** The player's own inventory window, with its 2x2 crafting grid. */
public class PlayerContainer extends Container {
	private final CraftingInventory craftMatrix = new CraftingInventory(this, 2, 2);

	public PlayerContainer(PlayerInventory inventory, boolean localWorld, PlayerEntity player) {
		super(null, 0);
		// Vanilla puts crafting and armour slots first, shifting these indices.
		for (int i = 0; i < inventory.func_70302_i_(); i++)
			func_75146_a(new Slot(inventory, i, 0, 0));
	}

	/** getCraftMatrix */
	public CraftingInventory func_234641_j_() {
		return craftMatrix;
	}

	@Override
	public boolean func_75145_c(PlayerEntity player) {
		return true;
	}
}
