// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.client.renderer;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.block.Block;

/** Keeps the render layer chosen for each block. */
public class RenderTypeLookup {
	private static final Map<Block, RenderType> BLOCK_LAYERS = new ConcurrentHashMap<>();

	private RenderTypeLookup() {
	}

	public static void setRenderLayer(Block block, RenderType type) {
		BLOCK_LAYERS.put(block, type);
	}
}
