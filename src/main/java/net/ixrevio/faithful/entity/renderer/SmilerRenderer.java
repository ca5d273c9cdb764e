/*
 * Supplies the client-side look of the smiler entity: a handler, run on the model registry event,
 * binds the entity type to a mob renderer factory. Each renderer built by that factory draws a
 * custom many-part model with one body texture. Through an added layer, it then redraws the same
 * model with a smile texture at full light. The model builds its part tree once in its constructor
 * and sets limb and head angles each frame in its angle method. It draws by rendering only its
 * root part, which carries every other part along.
 */
package net.ixrevio.faithful.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.ixrevio.faithful.entity.SmilerEntity;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class SmilerRenderer {
	/**
	 * Holds no state, but its method is an instance method, so an instance of this class, not the
	 * class itself, has to be registered on the event bus for the method to run.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The lambda is a factory: each call gets a render manager and builds a new renderer
			// with a new model, a shadow radius of 0.5 and the glow layer.
			RenderingRegistry.registerEntityRenderingHandler(SmilerEntity.entity,
					renderManager -> new MobRenderer(renderManager, new SmilerRenderer.Modelentity_3(),
							0.5f) {
						{
							// The instance initializer adds the glow layer at construction, so it
							// is drawn after the main model every time the renderer draws this
							// entity.
							func_177094_a(new GlowingLayer(this));
						}

						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("faithfulbackrooms:textures/entity_3_1.png");
						}
					});
		}
	}
	
	@OnlyIn(Dist.CLIENT)
	private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
		public GlowingLayer(IEntityRenderer<T, M> er) {
			super(er);
		}

		/**
		 * Only the matrix stack and buffer are used; the entity's own light value and the
		 * animation arguments are ignored, since the pose comes from the shared model.
		 */
		public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn,
				T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// The 15728640 below equals 15 << 20, which in packed light puts sky light at 15 and
			// block light at 0; white colour and alpha 1 leave the texture's own colours
			// unchanged.
			IVertexBuilder ivertexbuilder = bufferIn
					.getBuffer(RenderType.func_228652_i_(new ResourceLocation("faithfulbackrooms:textures/smile.png")));
			// full-bright light so the face texture glows in the dark
			this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_, 1F, 1F, 1F,
					1f);
		}
	}
	
	
	/**
	 * Part tree of the mob: Entity3 is the only root, and body, head, two arms and two legs hang
	 * under it, each as an outer node, an inner node and fixed-angle boxes.
	 */
	public static class Modelentity_3 extends EntityModel<Entity> {
		/**
		 * Root part; rendering it draws every descendant, so a new part must be added somewhere
		 * under it to appear.
		 */
		private final ModelRenderer Entity3;
		private final ModelRenderer body;
		private final ModelRenderer body2;
		private final ModelRenderer torso_r1;
		private final ModelRenderer torso_r2;
		private final ModelRenderer torso_r3;
		private final ModelRenderer torso_r4;
		private final ModelRenderer torso_r5;
		private final ModelRenderer h_head;
		/**
		 * Inner head node; the angle method overwrites its yaw and pitch each frame.
		 */
		private final ModelRenderer h_head2;
		private final ModelRenderer head_r1;
		private final ModelRenderer LeftArm;
		/**
		 * The inner limb nodes start at zero angle and are the ones swung by the angle method, so
		 * the fixed tilts of their child boxes are kept and the swing composes on top.
		 */
		private final ModelRenderer LeftArm2;
		private final ModelRenderer leftarm_r1;
		private final ModelRenderer leftarm_r2;
		private final ModelRenderer leftarm_r3;
		private final ModelRenderer LeftLeg;
		private final ModelRenderer LeftLeg2;
		private final ModelRenderer leftleg_r1;
		private final ModelRenderer leftleg_r2;
		private final ModelRenderer leftleg_r3;
		private final ModelRenderer RightArm;
		private final ModelRenderer RightArm2;
		private final ModelRenderer rightarm_r1;
		private final ModelRenderer rightarm_r2;
		private final ModelRenderer rightarm_r3;
		private final ModelRenderer RightLeg;
		private final ModelRenderer RightLeg2;
		private final ModelRenderer rightleg_r1;
		private final ModelRenderer rightleg_r2;
		private final ModelRenderer rightleg_r3;

		public Modelentity_3() {
			// Texture sheet size in pixels; every box's texture offset below must fall inside this
			// 128 by 128 sheet.
			field_78090_t = 128;
			field_78089_u = 128;

			Entity3 = new ModelRenderer(this);
			// Rotation points are relative to the parent's: body's point (0.5, -12, 6) added to
			// this (-0.5, 18, -6) puts body's pivot at (0, 6, 0) in model space.
			Entity3.func_78793_a(-0.5F, 18.0F, -6.0F);

			body = new ModelRenderer(this);
			body.func_78793_a(0.5F, -12.0F, 6.0F);
			Entity3.func_78792_a(body);

			body2 = new ModelRenderer(this);
			body2.func_78793_a(0.0F, 0.0F, 0.0F);
			body.func_78792_a(body2);
			// Texture offset (49, 35) picks the box's corner in the sheet; the box spans 12 by 9
			// by 6 units from corner (-6, -4, -4), with zero inflation and no mirroring.
			body2.func_78784_a(49, 35).func_228303_a_(-6.0F, -4.0F, -4.0F, 12.0F, 9.0F, 6.0F, 0.0F, false);

			torso_r1 = new ModelRenderer(this);
			torso_r1.func_78793_a(0.0F, 18.0F, 0.0F);
			body2.func_78792_a(torso_r1);
			// Angles are radians about x, y and z; 0.4363 is about 25 degrees of forward tilt.
			// These boxes get their tilts only here and are never changed later.
			setRotationAngle(torso_r1, 0.4363F, 0.0F, 0.0F);
			torso_r1.func_78784_a(0, 35).func_228303_a_(-8.4F, -21.9F, 7.3F, 17.0F, 12.0F, 15.0F, 0.0F, false);

			torso_r2 = new ModelRenderer(this);
			torso_r2.func_78793_a(0.0F, 18.7F, 0.0F);
			body2.func_78792_a(torso_r2);
			setRotationAngle(torso_r2, -0.0873F, 0.0F, 0.0F);
			torso_r2.func_78784_a(82, 15).func_228303_a_(-3.0F, -19.1F, -17.8F, 6.0F, 5.0F, 7.0F, 0.0F, false);

			torso_r3 = new ModelRenderer(this);
			torso_r3.func_78793_a(0.0F, 18.7F, 0.0F);
			body2.func_78792_a(torso_r3);
			setRotationAngle(torso_r3, -0.4712F, 0.0F, 0.0F);
			torso_r3.func_78784_a(0, 80).func_228303_a_(-4.0F, -13.8F, -17.8F, 8.0F, 6.0F, 6.0F, 0.0F, false);

			torso_r4 = new ModelRenderer(this);
			torso_r4.func_78793_a(0.0F, 18.0F, 0.0F);
			body2.func_78792_a(torso_r4);
			setRotationAngle(torso_r4, 0.3142F, 0.0F, 0.0F);
			torso_r4.func_78784_a(62, 0).func_228303_a_(-5.5F, -22.0F, -3.1F, 11.0F, 9.0F, 6.0F, 0.0F, false);

			torso_r5 = new ModelRenderer(this);
			torso_r5.func_78793_a(0.0F, 18.0F, 0.0F);
			body2.func_78792_a(torso_r5);
			setRotationAngle(torso_r5, 0.1222F, 0.0F, 0.0F);
			torso_r5.func_78784_a(0, 0).func_228303_a_(-10.4F, -28.9F, 14.3F, 21.0F, 15.0F, 20.0F, 0.0F, false);

			h_head = new ModelRenderer(this);
			h_head.func_78793_a(0.5F, -11.0F, -10.0F);
			Entity3.func_78792_a(h_head);

			h_head2 = new ModelRenderer(this);
			h_head2.func_78793_a(0.0F, 0.0F, 0.0F);
			h_head.func_78792_a(h_head2);
			h_head2.func_78784_a(59, 57).func_228303_a_(-9.0F, -10.0F, -9.0F, 18.0F, 17.0F, 5.0F, 0.0F, false);

			head_r1 = new ModelRenderer(this);
			head_r1.func_78793_a(0.0F, 17.0F, 16.0F);
			h_head2.func_78792_a(head_r1);
			setRotationAngle(head_r1, -0.0175F, 0.0F, 0.0F);
			head_r1.func_78784_a(0, 62).func_228303_a_(-7.0F, -25.0F, -21.0F, 14.0F, 13.0F, 5.0F, 0.0F, false);

			LeftArm = new ModelRenderer(this);
			LeftArm.func_78793_a(4.6F, -8.8F, 1.7F);
			Entity3.func_78792_a(LeftArm);

			LeftArm2 = new ModelRenderer(this);
			LeftArm2.func_78793_a(0.0F, 0.0F, 0.0F);
			// Carries no box of its own; only its three children below hold geometry.
			LeftArm.func_78792_a(LeftArm2);

			leftarm_r1 = new ModelRenderer(this);
			leftarm_r1.func_78793_a(-2.0F, 13.0F, -3.0F);
			LeftArm2.func_78792_a(leftarm_r1);
			// Each arm and leg is three tilted boxes sharing one pivot; the right side reuses the
			// left's angles with y and z negated and x mirrored, e.g. left arm (-0.441, -0.6176,
			// -2.4578) against right (-0.441, 0.6176, 2.4578).
			setRotationAngle(leftarm_r1, -0.441F, -0.6176F, -2.4578F);
			leftarm_r1.func_78784_a(81, 46).func_228303_a_(-5.4F, 8.7F, 1.5F, 14.0F, 4.0F, 4.0F, 0.0F, false);

			leftarm_r2 = new ModelRenderer(this);
			leftarm_r2.func_78793_a(-2.0F, 13.0F, -3.0F);
			LeftArm2.func_78792_a(leftarm_r2);
			setRotationAngle(leftarm_r2, -0.5828F, -0.4885F, -2.1895F);
			leftarm_r2.func_78784_a(70, 87).func_228303_a_(-2.9F, 9.8F, 2.0F, 2.0F, 16.0F, 3.0F, 0.0F, false);

			leftarm_r3 = new ModelRenderer(this);
			leftarm_r3.func_78793_a(-2.0F, 13.0F, -3.0F);
			LeftArm2.func_78792_a(leftarm_r3);
			setRotationAngle(leftarm_r3, -0.2482F, 0.7229F, -0.5019F);
			leftarm_r3.func_78784_a(62, 87).func_228303_a_(22.5F, -7.0F, 4.1F, 2.0F, 19.0F, 2.0F, 0.0F, false);

			LeftLeg = new ModelRenderer(this);
			LeftLeg.func_78793_a(4.6F, -8.8F, 11.3F);
			Entity3.func_78792_a(LeftLeg);

			LeftLeg2 = new ModelRenderer(this);
			LeftLeg2.func_78793_a(0.0F, 0.0F, 0.0F);
			LeftLeg.func_78792_a(LeftLeg2);

			leftleg_r1 = new ModelRenderer(this);
			leftleg_r1.func_78793_a(-2.0F, 13.0F, 2.0F);
			LeftLeg2.func_78792_a(leftleg_r1);
			// The leg boxes copy the arm boxes with x and y angles negated, e.g. left leg (0.441,
			// 0.6176) against left arm (-0.441, -0.6176).
			setRotationAngle(leftleg_r1, 0.441F, 0.6176F, -2.4578F);
			leftleg_r1.func_78784_a(70, 79).func_228303_a_(-5.4F, 8.7F, -5.5F, 14.0F, 4.0F, 4.0F, 0.0F, false);

			leftleg_r2 = new ModelRenderer(this);
			leftleg_r2.func_78793_a(-2.0F, 13.0F, 2.0F);
			LeftLeg2.func_78792_a(leftleg_r2);
			setRotationAngle(leftleg_r2, 0.5828F, 0.4885F, -2.1895F);
			leftleg_r2.func_78784_a(52, 87).func_228303_a_(-2.9F, 9.8F, -5.0F, 2.0F, 16.0F, 3.0F, 0.0F, false);

			leftleg_r3 = new ModelRenderer(this);
			leftleg_r3.func_78793_a(-2.0F, 13.0F, 2.0F);
			LeftLeg2.func_78792_a(leftleg_r3);
			setRotationAngle(leftleg_r3, 0.2482F, -0.7229F, -0.5019F);
			leftleg_r3.func_78784_a(44, 87).func_228303_a_(22.5F, -7.0F, -6.1F, 2.0F, 19.0F, 2.0F, 0.0F, false);

			RightArm = new ModelRenderer(this);
			RightArm.func_78793_a(-3.6F, -8.8F, 1.7F);
			Entity3.func_78792_a(RightArm);

			RightArm2 = new ModelRenderer(this);
			RightArm2.func_78793_a(0.0F, 0.0F, 0.0F);
			RightArm.func_78792_a(RightArm2);

			rightarm_r1 = new ModelRenderer(this);
			rightarm_r1.func_78793_a(2.0F, 13.0F, -3.0F);
			RightArm2.func_78792_a(rightarm_r1);
			setRotationAngle(rightarm_r1, -0.2482F, -0.7229F, 0.5019F);
			rightarm_r1.func_78784_a(36, 87).func_228303_a_(-24.5F, -7.0F, 4.1F, 2.0F, 19.0F, 2.0F, 0.0F, false);

			rightarm_r2 = new ModelRenderer(this);
			rightarm_r2.func_78793_a(2.0F, 13.0F, -3.0F);
			RightArm2.func_78792_a(rightarm_r2);
			setRotationAngle(rightarm_r2, -0.5828F, 0.4885F, 2.1895F);
			rightarm_r2.func_78784_a(10, 0).func_228303_a_(0.9F, 9.8F, 2.0F, 2.0F, 16.0F, 3.0F, 0.0F, false);

			rightarm_r3 = new ModelRenderer(this);
			rightarm_r3.func_78793_a(2.0F, 13.0F, -3.0F);
			RightArm2.func_78792_a(rightarm_r3);
			setRotationAngle(rightarm_r3, -0.441F, 0.6176F, 2.4578F);
			rightarm_r3.func_78784_a(34, 79).func_228303_a_(-8.6F, 8.7F, 1.5F, 14.0F, 4.0F, 4.0F, 0.0F, false);

			RightLeg = new ModelRenderer(this);
			RightLeg.func_78793_a(-3.6F, -8.8F, 11.3F);
			Entity3.func_78792_a(RightLeg);

			RightLeg2 = new ModelRenderer(this);
			RightLeg2.func_78793_a(0.0F, 0.0F, 0.0F);
			RightLeg.func_78792_a(RightLeg2);

			rightleg_r1 = new ModelRenderer(this);
			rightleg_r1.func_78793_a(2.0F, 13.0F, 2.0F);
			RightLeg2.func_78792_a(rightleg_r1);
			setRotationAngle(rightleg_r1, 0.441F, -0.6176F, 2.4578F);
			rightleg_r1.func_78784_a(79, 31).func_228303_a_(-8.6F, 8.7F, -5.5F, 14.0F, 4.0F, 4.0F, 0.0F, false);

			rightleg_r2 = new ModelRenderer(this);
			rightleg_r2.func_78793_a(2.0F, 13.0F, 2.0F);
			RightLeg2.func_78792_a(rightleg_r2);
			setRotationAngle(rightleg_r2, 0.5828F, -0.4885F, 2.1895F);
			rightleg_r2.func_78784_a(0, 0).func_228303_a_(0.9F, 9.8F, -5.0F, 2.0F, 16.0F, 3.0F, 0.0F, false);

			rightleg_r3 = new ModelRenderer(this);
			rightleg_r3.func_78793_a(2.0F, 13.0F, 2.0F);
			RightLeg2.func_78792_a(rightleg_r3);
			setRotationAngle(rightleg_r3, 0.2482F, 0.7229F, 0.5019F);
			rightleg_r3.func_78784_a(28, 85).func_228303_a_(-24.5F, -7.0F, -6.1F, 2.0F, 19.0F, 2.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// Only the root is drawn; the colour, alpha, light and overlay pass down to every
			// descendant.
			Entity3.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Sets all three angles at once, in radians, overwriting whatever the part held.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// cos(limbSwing) times limbSwingAmount gives the swing in radians. With limbSwing 0
			// and amount 0.5, right arm and right leg get 0.5 and left arm and left leg get -0.5,
			// so each side's arm and leg move together and opposite the other side.
			this.RightArm2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.LeftArm2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.RightLeg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.LeftLeg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			// Dividing degrees by 180/π gives radians, so a yaw of 90 becomes about 1.571.
			this.h_head2.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.h_head2.field_78795_f = headPitch / (180F / (float) Math.PI);
		}
	}
}
