// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.client.renderer.entity;

/** Keeps the renderer made for each entity type. */
public class EntityRendererManager {
}
