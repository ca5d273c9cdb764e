/*
 * Registers a client-side renderer for ScratcherEntity.entity and defines the fixed block model it
 * draws. When a ModelRegistryEvent reaches registerModels, a factory is handed to
 * RenderingRegistry. Each time that factory runs, it builds a MobRenderer around a new
 * ModelScratcher and a fixed texture path. ModelScratcher's constructor builds a tree of
 * ModelRenderer parts under the root Scratcher, and its draw method calls only that root. Nothing
 * is shared between renderer instances except the constants written into the code.
 */
package net.ixrevio.faithful.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.ixrevio.faithful.entity.ScratcherEntity;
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
public class ScratcherRenderer {

	public static class ModelRegisterHandler {

		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The lambda is a factory that receives the render manager and returns a new renderer,
			// so each renderer it produces gets its own ModelScratcher rather than sharing one.
			RenderingRegistry.registerEntityRenderingHandler(ScratcherEntity.entity, renderManager -> {
				// The model and 0.5f are passed unchanged to MobRenderer's constructor; the
				// anonymous subclass only overrides the texture lookup.
				return new MobRenderer(renderManager, new ModelScratcher(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// The entity argument is ignored and the same namespaced path is returned
						// on every call, so every Scratcher is drawn with one texture. A new
						// ResourceLocation object is built per call.
						return new ResourceLocation("faithfulbackrooms:textures/scratcher.png");
					}
				};
			});
		}

	}

	/**
	 * All geometry is fixed in the constructor. After that, nothing in this class writes to any
	 * part, because func_225597_a_ has an empty body.
	 */
	public static class ModelScratcher extends EntityModel<Entity> {
		/**
		 * Root of the part tree. Of the 36 fields, it is the only one read outside the
		 * constructor, and each of the six named groups is passed to its func_78792_a.
		 */
		private final ModelRenderer Scratcher;
		private final ModelRenderer RightLeg;
		/**
		 * Each cube_rN field holds one rotated child. It belongs to the nearest named group
		 * declared above it: cube_r1 to cube_r3 under RightLeg, cube_r4 to cube_r10 under Torso,
		 * and so on.
		 */
		private final ModelRenderer cube_r1;
		private final ModelRenderer cube_r2;
		private final ModelRenderer cube_r3;
		private final ModelRenderer Torso;
		private final ModelRenderer cube_r4;
		private final ModelRenderer cube_r5;
		private final ModelRenderer cube_r6;
		private final ModelRenderer cube_r7;
		private final ModelRenderer cube_r8;
		private final ModelRenderer cube_r9;
		private final ModelRenderer cube_r10;
		private final ModelRenderer Head;
		private final ModelRenderer cube_r11;
		private final ModelRenderer cube_r12;
		private final ModelRenderer cube_r13;
		private final ModelRenderer cube_r14;
		private final ModelRenderer cube_r15;
		private final ModelRenderer cube_r16;
		private final ModelRenderer cube_r17;
		private final ModelRenderer LeftLeg;
		private final ModelRenderer cube_r18;
		private final ModelRenderer cube_r19;
		private final ModelRenderer cube_r20;
		private final ModelRenderer LeftArm;
		private final ModelRenderer cube_r21;
		private final ModelRenderer cube_r22;
		private final ModelRenderer cube_r23;
		private final ModelRenderer cube_r24;
		private final ModelRenderer cube_r25;
		private final ModelRenderer RightArm;
		private final ModelRenderer cube_r26;
		private final ModelRenderer cube_r27;
		private final ModelRenderer cube_r28;
		private final ModelRenderer cube_r29;
		private final ModelRenderer cube_r30;

		public ModelScratcher() {
			// Both values are 128. Every integer pair passed to func_78784_a below stays under 60,
			// well inside that range.
			this.field_78090_t = 128;
			this.field_78089_u = 128;

			Scratcher = new ModelRenderer(this);
			Scratcher.func_78793_a(0.0F, -17.0F, 4.0F);

			RightLeg = new ModelRenderer(this);
			RightLeg.func_78793_a(-4.2F, 9.0F, -4.0F);
			// This call is RightLeg's only link to Scratcher, the one part that func_225598_a_
			// draws. Every other group is linked the same way just after it is created.
			Scratcher.func_78792_a(RightLeg);

			cube_r1 = new ModelRenderer(this);
			// LeftLeg's cube_r18 to cube_r20 repeat these three pieces with the same angles and
			// the pivot x negated. The first box floats pair up as -5.5/3.5, -5.0/4.0 and
			// -5.4/3.4. Each pair sums to minus the first integer argument (2, 1, 2), which keeps
			// the mirrored pieces symmetric about x = 0.
			cube_r1.func_78793_a(5.0F, 32.0F, 0.0F);
			RightLeg.func_78792_a(cube_r1);
			setRotationAngle(cube_r1, 0.0262F, 0.0F, 0.0F);
			cube_r1.func_78784_a(51, 3).func_228303_a_(-5.5F, -1.0F, -4.0F, 2, 1, 5, 0.0F, false);

			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(5.0F, 32.0F, 0.0F);
			RightLeg.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, 0.1309F, 0.0F, 0.0F);
			cube_r2.func_78784_a(42, 33).func_228303_a_(-5.0F, -17.0F, -1.0F, 1, 17, 2, 0.0F, false);

			cube_r3 = new ModelRenderer(this);
			cube_r3.func_78793_a(4.9F, 32.0F, 0.0F);
			RightLeg.func_78792_a(cube_r3);
			setRotationAngle(cube_r3, -0.1745F, 0.0F, 0.0F);
			cube_r3.func_78784_a(16, 42).func_228303_a_(-5.4F, -31.7F, -6.2F, 2, 16, 2, 0.0F, false);

			Torso = new ModelRenderer(this);
			Torso.func_78793_a(0.0F, -9.4F, -0.7F);
			Scratcher.func_78792_a(Torso);

			cube_r4 = new ModelRenderer(this);
			// cube_r4 to cube_r8 share the pivot (0, 51, -5). The large 51 is nearly cancelled by
			// box y values between -46.1 and -53.7; for cube_r8 that gives 51 + (-51.6) = -0.6.
			// Change a pivot and its box offset together, or the piece moves.
			cube_r4.func_78793_a(0.0F, 51.0F, -5.0F);
			Torso.func_78792_a(cube_r4);
			setRotationAngle(cube_r4, 0.7941F, 0.0F, 0.0F);
			cube_r4.func_78784_a(0, 0).func_228303_a_(-1.0F, -46.1F, 44.3F, 2, 5, 2, 0.0F, false);

			cube_r5 = new ModelRenderer(this);
			cube_r5.func_78793_a(0.0F, 51.0F, -5.0F);
			Torso.func_78792_a(cube_r5);
			setRotationAngle(cube_r5, 0.288F, 0.0F, 0.0F);
			cube_r5.func_78784_a(52, 31).func_228303_a_(-2.0F, -53.7F, 19.2F, 4, 2, 3, 0.0F, false);

			cube_r6 = new ModelRenderer(this);
			cube_r6.func_78793_a(0.0F, 51.0F, -5.0F);
			Torso.func_78792_a(cube_r6);
			setRotationAngle(cube_r6, 0.5498F, 0.0F, 0.0F);
			cube_r6.func_78784_a(44, 0).func_228303_a_(-1.5F, -51.1F, 32.3F, 3, 5, 3, 0.0F, false);

			cube_r7 = new ModelRenderer(this);
			cube_r7.func_78793_a(0.0F, 51.0F, -5.0F);
			Torso.func_78792_a(cube_r7);
			setRotationAngle(cube_r7, 0.2007F, 0.0F, 0.0F);
			cube_r7.func_78784_a(0, 15).func_228303_a_(-4.5F, -53.6F, 13.2F, 9, 8, 5, 0.0F, false);

			cube_r8 = new ModelRenderer(this);
			cube_r8.func_78793_a(0.0F, 51.0F, -5.0F);
			Torso.func_78792_a(cube_r8);
			setRotationAngle(cube_r8, -0.0175F, 0.0F, 0.0F);
			cube_r8.func_78784_a(46, 50).func_228303_a_(-1.5F, -51.6F, 5.2F, 3, 9, 2, 0.0F, false);

			cube_r9 = new ModelRenderer(this);
			// cube_r9 and cube_r10 use their own pivots, so their box offsets (-43.6 and -33.2 in
			// y) are not comparable with the shared-pivot pieces above.
			cube_r9.func_78793_a(0.0F, 49.1F, -13.8F);
			Torso.func_78792_a(cube_r9);
			setRotationAngle(cube_r9, -0.5061F, 0.0F, 0.0F);
			cube_r9.func_78784_a(30, 51).func_228303_a_(-1.0F, -43.6F, -7.1F, 2, 11, 2, 0.0F, false);

			cube_r10 = new ModelRenderer(this);
			cube_r10.func_78793_a(0.0F, 50.4F, -3.3F);
			Torso.func_78792_a(cube_r10);
			setRotationAngle(cube_r10, -0.1047F, 0.0F, 0.0F);
			cube_r10.func_78784_a(23, 15).func_228303_a_(-5.0F, -33.2F, -4.6F, 10, 2, 3, 0.0F, false);

			Head = new ModelRenderer(this);
			Head.func_78793_a(0.0F, -22.4F, -5.7F);
			Scratcher.func_78792_a(Head);

			cube_r11 = new ModelRenderer(this);
			// cube_r11 alone uses the pivot (0, 64, 0). Every other Head piece uses (0, 64.6,
			// 5.7), again offset by large negative box y values.
			cube_r11.func_78793_a(0.0F, 64.0F, 0.0F);
			Head.func_78792_a(cube_r11);
			setRotationAngle(cube_r11, 0.5672F, 0.0F, 0.0F);
			cube_r11.func_78784_a(20, 20).func_228303_a_(-2.5F, -59.2F, 30.4F, 5, 5, 8, 0.0F, false);

			cube_r12 = new ModelRenderer(this);
			cube_r12.func_78793_a(0.0F, 64.6F, 5.7F);
			Head.func_78792_a(cube_r12);
			setRotationAngle(cube_r12, 0.4451F, 0.0F, 0.0F);
			cube_r12.func_78784_a(0, 0).func_228303_a_(-2.0F, -65.1F, 13.3F, 4, 5, 10, 0.0F, false);

			cube_r13 = new ModelRenderer(this);
			cube_r13.func_78793_a(0.0F, 64.6F, 5.7F);
			Head.func_78792_a(cube_r13);
			// cube_r13 and cube_r15 are angled as mirrors: the same x angle of 0.6736, with the y
			// and z angles swapped in sign. cube_r13 receives four one-unit entries and cube_r15
			// three. The third integer in each is 0.
			setRotationAngle(cube_r13, 0.6736F, 0.5269F, -0.5622F);
			cube_r13.func_78784_a(2, 15).func_228303_a_(35.1F, -36.9F, 35.4F, 1, 1, 0, 0.0F, false);
			cube_r13.func_78784_a(0, 0).func_228303_a_(34.5F, -37.4F, 35.4F, 1, 1, 0, 0.0F, false);
			cube_r13.func_78784_a(8, 0).func_228303_a_(33.8F, -38.1F, 35.4F, 1, 1, 0, 0.0F, false);
			cube_r13.func_78784_a(6, 0).func_228303_a_(33.3F, -38.6F, 35.4F, 1, 1, 0, 0.0F, false);

			cube_r14 = new ModelRenderer(this);
			cube_r14.func_78793_a(0.0F, 64.6F, 5.7F);
			Head.func_78792_a(cube_r14);
			setRotationAngle(cube_r14, 1.4399F, 0.0F, 0.0F);
			// Twelve entries in two rows at x = 1.3 and x = -1.3, six per row. Each step moves y
			// by 0.4 and z by about 0.5, running from -18.1/58.9 to -20.1/56.5. The first integer
			// in each is 0.
			cube_r14.func_78784_a(4, 8).func_228303_a_(1.3F, -19.3F, 57.4F, 0, 1, 1, 0.0F, false);
			cube_r14.func_78784_a(8, 4).func_228303_a_(1.3F, -19.7F, 56.9F, 0, 1, 1, 0.0F, false);
			cube_r14.func_78784_a(8, 1).func_228303_a_(1.3F, -20.1F, 56.5F, 0, 1, 1, 0.0F, false);
			cube_r14.func_78784_a(8, 5).func_228303_a_(-1.3F, -20.1F, 56.5F, 0, 1, 1, 0.0F, false);
			cube_r14.func_78784_a(6, 8).func_228303_a_(-1.3F, -19.7F, 56.9F, 0, 1, 1, 0.0F, false);
			cube_r14.func_78784_a(8, 6).func_228303_a_(-1.3F, -19.3F, 57.4F, 0, 1, 1, 0.0F, false);
			cube_r14.func_78784_a(8, 8).func_228303_a_(-1.3F, -18.5F, 58.4F, 0, 1, 1, 0.0F, false);
			cube_r14.func_78784_a(0, 14).func_228303_a_(-1.3F, -18.1F, 58.9F, 0, 1, 1, 0.0F, false);
			cube_r14.func_78784_a(8, 7).func_228303_a_(-1.3F, -18.9F, 57.9F, 0, 1, 1, 0.0F, false);
			cube_r14.func_78784_a(8, 3).func_228303_a_(1.3F, -18.9F, 57.9F, 0, 1, 1, 0.0F, false);
			cube_r14.func_78784_a(8, 2).func_228303_a_(1.3F, -18.5F, 58.4F, 0, 1, 1, 0.0F, false);
			cube_r14.func_78784_a(2, 8).func_228303_a_(1.3F, -18.1F, 58.9F, 0, 1, 1, 0.0F, false);

			cube_r15 = new ModelRenderer(this);
			cube_r15.func_78793_a(0.0F, 64.6F, 5.7F);
			Head.func_78792_a(cube_r15);
			setRotationAngle(cube_r15, 0.6736F, -0.5269F, 0.5622F);
			cube_r15.func_78784_a(0, 16).func_228303_a_(-33.2F, -36.7F, 34.9F, 1, 1, 0, 0.0F, false);
			cube_r15.func_78784_a(2, 16).func_228303_a_(-33.9F, -36.2F, 34.9F, 1, 1, 0, 0.0F, false);
			cube_r15.func_78784_a(0, 17).func_228303_a_(-34.3F, -35.6F, 34.9F, 1, 1, 0, 0.0F, false);

			cube_r16 = new ModelRenderer(this);
			cube_r16.func_78793_a(0.0F, 64.6F, 5.7F);
			Head.func_78792_a(cube_r16);
			setRotationAngle(cube_r16, 1.2479F, 0.0F, 0.0F);
			// Laid out like cube_r14, but at x = ±1.8 with six entries per row. The y values run
			// from -30.0 to -32.3 and z from 55.3 to 52.9, under a smaller x angle of 1.2479.
			cube_r16.func_78784_a(0, 6).func_228303_a_(-1.8F, -30.0F, 55.3F, 0, 1, 1, 0.0F, false);
			cube_r16.func_78784_a(6, 0).func_228303_a_(-1.8F, -30.4F, 54.8F, 0, 1, 1, 0.0F, false);
			cube_r16.func_78784_a(2, 6).func_228303_a_(-1.8F, -30.9F, 54.4F, 0, 1, 1, 0.0F, false);
			cube_r16.func_78784_a(4, 6).func_228303_a_(-1.8F, -31.3F, 53.9F, 0, 1, 1, 0.0F, false);
			cube_r16.func_78784_a(6, 6).func_228303_a_(-1.8F, -31.7F, 53.4F, 0, 1, 1, 0.0F, false);
			cube_r16.func_78784_a(2, 7).func_228303_a_(1.8F, -30.0F, 55.3F, 0, 1, 1, 0.0F, false);
			cube_r16.func_78784_a(4, 7).func_228303_a_(1.8F, -30.4F, 54.8F, 0, 1, 1, 0.0F, false);
			cube_r16.func_78784_a(6, 7).func_228303_a_(1.8F, -30.9F, 54.4F, 0, 1, 1, 0.0F, false);
			cube_r16.func_78784_a(0, 8).func_228303_a_(1.8F, -31.3F, 53.9F, 0, 1, 1, 0.0F, false);
			cube_r16.func_78784_a(8, 0).func_228303_a_(1.8F, -31.7F, 53.4F, 0, 1, 1, 0.0F, false);
			cube_r16.func_78784_a(0, 0).func_228303_a_(-1.8F, -32.3F, 52.9F, 0, 1, 1, 0.0F, false);
			cube_r16.func_78784_a(0, 7).func_228303_a_(1.8F, -32.3F, 52.9F, 0, 1, 1, 0.0F, false);

			cube_r17 = new ModelRenderer(this);
			cube_r17.func_78793_a(0.0F, 64.6F, 5.7F);
			Head.func_78792_a(cube_r17);
			setRotationAngle(cube_r17, 0.7592F, 0.0F, 0.0F);
			// cube_r17 is the last Head piece. Adding pieces after it only needs the same three
			// steps: create, link to Head, set angles.
			cube_r17.func_78784_a(18, 0).func_228303_a_(-1.5F, -51.5F, 31.2F, 3, 2, 8, 0.0F, false);

			LeftLeg = new ModelRenderer(this);
			LeftLeg.func_78793_a(4.2F, 9.0F, -4.0F);
			Scratcher.func_78792_a(LeftLeg);

			cube_r18 = new ModelRenderer(this);
			cube_r18.func_78793_a(-5.0F, 32.0F, 0.0F);
			LeftLeg.func_78792_a(cube_r18);
			setRotationAngle(cube_r18, 0.0262F, 0.0F, 0.0F);
			cube_r18.func_78784_a(46, 11).func_228303_a_(3.5F, -1.0F, -4.0F, 2, 1, 5, 0.0F, false);

			cube_r19 = new ModelRenderer(this);
			cube_r19.func_78793_a(-5.0F, 32.0F, 0.0F);
			LeftLeg.func_78792_a(cube_r19);
			setRotationAngle(cube_r19, 0.1309F, 0.0F, 0.0F);
			cube_r19.func_78784_a(24, 42).func_228303_a_(4.0F, -17.0F, -1.0F, 1, 17, 2, 0.0F, false);

			cube_r20 = new ModelRenderer(this);
			cube_r20.func_78793_a(-4.9F, 32.0F, 0.0F);
			LeftLeg.func_78792_a(cube_r20);
			setRotationAngle(cube_r20, -0.1745F, 0.0F, 0.0F);
			cube_r20.func_78784_a(34, 33).func_228303_a_(3.4F, -31.7F, -6.2F, 2, 16, 2, 0.0F, false);

			LeftArm = new ModelRenderer(this);
			// The arms sit at x = ±4.2, the same as the legs but higher at y = -11.9. Their
			// children use pivot x = ±7.
			LeftArm.func_78793_a(4.2F, -11.9F, -0.8F);
			Scratcher.func_78792_a(LeftArm);

			cube_r21 = new ModelRenderer(this);
			cube_r21.func_78793_a(7.0F, 30.3F, 2.0F);
			LeftArm.func_78792_a(cube_r21);
			// Each right-arm piece copies its left counterpart's x angle and negates y and z. For
			// example, (-2.2434, 0.0407, 3.1086) here becomes (-2.2434, -0.0407, -3.1086) in
			// cube_r26. The box x offsets pair as 3.9/-4.9, which sum to minus the first integer
			// argument, 1.
			setRotationAngle(cube_r21, -2.2434F, 0.0407F, 3.1086F);
			cube_r21.func_78784_a(16, 33).func_228303_a_(3.9F, 9.9F, -17.5F, 1, 1, 8, 0.0F, true);

			cube_r22 = new ModelRenderer(this);
			cube_r22.func_78793_a(7.0F, 30.3F, 2.0F);
			LeftArm.func_78792_a(cube_r22);
			setRotationAngle(cube_r22, -1.7198F, 0.0407F, 3.1086F);
			cube_r22.func_78784_a(32, 2).func_228303_a_(3.4F, 3.7F, -13.9F, 2, 1, 8, 0.0F, true);

			cube_r23 = new ModelRenderer(this);
			cube_r23.func_78793_a(7.0F, 30.5F, 2.0F);
			LeftArm.func_78792_a(cube_r23);
			setRotationAngle(cube_r23, -1.7198F, 0.0407F, 3.1086F);
			cube_r23.func_78784_a(18, 0).func_228303_a_(3.4F, 3.2F, -5.8F, 2, 2, 2, 0.0F, true);

			cube_r24 = new ModelRenderer(this);
			cube_r24.func_78793_a(7.0F, 30.0F, -1.6F);
			LeftArm.func_78792_a(cube_r24);
			// cube_r24 and cube_r29 use slightly different angles (0.0179 and 3.0924) and pivot z
			// -1.6, so not every arm piece shares one transform.
			setRotationAngle(cube_r24, -2.6621F, 0.0179F, 3.0924F);
			cube_r24.func_78784_a(48, 34).func_228303_a_(3.9F, -8.5F, -3.8F, 1, 14, 2, 0.0F, false);

			cube_r25 = new ModelRenderer(this);
			cube_r25.func_78793_a(7.0F, 31.9F, 0.7F);
			LeftArm.func_78792_a(cube_r25);
			// cube_r25 and cube_r30 carry the largest integer argument, 26, and the only positive
			// x angle among the arm pieces, 2.9671, with a zero y angle.
			setRotationAngle(cube_r25, 2.9671F, 0.0F, 3.0892F);
			cube_r25.func_78784_a(8, 28).func_228303_a_(3.4F, -32.7F, -6.2F, 2, 26, 2, 0.0F, false);

			RightArm = new ModelRenderer(this);
			RightArm.func_78793_a(-4.2F, -11.9F, -0.8F);
			Scratcher.func_78792_a(RightArm);

			cube_r26 = new ModelRenderer(this);
			cube_r26.func_78793_a(-7.0F, 30.3F, 2.0F);
			RightArm.func_78792_a(cube_r26);
			setRotationAngle(cube_r26, -2.2434F, -0.0407F, -3.1086F);
			cube_r26.func_78784_a(16, 33).func_228303_a_(-4.9F, 9.9F, -17.5F, 1, 1, 8, 0.0F, false);

			cube_r27 = new ModelRenderer(this);
			cube_r27.func_78793_a(-7.0F, 30.3F, 2.0F);
			RightArm.func_78792_a(cube_r27);
			setRotationAngle(cube_r27, -1.7198F, -0.0407F, -3.1086F);
			cube_r27.func_78784_a(32, 2).func_228303_a_(-5.4F, 3.7F, -13.9F, 2, 1, 8, 0.0F, false);

			cube_r28 = new ModelRenderer(this);
			cube_r28.func_78793_a(-7.0F, 30.5F, 2.0F);
			RightArm.func_78792_a(cube_r28);
			setRotationAngle(cube_r28, -1.7198F, -0.0407F, -3.1086F);
			cube_r28.func_78784_a(18, 0).func_228303_a_(-5.4F, 3.2F, -5.8F, 2, 2, 2, 0.0F, false);

			cube_r29 = new ModelRenderer(this);
			cube_r29.func_78793_a(-7.0F, 30.0F, -1.6F);
			RightArm.func_78792_a(cube_r29);
			setRotationAngle(cube_r29, -2.6621F, -0.0179F, -3.0924F);
			cube_r29.func_78784_a(47, 18).func_228303_a_(-4.9F, -8.5F, -3.8F, 1, 14, 2, 0.0F, false);

			cube_r30 = new ModelRenderer(this);
			cube_r30.func_78793_a(-7.0F, 31.9F, 0.7F);
			RightArm.func_78792_a(cube_r30);
			setRotationAngle(cube_r30, 2.9671F, 0.0F, -3.0892F);
			cube_r30.func_78784_a(0, 28).func_228303_a_(-5.4F, -32.7F, -6.2F, 2, 26, 2, 0.0F, false);
		}

		/**
		 * Every argument is ignored, so the angles stored through setRotationAngle in the
		 * constructor stay as they are for every entity and every call.
		 */
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// The model is static; no parts are animated.
		}

		/**
		 * All eight arguments go unchanged to Scratcher's func_228309_a_ only. No other field is
		 * passed anything here, so drawing depends entirely on the links made in the constructor.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			Scratcher.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Writes the three values straight into the part's fields with no conversion or clamping,
		 * so callers pass final values. It is public, but only the constructor calls it here,
		 * always after the part is linked to its parent.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}

}
