// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

/** Draws one kind of entity; the stand-in keeps its manager and shadow size and draws nothing. */
public abstract class EntityRenderer<T extends Entity> {
	/** shadowSize */
	protected float field_76989_e;

	/**
	 * The manager is ignored here; the game's renderer stores it.
	 */
	protected EntityRenderer(EntityRendererManager renderManager) {
	}

	/** getEntityTexture */
	public abstract ResourceLocation func_110775_a(T entity);
}
