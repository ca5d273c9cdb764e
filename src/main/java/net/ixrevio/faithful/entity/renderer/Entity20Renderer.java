/*
 * Builds and registers the client-side look of the entity held in Entity20Entity.entity, made of a
 * box model and a texture joined into a mob renderer. ModelRegisterHandler answers
 * ModelRegistryEvent by registering a factory that wraps ModelEntity_20 in a MobRenderer with a
 * fixed texture. The model's constructor builds a tree of parts under one root, and each child's
 * pivot and rotation are measured from its parent, so drawing the root draws the whole body. On
 * each frame the animation method sets the same yaw on Tail and TailEnd, and then the render
 * method draws the tree.
 */
package net.ixrevio.faithful.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.ixrevio.faithful.entity.Entity20Entity;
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
 * The marker keeps this class to the physical client, because a dedicated server lacks the
 * rendering classes it uses.
 */
@OnlyIn(Dist.CLIENT)
public class Entity20Renderer {
	/**
	 * The handler is an instance method, so an object of this class, not the class itself, must be
	 * registered on the event bus for it to run.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The second argument is a factory that is called with the render manager, so the
			// MobRenderer is built there and not here. The 0f passed to it is the shadow radius,
			// which gives the mob no shadow.
			RenderingRegistry.registerEntityRenderingHandler(Entity20Entity.entity,
					renderManager -> new MobRenderer(renderManager, new ModelEntity_20(), 0f) {
						// Every entity of this type gets the same texture. The part before the
						// colon is the resource namespace, and the path after it is looked up
						// inside that namespace's assets.
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("faithfulbackrooms:textures/entity_20.png");
						}
					});
		}
	}

	/**
	 * All parts are built once in the constructor and kept in final fields. After that, only the Y
	 * rotations of Tail and TailEnd change, in the animation method.
	 */
	public static class ModelEntity_20 extends EntityModel<Entity> {
		/**
		 * Root of the part tree. Render draws only this part, so every other part must be
		 * reachable through its children or it is never drawn.
		 */
		private final ModelRenderer Entity20;
		private final ModelRenderer h_head;
		private final ModelRenderer head_r1;
		private final ModelRenderer head_r2;
		private final ModelRenderer jaw;
		private final ModelRenderer jaw_r1;
		private final ModelRenderer jaw_r2;
		private final ModelRenderer jaw_r3;
		private final ModelRenderer body;
		private final ModelRenderer torso_r1;
		private final ModelRenderer torso_r2;
		private final ModelRenderer LeftArm;
		private final ModelRenderer leftarm_r1;
		private final ModelRenderer leftarm_r2;
		private final ModelRenderer RightArm;
		private final ModelRenderer rightarm_r1;
		private final ModelRenderer rightarm_r2;
		private final ModelRenderer Tail;
		private final ModelRenderer tailstart_r1;
		private final ModelRenderer tailstart_r2;
		private final ModelRenderer tailstart_r3;
		private final ModelRenderer TailEnd;
		private final ModelRenderer tailend_r1;

