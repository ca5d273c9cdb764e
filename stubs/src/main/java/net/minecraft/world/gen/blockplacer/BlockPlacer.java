// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.world.gen.blockplacer;

/** How a patch feature puts its block down. */
public abstract class BlockPlacer {
}
