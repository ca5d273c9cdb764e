/*
 * Client-only rendering for the hound: a handler binds the shared hound type to a MobRenderer on
 * ModelRegistryEvent, and a box model is built once in its constructor. All thirteen parts are
 * drawn in a fixed order with the given light and overlay. Each frame the animation method turns
 * the head from two angles in degrees and swings the four lower legs by a cosine of the walk
 * inputs.
 */
package net.ixrevio.faithfulbackrooms.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.ixrevio.faithfulbackrooms.entity.HoundEntity;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class HoundRenderer {
	/**
	 * Subscribed on the mod event bus by HoundEntity's constructor; it is where the hound type
	 * gets its renderer.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(HoundEntity.entity,
					renderManager -> new MobRenderer(renderManager, new Modelcustom_model(), 0.5f) {
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							// Every entity gets the same texture; the argument is not read.
							return new ResourceLocation("faithfulbackrooms:textures/crickey.png");
						}
					});
		}
	}
	public static class Modelcustom_model extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer body;
		private final ModelRenderer mane;
		private final ModelRenderer leg1;
		private final ModelRenderer leg2;
		private final ModelRenderer leg3;
		private final ModelRenderer leg4;
		private final ModelRenderer tail;
		private final ModelRenderer leg5;
		private final ModelRenderer leg6;
		private final ModelRenderer leg7;
		private final ModelRenderer leg8;
		private final ModelRenderer ribs;
		public Modelcustom_model() {
			field_78090_t = 32;
			field_78089_u = 32;

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 7.24F, -7.5F);
			head.func_78784_a(0, 10).func_228303_a_(-3.0F, -1.74F, -3.5F, 6.0F, 6.0F, 4.0F, 0.0F, false);
			head.func_78784_a(8, 20).func_228303_a_(-1.5F, -2.76F, 0.5F, 3.0F, 3.0F, 2.0F, 0.0F, false);

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 14.0F, 2.0F);


			mane = new ModelRenderer(this);
			// Mane and ribs share this point, so their boxes line up: the three 6-wide mane boxes
			// span x -3 to 3 and run end to end in z from -7.5 to 7.5, the middle one starting one
			// unit lower in y.
			mane.func_78793_a(0.0F, 5.1667F, 2.5F);
			mane.func_78784_a(0, 0).func_228303_a_(-3.0F, -2.1667F, -7.5F, 6.0F, 5.0F, 5.0F, 0.0F, false);
			mane.func_78784_a(2, 0).func_228303_a_(-3.0F, -3.1667F, -2.5F, 6.0F, 5.0F, 5.0F, 0.0F, false);
			mane.func_78784_a(0, 0).func_228303_a_(-3.0F, -2.1667F, 2.5F, 6.0F, 5.0F, 5.0F, 0.0F, false);

			leg1 = new ModelRenderer(this);
			// Upper legs: each 10-tall box centred on y 13 spans y 8 to 18, at x ±1.5 and z 7 or
			// -4.
			leg1.func_78793_a(-1.5F, 13.0F, 7.0F);
			leg1.func_78784_a(18, 18).func_228303_a_(-1.0F, -5.0F, -1.0F, 2.0F, 10.0F, 2.0F, 0.0F, false);

			leg2 = new ModelRenderer(this);
			leg2.func_78793_a(1.5F, 13.0F, 7.0F);
			leg2.func_78784_a(18, 18).func_228303_a_(-1.0F, -5.0F, -1.0F, 2.0F, 10.0F, 2.0F, 0.0F, false);

			leg3 = new ModelRenderer(this);
			leg3.func_78793_a(-1.5F, 13.0F, -4.0F);
			leg3.func_78784_a(18, 18).func_228303_a_(-1.0F, -5.0F, -1.0F, 2.0F, 10.0F, 2.0F, 0.0F, false);

			leg4 = new ModelRenderer(this);
			leg4.func_78793_a(1.5F, 13.0F, -4.0F);
			leg4.func_78784_a(18, 18).func_228303_a_(-1.0F, -5.0F, -1.0F, 2.0F, 10.0F, 2.0F, 0.0F, false);

			tail = new ModelRenderer(this);
			tail.func_78793_a(1.0F, 12.0F, 10.0F);


			leg5 = new ModelRenderer(this);
			// Lower legs share x and z with the upper ones; a 6-tall box centred on y 21 spans 18
			// to 24, so leg5 to leg8 meet leg1 to leg4 at y 18.
			leg5.func_78793_a(-1.5F, 21.0F, 7.0F);
			leg5.func_78784_a(0, 20).func_228303_a_(-1.0F, -3.0F, -1.0F, 2.0F, 6.0F, 2.0F, 0.0F, false);

			leg6 = new ModelRenderer(this);
			leg6.func_78793_a(1.5F, 21.0F, 7.0F);
			leg6.func_78784_a(0, 20).func_228303_a_(-1.0F, -3.0F, -1.0F, 2.0F, 6.0F, 2.0F, 0.0F, false);

			leg7 = new ModelRenderer(this);
			leg7.func_78793_a(-1.5F, 21.0F, -4.0F);
			leg7.func_78784_a(0, 20).func_228303_a_(-1.0F, -3.0F, -1.0F, 2.0F, 6.0F, 2.0F, 0.0F, false);

			leg8 = new ModelRenderer(this);
			leg8.func_78793_a(1.5F, 21.0F, -4.0F);
			leg8.func_78784_a(0, 20).func_228303_a_(-1.0F, -3.0F, -1.0F, 2.0F, 6.0F, 2.0F, 0.0F, false);

			ribs = new ModelRenderer(this);
			ribs.func_78793_a(0.0F, 5.1667F, 2.5F);
			// Twelve 1-wide rib boxes: six at x 3 to 4 and six at -4 to -3, just outside the
			// mane's width; z starts step -6.5, -4.5, -1.5, 0.5, 3.5, 5.5, and the middle pair
			// starts one unit lower in y like the mane's middle box.
			ribs.func_78784_a(0, 0).func_228303_a_(3.0F, -2.1667F, -6.5F, 1.0F, 5.0F, 1.0F, 0.0F, false);
			ribs.func_78784_a(0, 0).func_228303_a_(3.0F, -2.1667F, -4.5F, 1.0F, 5.0F, 1.0F, 0.0F, false);
			ribs.func_78784_a(0, 0).func_228303_a_(3.0F, -3.1667F, -1.5F, 1.0F, 5.0F, 1.0F, 0.0F, false);
			ribs.func_78784_a(0, 0).func_228303_a_(3.0F, -3.1667F, 0.5F, 1.0F, 5.0F, 1.0F, 0.0F, false);
			ribs.func_78784_a(0, 0).func_228303_a_(3.0F, -2.1667F, 3.5F, 1.0F, 5.0F, 1.0F, 0.0F, false);
			ribs.func_78784_a(0, 0).func_228303_a_(3.0F, -2.1667F, 5.5F, 1.0F, 5.0F, 1.0F, 0.0F, false);
			ribs.func_78784_a(0, 0).func_228303_a_(-4.0F, -2.1667F, -6.5F, 1.0F, 5.0F, 1.0F, 0.0F, false);
			ribs.func_78784_a(0, 0).func_228303_a_(-4.0F, -2.1667F, -4.5F, 1.0F, 5.0F, 1.0F, 0.0F, false);
			ribs.func_78784_a(0, 0).func_228303_a_(-4.0F, -3.1667F, -1.5F, 1.0F, 5.0F, 1.0F, 0.0F, false);
			ribs.func_78784_a(0, 0).func_228303_a_(-4.0F, -3.1667F, 0.5F, 1.0F, 5.0F, 1.0F, 0.0F, false);
			ribs.func_78784_a(0, 0).func_228303_a_(-4.0F, -2.1667F, 3.5F, 1.0F, 5.0F, 1.0F, 0.0F, false);
			ribs.func_78784_a(0, 0).func_228303_a_(-4.0F, -2.1667F, 5.5F, 1.0F, 5.0F, 1.0F, 0.0F, false);
		}
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			mane.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leg1.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leg2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leg3.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leg4.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			tail.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leg5.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leg6.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leg7.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leg8.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			ribs.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}
		/**
		 * Writes x, y and z into a part's three angle fields; the animation method writes the x
		 * and y fields directly instead.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// Head angles arrive in degrees and are divided by 180/π, so 90 becomes about 1.571
			// radians; f3 sets the y-angle field, f4 the x-angle one.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// Only the lower legs move: leg5 and leg8 get -cos(f)·f1, leg6 and leg7 +cos(f)·f1, so
			// the diagonal pairs swing opposite; with f = 0 and f1 = 1 they read -1 and 1, and
			// with f1 = 0 all four are 0.
			this.leg5.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.leg8.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.leg6.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.leg7.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
		}
	}
}
