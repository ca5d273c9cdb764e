// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package com.mojang.blaze3d.systems;

/** Render state switches: the stand-in only remembers the values it was given. */
public class RenderSystem {
	private static final float[] color = { 1.0F, 1.0F, 1.0F, 1.0F };
	private static boolean blend;

	private RenderSystem() {
	}

	public static void color4f(float red, float green, float blue, float alpha) {
		color[0] = red;
		color[1] = green;
		color[2] = blue;
		color[3] = alpha;
	}

	public static void enableBlend() {
		blend = true;
	}

	public static void disableBlend() {
		blend = false;
	}

	public static void defaultBlendFunc() {
	}
}
