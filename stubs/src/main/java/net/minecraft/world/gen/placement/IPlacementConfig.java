// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.world.gen.placement;

/** The settings a placement is configured with. */
public interface IPlacementConfig {
}
