/*
 * Client-only renderer setup. On ModelRegistryEvent it binds PhantomFigureEntity.entity to a
 * BipedRenderer with a fixed texture and an armor layer, and lets a procedure decide
 * func_230495_a_.
 */
package net.ixrevio.faithful.entity.renderer;

import java.util.Collections;

import net.ixrevio.faithful.entity.PhantomFigureEntity;
import net.ixrevio.faithful.procedures.PhantomFigureTransparentEntityModelConditionProcedure;
import net.minecraft.client.renderer.entity.BipedRenderer;
import net.minecraft.client.renderer.entity.layers.BipedArmorLayer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class PhantomFigureRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(PhantomFigureEntity.entity, renderManager -> {
				BipedRenderer customRender = new BipedRenderer(renderManager, new BipedModel(0), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// Every call returns the same texture path, built as a new
						// ResourceLocation each time.
						return new ResourceLocation("faithfulbackrooms:textures/phantom_figure.png");
					}

					@Override
					protected boolean func_230495_a_(LivingEntity entity) {
						Entity entito = (Entity) entity;
						World world = entito.field_70170_p;
						double x = entito.func_226277_ct_();
						double y = entito.func_226278_cu_();
						double z = entito.func_226281_cx_();
						// The answer comes from the procedure called with an empty map, so it is
						// the same for every entity.
						return PhantomFigureTransparentEntityModelConditionProcedure.executeProcedure(Collections.emptyMap());
					}
				};
				customRender.func_177094_a(new BipedArmorLayer(customRender, new BipedModel(0.5F), new BipedModel(1.0F)));
				return customRender;
			});
		}
	}
}
