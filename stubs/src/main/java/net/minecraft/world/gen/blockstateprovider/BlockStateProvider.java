// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.world.gen.blockstateprovider;

/** Chooses the block state a feature places at a position. */
public abstract class BlockStateProvider {
}
