// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.tags;

import net.minecraft.block.Block;

public class BlockTags {
	private static final ITagCollection<Block> COLLECTION = new ITagCollection<>();

	/** getCollection */
	public static ITagCollection<Block> func_199896_a() {
		return COLLECTION;
	}
}
