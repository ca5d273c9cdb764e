// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.client.renderer;

/** Item renderer handed to sprite renderers; the stand-in draws nothing. */
public class ItemRenderer {
}
