// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.item;

import net.minecraft.block.Block;

/** The item of a block; making one records it as the block's item (Block.func_199767_j). */
public class BlockItem extends Item {
	public BlockItem(Block block, Item.Properties properties) {
		super(properties);
		if (block != null)
			field_179220_a.put(block, this);
	}
}