		/**
		 * Each part goes through the same steps: create it, set its pivot relative to its parent,
		 * attach it to that parent, give it a fixed rotation in radians, then add boxes at texture
		 * offsets. The value 1.5708 used throughout is a quarter turn.
		 */
		public ModelEntity_20() {
			// UV coordinates are the pixel offsets given below divided by these 128 by 128 sizes,
			// so changing either number rescales the texture mapping of every box.
			field_78090_t = 128;
			field_78089_u = 128;

			Entity20 = new ModelRenderer(this);
			Entity20.func_78793_a(0.0F, 18.0F, 1.0F);
			// A half turn about X, (x,y,z) to (x,-y,-z), followed by a half turn about Z, (x,y,z)
			// to (-x,-y,z), gives (-x,y,-z), which is a half turn about Y. For example, h_head's
			// pivot (0,-3,10) ends up at about (0,-3,-10), so the whole model is turned to face
			// the other way.
			setRotationAngle(Entity20, -3.1416F, 0.0F, 3.1416F);

			// The head group has no boxes of its own. It only holds the pivot from which the head
			// and jaw pieces are placed.
			h_head = new ModelRenderer(this);
			h_head.func_78793_a(0.0F, -3.0F, 10.0F);
			Entity20.func_78792_a(h_head);

			head_r1 = new ModelRenderer(this);
			head_r1.func_78793_a(1.2636F, -1.4826F, 9.0F);
			h_head.func_78792_a(head_r1);
			// Quarter turns about X and Z bracket a 1.2217 rad (about 70 degree) turn about Y.
			setRotationAngle(head_r1, -1.5708F, 1.2217F, -1.5708F);
			head_r1.func_78784_a(60, 49).func_228303_a_(-4.8624F, -1.8623F, -5.3382F, 9.0F, 5.0F, 8.0F, 0.0F, false);

			head_r2 = new ModelRenderer(this);
			head_r2.func_78793_a(0.0F, 6.0F, -11.0F);
			h_head.func_78792_a(head_r2);
			// The boxes below are laid out along X and then given a quarter turn about Y, so their
			// X extent ends up along the parent's Z axis.
			setRotationAngle(head_r2, 0.0F, 1.5708F, 0.0F);
			// A box with a zero width, height or depth is a flat plane rather than a solid block;
			// many of the small pieces here are planes like this.
			head_r2.func_78784_a(40, 22).func_228303_a_(-18.0F, -3.0F, 5.0F, 1.0F, 2.0F, 0.0F, 0.0F, false);
			head_r2.func_78784_a(46, 10).func_228303_a_(-19.0F, -3.0F, 5.0F, 1.0F, 1.0F, 0.0F, 0.0F, false);
			head_r2.func_78784_a(44, 37).func_228303_a_(-21.0F, -3.0F, 5.0F, 1.0F, 1.0F, 0.0F, 0.0F, false);
			head_r2.func_78784_a(44, 36).func_228303_a_(-23.0F, -3.0F, 5.0F, 1.0F, 1.0F, 0.0F, 0.0F, false);
			head_r2.func_78784_a(40, 27).func_228303_a_(-25.0F, -3.0F, 5.0F, 1.0F, 1.0F, 0.0F, 0.0F, false);
			head_r2.func_78784_a(0, 11).func_228303_a_(-26.0F, -3.0F, 4.0F, 0.0F, 2.0F, 1.0F, 0.0F, false);
			head_r2.func_78784_a(34, 12).func_228303_a_(-26.0F, -3.0F, 3.0F, 0.0F, 1.0F, 1.0F, 0.0F, false);
			head_r2.func_78784_a(0, 36).func_228303_a_(-26.0F, -3.0F, 1.0F, 0.0F, 1.0F, 1.0F, 0.0F, false);
			head_r2.func_78784_a(2, 36).func_228303_a_(-26.0F, -3.0F, -2.0F, 0.0F, 1.0F, 1.0F, 0.0F, false);
			head_r2.func_78784_a(4, 36).func_228303_a_(-26.0F, -3.0F, -4.0F, 0.0F, 1.0F, 1.0F, 0.0F, false);
			head_r2.func_78784_a(38, 35).func_228303_a_(-26.0F, -3.0F, -5.0F, 0.0F, 2.0F, 1.0F, 0.0F, false);
			head_r2.func_78784_a(44, 3).func_228303_a_(-17.0F, -14.0F, 0.0F, 4.0F, 3.0F, 0.0F, 0.0F, false);
			head_r2.func_78784_a(0, 28).func_228303_a_(-20.0F, -13.0F, 0.0F, 3.0F, 6.0F, 0.0F, 0.0F, false);
			head_r2.func_78784_a(52, 33).func_228303_a_(-23.0F, -11.0F, 0.0F, 3.0F, 4.0F, 0.0F, 0.0F, false);
			head_r2.func_78784_a(48, 0).func_228303_a_(-24.0F, -10.0F, 0.0F, 1.0F, 3.0F, 0.0F, 0.0F, false);
			head_r2.func_78784_a(48, 10).func_228303_a_(-25.0F, -3.0F, -5.0F, 1.0F, 1.0F, 0.0F, 0.0F, false);
			head_r2.func_78784_a(46, 37).func_228303_a_(-23.0F, -3.0F, -5.0F, 1.0F, 1.0F, 0.0F, 0.0F, false);
			head_r2.func_78784_a(46, 36).func_228303_a_(-21.0F, -3.0F, -5.0F, 1.0F, 1.0F, 0.0F, 0.0F, false);
			// This 14 by 5 by 10 box spans x -26 to -12, y -8 to -3 and z -5 to 5. The one-pixel
			// planes listed around it start at y = -3, its lower face, and sit along its edges at
			// z = 5 and z = -5.
			head_r2.func_78784_a(32, 18).func_228303_a_(-26.0F, -8.0F, -5.0F, 14.0F, 5.0F, 10.0F, 0.0F, false);
			head_r2.func_78784_a(46, 11).func_228303_a_(-19.0F, -3.0F, -5.0F, 1.0F, 1.0F, 0.0F, 0.0F, false);
			head_r2.func_78784_a(40, 24).func_228303_a_(-18.0F, -3.0F, -5.0F, 1.0F, 2.0F, 0.0F, 0.0F, false);
			head_r2.func_78784_a(0, 52).func_228303_a_(-17.0F, -11.0F, -6.0F, 6.0F, 10.0F, 12.0F, 0.0F, false);

			jaw = new ModelRenderer(this);
			// The jaw is its own group under h_head, so rotating it would move its three sub-parts
			// together. Nothing in this code rotates it.
			jaw.func_78793_a(-0.0296F, 4.3436F, 4.0F);
			h_head.func_78792_a(jaw);

			jaw_r1 = new ModelRenderer(this);
			jaw_r1.func_78793_a(0.0F, 4.0F, -15.0F);
			jaw.func_78792_a(jaw_r1);
			// The Y turn here is 1.3526 rad, about 77.5 degrees, between quarter turns about X and
			// Z.
			setRotationAngle(jaw_r1, 1.5708F, 1.3526F, 1.5708F);
			jaw_r1.func_78784_a(70, 11).func_228303_a_(-23.2613F, 2.0114F, -5.0F, 4.0F, 2.0F, 10.0F, 0.0F, false);

			jaw_r2 = new ModelRenderer(this);
			jaw_r2.func_78793_a(0.0F, 4.0F, -15.0F);
			jaw.func_78792_a(jaw_r2);
			setRotationAngle(jaw_r2, 0.0F, 1.5708F, 0.0F);
			jaw_r2.func_78784_a(48, 37).func_228303_a_(-22.8689F, -4.9971F, -6.0F, 1.0F, 1.0F, 0.0F, 0.0F, false);
			jaw_r2.func_78784_a(50, 7).func_228303_a_(-24.8689F, -4.9971F, -6.0F, 1.0F, 1.0F, 0.0F, 0.0F, false);
			jaw_r2.func_78784_a(50, 6).func_228303_a_(-26.8689F, -4.9971F, -6.0F, 1.0F, 1.0F, 0.0F, 0.0F, false);
			jaw_r2.func_78784_a(6, 36).func_228303_a_(-26.8689F, -4.9971F, -5.0F, 0.0F, 1.0F, 1.0F, 0.0F, false);
			jaw_r2.func_78784_a(8, 36).func_228303_a_(-26.8689F, -4.9971F, -3.0F, 0.0F, 1.0F, 1.0F, 0.0F, false);
			jaw_r2.func_78784_a(40, 17).func_228303_a_(-26.8689F, -5.9971F, -2.0F, 0.0F, 2.0F, 1.0F, 0.0F, false);
			jaw_r2.func_78784_a(40, 19).func_228303_a_(-26.8689F, -5.9971F, 2.0F, 0.0F, 2.0F, 1.0F, 0.0F, false);
			jaw_r2.func_78784_a(36, 12).func_228303_a_(-26.8689F, -4.9971F, 0.0F, 0.0F, 1.0F, 1.0F, 0.0F, false);
			jaw_r2.func_78784_a(40, 25).func_228303_a_(-26.8689F, -4.9971F, 4.0F, 0.0F, 1.0F, 1.0F, 0.0F, false);
			jaw_r2.func_78784_a(50, 9).func_228303_a_(-26.8689F, -4.9971F, 6.0F, 1.0F, 1.0F, 0.0F, 0.0F, false);
			jaw_r2.func_78784_a(50, 10).func_228303_a_(-24.8689F, -4.9971F, 6.0F, 1.0F, 1.0F, 0.0F, 0.0F, false);
			jaw_r2.func_78784_a(50, 8).func_228303_a_(-22.8689F, -4.9971F, 6.0F, 1.0F, 1.0F, 0.0F, 0.0F, false);
			// This 7 by 3 by 12 box starts at y -3.9971. The small planes above it at y -4.9971
			// line its edges at z = -6 and z = 6 and along x = -26.8689.
			jaw_r2.func_78784_a(40, 0).func_228303_a_(-26.8689F, -3.9971F, -6.0F, 7.0F, 3.0F, 12.0F, 0.0F, false);

			jaw_r3 = new ModelRenderer(this);
			jaw_r3.func_78793_a(0.1736F, 3.0152F, 2.0F);
			jaw.func_78792_a(jaw_r3);
			setRotationAngle(jaw_r3, -1.5708F, 1.3526F, -1.5708F);
			jaw_r3.func_78784_a(42, 36).func_228303_a_(-1.9738F, -5.8342F, 5.8264F, 1.0F, 2.0F, 0.0F, 0.0F, false);
			jaw_r3.func_78784_a(48, 11).func_228303_a_(-0.9738F, -4.8342F, 5.8264F, 1.0F, 1.0F, 0.0F, 0.0F, false);
			jaw_r3.func_78784_a(40, 36).func_228303_a_(-1.9738F, -5.8342F, -6.1736F, 1.0F, 2.0F, 0.0F, 0.0F, false);
			jaw_r3.func_78784_a(48, 36).func_228303_a_(-0.9738F, -4.8342F, -6.1736F, 1.0F, 1.0F, 0.0F, 0.0F, false);
			jaw_r3.func_78784_a(28, 38).func_228303_a_(-2.9738F, -3.8342F, -7.1736F, 6.0F, 4.0F, 14.0F, 0.0F, false);

			// Like h_head, body carries no boxes itself and only places its two torso parts.
			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, -1.0F, 5.0F);
			Entity20.func_78792_a(body);

