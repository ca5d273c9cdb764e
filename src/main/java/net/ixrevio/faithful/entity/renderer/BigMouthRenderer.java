/*
 * Client-only rendering for the entity type declared in BigMouthEntity. ModelRegisterHandler is
 * subscribed to the mod bus by that entity's constructor. On the model registry event, it binds
 * the shared EntityType to a MobRenderer that uses Modelbigmouth1 and a single fixed texture. The
 * model builds seven box parts once in its constructor and draws all of them each frame. Only the
 * head and headwear turn with the entity's look angles.
 */
package net.ixrevio.faithful.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.ixrevio.faithful.entity.BigMouthEntity;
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
public class BigMouthRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The factory runs per render manager and builds a fresh model; the 0.5f argument is
			// MobRenderer's shadow size.
			RenderingRegistry.registerEntityRenderingHandler(BigMouthEntity.entity,
					renderManager -> new MobRenderer(renderManager, new Modelbigmouth1(), 0.5f) {
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							// Every instance gets the same texture, whatever the entity's state.
							return new ResourceLocation("faithfulbackrooms:textures/bigmouth.png");
						}
					});
		}
	}

	public static class Modelbigmouth1 extends EntityModel<Entity> {
		private final ModelRenderer body;
		private final ModelRenderer head;
		private final ModelRenderer headwear;
		private final ModelRenderer right_arm;
		private final ModelRenderer left_arm;
		private final ModelRenderer right_leg;
		private final ModelRenderer left_leg;
		public Modelbigmouth1() {
			// Both values are 64, and the texture offsets below (up to 32) are measured on this 64
			// by 64 sheet.
			field_78090_t = 64;
			field_78089_u = 64;

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, -15.0F, 0.0F);
			body.func_78784_a(32, 0).func_228303_a_(-3.0F, 4.0F, -2.0F, 6.0F, 12.0F, 4.0F, 0.0F, false);

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, -15.0F, 0.0F);
			head.func_78784_a(0, 16).func_228303_a_(-4.0F, -3.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);

			headwear = new ModelRenderer(this);
			headwear.func_78793_a(0.0F, -15.0F, 0.0F);
			// The only part with a nonzero last argument (-0.5F); otherwise it uses the same size
			// triple as head, 8 x 8 x 8.
			headwear.func_78784_a(0, 0).func_228303_a_(-4.0F, -4.0F, -4.0F, 8.0F, 8.0F, 8.0F, -0.5F, false);

			// The arms mirror each other: pivot x is +5 and -5, box x is -9 and 8, and both use
			// the size 1 x 30 x 2.
			right_arm = new ModelRenderer(this);
			right_arm.func_78793_a(5.0F, -13.0F, 0.0F);
			right_arm.func_78784_a(16, 32).func_228303_a_(-9.0F, 3.0F, -1.0F, 1.0F, 30.0F, 2.0F, 0.0F, false);

			left_arm = new ModelRenderer(this);
			left_arm.func_78793_a(-5.0F, -13.0F, 0.0F);
			left_arm.func_78784_a(8, 32).func_228303_a_(8.0F, 3.0F, -1.0F, 1.0F, 30.0F, 2.0F, 0.0F, false);

			// The legs mirror the same way, with pivot x ±2, box x -4 and 3, and the size 1 x 23 x
			// 2.
			right_leg = new ModelRenderer(this);
			right_leg.func_78793_a(2.0F, -6.0F, 0.0F);
			right_leg.func_78784_a(0, 32).func_228303_a_(-4.0F, 7.0F, -1.0F, 1.0F, 23.0F, 2.0F, 0.0F, false);

			left_leg = new ModelRenderer(this);
			left_leg.func_78793_a(-2.0F, -6.0F, 0.0F);
			left_leg.func_78784_a(30, 30).func_228303_a_(3.0F, 7.0F, -1.0F, 1.0F, 23.0F, 2.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			headwear.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Sets all three rotation fields of one part in a single call.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// Dividing by 180/π converts degrees to radians, so for example an f3 of 90 gives
			// about 1.571. The head and headwear get identical values so the two stay aligned,
			// while the body, arms and legs keep their constructor pose.
			head.field_78796_g = f3 / (180F / (float) Math.PI);
			head.field_78795_f = f4 / (180F / (float) Math.PI);
			headwear.field_78796_g = f3 / (180F / (float) Math.PI);
			headwear.field_78795_f = f4 / (180F / (float) Math.PI);
		}

	}
}
