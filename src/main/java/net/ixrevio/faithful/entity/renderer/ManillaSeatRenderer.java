/*
 * Binds ManillaSeatEntity.entity to a MobRenderer once the model registry event fires, drawing it
 * with a new SilverfishModel and one texture path shared by every entity. The handler is an
 * instance method, so it runs only if an instance is registered on the event bus.
 */
package net.ixrevio.faithful.entity.renderer;

import net.ixrevio.faithful.entity.ManillaSeatEntity;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.SilverfishModel;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class ManillaSeatRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(ManillaSeatEntity.entity, renderManager -> {
				// The shadow size here is 0.5, where Howler's is 0; each factory call builds its
				// own model and renderer.
				return new MobRenderer(renderManager, new SilverfishModel(), (float) 0.5) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("faithfulbackrooms:textures/empty.png");
					}
				};
			});
		}
	}
}
