// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

/** A renderer that draws its entity with a model. */
public interface IEntityRenderer<T extends Entity, M extends EntityModel<T>> {
	/** getEntityModel */
	M func_217764_d();

	/** getEntityTexture */
	ResourceLocation func_110775_a(T entity);
}
