// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

/** Keeps which texture was bound last; nothing is loaded. */
public class TextureManager {
	private ResourceLocation boundTexture;

	/** bindTexture */
	public void func_110577_a(ResourceLocation resource) {
		this.boundTexture = resource;
	}

	/** The texture last given to func_110577_a, or null. */
	public ResourceLocation getBoundTexture() {
		return boundTexture;
	}
}
