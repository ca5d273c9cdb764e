// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.world.gen.carver;

/** The settings a carver is configured with. */
public interface ICarverConfig {
}