			torso_r1 = new ModelRenderer(this);
			torso_r1.func_78793_a(0.0F, 4.0F, -6.0F);
			body.func_78792_a(torso_r1);
			setRotationAngle(torso_r1, 0.0F, 1.5708F, 0.0F);
			torso_r1.func_78784_a(0, 28).func_228303_a_(-3.0F, -12.0F, -5.0F, 11.0F, 14.0F, 10.0F, 0.0F, false);
			torso_r1.func_78784_a(32, 33).func_228303_a_(-1.0F, 0.0F, 0.0F, 10.0F, 3.0F, 0.0F, 0.0F, false);
			torso_r1.func_78784_a(26, 10).func_228303_a_(3.0F, -14.0F, 0.0F, 6.0F, 3.0F, 0.0F, 0.0F, false);
			torso_r1.func_78784_a(0, 56).func_228303_a_(1.0F, -15.0F, 0.0F, 2.0F, 4.0F, 0.0F, 0.0F, false);
			torso_r1.func_78784_a(4, 56).func_228303_a_(-1.0F, -16.0F, 0.0F, 2.0F, 4.0F, 0.0F, 0.0F, false);
			torso_r1.func_78784_a(0, 52).func_228303_a_(-13.0F, -15.0F, 0.0F, 4.0F, 4.0F, 0.0F, 0.0F, false);
			torso_r1.func_78784_a(80, 33).func_228303_a_(-9.0F, -17.0F, 0.0F, 8.0F, 5.0F, 0.0F, 0.0F, false);
			torso_r1.func_78784_a(56, 66).func_228303_a_(-11.0F, -12.0F, -5.0F, 2.0F, 10.0F, 10.0F, 0.0F, false);
			torso_r1.func_78784_a(0, 0).func_228303_a_(-9.0F, -14.0F, -7.0F, 6.0F, 14.0F, 14.0F, 0.0F, false);

