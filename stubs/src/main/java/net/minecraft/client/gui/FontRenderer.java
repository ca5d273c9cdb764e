// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;

/** Text drawing; the stand-in draws nothing. */
public class FontRenderer {
	/** Width of one character in the stand-in's fixed-width font. */
	private static final int CHAR_WIDTH = 6;

	/** drawString: returns the x just past the text */
	public int func_238421_b_(MatrixStack matrixStack, String text, float x, float y, int color) {
		return (int) x + func_78256_a(text);
	}

	/** getStringWidth */
	public int func_78256_a(String text) {
		return text == null ? 0 : text.length() * CHAR_WIDTH;
	}
}
