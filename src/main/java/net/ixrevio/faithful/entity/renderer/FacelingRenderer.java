/*
 * Client-only rendering setup for FacelingEntity. A nested handler, on ModelRegistryEvent,
 * registers a factory that wraps ModelEntity_9 in a MobRenderer with one fixed texture.
 * ModelEntity_9 builds its part tree once in the constructor, rooted at Entity9, and sets each
 * part's pivot, boxes and base tilt there. Each frame the animation method writes rotations from
 * limb swing and head angles onto that tree. The render method then hands the draw call only to
 * the root, Entity9.
 */
package net.ixrevio.faithful.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.ixrevio.faithful.entity.FacelingEntity;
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
 * Creates a renderer that is used when rendering {@link FacelingEntity}s.
 *
 * Generally resolves the handled entity model and custom texture.
 */

@OnlyIn(Dist.CLIENT)
public class FacelingRenderer {

    /**
     * registerModels is an instance method, so it runs only once an instance of this class is
     * subscribed to the bus that posts ModelRegistryEvent.
     */
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // The lambda is a factory: each renderManager passed to it later gets a new
            // MobRenderer with its own ModelEntity_9, rather than one built at registration time.
            RenderingRegistry.registerEntityRenderingHandler(FacelingEntity.entity,
                    renderManager -> new MobRenderer(renderManager, new ModelEntity_9(), 0) {
                        // Ignores the entity and builds the same ResourceLocation on every call,
                        // so every Faceling is drawn with one texture.
                        @Override
                        public ResourceLocation func_110775_a(Entity entity) {
                            return new ResourceLocation("faithfulbackrooms:textures/entity9_1.png");
                        }
                    });
        }
    }

    /**
     * Fields keep references to parts so the animation method can reach them after construction.
     * The _rN parts carry fixed tilts, while their unsuffixed parents (LeftArm, RightLeg, h_head)
     * are the ones swung each frame.
     */
    public static class ModelEntity_9 extends EntityModel<Entity> {
        private final ModelRenderer Entity9;
        private final ModelRenderer h_head;
        private final ModelRenderer h_head2;
        private final ModelRenderer head_r1;
        private final ModelRenderer jaw;
        private final ModelRenderer jaw_r1;
        private final ModelRenderer body;
        private final ModelRenderer cube_r1;
        private final ModelRenderer body2;
        private final ModelRenderer torso_r2;
        private final ModelRenderer torso_r1;
        private final ModelRenderer torso_r3;
        private final ModelRenderer torso_r4;
        private final ModelRenderer LeftArm;
        private final ModelRenderer LeftArm2;
        private final ModelRenderer leftarm_r1;
        private final ModelRenderer LeftLeg;
        private final ModelRenderer LeftLeg2;
        private final ModelRenderer RightLeg;
        private final ModelRenderer RightLeg2;
        private final ModelRenderer RightArm;
        private final ModelRenderer RightArm2;
        private final ModelRenderer rightarm_r1;

        /**
         * Each part is created before it is passed to its parent's func_78792_a, and those calls,
         * not field order, form the tree under Entity9.
         */
        public ModelEntity_9() {
            field_78090_t = 64;
            field_78089_u = 64;

            Entity9 = new ModelRenderer(this);
            Entity9.func_78793_a(0.0F, -7.0F, -1.0F);


            h_head = new ModelRenderer(this);
            h_head.func_78793_a(0.0F, -6.0F, -3.0F);
            Entity9.func_78792_a(h_head);
            // -0.0873 rad is about -5 degrees on z; the animation method never writes z on h_head,
            // so this lean stays while yaw and pitch change.
            setRotationAngle(h_head, 0.0F, 0.0F, -0.0873F);


            h_head2 = new ModelRenderer(this);
            h_head2.func_78793_a(0.0F, 0.0F, 0.0F);
            h_head.func_78792_a(h_head2);
            h_head2.func_78784_a(12, 18).func_228303_a_(-3.2374F, -4.8793F, -3.0F, 6.0F, 6.0F, 5.0F, 0.0F, false);

            head_r1 = new ModelRenderer(this);
            head_r1.func_78793_a(-3.2374F, 37.1207F, 4.0F);
            h_head2.func_78792_a(head_r1);
            setRotationAngle(head_r1, -0.3491F, 0.0F, 0.0F);


            jaw = new ModelRenderer(this);
            jaw.func_78793_a(0.0F, 0.0F, 0.0F);
            h_head2.func_78792_a(jaw);


            jaw_r1 = new ModelRenderer(this);
            jaw_r1.func_78793_a(-0.2374F, 37.4841F, 3.4804F);
            jaw.func_78792_a(jaw_r1);
            setRotationAngle(jaw_r1, -0.1309F, 0.0F, 0.0F);
            // The pivot sits far below while the boxes sit near the origin: 37.4841 + (-38) leaves
            // the jaw top about -0.52 on y, so the -0.1309 rad (about -7.5 degree) tilt turns
            // around a distant point.
            jaw_r1.func_78784_a(32, 16).func_228303_a_(-1.0F, -38.0F, -11.0F, 2.0F, 4.0F, 2.0F, 0.0F, false);
            jaw_r1.func_78784_a(36, 6).func_228303_a_(1.0F, -38.0F, -11.0F, 1.0F, 4.0F, 2.0F, 0.0F, false);
            jaw_r1.func_78784_a(0, 0).func_228303_a_(-2.0F, -38.0F, -11.0F, 1.0F, 4.0F, 2.0F, 0.0F, false);

            body = new ModelRenderer(this);
            body.func_78793_a(0.0F, 1.0F, 0.0F);
            Entity9.func_78792_a(body);
            // Five zero-depth boxes at z -1.7 tile x from -4 to 4 without gaps (-4..-3, -3..0,
            // 0..2, 2..3, 3..4), with heights from 1 to 3.
            body.func_78784_a(31, 13).func_228303_a_(-3.0F, 4.3F, -1.7F, 3.0F, 2.0F, 0.0F, 0.0F, false);
            body.func_78784_a(22, 0).func_228303_a_(0.0F, 4.3F, -1.7F, 2.0F, 1.0F, 0.0F, 0.0F, false);
            body.func_78784_a(0, 0).func_228303_a_(2.0F, 4.3F, -1.7F, 1.0F, 2.0F, 0.0F, 0.0F, false);
            body.func_78784_a(14, 18).func_228303_a_(3.0F, 4.3F, -1.7F, 1.0F, 3.0F, 0.0F, 0.0F, false);
            body.func_78784_a(4, 0).func_228303_a_(-4.0F, 4.3F, -1.7F, 1.0F, 1.0F, 0.0F, 0.0F, false);

            cube_r1 = new ModelRenderer(this);
            cube_r1.func_78793_a(0.0F, 30.0F, 1.0F);
            body.func_78792_a(cube_r1);
            // A half-turn (3.1416 rad) on both x and z equals a half-turn about y, so the boxes
            // below come out mirrored left to right and front to back around the pivot.
            setRotationAngle(cube_r1, 3.1416F, 0.0F, 3.1416F);
            cube_r1.func_78784_a(4, 0).func_228303_a_(3.0F, -26.8F, -3.2F, 1.0F, 1.0F, 0.0F, 0.0F, false);
            cube_r1.func_78784_a(14, 18).func_228303_a_(2.0F, -26.8F, -3.2F, 1.0F, 3.0F, 0.0F, 0.0F, false);
            cube_r1.func_78784_a(4, 18).func_228303_a_(0.0F, -26.8F, -3.2F, 2.0F, 2.0F, 0.0F, 0.0F, false);
            cube_r1.func_78784_a(19, 29).func_228303_a_(-3.0F, -26.8F, -3.2F, 3.0F, 3.0F, 0.0F, 0.0F, false);
            cube_r1.func_78784_a(12, 17).func_228303_a_(4.0F, -26.7F, -3.3F, 0.0F, 5.0F, 1.0F, 0.0F, false);
            cube_r1.func_78784_a(0, 12).func_228303_a_(4.0F, -26.5F, -2.3F, 0.0F, 3.0F, 1.0F, 0.0F, false);
            cube_r1.func_78784_a(34, 19).func_228303_a_(4.0F, -26.3F, -1.3F, 0.0F, 4.0F, 3.0F, 0.0F, false);
            cube_r1.func_78784_a(0, 17).func_228303_a_(4.0F, -25.6F, 1.7F, 0.0F, 2.0F, 1.0F, 0.0F, false);
            cube_r1.func_78784_a(12, 17).func_228303_a_(-4.0F, -26.7F, -3.3F, 0.0F, 5.0F, 1.0F, 0.0F, false);
            cube_r1.func_78784_a(0, 12).func_228303_a_(-4.0F, -26.5F, -2.3F, 0.0F, 3.0F, 1.0F, 0.0F, false);
            cube_r1.func_78784_a(34, 19).func_228303_a_(-4.0F, -26.4F, -1.3F, 0.0F, 4.0F, 3.0F, 0.0F, false);
            cube_r1.func_78784_a(0, 17).func_228303_a_(-4.0F, -25.6F, 1.7F, 0.0F, 2.0F, 1.0F, 0.0F, false);
            cube_r1.func_78784_a(0, 0).func_228303_a_(-4.0F, -26.8F, -3.2F, 1.0F, 2.0F, 0.0F, 0.0F, false);

            body2 = new ModelRenderer(this);
            body2.func_78793_a(0.0F, 0.0F, 0.0F);
            body.func_78792_a(body2);


            torso_r2 = new ModelRenderer(this);
            torso_r2.func_78793_a(0.0F, 29.3506F, 1.0711F);
            body2.func_78792_a(torso_r2);
            // torso_r2 and torso_r1 tilt by the same 0.2182 rad (about 12.5 degrees) in opposite
            // directions on x.
            setRotationAngle(torso_r2, -0.2182F, 0.0F, 0.0F);
            torso_r2.func_78784_a(32, 26).func_228303_a_(-1.0F, -26.0F, -6.0F, 2.0F, 9.0F, 3.0F, 0.0F, false);

            torso_r1 = new ModelRenderer(this);
            torso_r1.func_78793_a(0.0F, 30.6494F, 1.0711F);
            body2.func_78792_a(torso_r1);
            setRotationAngle(torso_r1, 0.2182F, 0.0F, 0.0F);
            torso_r1.func_78784_a(0, 0).func_228303_a_(-4.0F, -33.0F, 3.0F, 8.0F, 7.0F, 6.0F, 0.0F, false);
            torso_r1.func_78784_a(28, 6).func_228303_a_(-1.0F, -38.0F, 4.0F, 2.0F, 5.0F, 2.0F, 0.0F, false);

            torso_r3 = new ModelRenderer(this);
            torso_r3.func_78793_a(0.0F, 30.3916F, 1.0257F);
            body2.func_78792_a(torso_r3);
            setRotationAngle(torso_r3, 0.1309F, 0.0F, 0.0F);
            torso_r3.func_78784_a(22, 0).func_228303_a_(-3.5F, -19.0F, -0.3F, 7.0F, 2.0F, 4.0F, 0.0F, false);

            torso_r4 = new ModelRenderer(this);
            torso_r4.func_78793_a(0.0F, 30.1308F, 1.0029F);
            body2.func_78792_a(torso_r4);
            setRotationAngle(torso_r4, 0.0436F, 0.0F, 0.0F);
            // At 14 units wide (x -7..7) this box spans past the 8-unit torso and lines up with
            // the arm pivots at x 6 and -6.
            torso_r4.func_78784_a(0, 13).func_228303_a_(-7.0F, -32.0F, -0.6F, 14.0F, 2.0F, 3.0F, 0.0F, false);

            LeftArm = new ModelRenderer(this);
            LeftArm.func_78793_a(6.0F, 1.0F, 1.0F);
            Entity9.func_78792_a(LeftArm);


            LeftArm2 = new ModelRenderer(this);
            LeftArm2.func_78793_a(0.0F, 0.0F, 0.0F);
            LeftArm.func_78792_a(LeftArm2);


            leftarm_r1 = new ModelRenderer(this);
            // The -6 x offset cancels LeftArm's +6 pivot, so the box at x 7.3 ends up 7.3 from the
            // root: 6 + (-6) + 7.3.
            leftarm_r1.func_78793_a(-6.0F, 30.1309F, 0.0029F);
            LeftArm2.func_78792_a(leftarm_r1);
            // Mirrors rightarm_r1: the same x tilt, with y and z signs flipped, and the box at x
            // 7.3..8.3 against -8.3..-7.3.
            setRotationAngle(leftarm_r1, 0.0436F, 0.0019F, -0.0436F);
            leftarm_r1.func_78784_a(6, 18).func_228303_a_(7.3F, -30.0F, 0.0F, 1.0F, 25.0F, 2.0F, 0.0F, false);

            LeftLeg = new ModelRenderer(this);
            LeftLeg.func_78793_a(3.0F, 14.0F, 1.0F);
            Entity9.func_78792_a(LeftLeg);


            LeftLeg2 = new ModelRenderer(this);
            LeftLeg2.func_78793_a(0.0F, 0.0F, 0.0F);
            LeftLeg.func_78792_a(LeftLeg2);
            // Legs hang 17 units from pivots at y 14; LeftLeg swings this box, since LeftLeg2 adds
            // no rotation of its own.
            LeftLeg2.func_78784_a(12, 29).func_228303_a_(-0.8F, 0.0F, -2.0F, 2.0F, 17.0F, 3.0F, 0.0F, false);

            RightLeg = new ModelRenderer(this);
            RightLeg.func_78793_a(-3.0F, 14.0F, 1.0F);
            Entity9.func_78792_a(RightLeg);


            RightLeg2 = new ModelRenderer(this);
            RightLeg2.func_78793_a(0.0F, 0.0F, 0.0F);
            RightLeg.func_78792_a(RightLeg2);
            RightLeg2.func_78784_a(22, 29).func_228303_a_(-1.2F, 0.0F, -2.0F, 2.0F, 17.0F, 3.0F, 0.0F, false);

            RightArm = new ModelRenderer(this);
            RightArm.func_78793_a(-6.0F, 1.0F, 1.0F);
            Entity9.func_78792_a(RightArm);


            RightArm2 = new ModelRenderer(this);
            RightArm2.func_78793_a(0.0F, 0.0F, 0.0F);
            RightArm.func_78792_a(RightArm2);


            rightarm_r1 = new ModelRenderer(this);
            rightarm_r1.func_78793_a(6.0F, 30.1309F, 0.0029F);
            RightArm2.func_78792_a(rightarm_r1);
            setRotationAngle(rightarm_r1, 0.0436F, -0.0019F, 0.0436F);
            rightarm_r1.func_78784_a(0, 18).func_228303_a_(-8.3F, -30.0F, 0.0F, 1.0F, 25.0F, 2.0F, 0.0F, false);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            // Colour and light values pass through unchanged; only Entity9 is called, so a part
            // reaches the screen only if it sits in the tree under it.
            Entity9.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        }

        /**
         * Writes x, y and z in that order; the animation method depends on this mapping, writing
         * pitch into field_78795_f and yaw into field_78796_g.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // Resets the jaw every frame, so no rotation carries over from an earlier frame.
            this.jaw.field_78796_g = 0.0F;
            this.jaw.field_78795_f = 0.0F;
            // The two legs get the same value with opposite signs, so they swing in opposite
            // directions. If limbSwingAmount is 0, every limb rotation here is 0.
            this.LeftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            // Adding π shifts RightArm half a period against LeftArm. The arms advance at 0.6662
            // per unit of limbSwing and the legs at 1.0, so arms and legs swing at different
            // rates.
            this.RightArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
            this.jaw_r1.field_78796_g = 0.0F;
            // Rewrites the constructor's -0.1309 tilt, so the jaw keeps its rest pose each frame.
            this.jaw_r1.field_78795_f = -0.1309F;
            this.LeftArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
            this.RightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            // 57.295776 is degrees per radian, so a netHeadYaw of 90 becomes about 1.5708 rad.
            this.h_head.field_78796_g = netHeadYaw / 57.295776F;
            this.h_head.field_78795_f = headPitch / 57.295776F;
            this.h_head2.field_78796_g = 0.0F;
            this.h_head2.field_78795_f = 0.0F;
            this.head_r1.field_78796_g = 0.0F;
            // Rewrites the constructor's -0.3491 tilt (about -20 degrees), as for jaw_r1.
            this.head_r1.field_78795_f = -0.3491F;
        }
    }
}