			torso_r2 = new ModelRenderer(this);
			torso_r2.func_78793_a(0.0F, 7.0F, -6.0F);
			body.func_78792_a(torso_r2);
			// The Y turn here is 1.309 rad, which is 75 degrees.
			setRotationAngle(torso_r2, 1.5708F, 1.309F, 1.5708F);
			torso_r2.func_78784_a(36, 56).func_228303_a_(-8.7765F, -12.8978F, -4.0F, 7.0F, 12.0F, 8.0F, 0.0F, false);
			torso_r2.func_78784_a(36, 56).func_228303_a_(-8.7765F, -14.8978F, -4.0F, 7.0F, 12.0F, 8.0F, 0.0F, false);

			// LeftArm's pivot (-4,-2,4) plus its sub-parts' pivot (4,8,-5) gives (0,6,-1).
			// RightArm's (4,-2,4) plus (-4,8,-5) gives the same point, so both arms' pieces turn
			// about one shared point. The groups' own pivots at x = ±4 matter only if a group
			// itself is rotated.
			LeftArm = new ModelRenderer(this);
			LeftArm.func_78793_a(-4.0F, -2.0F, 4.0F);
			Entity20.func_78792_a(LeftArm);

			leftarm_r1 = new ModelRenderer(this);
			leftarm_r1.func_78793_a(4.0F, 8.0F, -5.0F);
			LeftArm.func_78792_a(leftarm_r1);
			// 0.3491 rad is about 20 degrees and 0.9163 rad is about 52.5 degrees.
			setRotationAngle(leftarm_r1, 0.3491F, 0.9163F, 0.0F);
			leftarm_r1.func_78784_a(0, 28).func_228303_a_(-11.0F, -7.819F, -3.9738F, 2.0F, 0.0F, 6.0F, 0.0F, false);
			leftarm_r1.func_78784_a(70, 62).func_228303_a_(-9.0F, -9.819F, -3.9738F, 6.0F, 4.0F, 6.0F, 0.0F, false);

