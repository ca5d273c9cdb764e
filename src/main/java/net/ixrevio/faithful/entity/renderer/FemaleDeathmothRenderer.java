/*
 * Registers, on the client, a mob renderer for the female deathmoth entity that draws a fixed moth
 * model with the entity_4.3 texture. When the model registry event fires, the handler gives Forge
 * a factory, and each call of that factory builds a fresh ModelEntity_4 wrapped in an anonymous
 * MobRenderer. The model builds its whole part tree once in its constructor. Rendering walks that
 * tree from the root, and posing each frame turns only the head group.
 */
package net.ixrevio.faithful.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.Collections;

import net.ixrevio.faithful.entity.FemaleDeathmothEntity;
import net.ixrevio.faithful.procedures.PhantomFigureTransparentEntityModelConditionProcedure;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

/**
 * Marked client-only, so server-side code must not reference this class.
 */
@OnlyIn(Dist.CLIENT)
public class FemaleDeathmothRenderer {
	public static class ModelRegisterHandler {

		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The lambda is a factory: it receives the render manager and returns a new renderer,
			// so each renderer owns its own model instance.
			RenderingRegistry.registerEntityRenderingHandler(FemaleDeathmothEntity.entity, renderManager -> {
				// The third argument, 0.5f, is the shadow radius.
				return new MobRenderer(renderManager, new ModelEntity_4(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// The namespace before the colon is faithfulbackrooms, which is not the
						// same as the package name.
						return new ResourceLocation("faithfulbackrooms:textures/entity_4.3.png");
					}
					// The result comes only from the procedure, which gets an empty argument map,
					// so the entity passed in does not change the answer.
					@Override
					protected boolean func_230495_a_(LivingEntity entity) {
						Entity entito = (Entity) entity;
						World world = entito.field_70170_p;
						double x = entito.func_226277_ct_();
						double y = entito.func_226278_cu_();
						double z = entito.func_226281_cx_();
						return PhantomFigureTransparentEntityModelConditionProcedure.executeProcedure(Collections.emptyMap());
					}
				};
			});
		}

	}
	/**
	 * Part tree: the root Entity_4 carries body (legs, wings, tail) and h_head (ears, face); a
	 * part is drawn only if it hangs somewhere under the root.
	 */
	public static class ModelEntity_4 extends EntityModel<Entity> {
		private final ModelRenderer Entity_4;
		private final ModelRenderer body;
		private final ModelRenderer leg_r1;
		private final ModelRenderer leg_r2;
		private final ModelRenderer leg_r3;
		private final ModelRenderer LeftWing_r1;
		private final ModelRenderer RightWing_r1;
		private final ModelRenderer Tail_r1;
		/**
		 * Head group, the only part whose angles change after construction.
		 */
		private final ModelRenderer h_head;
		private final ModelRenderer Lear_r1;
		private final ModelRenderer Lear_r2;
		private final ModelRenderer head_r1;

		public ModelEntity_4() {
			// The texture sheet is 64 by 64, and the texture offsets below are pixel positions on
			// it.
			field_78090_t = 64;
			field_78089_u = 64;

			Entity_4 = new ModelRenderer(this);
			// The root pivot sits 10 units down, and every child pivot is measured from this
			// point.
			Entity_4.func_78793_a(0.0F, 10.0F, 0.0F);


			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 0.0F, 0.0F);
			// Attaching body to the root is what makes body and its children render.
			Entity_4.func_78792_a(body);


			leg_r1 = new ModelRenderer(this);
			leg_r1.func_78793_a(4.0F, 0.0F, 0.0F);
			body.func_78792_a(leg_r1);
			// 0.2618 rad is about 15 degrees of tilt; the next two leg groups use about 7.5 and
			// 2.5 degrees, so the three pairs splay by different amounts.
			setRotationAngle(leg_r1, 0.2618F, 0.0F, 0.0F);
			// Each leg box has zero width, so it is a flat plane; with the pivot at x 4, the
			// offsets -2 and -6 put the pair at x 2 and x -2.
			leg_r1.func_78784_a(1, 13).func_228303_a_(-2.0F, -5.0F, 2.0F, 0.0F, 2.0F, 1.0F, 0.0F, false);
			leg_r1.func_78784_a(1, 13).func_228303_a_(-6.0F, -5.0F, 2.0F, 0.0F, 2.0F, 1.0F, 0.0F, false);

			leg_r2 = new ModelRenderer(this);
			leg_r2.func_78793_a(4.0F, 0.0F, 0.0F);
			body.func_78792_a(leg_r2);
			setRotationAngle(leg_r2, 0.1309F, 0.0F, 0.0F);
			leg_r2.func_78784_a(1, 13).func_228303_a_(-2.0F, -6.0F, 0.0F, 0.0F, 2.0F, 1.0F, 0.0F, false);
			leg_r2.func_78784_a(1, 13).func_228303_a_(-6.0F, -6.0F, 0.0F, 0.0F, 2.0F, 1.0F, 0.0F, false);

			leg_r3 = new ModelRenderer(this);
			leg_r3.func_78793_a(4.0F, 0.0F, 0.0F);
			body.func_78792_a(leg_r3);
			setRotationAngle(leg_r3, 0.0436F, 0.0F, 0.0F);
			leg_r3.func_78784_a(1, 13).func_228303_a_(-2.0F, -7.0F, -2.0F, 0.0F, 2.0F, 1.0F, 0.0F, false);
			leg_r3.func_78784_a(1, 13).func_228303_a_(-6.0F, -7.0F, -2.0F, 0.0F, 2.0F, 1.0F, 0.0F, false);

			LeftWing_r1 = new ModelRenderer(this);
			// The wings mirror each other, with pivots at x 3 and -3, boxes spanning x 0 to 18 and
			// -18 to 0, and the same tilt of -0.6109 rad, about -35 degrees.
			LeftWing_r1.func_78793_a(3.0F, -8.0F, 2.0F);
			body.func_78792_a(LeftWing_r1);
			setRotationAngle(LeftWing_r1, -0.6109F, 0.0F, 0.0F);
			// Zero height makes the wing an 18 by 20 plane, and the trailing true mirrors its
			// texture.
			LeftWing_r1.func_78784_a(-20, 42).func_228303_a_(0.0F, -0.2996F, -10.0497F, 18.0F, 0.0F, 20.0F, 0.0F, true);

			RightWing_r1 = new ModelRenderer(this);
			RightWing_r1.func_78793_a(-3.0F, -8.0F, 2.0F);
			body.func_78792_a(RightWing_r1);
			setRotationAngle(RightWing_r1, -0.6109F, 0.0F, 0.0F);
			RightWing_r1.func_78784_a(-20, 42).func_228303_a_(-18.0F, -0.2996F, -10.0497F, 18.0F, 0.0F, 20.0F, 0.0F, false);

			Tail_r1 = new ModelRenderer(this);
			Tail_r1.func_78793_a(0.0F, 0.0F, 0.0F);
			body.func_78792_a(Tail_r1);
			setRotationAngle(Tail_r1, -0.6109F, 0.0F, 0.0F);
			// Two stacked boxes share the tail pivot and its tilt, so they move as one piece.
			Tail_r1.func_78784_a(4, 33).func_228303_a_(-2.0F, -8.0F, -1.0F, 4.0F, 3.0F, 5.0F, 0.0F, false);
			Tail_r1.func_78784_a(2, 32).func_228303_a_(-3.0F, -9.0F, -6.0F, 6.0F, 5.0F, 5.0F, 0.0F, false);

			h_head = new ModelRenderer(this);
			// Head yaw and pitch turn around this point, at (0, -8, -1) from the root.
			h_head.func_78793_a(0.0F, -8.0F, -1.0F);
			Entity_4.func_78792_a(h_head);


			Lear_r1 = new ModelRenderer(this);
			Lear_r1.func_78793_a(-2.0F, -2.0F, -3.0F);
			h_head.func_78792_a(Lear_r1);
			// The ears mirror each other: the pivot x and the y and z angles flip sign between the
			// two.
			setRotationAngle(Lear_r1, 2.6718F, -0.4506F, -1.5577F);
			Lear_r1.func_78784_a(0, 13).func_228303_a_(0.0F, -1.26F, -1.1922F, 1.0F, 3.0F, 8.0F, 0.0F, false);

			Lear_r2 = new ModelRenderer(this);
			Lear_r2.func_78793_a(2.0F, -2.0F, -3.0F);
			h_head.func_78792_a(Lear_r2);
			setRotationAngle(Lear_r2, 2.6718F, 0.4506F, 1.5577F);
			Lear_r2.func_78784_a(0, 13).func_228303_a_(-1.0F, -1.26F, -1.1922F, 1.0F, 3.0F, 8.0F, 0.0F, true);

			head_r1 = new ModelRenderer(this);
			// This pivot of (0, 8, 1) cancels the h_head offset, so the face box sits at the root
			// origin but still turns with the head group.
			head_r1.func_78793_a(0.0F, 8.0F, 1.0F);
			h_head.func_78792_a(head_r1);
			setRotationAngle(head_r1, -1.0036F, 0.0F, 0.0F);
			head_r1.func_78784_a(0, 0).func_228303_a_(-2.0F, -4.0F, -10.0F, 4.0F, 3.0F, 3.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Only the root is drawn directly; its children follow through the hierarchy with the
			// same light, overlay and colour.
			Entity_4.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Sets all three angles at once in radians and replaces any earlier values.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Runs before drawing; it poses only the head group, and every other part keeps its
		 * constructor angles.
		 */
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// head yaw and pitch arrive in degrees, the model wants radians
			this.h_head.field_78796_g = netHeadYaw / (180F / (float)Math.PI);
			// Dividing by 180/pi turns degrees into radians, so a 90 degree turn becomes about
			// 1.571.
			this.h_head.field_78795_f = headPitch / (180F / (float)Math.PI);
		}
	}

}
