// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.client.renderer.texture;

/** Packed overlay coordinates handed to model rendering. */
public class OverlayTexture {
	/** NO_OVERLAY: u 0, v 10 packed as u | v << 16 */
	public static final int field_229196_a_ = 10 << 16;

	private OverlayTexture() {
	}
}
