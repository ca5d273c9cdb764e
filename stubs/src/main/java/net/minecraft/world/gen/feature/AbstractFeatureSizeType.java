// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.world.gen.feature;

/** The smallest room a tree needs around its trunk. */
public abstract class AbstractFeatureSizeType {
}
