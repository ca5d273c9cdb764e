/*
 * Defines how a SkinStealerEntity is drawn on the client. A handler registers a renderer factory
 * that pairs a MobRenderer with the Modelentity_10 part tree and one fixed texture. The model
 * builds its parts once, in its constructor, as a tree under the root Entity10. It draws by
 * rendering only that root, and each frame it animates by writing angles onto the inner "2" nodes
 * of the head, arms and legs. The animation never touches the _r children, so the fixed tilts set
 * on them at construction stay as built.
 */
package net.ixrevio.faithful.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.ixrevio.faithful.entity.SkinStealerEntity;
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
public class SkinStealerRenderer {
    /**
     * registerModels is an instance method, so it only runs if an instance of this class is
     * registered with the event bus that posts ModelRegistryEvent.
     */
    public static class ModelRegisterHandler {

        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
        	// The lambda is a factory that receives the render manager. Each time it is invoked it
        	// builds a new MobRenderer with a new Modelentity_10, so no model instance is shared
        	// between renderers.
        	RenderingRegistry.registerEntityRenderingHandler(SkinStealerEntity.entity, renderManager -> {
				// The third argument, 0.0F, is the shadow size passed to MobRenderer, so this mob
				// is drawn with no shadow.
				return new MobRenderer(renderManager, new Modelentity_10(), ((float) 0.0)){
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// The texture is the same for every entity, whatever its state. The part
						// before the colon is the resource namespace and the rest is the path
						// inside it.
						return new ResourceLocation("faithfulbackrooms:textures/entity_10_1.png");
					}
				};
			});
        }
    }

    /**
     * The part tree is generic over the base Entity type, so the animation method can read only
     * what Entity exposes. It uses the swing and head-angle arguments alone.
     */
    public static class Modelentity_10 extends EntityModel<Entity> {
        /**
         * Entity10 is the root of the tree and the only part drawn directly in func_225598_a_.
         * Every other field is reached because it is attached, directly or through other parts,
         * under this one.
         */
        private final ModelRenderer Entity10;
        private final ModelRenderer body;
        private final ModelRenderer body2;
        private final ModelRenderer torso_r1;
        private final ModelRenderer torso_r2;
        private final ModelRenderer torso_r3;
        private final ModelRenderer torso_r4;
        private final ModelRenderer torso_r5;
        private final ModelRenderer h_head;
        private final ModelRenderer h_head2;
        private final ModelRenderer jaw_r1;
        private final ModelRenderer LeftArm;
        private final ModelRenderer LeftArm2;
        private final ModelRenderer leftarm_r2;
        private final ModelRenderer leftarm_r1;
        private final ModelRenderer RightArm;
        private final ModelRenderer RightArm2;
        private final ModelRenderer rightarm_r3;
        private final ModelRenderer rightarm_r4;
        private final ModelRenderer LeftLeg;
        private final ModelRenderer LeftLeg2;
        private final ModelRenderer leftleg_r1;
        private final ModelRenderer leftleg_r2;
        private final ModelRenderer RightLeg;
        private final ModelRenderer RightLeg2;
        private final ModelRenderer rightleg_r4;
        private final ModelRenderer rightleg_r3;

        /**
         * Each limb follows the same three-level pattern: an outer node placed on the root, an
         * inner "2" node at zero offset, and _r children that hold the boxes and carry their own
         * fixed rotations.
         */
        public Modelentity_10() {
            field_78090_t = 64;
            field_78089_u = 64;

            Entity10 = new ModelRenderer(this);
            Entity10.func_78793_a(0.0F, -13.0F, -1.0F);
            

            // body and its child body2 only position the torso pieces below them. The animation
            // method writes neither of them, so the torso stays still.
            body = new ModelRenderer(this);
            body.func_78793_a(0.0F, -0.1F, 0.0F);
            Entity10.func_78792_a(body);
            

            body2 = new ModelRenderer(this);
            body2.func_78793_a(0.0F, 0.0F, 0.0F);
            body.func_78792_a(body2);
            body2.func_78784_a(16, 18).func_228303_a_(-3.5F, 9.7F, 0.4F, 7.0F, 2.0F, 3.0F, 0.0F, false);

            torso_r1 = new ModelRenderer(this);
            torso_r1.func_78793_a(0.0F, 30.4F, 1.0F);
            body2.func_78792_a(torso_r1);
            // The five torso pieces share nearly the same pivot and differ mainly in their X
            // angle, from -0.1396 to 1.6232, so each box is tilted separately to bend the torso
            // shape.
            setRotationAngle(torso_r1, 1.6232F, 0.0F, 0.0F);
            torso_r1.func_78784_a(33, 16).func_228303_a_(-0.9F, -4.7F, 31.9F, 2.0F, 2.0F, 2.0F, 0.0F, false);

            torso_r2 = new ModelRenderer(this);
            torso_r2.func_78793_a(0.0F, 30.4F, 1.0F);
            body2.func_78792_a(torso_r2);
            setRotationAngle(torso_r2, 1.2392F, 0.0F, 0.0F);
            torso_r2.func_78784_a(32, 28).func_228303_a_(-1.4F, -15.3F, 27.5F, 3.0F, 2.0F, 3.0F, 0.0F, false);

            torso_r3 = new ModelRenderer(this);
            torso_r3.func_78793_a(0.0F, 30.0F, 1.0F);
            body2.func_78792_a(torso_r3);
            setRotationAngle(torso_r3, 0.576F, 0.0F, 0.0F);
            torso_r3.func_78784_a(32, 33).func_228303_a_(-1.4F, -24.5F, 15.1F, 3.0F, 4.0F, 2.0F, 0.0F, false);

            torso_r4 = new ModelRenderer(this);
            torso_r4.func_78793_a(0.0F, 30.0F, 1.0F);
            body2.func_78792_a(torso_r4);
            setRotationAngle(torso_r4, 0.9948F, 0.0F, 0.0F);
            torso_r4.func_78784_a(0, 0).func_228303_a_(-4.4F, -20.5F, 22.1F, 9.0F, 5.0F, 5.0F, 0.0F, false);

            torso_r5 = new ModelRenderer(this);
            torso_r5.func_78793_a(0.0F, 30.0F, 1.0F);
            body2.func_78792_a(torso_r5);
            setRotationAngle(torso_r5, -0.1396F, 0.0F, 0.0F);
            torso_r5.func_78784_a(28, 0).func_228303_a_(-0.9F, -26.7F, -2.5F, 2.0F, 8.0F, 2.0F, 0.0F, false);

            // The head hangs from the root at z -5.0, in front of the body. The look angles go on
            // h_head2, so the jaw under it turns with the head.
            h_head = new ModelRenderer(this);
            h_head.func_78793_a(0.0F, -2.4F, -5.0F);
            Entity10.func_78792_a(h_head);
            

            h_head2 = new ModelRenderer(this);
            h_head2.func_78793_a(0.0F, 0.0F, 0.0F);
            h_head.func_78792_a(h_head2);
            h_head2.func_78784_a(16, 10).func_228303_a_(-2.4F, -2.5F, -4.0F, 5.0F, 4.0F, 4.0F, 0.0F, false);
            // This second box shares h_head2 with the one above, so the two boxes always move
            // together as one head shape.
            h_head2.func_78784_a(30, 10).func_228303_a_(-1.9F, 1.5F, -4.0F, 4.0F, 1.0F, 2.0F, 0.0F, false);

            // The jaw keeps its fixed 0.1745 X tilt because the animation writes h_head2 and never
            // jaw_r1.
            jaw_r1 = new ModelRenderer(this);
            jaw_r1.func_78793_a(0.0F, 32.4F, 6.0F);
            h_head2.func_78792_a(jaw_r1);
            setRotationAngle(jaw_r1, 0.1745F, 0.0F, 0.0F);
            jaw_r1.func_78784_a(32, 23).func_228303_a_(-1.4F, -32.3F, -4.4F, 3.0F, 2.0F, 3.0F, 0.0F, false);

            // LeftArm sets the shoulder pivot at x 4.4, and LeftArm2 is the node that swings. The
            // two pieces below it keep their own fixed angles on top of that swing.
            LeftArm = new ModelRenderer(this);
            LeftArm.func_78793_a(4.4F, -0.9F, -1.0F);
            Entity10.func_78792_a(LeftArm);
            

            LeftArm2 = new ModelRenderer(this);
            LeftArm2.func_78793_a(0.0F, 0.0F, 0.0F);
            LeftArm.func_78792_a(LeftArm2);
            

            leftarm_r2 = new ModelRenderer(this);
            leftarm_r2.func_78793_a(5.5F, 24.4F, -5.0F);
            LeftArm2.func_78792_a(leftarm_r2);
            // The Y and Z angles match leftarm_r1, and only X differs, -2.6863 against 3.0558, so
            // the two arm segments fan apart around the same pivot.
            setRotationAngle(leftarm_r2, -2.6863F, -0.1314F, 3.0437F);
            leftarm_r2.func_78784_a(28, 23).func_228303_a_(2.6053F, -11.4878F, -1.764F, 1.0F, 16.0F, 1.0F, 0.0F, false);

            leftarm_r1 = new ModelRenderer(this);
            leftarm_r1.func_78793_a(5.5F, 24.4F, -5.0F);
            LeftArm2.func_78792_a(leftarm_r1);
            setRotationAngle(leftarm_r1, 3.0558F, -0.1314F, 3.0437F);
            leftarm_r1.func_78784_a(8, 10).func_228303_a_(2.1053F, -25.0566F, -7.8486F, 2.0F, 16.0F, 2.0F, 0.0F, false);

            // The right arm mirrors the left. Pivot x values are negated, and the Y and Z
            // rotations flip sign, for example -0.1314 and 3.0437 become 0.1314 and -3.0437.
            RightArm = new ModelRenderer(this);
            RightArm.func_78793_a(-4.4F, -0.9F, -1.0F);
            Entity10.func_78792_a(RightArm);
            

            RightArm2 = new ModelRenderer(this);
            RightArm2.func_78793_a(0.0F, 0.0F, 0.0F);
            RightArm.func_78792_a(RightArm2);
            

            rightarm_r3 = new ModelRenderer(this);
            rightarm_r3.func_78793_a(-5.5F, 24.4F, -5.0F);
            RightArm2.func_78792_a(rightarm_r3);
            setRotationAngle(rightarm_r3, 3.0558F, 0.1314F, -3.0437F);
            // The box X is the left box mirrored across its width: the left box starts at 2.1053
            // with width 2.0, so the mirrored box starts at -(2.1053 + 2.0) = -4.1053.
            rightarm_r3.func_78784_a(0, 10).func_228303_a_(-4.1053F, -25.0566F, -7.8486F, 2.0F, 16.0F, 2.0F, 0.0F, false);

            rightarm_r4 = new ModelRenderer(this);
            rightarm_r4.func_78793_a(-5.5F, 24.4F, -5.0F);
            RightArm2.func_78792_a(rightarm_r4);
            setRotationAngle(rightarm_r4, -2.6863F, 0.1314F, -3.0437F);
            rightarm_r4.func_78784_a(12, 28).func_228303_a_(-3.6053F, -11.4878F, -1.764F, 1.0F, 16.0F, 1.0F, 0.0F, false);

            // The legs hang from the root at y 11.4, below the arm pivots at -0.9. The swing is
            // written to LeftLeg2 and RightLeg2.
            LeftLeg = new ModelRenderer(this);
            LeftLeg.func_78793_a(2.4F, 11.4F, 1.6F);
            Entity10.func_78792_a(LeftLeg);
            

            LeftLeg2 = new ModelRenderer(this);
            LeftLeg2.func_78793_a(0.0F, 0.0F, 0.0F);
            LeftLeg.func_78792_a(LeftLeg2);
            

            leftleg_r1 = new ModelRenderer(this);
            leftleg_r1.func_78793_a(-1.5F, 26.1F, -0.6F);
            LeftLeg2.func_78792_a(leftleg_r1);
            setRotationAngle(leftleg_r1, -0.384F, 0.0F, -0.1047F);
            leftleg_r1.func_78784_a(4, 28).func_228303_a_(3.2F, -25.0F, -9.8F, 2.0F, 12.0F, 2.0F, 0.0F, false);

            leftleg_r2 = new ModelRenderer(this);
            leftleg_r2.func_78793_a(-1.5F, 26.1F, -0.6F);
            LeftLeg2.func_78792_a(leftleg_r2);
            setRotationAngle(leftleg_r2, 0.2793F, 0.0F, -0.1047F);
            leftleg_r2.func_78784_a(0, 28).func_228303_a_(3.7F, -16.4F, 0.6F, 1.0F, 17.0F, 1.0F, 0.0F, false);

            RightLeg = new ModelRenderer(this);
            RightLeg.func_78793_a(-2.4F, 11.4F, 1.6F);
            Entity10.func_78792_a(RightLeg);
            

            RightLeg2 = new ModelRenderer(this);
            RightLeg2.func_78793_a(0.0F, 0.0F, 0.0F);
            RightLeg.func_78792_a(RightLeg2);
            

            rightleg_r4 = new ModelRenderer(this);
            rightleg_r4.func_78793_a(1.5F, 26.1F, -0.6F);
            RightLeg2.func_78792_a(rightleg_r4);
            // The right leg mirrors the left in the same way: the Z tilt 0.1047 is the negated
            // -0.1047, and box X -4.7 is -(3.7 + 1.0).
            setRotationAngle(rightleg_r4, 0.2793F, 0.0F, 0.1047F);
            rightleg_r4.func_78784_a(16, 23).func_228303_a_(-4.7F, -16.4F, 0.6F, 1.0F, 17.0F, 1.0F, 0.0F, false);

            rightleg_r3 = new ModelRenderer(this);
            rightleg_r3.func_78793_a(1.5F, 26.1F, -0.6F);
            RightLeg2.func_78792_a(rightleg_r3);
            setRotationAngle(rightleg_r3, -0.384F, 0.0F, 0.1047F);
            rightleg_r3.func_78784_a(20, 23).func_228303_a_(-5.2F, -25.0F, -9.8F, 2.0F, 12.0F, 2.0F, 0.0F, false);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            // Only the root is drawn here, with the caller's light, overlay and colour values. Any
            // part not attached under Entity10 would never appear.
            Entity10.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        }

        /**
         * Writes x, y and z into field_78795_f, field_78796_g and field_78808_h. The animation
         * method writes the same X and Y fields directly on the inner nodes.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // The right arm's phase is shifted by pi from the left arm's, so the two arms take
            // opposite values of the same wave. Both are scaled by limbSwingAmount, so at 0 both
            // arms rest at angle 0.
            this.RightArm2.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
            this.LeftArm2.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
            
            // Both legs use the same unscaled limbSwing phase, and the +1.0F and -1.0F factors
            // make their angles exact negatives. For example, if the wave value times
            // limbSwingAmount is 0.4, the right leg gets 0.4 and the left gets -0.4.
            this.RightLeg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            this.LeftLeg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            // The head angles arrive in degrees and are divided by 180/pi, about 57.2958, to give
            // radians. A netHeadYaw of 90 gives about 1.5708.
            this.h_head2.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
            this.h_head2.field_78795_f = headPitch / (180F / (float) Math.PI);
        }
    }
}
