// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.util.text;

public interface ITextComponent {
	/** The plain text. */
	String getString();
}