			leftarm_r2 = new ModelRenderer(this);
			leftarm_r2.func_78793_a(4.0F, 8.0F, -5.0F);
			LeftArm.func_78792_a(leftarm_r2);
			setRotationAngle(leftarm_r2, 0.2293F, 0.4126F, -0.1878F);
			leftarm_r2.func_78784_a(29, 13).func_228303_a_(-7.487F, -7.8191F, -9.1114F, 2.0F, 0.0F, 1.0F, 0.0F, false);
			leftarm_r2.func_78784_a(6, 12).func_228303_a_(-8.487F, -7.8191F, -8.1114F, 3.0F, 0.0F, 2.0F, 0.0F, false);
			leftarm_r2.func_78784_a(28, 4).func_228303_a_(-5.487F, -7.8191F, -5.1114F, 1.0F, 0.0F, 2.0F, 0.0F, false);
			leftarm_r2.func_78784_a(25, 56).func_228303_a_(-9.487F, -7.8191F, -6.1114F, 4.0F, 0.0F, 7.0F, 0.0F, false);
			leftarm_r2.func_78784_a(36, 12).func_228303_a_(-10.487F, -7.8191F, -4.1114F, 1.0F, 0.0F, 2.0F, 0.0F, false);
			leftarm_r2.func_78784_a(41, 0).func_228303_a_(-11.487F, -7.8191F, -2.1114F, 2.0F, 0.0F, 3.0F, 0.0F, false);
			leftarm_r2.func_78784_a(20, 74).func_228303_a_(-9.487F, -8.8191F, -4.1114F, 5.0F, 2.0F, 5.0F, 0.0F, false);

			RightArm = new ModelRenderer(this);
			RightArm.func_78793_a(4.0F, -2.0F, 4.0F);
			Entity20.func_78792_a(RightArm);

