/*
 * Supplies the client renderer for the stalker: a one-part box model drawn with a fixed texture
 * and a 0.5 shadow size. `ModelRegisterHandler` ties this model to `StalkerEntity.entity` when
 * `ModelRegistryEvent` fires on the mod bus. That hookup happens from the `StalkerEntity`
 * constructor.
 */
package net.ixrevio.faithfulbackrooms.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.ixrevio.faithfulbackrooms.entity.StalkerEntity;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class StalkerRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(StalkerEntity.entity,
					renderManager -> new MobRenderer(renderManager, new Modelstaring(), 0.5f) {
						// Every stalker uses this same texture.
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("faithfulbackrooms:textures/staring.png");
						}
					});
		}

	}

	/**
	 * All six boxes hang off a single part, `bb_main`, so rendering and rotation always treat them
	 * as one piece.
	 */
	public static class Modelstaring extends EntityModel<Entity> {
		private final ModelRenderer bb_main;

		public Modelstaring() {
			// Both values are set before any box is added, which is the order the box calls below
			// need.
			field_78090_t = 64;
			field_78089_u = 64;
			bb_main = new ModelRenderer(this);
			// The part's pivot is at y 24, so the boxes' negative y origins place them relative to
			// that point.
			bb_main.func_78793_a(0.0F, 24.0F, 0.0F);
			// Each line sets a texture offset and then adds one box from its origin and size. Here
			// the origin is (1, -17, -2) and the size is 2 by 17 by 4.
			bb_main.func_78784_a(17, 30).func_228303_a_(1.0F, -17.0F, -2.0F, 2.0F, 17.0F, 4.0F, 0.0F, false);
			bb_main.func_78784_a(1, 0).func_228303_a_(-6.0F, -30.0F, -3.0F, 13.0F, 2.0F, 6.0F, 0.0F, false);
			bb_main.func_78784_a(29, 25).func_228303_a_(-2.0F, -28.0F, -2.0F, 5.0F, 11.0F, 4.0F, 0.0F, false);
			bb_main.func_78784_a(11, 8).func_228303_a_(3.0F, -28.0F, -2.0F, 1.0F, 22.0F, 4.0F, 0.0F, false);
			bb_main.func_78784_a(1, 8).func_228303_a_(-3.0F, -28.0F, -2.0F, 1.0F, 22.0F, 4.0F, 0.0F, false);
			bb_main.func_78784_a(21, 8).func_228303_a_(-2.0F, -17.0F, -2.0F, 2.0F, 17.0F, 4.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red,
				float green, float blue, float alpha) {
			// The colour and alpha arguments are not used; only the light and overlay values reach
			// the part.
			bb_main.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			// Writes all three angle fields of the given part at once.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// Each call sets `bb_main`'s `field_78795_f` to `f2`, so the whole model turns with
			// that value while the other arguments are ignored.
			this.bb_main.field_78795_f = f2;
		}
	}

}
