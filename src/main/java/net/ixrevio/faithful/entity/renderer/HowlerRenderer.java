/*
 * Registers a client-side renderer for the Howler entity and defines the jointed model it draws.
 * When the model registry event fires, the handler binds HowlerEntity.entity to a MobRenderer
 * built around a new ModelHowler and one fixed texture path. The model's constructor builds a tree
 * of parts once: a root, five groups that each hold an inner node, and fixed-angle cube parts
 * under those inner nodes. Each frame the animation method rewrites the X angle of the inner nodes
 * for the head, arms and legs from limb swing and head pitch. The render method then draws the
 * whole tree, starting from the root.
 */
package net.ixrevio.faithful.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.ixrevio.faithful.entity.HowlerEntity;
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

/**
 * The outer class only groups the handler and the model and holds no state of its own.
 */
@OnlyIn(Dist.CLIENT)
public class HowlerRenderer {
	public static class ModelRegisterHandler {
		/**
		 * This is an instance method, so it runs only when an instance of ModelRegisterHandler is
		 * registered on the bus that posts ModelRegistryEvent; registering just the class would
		 * not pick it up.
		 */
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Each call of the factory builds a fresh ModelHowler and renderer, so no two
			// renderers it creates share model parts.
			RenderingRegistry.registerEntityRenderingHandler(HowlerEntity.entity, renderManager -> {
				// The third argument is the shadow size; 0 gives Howler no shadow, while
				// ManillaSeat and PINLOC use 0.5.
				return new MobRenderer(renderManager, new ModelHowler(), (float) 0) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// The same path is returned whatever entity is passed in, so every Howler
						// uses one texture, and its layout must match the texture offsets given to
						// the boxes in ModelHowler.
						return new ResourceLocation("faithfulbackrooms:textures/howler.png");
					}
				};
			});
		}
	}

	/**
	 * Parts are built once, in the constructor; in this class only Head2, LeftLeg2, RightLeg2,
	 * LeftArm2 and RightArm2 change afterwards, while each cube_r part keeps the angles given
	 * here.
	 */
	public static class ModelHowler extends EntityModel<Entity> {
		/**
		 * Root of the tree and the only part the render method draws directly.
		 */
		private final ModelRenderer Howler;
		private final ModelRenderer Torso;
		/**
		 * Unlike the other inner nodes, Torso2 is never written by the animation method, so the
		 * torso does not move.
		 */
		private final ModelRenderer Torso2;
		private final ModelRenderer cube_r1;
		private final ModelRenderer cube_r2;
		private final ModelRenderer cube_r3;
		private final ModelRenderer cube_r4;
		private final ModelRenderer cube_r5;
		private final ModelRenderer cube_r6;
		private final ModelRenderer cube_r7;
		private final ModelRenderer cube_r8;
		private final ModelRenderer cube_r9;
		private final ModelRenderer cube_r10;
		private final ModelRenderer cube_r11;
		private final ModelRenderer cube_r12;
		private final ModelRenderer cube_r13;
		private final ModelRenderer Head;
		private final ModelRenderer Head2;
		private final ModelRenderer cube_r14;
		private final ModelRenderer cube_r15;
		private final ModelRenderer LeftLeg;
		private final ModelRenderer LeftLeg2;
		private final ModelRenderer cube_r16;
		private final ModelRenderer cube_r17;
		private final ModelRenderer cube_r18;
		private final ModelRenderer RightLeg;
		private final ModelRenderer RightLeg2;
		private final ModelRenderer cube_r19;
		private final ModelRenderer cube_r20;
		private final ModelRenderer cube_r21;
		private final ModelRenderer LeftArm;
		private final ModelRenderer LeftArm2;
		private final ModelRenderer cube_r22;
		private final ModelRenderer cube_r23;
		private final ModelRenderer RightArm;
		private final ModelRenderer RightArm2;
		private final ModelRenderer cube_r24;
		private final ModelRenderer cube_r25;

		/**
		 * Parts are built top down: root, then a group, then an inner node at offset zero, then
		 * cube parts. A cube part's offset roughly cancels its group's offset, so its box
		 * coordinates stay close to the root's frame.
		 */
		public ModelHowler() {
			field_78090_t = 64;
			field_78089_u = 64;

			Howler = new ModelRenderer(this);
			// Every group offset below is relative to this one, e.g. Torso's -29 on Y puts the
			// torso group at 24 - 29 = -5.
			Howler.func_78793_a(0.0F, 24.0F, 0.0F);

			Torso = new ModelRenderer(this);
			Torso.func_78793_a(0.0F, -29.0F, 2.2F);
			Howler.func_78792_a(Torso);

			Torso2 = new ModelRenderer(this);
			// With a zero offset this inner node pivots exactly where Torso does. The head, arm
			// and leg groups below repeat the same pattern, so an angle written to an inner node
			// turns its whole subtree around the group's point.
			Torso2.func_78793_a(0.0F, 0.0F, 0.0F);
			Torso.func_78792_a(Torso2);
			Torso2.func_78784_a(0, 0).func_228303_a_(-7.5F, -8.8F, -4.5F, 15.0F, 2.0F, 3.0F, 0.0F, false);

			cube_r1 = new ModelRenderer(this);
			// The 29.2 offset almost cancels Torso's -29, leaving this pivot 0.2 from the root's.
			// That is why this box's Y start is near -37.
			cube_r1.func_78793_a(0.0F, 29.2F, -2.5F);
			Torso2.func_78792_a(cube_r1);
			// cube_r1 and cube_r3 mirror each other: X spans 2.5..3.5 and -3.5..-2.5, and their Y
			// and Z angles have opposite signs. Change both together to keep the body symmetric.
			setRotationAngle(cube_r1, -0.124F, 0.1732F, -0.0215F);
			cube_r1.func_78784_a(17, 5).func_228303_a_(2.5F, -37.0F, -11.8F, 1.0F, 1.0F, 7.0F, 0.0F, false);

			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(0.0F, 29.2F, -2.5F);
			Torso2.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, -0.1222F, 0.0F, 0.0F);
			cube_r2.func_78784_a(24, 21).func_228303_a_(-0.5F, -37.6F, -11.8F, 1.0F, 1.0F, 7.0F, 0.0F, false);

			cube_r3 = new ModelRenderer(this);
			cube_r3.func_78793_a(0.0F, 29.2F, -2.5F);
			Torso2.func_78792_a(cube_r3);
			setRotationAngle(cube_r3, -0.124F, -0.1732F, 0.0215F);
			cube_r3.func_78784_a(24, 13).func_228303_a_(-3.5F, -37.0F, -11.8F, 1.0F, 1.0F, 7.0F, 0.0F, false);

			cube_r4 = new ModelRenderer(this);
			cube_r4.func_78793_a(0.0F, 29.2F, -2.5F);
			Torso2.func_78792_a(cube_r4);
			setRotationAngle(cube_r4, -0.2269F, 0.0F, 0.0F);
			cube_r4.func_78784_a(29, 0).func_228303_a_(-0.5F, -35.3F, -14.1F, 1.0F, 1.0F, 7.0F, 0.0F, false);

			cube_r5 = new ModelRenderer(this);
			cube_r5.func_78793_a(0.0F, 28.9F, -2.5F);
			Torso2.func_78792_a(cube_r5);
			// cube_r5 and cube_r6 mirror the same way, with X spans of -9.5..-6.5 and 6.5..9.5 and
			// their Y and Z angles negated.
			setRotationAngle(cube_r5, 0.332F, 0.0091F, 0.0868F);
			cube_r5.func_78784_a(26, 8).func_228303_a_(-9.5F, -32.9F, 10.4F, 3.0F, 1.0F, 1.0F, 0.0F, false);

			cube_r6 = new ModelRenderer(this);
			cube_r6.func_78793_a(0.0F, 28.9F, -2.5F);
			Torso2.func_78792_a(cube_r6);
			setRotationAngle(cube_r6, 0.332F, -0.0091F, -0.0868F);
			cube_r6.func_78784_a(26, 5).func_228303_a_(6.5F, -32.9F, 10.4F, 3.0F, 1.0F, 1.0F, 0.0F, false);

			cube_r7 = new ModelRenderer(this);
			cube_r7.func_78793_a(0.0F, 29.0F, 3.8F);
			Torso2.func_78792_a(cube_r7);
			setRotationAngle(cube_r7, 0.4887F, 0.0F, 0.0F);
			cube_r7.func_78784_a(0, 5).func_228303_a_(-4.0F, -35.4F, 9.8F, 8.0F, 3.0F, 3.0F, 0.0F, false);

			cube_r8 = new ModelRenderer(this);
			cube_r8.func_78793_a(0.0F, 29.0F, 3.8F);
			Torso2.func_78792_a(cube_r8);
			setRotationAngle(cube_r8, 0.4189F, 0.0F, 0.0F);
			cube_r8.func_78784_a(33, 8).func_228303_a_(-2.9F, -33.3F, 8.0F, 6.0F, 3.0F, 2.0F, 0.0F, false);

			cube_r9 = new ModelRenderer(this);
			cube_r9.func_78793_a(0.0F, 29.0F, -2.5F);
			Torso2.func_78792_a(cube_r9);
			setRotationAngle(cube_r9, 0.2269F, 0.0F, 0.0F);
			cube_r9.func_78784_a(20, 13).func_228303_a_(-1.0F, -31.4F, 8.6F, 2.0F, 4.0F, 1.0F, 0.0F, false);

			cube_r10 = new ModelRenderer(this);
			cube_r10.func_78793_a(0.0F, 29.0F, -2.5F);
			Torso2.func_78792_a(cube_r10);
			// cube_r10 and cube_r11 are another mirrored pair: spans -3.5..-2.5 and 2.5..3.5, with
			// opposite Y and Z angles.
			setRotationAngle(cube_r10, -0.1043F, 0.0091F, 0.0868F);
			cube_r10.func_78784_a(38, 34).func_228303_a_(-3.5F, -29.0F, -0.9F, 1.0F, 10.0F, 1.0F, 0.0F, false);

			cube_r11 = new ModelRenderer(this);
			cube_r11.func_78793_a(0.0F, 29.0F, -2.5F);
			Torso2.func_78792_a(cube_r11);
			setRotationAngle(cube_r11, -0.1043F, -0.0091F, -0.0868F);
			cube_r11.func_78784_a(8, 35).func_228303_a_(2.5F, -29.0F, -0.9F, 1.0F, 10.0F, 1.0F, 0.0F, false);

			cube_r12 = new ModelRenderer(this);
			cube_r12.func_78793_a(0.0F, 29.0F, -1.7F);
			Torso2.func_78792_a(cube_r12);
			setRotationAngle(cube_r12, 0.0524F, 0.0F, 0.0F);
			cube_r12.func_78784_a(33, 21).func_228303_a_(-2.0F, -23.6F, 1.5F, 4.0F, 5.0F, 2.0F, 0.0F, false);

			cube_r13 = new ModelRenderer(this);
			cube_r13.func_78793_a(0.0F, 29.0F, -1.7F);
			Torso2.func_78792_a(cube_r13);
			setRotationAngle(cube_r13, -0.1745F, 0.0F, 0.0F);
			cube_r13.func_78784_a(24, 29).func_228303_a_(-3.0F, -20.4F, -3.4F, 6.0F, 2.0F, 3.0F, 0.0F, false);

			Head = new ModelRenderer(this);
			Head.func_78793_a(0.0F, -37.3F, -5.7F);
			Howler.func_78792_a(Head);

			// Head2 is the node that head pitch turns; both head boxes hang from it, so they tilt
			// together.
			Head2 = new ModelRenderer(this);
			Head2.func_78793_a(0.0F, 0.0F, 0.0F);
			Head.func_78792_a(Head2);

			cube_r14 = new ModelRenderer(this);
			cube_r14.func_78793_a(-0.5F, 31.8F, -12.5F);
			Head2.func_78792_a(cube_r14);
			setRotationAngle(cube_r14, -0.0698F, 0.0F, 0.0F);
			cube_r14.func_78784_a(33, 13).func_228303_a_(-1.9F, -33.3F, 7.9F, 5.0F, 3.0F, 2.0F, 0.0F, false);

			cube_r15 = new ModelRenderer(this);
			cube_r15.func_78793_a(-0.5F, 31.8F, -12.5F);
			Head2.func_78792_a(cube_r15);
			// All of cube_r15's own angles are zero, so its box follows only Head2's rotation.
			setRotationAngle(cube_r15, 0.0F, 0.0F, 0.0F);
			cube_r15.func_78784_a(0, 11).func_228303_a_(-3.0F, -35.8F, 9.8F, 7.0F, 4.0F, 3.0F, 0.0F, false);

			LeftLeg = new ModelRenderer(this);
			// The legs turn about this point, because the animation rotates LeftLeg2, which sits
			// at zero offset beneath it.
			LeftLeg.func_78793_a(2.0F, -19.0F, 2.0F);
			Howler.func_78792_a(LeftLeg);

			LeftLeg2 = new ModelRenderer(this);
			LeftLeg2.func_78793_a(0.0F, 0.0F, 0.0F);
			LeftLeg.func_78792_a(LeftLeg2);

			// Each left-leg part mirrors a right-leg part: cube_r16 with cube_r19, cube_r17 with
			// cube_r21, and cube_r18 with cube_r20. In each pair the X offsets, X extents and Z
			// angles are negated.
			cube_r16 = new ModelRenderer(this);
			cube_r16.func_78793_a(-1.1F, 19.0F, -2.0F);
			LeftLeg2.func_78792_a(cube_r16);
			setRotationAngle(cube_r16, -0.1571F, 0.0F, -0.0524F);
			cube_r16.func_78784_a(22, 34).func_228303_a_(1.6F, -19.0F, -2.1F, 2.0F, 10.0F, 2.0F, 0.0F, false);

			cube_r17 = new ModelRenderer(this);
			cube_r17.func_78793_a(-2.3F, 19.2F, 0.3F);
			LeftLeg2.func_78792_a(cube_r17);
			setRotationAngle(cube_r17, -0.1117F, -0.0496F, -0.4161F);
			cube_r17.func_78784_a(24, 21).func_228303_a_(7.9F, -17.6F, -3.3F, 1.0F, 5.0F, 1.0F, 0.0F, false);

			cube_r18 = new ModelRenderer(this);
			cube_r18.func_78793_a(-1.1F, 19.0F, -2.0F);
			LeftLeg2.func_78792_a(cube_r18);
			setRotationAngle(cube_r18, 0.0524F, 0.0F, -0.0524F);
			cube_r18.func_78784_a(12, 35).func_228303_a_(2.1F, -9.9F, 0.3F, 1.0F, 10.0F, 1.0F, 0.0F, false);

			RightLeg = new ModelRenderer(this);
			RightLeg.func_78793_a(-2.0F, -19.0F, 2.0F);
			Howler.func_78792_a(RightLeg);

			RightLeg2 = new ModelRenderer(this);
			RightLeg2.func_78793_a(0.0F, 0.0F, 0.0F);
			RightLeg.func_78792_a(RightLeg2);

			cube_r19 = new ModelRenderer(this);
			cube_r19.func_78793_a(1.1F, 19.0F, -2.0F);
			RightLeg2.func_78792_a(cube_r19);
			setRotationAngle(cube_r19, -0.1571F, 0.0F, 0.0524F);
			cube_r19.func_78784_a(30, 34).func_228303_a_(-3.6F, -19.0F, -2.1F, 2.0F, 10.0F, 2.0F, 0.0F, false);

			cube_r20 = new ModelRenderer(this);
			cube_r20.func_78793_a(1.1F, 19.0F, -2.0F);
			RightLeg2.func_78792_a(cube_r20);
			setRotationAngle(cube_r20, 0.0524F, 0.0F, 0.0524F);
			cube_r20.func_78784_a(16, 35).func_228303_a_(-3.1F, -9.9F, 0.3F, 1.0F, 10.0F, 1.0F, 0.0F, false);

			cube_r21 = new ModelRenderer(this);
			cube_r21.func_78793_a(2.3F, 19.2F, 0.3F);
			RightLeg2.func_78792_a(cube_r21);
			setRotationAngle(cube_r21, -0.1117F, 0.0496F, 0.4161F);
			cube_r21.func_78784_a(26, 13).func_228303_a_(-8.9F, -17.6F, -3.3F, 1.0F, 5.0F, 1.0F, 0.0F, false);

			LeftArm = new ModelRenderer(this);
			// The arm groups sit at X 7 and -7. cube_r22 mirrors cube_r25 and cube_r23 mirrors
			// cube_r24, with X values, Y angles and Z angles negated.
			LeftArm.func_78793_a(7.0F, -37.0F, -1.0F);
			Howler.func_78792_a(LeftArm);

			LeftArm2 = new ModelRenderer(this);
			LeftArm2.func_78793_a(0.0F, 0.0F, 0.0F);
			LeftArm.func_78792_a(LeftArm2);

			cube_r22 = new ModelRenderer(this);
			cube_r22.func_78793_a(-7.3F, 37.2F, 3.0F);
			LeftArm2.func_78792_a(cube_r22);
			setRotationAngle(cube_r22, 0.0694F, -0.0437F, -0.1255F);
			cube_r22.func_78784_a(8, 18).func_228303_a_(10.7F, -36.4F, -1.9F, 2.0F, 15.0F, 2.0F, 0.0F, false);

			cube_r23 = new ModelRenderer(this);
			cube_r23.func_78793_a(-7.3F, 37.2F, 3.3F);
			LeftArm2.func_78792_a(cube_r23);
			setRotationAngle(cube_r23, -0.1222F, 0.0F, 0.0F);
			cube_r23.func_78784_a(0, 18).func_228303_a_(8.5F, -22.4F, -5.6F, 1.0F, 21.0F, 1.0F, 0.0F, false);

			RightArm = new ModelRenderer(this);
			RightArm.func_78793_a(-7.0F, -37.0F, -1.0F);
			Howler.func_78792_a(RightArm);

			RightArm2 = new ModelRenderer(this);
			RightArm2.func_78793_a(0.0F, 0.0F, 0.0F);
			RightArm.func_78792_a(RightArm2);

			cube_r24 = new ModelRenderer(this);
			cube_r24.func_78793_a(7.3F, 37.2F, 3.3F);
			RightArm2.func_78792_a(cube_r24);
			setRotationAngle(cube_r24, -0.1222F, 0.0F, 0.0F);
			cube_r24.func_78784_a(4, 18).func_228303_a_(-9.5F, -22.4F, -5.6F, 1.0F, 21.0F, 1.0F, 0.0F, false);

			cube_r25 = new ModelRenderer(this);
			cube_r25.func_78793_a(7.3F, 37.2F, 3.0F);
			RightArm2.func_78792_a(cube_r25);
			setRotationAngle(cube_r25, 0.0694F, 0.0437F, 0.1255F);
			cube_r25.func_78784_a(16, 18).func_228303_a_(-12.7F, -36.4F, -1.9F, 2.0F, 15.0F, 2.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// Only the root is drawn here, and every other part reaches the buffer through its
			// chain of parents. A part built but never attached under Howler would not appear;
			// colour and alpha are passed down unchanged.
			Howler.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Writes x, y and z in that order onto the given part; the units are radians, matching the
		 * degree conversion in the animation method.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Each write replaces the inner node's X angle rather than adding to it, so values never
		 * build up across frames.
		 */
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// Adding π puts the right arm half a cycle away from the left. With limbSwing 0 and
			// limbSwingAmount 1, the right arm gets -1 and the left arm +1; a limbSwingAmount of 0
			// leaves both at 0.
			this.RightArm2.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			// Dividing by 180/π converts degrees to radians; a headPitch of 45 gives about 0.785.
			this.Head2.field_78795_f = headPitch / (180F / (float) Math.PI);
			this.LeftArm2.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			// The legs cycle at rate 1.0, against 0.6662 for the arms, and the two legs have
			// opposite signs. At limbSwing 0 and amount 1, the right leg gets +1 and the left -1,
			// each opposite its same-side arm.
			this.RightLeg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.LeftLeg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
		}
	}
}