			rightarm_r1 = new ModelRenderer(this);
			rightarm_r1.func_78793_a(-4.0F, 8.0F, -5.0F);
			RightArm.func_78792_a(rightarm_r1);
			// The right arm mirrors the left. Pivot X and the Y rotation are negated, and each
			// box's X range is reflected: -11..-9 on the left becomes 9..11 here.
			setRotationAngle(rightarm_r1, 0.3491F, -0.9163F, 0.0F);
			// The trailing true mirrors the texture, so the right arm reuses the same texture
			// regions as the left, such as (0,28) and (70,62).
			rightarm_r1.func_78784_a(0, 28).func_228303_a_(9.0F, -7.819F, -3.9738F, 2.0F, 0.0F, 6.0F, 0.0F, true);
			rightarm_r1.func_78784_a(70, 62).func_228303_a_(3.0F, -9.819F, -3.9738F, 6.0F, 4.0F, 6.0F, 0.0F, true);

			rightarm_r2 = new ModelRenderer(this);
			rightarm_r2.func_78793_a(-4.0F, 8.0F, -5.0F);
			RightArm.func_78792_a(rightarm_r2);
			// Here the Z rotation is also negated. Box ranges reflect in the same way:
			// -7.487..-5.487 on the left becomes 5.487..7.487.
			setRotationAngle(rightarm_r2, 0.2293F, -0.4126F, 0.1878F);
			rightarm_r2.func_78784_a(29, 13).func_228303_a_(5.487F, -7.8191F, -9.1114F, 2.0F, 0.0F, 1.0F, 0.0F, true);
			rightarm_r2.func_78784_a(6, 12).func_228303_a_(5.487F, -7.8191F, -8.1114F, 3.0F, 0.0F, 2.0F, 0.0F, true);
			rightarm_r2.func_78784_a(28, 4).func_228303_a_(4.487F, -7.8191F, -5.1114F, 1.0F, 0.0F, 2.0F, 0.0F, true);
			rightarm_r2.func_78784_a(25, 56).func_228303_a_(5.487F, -7.8191F, -6.1114F, 4.0F, 0.0F, 7.0F, 0.0F, true);
			rightarm_r2.func_78784_a(36, 12).func_228303_a_(9.487F, -7.8191F, -4.1114F, 1.0F, 0.0F, 2.0F, 0.0F, true);
			rightarm_r2.func_78784_a(41, 0).func_228303_a_(9.487F, -7.8191F, -2.1114F, 2.0F, 0.0F, 3.0F, 0.0F, true);
			rightarm_r2.func_78784_a(20, 74).func_228303_a_(4.487F, -8.8191F, -4.1114F, 5.0F, 2.0F, 5.0F, 0.0F, true);

			// Tail is one of the two parts the animation method rotates, and the whole tail turns
			// with it.
			Tail = new ModelRenderer(this);
			// The animation yaw turns about this pivot, so moving it changes where the tail swings
			// from.
			Tail.func_78793_a(0.0F, -2.0F, -9.0F);
			Entity20.func_78792_a(Tail);

			tailstart_r1 = new ModelRenderer(this);
			tailstart_r1.func_78793_a(0.0F, 8.0F, 8.0F);
			Tail.func_78792_a(tailstart_r1);
			// tailstart_r1 and tailstart_r2 share a pivot, a texture region and an 11 by 7 by 4
			// box. They differ in their Y turns, 1.0036 rad here and -1.0908 rad below.
			setRotationAngle(tailstart_r1, 1.5708F, 1.0036F, 1.5708F);
			tailstart_r1.func_78784_a(66, 0).func_228303_a_(-1.6118F, -16.5302F, -2.0F, 11.0F, 7.0F, 4.0F, 0.0F, false);

			tailstart_r2 = new ModelRenderer(this);
			tailstart_r2.func_78793_a(0.0F, 8.0F, 8.0F);
			Tail.func_78792_a(tailstart_r2);
			setRotationAngle(tailstart_r2, 1.5708F, -1.0908F, 1.5708F);
			tailstart_r2.func_78784_a(66, 0).func_228303_a_(-18.3853F, -2.339F, -2.0F, 11.0F, 7.0F, 4.0F, 0.0F, false);

