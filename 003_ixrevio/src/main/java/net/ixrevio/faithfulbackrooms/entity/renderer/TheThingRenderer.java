/*
 * Registers a client-side renderer for TheThingEntity.entity and defines the model it draws. The
 * registration passes a factory that, given a render manager, builds a MobRenderer around a new
 * Modelcustom_model. An anonymous override in that renderer returns one fixed texture location.
 * The model's constructor builds all geometry once: a root part holding stacked boxes, and a child
 * part turned a half turn about Z. Each frame the animation callback sets the root's angle from
 * the entity's age, and rendering then draws the root, which carries the child with it.
 */
package net.ixrevio.faithfulbackrooms.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.ixrevio.faithfulbackrooms.entity.TheThingEntity;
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
public class TheThingRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(TheThingEntity.entity,
					renderManager -> new MobRenderer(renderManager, new TheThingRenderer.Modelcustom_model(), 0.5f) {
						// Returns the same location whatever entity is passed, so every instance
						// uses one texture.
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("faithfulbackrooms:textures/new_project_98.png");
						}
					});
		}
	}

	public static class Modelcustom_model extends EntityModel<Entity> {
		private final ModelRenderer bb_main;
		private final ModelRenderer cube_r1;

		public Modelcustom_model() {
			field_78090_t = 128;
			field_78089_u = 128;

			bb_main = new ModelRenderer(this);
			bb_main.func_78793_a(0.0F, 24.0F, 0.0F);
			bb_main.func_78784_a(0, 0).func_228303_a_(-0.5F, -2.0F, 0.0F, 0.0F, 2.0F, 0.0F, 0.0F, false);
			bb_main.func_78784_a(46, 0).func_228303_a_(-1.5F, -4.0F, -1.5F, 3.0F, 2.0F, 4.0F, 0.0F, false);
			bb_main.func_78784_a(0, 43).func_228303_a_(-1.5F, -5.0F, -1.5F, 6.0F, 1.0F, 4.0F, 0.0F, false);
			bb_main.func_78784_a(36, 13).func_228303_a_(-4.5F, -6.0F, -1.5F, 6.0F, 1.0F, 6.0F, 0.0F, false);
			bb_main.func_78784_a(36, 40).func_228303_a_(-3.0F, -7.0F, -3.5F, 6.0F, 1.0F, 5.0F, 0.0F, false);
			bb_main.func_78784_a(33, 27).func_228303_a_(-5.5F, -10.5F, -4.0F, 10.0F, 3.0F, 9.0F, 0.0F, false);
			bb_main.func_78784_a(0, 0).func_228303_a_(-9.0F, -12.0F, -7.0F, 17.0F, 1.0F, 12.0F, 0.0F, false);
			bb_main.func_78784_a(0, 13).func_228303_a_(-5.0F, -13.5F, -5.5F, 13.0F, 1.0F, 10.0F, 0.0F, false);
			bb_main.func_78784_a(0, 24).func_228303_a_(-7.0F, -16.0F, -5.5F, 11.0F, 2.0F, 10.0F, 0.0F, false);

			// Upside-down half of the model, flipped by a half turn around Z
			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(0.0F, 0.0F, 0.0F);
			// Attaching cube_r1 to bb_main is what gets it drawn and moved, because only bb_main
			// is rendered directly and a child follows its parent's transform.
			bb_main.func_78792_a(cube_r1);
			// A half turn about Z maps a point (x, y) to about (-x, -y), so a box spanning y 16 to
			// 17 ends up near y -16 to -17, continuing the root's stack upward.
			setRotationAngle(cube_r1, 0.0F, 0.0F, -3.1416F);
			cube_r1.func_78784_a(19, 39).func_228303_a_(-2.5F, 16.0F, -3.5F, 6.0F, 1.0F, 5.0F, 0.0F, false);
			cube_r1.func_78784_a(16, 45).func_228303_a_(-1.0F, 19.0F, -1.5F, 3.0F, 2.0F, 4.0F, 0.0F, false);
			cube_r1.func_78784_a(42, 20).func_228303_a_(-1.0F, 18.0F, -1.5F, 6.0F, 1.0F, 4.0F, 0.0F, false);
			cube_r1.func_78784_a(0, 36).func_228303_a_(-4.0F, 17.0F, -1.5F, 6.0F, 1.0F, 6.0F, 0.0F, false);
			cube_r1.func_78784_a(0, 0).func_228303_a_(0.0F, 21.0F, 0.0F, 0.0F, 2.0F, 0.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// The colour and alpha arguments are not passed on; only the light and overlay values
			// reach the root part.
			bb_main.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			// Stores the three angles directly on the part; the constructor calls this once, for
			// cube_r1, with only z non-zero.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// Spins the model with the entity's age
			bb_main.field_78796_g = ageInTicks;
			// Because cube_r1 already inherits bb_main's angle, its own Y angle stays at zero so
			// the spin is applied once rather than twice.
			cube_r1.field_78796_g = 0.0F;
		}
	}

}
