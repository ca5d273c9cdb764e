/*
 * Gives the stalker entity a stock biped look: a handler, run on the model registry event,
 * registers a factory that builds a biped renderer with one fixed texture and an armour layer.
 */
package net.ixrevio.faithful.entity.renderer;

import net.ixrevio.faithful.entity.StalkerEntity;
import net.minecraft.client.renderer.entity.BipedRenderer;
import net.minecraft.client.renderer.entity.layers.BipedArmorLayer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class StalkerRenderer {
	/**
	 * Its method is an instance method, so an instance has to be registered on the event bus.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(StalkerEntity.entity, renderManager -> {
				// Inflation 0 draws the body at normal size; the shadow radius is 0.5.
				BipedRenderer customRender = new BipedRenderer(renderManager, new BipedModel(0), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("faithfulbackrooms:textures/staring.png");
					}
				};

				// The armour layer gets its own models, inflated by 0.5 and 1.0, so worn armour is
				// drawn outside the body.
				customRender.func_177094_a(new BipedArmorLayer(customRender, new BipedModel(0.5F), new BipedModel(1.0F)));

				return customRender;
			});
		}
	}
}