			tailstart_r3 = new ModelRenderer(this);
			tailstart_r3.func_78793_a(0.0F, 5.0F, 8.0F);
			Tail.func_78792_a(tailstart_r3);
			setRotationAngle(tailstart_r3, 0.0F, 1.5708F, 0.0F);
			tailstart_r3.func_78784_a(32, 36).func_228303_a_(14.0F, 0.0F, 0.0F, 3.0F, 2.0F, 0.0F, 0.0F, false);
			tailstart_r3.func_78784_a(38, 10).func_228303_a_(14.0F, -12.0F, 0.0F, 3.0F, 2.0F, 0.0F, 0.0F, false);
			tailstart_r3.func_78784_a(0, 34).func_228303_a_(9.0F, 0.0F, 0.0F, 5.0F, 3.0F, 0.0F, 0.0F, false);
			tailstart_r3.func_78784_a(44, 15).func_228303_a_(9.0F, -13.0F, 0.0F, 5.0F, 3.0F, 0.0F, 0.0F, false);
			// The largest tail block spans x 8 to 18 before the quarter turn; the end piece's
			// boxes start at x 17 and 18.
			tailstart_r3.func_78784_a(54, 33).func_228303_a_(8.0F, -10.0F, -3.0F, 10.0F, 10.0F, 6.0F, 0.0F, false);

			// TailEnd is a child of Tail, so its yaw is applied on top of Tail's rather than
			// replacing it.
			TailEnd = new ModelRenderer(this);
			// TailEnd's pivot (-1,0,-10) plus tailend_r1's (1,5,18) gives (0,5,8) from Tail, the
			// same point and quarter turn as tailstart_r3. Its boxes therefore line up with the
			// tail start while at rest, but TailEnd itself turns about (-1,0,-10).
			TailEnd.func_78793_a(-1.0F, 0.0F, -10.0F);
			Tail.func_78792_a(TailEnd);

			tailend_r1 = new ModelRenderer(this);
			tailend_r1.func_78793_a(1.0F, 5.0F, 18.0F);
			TailEnd.func_78792_a(tailend_r1);
			setRotationAngle(tailend_r1, 0.0F, 1.5708F, 0.0F);
			// The end-piece boxes continue along x from 17 to 36 with heights 12, 10, 8, 4 and 2,
			// so the tail narrows toward its tip.
			tailend_r1.func_78784_a(40, 76).func_228303_a_(18.0F, -9.0F, -1.0F, 5.0F, 8.0F, 2.0F, 0.0F, false);
			tailend_r1.func_78784_a(0, 0).func_228303_a_(17.0F, -11.0F, 0.0F, 7.0F, 12.0F, 0.0F, 0.0F, false);
			tailend_r1.func_78784_a(80, 23).func_228303_a_(24.0F, -10.0F, 0.0F, 7.0F, 10.0F, 0.0F, 0.0F, false);
			tailend_r1.func_78784_a(8, 52).func_228303_a_(31.0F, -9.0F, 0.0F, 2.0F, 8.0F, 0.0F, 0.0F, false);
			tailend_r1.func_78784_a(24, 52).func_228303_a_(33.0F, -7.0F, 0.0F, 2.0F, 4.0F, 0.0F, 0.0F, false);
			tailend_r1.func_78784_a(44, 10).func_228303_a_(35.0F, -6.0F, 0.0F, 1.0F, 2.0F, 0.0F, 0.0F, false);
		}

		/**
		 * The colour values passed in reach every part through the root, so they tint the whole
		 * model at once.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			Entity20.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Overwrites all three angles in radians rather than adding to them. The constructor uses
		 * it for fixed poses, while the animation method writes single angles directly.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Runs before each draw. Only the Y angles of Tail and TailEnd are written; all other
		 * angles keep their constructor values, and since Tail has no fixed rotation, nothing set
		 * earlier is lost.
		 */
		@Override
		public void func_225597_a_(Entity entity, float f, float f1, float f2, float f3, float f4) {
			// swing the tail sideways with the walk cycle
			this.TailEnd.field_78796_g = MathHelper.func_76134_b(f * 1F) * 1F * f1;
			// Both parts get the same angle, and TailEnd's adds to Tail's. With f = 0 and f1 =
			// 0.5, cos(0) = 1, so each gets 0.5 rad and the tip ends up turned 1.0 rad from the
			// body. With f1 = 0 both angles are zero.
			this.Tail.field_78796_g = MathHelper.func_76134_b(f * 1F) * 1F * f1;
		}
	}
}
