// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.particles;

/** A particle to show, with its settings. */
public interface IParticleData {
}
