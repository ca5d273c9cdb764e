/*
 * Supplies the client-side look of HoundEntity: a nested handler registers a renderer factory when
 * models are registered, and that factory pairs one fixed texture with a new Modelentity_8 for
 * each renderer it builds. Modelentity_8 builds a tree of parts under the Entity_8 root once, in
 * its constructor: a body, a head with a jaw and side sheets, two front limbs and two hind limbs,
 * most with fixed tilts set through setRotationAngle. Each frame, func_225597_a_ overwrites the
 * four limbs' swing and the head's yaw and pitch from the entity's motion and look. func_225598_a_
 * then draws the whole tree by drawing only the root.
 */
package net.ixrevio.faithful.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.ixrevio.faithful.entity.HoundEntity;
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
 * On a dedicated server this class is stripped, so nothing that runs there may refer to it or its
 * nested classes.
 */
@OnlyIn(Dist.CLIENT)
public class HoundRenderer {
    /**
     * registerModels is an instance method, so it runs only after an instance of this class has
     * been registered on the bus that posts ModelRegistryEvent.
     */
    public static class ModelRegisterHandler {
        /**
         * Register entity rendering handlers for the custom model
         */
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(final ModelRegistryEvent event) {
            // Register entity rendering handler
            RenderingRegistry.registerEntityRenderingHandler(HoundEntity.entity, renderManager -> {
                // The factory builds a fresh model each time it is called. The third argument,
                // 0.0f, is the shadow radius, so the hound casts no round shadow.
                return new MobRenderer(renderManager, new Modelentity_8(), 0.0f) {
                    @Override
                    public ResourceLocation func_110775_a(Entity entity) {

                        // Every hound gets the same texture, whatever entity is passed. The
                        // namespace is the part before the colon and the path is the part after
                        // it.
                        return new ResourceLocation("faithfulbackrooms:textures/entity_8_1.png");

                    }

                };
            });
        }
    }

    /**
     * Part positions and cube corners are in model units. Angles are in radians, about the x, y
     * and z axes, in that order.
     */
    public static class Modelentity_8 extends EntityModel<Entity> {
        /**
         * Each field is one node of the part tree. Those ending in _r1 or _r2 exist to carry a
         * fixed tilt so the cubes under them sit angled against their parent, and none of them is
         * changed after the constructor.
         */
        private final ModelRenderer Entity_8;
        private final ModelRenderer body;
        private final ModelRenderer body2;
        private final ModelRenderer torso_r7;
        private final ModelRenderer torso_r6;
        private final ModelRenderer torso_r8_r1;
        private final ModelRenderer torso_r7_r1;
        private final ModelRenderer torso_r6_r1;
        private final ModelRenderer torso_r4;
        private final ModelRenderer torso_r3;
        private final ModelRenderer torso_r2;
        private final ModelRenderer torso_r1;
        private final ModelRenderer h_head;
        private final ModelRenderer h_head2;
        private final ModelRenderer h_head_r1;
        private final ModelRenderer h_head_r2;
        private final ModelRenderer head_r1;
        private final ModelRenderer head_r1_r1;
        private final ModelRenderer Jaw;
        private final ModelRenderer jaw_r1;
        private final ModelRenderer LeftArm;
        private final ModelRenderer LeftArm2;
        private final ModelRenderer leftarm_r1;
        private final ModelRenderer leftarm_r2;
        private final ModelRenderer LeftLeg;
        private final ModelRenderer LeftLeg2;
        private final ModelRenderer leftleg_r2;
        private final ModelRenderer leftleg_r2_r1;
        private final ModelRenderer leftleg_r1;
        private final ModelRenderer leftleg_r1_r1;
        private final ModelRenderer RightArm;
        private final ModelRenderer RightArm2;
        private final ModelRenderer rightarm_r2;
        private final ModelRenderer rightarm_r1;
        private final ModelRenderer RightLeg;
        private final ModelRenderer RightLeg2;
        private final ModelRenderer rightleg_r2;
        private final ModelRenderer rightleg_r2_r1;
        private final ModelRenderer rightleg_r1;
        private final ModelRenderer rightleg_r1_r1;

        /**
         * Each part is created, placed relative to its parent and linked under that parent before
         * it gets its own tilt and cubes. A child's offset and angles add to every ancestor's, so
         * moving a parent moves all below it.
         */
        public Modelentity_8() {
            // Texture sheet of 128 by 128. The integer pairs passed to func_78784_a below are
            // pixel offsets into this sheet, so these numbers must match the real image size.
            field_78090_t = 128;
            field_78089_u = 128;

            // Root of the tree, placed at (0, 1, -9). It is the only part the draw method calls,
            // so any other part is shown only because it is linked under it, directly or through
            // other parts.
            Entity_8 = new ModelRenderer(this);
            Entity_8.func_78793_a(0.0F, 1.0F, -9.0F);

            body = new ModelRenderer(this);
            body.func_78793_a(0.0F, 0.0F, 0.0F);
            Entity_8.func_78792_a(body);

            body2 = new ModelRenderer(this);
            body2.func_78793_a(0.0F, 0.0F, 0.0F);
            body.func_78792_a(body2);

            // A tilt of 0.2182 rad is about 12.5 degrees about the x axis, and the 16 by 12 by 10
            // block beneath leans with it.
            torso_r7 = new ModelRenderer(this);
            torso_r7.func_78793_a(0.0F, 19.0F, 9.0F);
            body2.func_78792_a(torso_r7);
            setRotationAngle(torso_r7, 0.2182F, 0.0F, 0.0F);
            torso_r7.func_78784_a(0, 0).func_228303_a_(-8.0F, -31.8814F, -7.9176F, 16.0F, 12.0F, 10.0F, 0.0F, false);

            // torso_r6 holds no cubes itself. Its 0.0785 rad tilt, about 4.5 degrees, is added to
            // each of its three children, and each child adds its own tilt on top.
            torso_r6 = new ModelRenderer(this);
            torso_r6.func_78793_a(0.0F, 18.0F, 9.0F);
            body2.func_78792_a(torso_r6);
            setRotationAngle(torso_r6, 0.0785F, 0.0F, 0.0F);

            torso_r8_r1 = new ModelRenderer(this);
            torso_r8_r1.func_78793_a(0.0F, 1.0F, 0.0F);
            torso_r6.func_78792_a(torso_r8_r1);
            setRotationAngle(torso_r8_r1, -0.2269F, 0.0F, 0.0F);
            torso_r8_r1.func_78784_a(66, 30).func_228303_a_(-3.0F, -20.6181F, -25.36F, 6.0F, 6.0F, 4.0F, 0.0F, false);

            torso_r7_r1 = new ModelRenderer(this);
            torso_r7_r1.func_78793_a(0.0F, 1.0F, 0.0F);
            torso_r6.func_78792_a(torso_r7_r1);
            setRotationAngle(torso_r7_r1, 0.1396F, 0.0F, 0.0F);
            torso_r7_r1.func_78784_a(72, 47).func_228303_a_(-2.0F, -26.4727F, -15.1241F, 4.0F, 5.0F, 4.0F, 0.0F, false);

            torso_r6_r1 = new ModelRenderer(this);
            torso_r6_r1.func_78793_a(0.0F, 1.0F, 0.0F);
            torso_r6.func_78792_a(torso_r6_r1);
            setRotationAngle(torso_r6_r1, 0.3927F, 0.0F, 0.0F);
            torso_r6_r1.func_78784_a(16, 63).func_228303_a_(-3.0F, -29.4281F, -5.651F, 6.0F, 6.0F, 5.0F, 0.0F, false);

            torso_r4 = new ModelRenderer(this);
            torso_r4.func_78793_a(0.0F, 19.0F, 9.0F);
            body2.func_78792_a(torso_r4);
            setRotationAngle(torso_r4, -0.0873F, 0.0F, 0.0F);
            torso_r4.func_78784_a(0, 22).func_228303_a_(-6.0F, -29.981F, -7.4359F, 12.0F, 10.0F, 11.0F, 0.0F, false);

            torso_r3 = new ModelRenderer(this);
            torso_r3.func_78793_a(0.0F, 19.0F, 9.0F);
            body2.func_78792_a(torso_r3);
            setRotationAngle(torso_r3, -0.3054F, 0.0F, 0.0F);
            torso_r3.func_78784_a(36, 33).func_228303_a_(-5.0F, -28.7686F, -4.5034F, 10.0F, 8.0F, 10.0F, 0.0F, false);

            torso_r2 = new ModelRenderer(this);
            torso_r2.func_78793_a(0.0F, 19.0F, 9.0F);
            body2.func_78792_a(torso_r2);
            setRotationAngle(torso_r2, -0.0436F, 0.0F, 0.0F);
            torso_r2.func_78784_a(0, 45).func_228303_a_(-7.0F, -26.9952F, 9.7821F, 14.0F, 9.0F, 6.0F, 0.0F, false);

            torso_r1 = new ModelRenderer(this);
            torso_r1.func_78793_a(0.0F, 19.0F, 9.0F);
            body2.func_78792_a(torso_r1);
            setRotationAngle(torso_r1, -0.48F, 0.0F, 0.0F);
            torso_r1.func_78784_a(42, 0).func_228303_a_(-3.0F, -30.435F, 1.6911F, 6.0F, 5.0F, 4.0F, 0.0F, false);

            // The head turns about this point, 13.7 units forward of the root. The animated
            // h_head2 beneath it has a zero offset, so its yaw and pitch pivot here.
            h_head = new ModelRenderer(this);
            h_head.func_78793_a(0.0F, 4.0F, -13.7F);
            Entity_8.func_78792_a(h_head);

            h_head2 = new ModelRenderer(this);
            h_head2.func_78793_a(0.0F, 0.0F, 0.0F);
            h_head.func_78792_a(h_head2);
            h_head2.func_78784_a(75, 19).func_228303_a_(-4.0F, -2.0F, -6.0F, 8.0F, 1.0F, 3.0F, 0.0F, false);
            h_head2.func_78784_a(45, 15).func_228303_a_(-4.0F, -10.0F, -6.0F, 8.0F, 8.0F, 7.0F, 0.0F, false);

            // This part and h_head_r2 mirror each other: their cubes sit at x -12.2/-10.95 and
            // +12.2/+10.95, roll -/+0.3927 rad (22.5 degrees) and use the same texture offsets.
            // The mirror flag is true only on this side, so the shared texture reads reversed. A
            // width of 0 makes each cube a flat sheet.
            h_head_r1 = new ModelRenderer(this);
            h_head_r1.func_78793_a(0.0F, 13.0F, 17.0F);
            h_head2.func_78792_a(h_head_r1);
            setRotationAngle(h_head_r1, 0.0F, 0.0F, 0.3927F);
            h_head_r1.func_78784_a(16, 68).func_228303_a_(-12.2F, -19.1F, -23.0F, 0.0F, 4.0F, 7.0F, 0.0F, true);
            h_head_r1.func_78784_a(46, 44).func_228303_a_(-10.95F, -16.1F, -23.0F, 0.0F, 4.0F, 7.0F, 0.0F, true);

            h_head_r2 = new ModelRenderer(this);
            h_head_r2.func_78793_a(0.0F, 13.0F, 17.0F);
            h_head2.func_78792_a(h_head_r2);
            setRotationAngle(h_head_r2, 0.0F, 0.0F, -0.3927F);
            h_head_r2.func_78784_a(16, 68).func_228303_a_(12.2F, -19.1F, -23.0F, 0.0F, 4.0F, 7.0F, 0.0F, false);
            h_head_r2.func_78784_a(46, 44).func_228303_a_(10.95F, -16.1F, -23.0F, 0.0F, 4.0F, 7.0F, 0.0F, false);

            // Two stacked tilts, -0.1833 and -0.0175 rad, add to about -0.2 rad (roughly 11.5
            // degrees) for the small 2 by 3 by 2 cube.
            head_r1 = new ModelRenderer(this);
            head_r1.func_78793_a(0.0F, 20.0F, 14.0F);
            h_head2.func_78792_a(head_r1);
            setRotationAngle(head_r1, -0.1833F, 0.0F, 0.0F);

            head_r1_r1 = new ModelRenderer(this);
            head_r1_r1.func_78793_a(0.0F, -2.0F, 3.0F);
            head_r1.func_78792_a(head_r1_r1);
            setRotationAngle(head_r1_r1, -0.0175F, 0.0F, 0.0F);
            head_r1_r1.func_78784_a(0, 0).func_228303_a_(-1.0F, -19.0162F, -27.7114F, 2.0F, 3.0F, 2.0F, 0.0F, false);

            // Linked under h_head2, so the jaw follows the head's yaw and pitch. Nothing sets its
            // angles after the constructor.
            Jaw = new ModelRenderer(this);
            Jaw.func_78793_a(0.0F, -2.0F, -1.0F);
            h_head2.func_78792_a(Jaw);

            jaw_r1 = new ModelRenderer(this);
            jaw_r1.func_78793_a(0.0F, 0.0F, -1.0F);
            Jaw.func_78792_a(jaw_r1);
            setRotationAngle(jaw_r1, 0.1745F, 0.0F, 0.0F);
            jaw_r1.func_78784_a(72, 58).func_228303_a_(-3.0F, -0.6799F, -3.8951F, 6.0F, 3.0F, 4.0F, 0.0F, false);

            // Cube x position, worked through: 7 from LeftArm, -9 from leftarm_r1 and 9 at the
            // cube corner give x = 7, so the 3-wide cube spans x 7 to 10. This mirrors the right
            // arm's -10 to -7.
            LeftArm = new ModelRenderer(this);
            LeftArm.func_78793_a(7.0F, -6.0F, 0.0F);
            Entity_8.func_78792_a(LeftArm);

            // Animated part with a zero offset, so the swing set each frame pivots the whole front
            // limb about LeftArm's point (7, -6, 0) relative to the root.
            LeftArm2 = new ModelRenderer(this);
            LeftArm2.func_78793_a(0.0F, 0.0F, 0.0F);
            LeftArm.func_78792_a(LeftArm2);
            LeftArm2.func_78784_a(65, 65).func_228303_a_(-1.0F, 27.0F, -6.0F, 5.0F, 2.0F, 7.0F, 0.0F, false);

            leftarm_r1 = new ModelRenderer(this);
            leftarm_r1.func_78793_a(-9.0F, 25.0F, 9.0F);
            LeftArm2.func_78792_a(leftarm_r1);
            setRotationAngle(leftarm_r1, 0.2182F, 0.0F, 0.0F);
            leftarm_r1.func_78784_a(0, 60).func_228303_a_(9.0F, -27.7835F, -6.0237F, 3.0F, 16.0F, 5.0F, 0.0F, false);

            leftarm_r2 = new ModelRenderer(this);
            leftarm_r2.func_78793_a(-9.0F, 25.0F, 9.0F);
            LeftArm2.func_78792_a(leftarm_r2);
            setRotationAngle(leftarm_r2, -0.3054F, 0.0F, 0.0F);
            leftarm_r2.func_78784_a(74, 74).func_228303_a_(9.5F, -9.3007F, -11.0463F, 2.0F, 15.0F, 3.0F, 0.0F, false);

            // The hind limb sits 23 units behind the root, so with the root at z -9 it lands at z
            // 14.
            LeftLeg = new ModelRenderer(this);
            LeftLeg.func_78793_a(7.0F, -3.0F, 23.0F);
            Entity_8.func_78792_a(LeftLeg);

            LeftLeg2 = new ModelRenderer(this);
            LeftLeg2.func_78793_a(0.0F, 0.0F, 0.0F);
            LeftLeg.func_78792_a(LeftLeg2);
            LeftLeg2.func_78784_a(68, 12).func_228303_a_(-3.0F, 24.0F, -4.0F, 5.0F, 2.0F, 5.0F, 0.0F, false);

            // The tilt here of 0.8727 rad (50 degrees) plus the child's 0.1745 rad (10 degrees)
            // leaves both cubes below angled 60 degrees.
            leftleg_r2 = new ModelRenderer(this);
            leftleg_r2.func_78793_a(-9.0F, 21.0F, -14.0F);
            LeftLeg2.func_78792_a(leftleg_r2);
            setRotationAngle(leftleg_r2, 0.8727F, 0.0F, 0.0F);

            leftleg_r2_r1 = new ModelRenderer(this);
            leftleg_r2_r1.func_78793_a(2.0F, 1.0F, 0.0F);
            leftleg_r2.func_78792_a(leftleg_r2_r1);
            setRotationAngle(leftleg_r2_r1, 0.1745F, 0.0F, 0.0F);
            leftleg_r2_r1.func_78784_a(52, 0).func_228303_a_(5.5F, 11.332F, 3.9911F, 2.0F, 2.0F, 10.0F, 0.0F, false);
            leftleg_r2_r1.func_78784_a(11, 83).func_228303_a_(5.5F, 5.332F, 13.9911F, 2.0F, 8.0F, 3.0F, 0.0F, false);

            // The tilts here, -0.3927 and +0.1745 rad, net to -0.2182 rad for the upper hind-limb
            // cube.
            leftleg_r1 = new ModelRenderer(this);
            leftleg_r1.func_78793_a(-9.0F, 21.0F, -14.0F);
            LeftLeg2.func_78792_a(leftleg_r1);
            setRotationAngle(leftleg_r1, -0.3927F, 0.0F, 0.0F);

            leftleg_r1_r1 = new ModelRenderer(this);
            leftleg_r1_r1.func_78793_a(2.0F, 1.0F, 0.0F);
            leftleg_r1.func_78792_a(leftleg_r1_r1);
            setRotationAngle(leftleg_r1_r1, 0.1745F, 0.0F, 0.0F);
            leftleg_r1_r1.func_78784_a(48, 74).func_228303_a_(5.0F, -25.2903F, 7.2214F, 3.0F, 13.0F, 4.0F, 0.0F, false);

            // Cube x position, worked through: -8 from RightArm, -11 from rightarm_r1 and 9 at the
            // cube corner give x = -10, so the 3-wide cube spans -10 to -7, the mirror of the left
            // arm.
            RightArm = new ModelRenderer(this);
            RightArm.func_78793_a(-8.0F, -6.0F, 0.0F);
            Entity_8.func_78792_a(RightArm);

            RightArm2 = new ModelRenderer(this);
            RightArm2.func_78793_a(0.0F, 0.0F, 0.0F);
            RightArm.func_78792_a(RightArm2);
            RightArm2.func_78784_a(38, 65).func_228303_a_(-3.0F, 27.0F, -6.0F, 5.0F, 2.0F, 7.0F, 0.0F, false);

            rightarm_r2 = new ModelRenderer(this);
            rightarm_r2.func_78793_a(-11.0F, 25.0F, 9.0F);
            RightArm2.func_78792_a(rightarm_r2);
            setRotationAngle(rightarm_r2, -0.3054F, 0.0F, 0.0F);
            rightarm_r2.func_78784_a(62, 74).func_228303_a_(9.5F, -9.3007F, -11.0463F, 2.0F, 15.0F, 3.0F, 0.0F, false);

            rightarm_r1 = new ModelRenderer(this);
            rightarm_r1.func_78793_a(-11.0F, 25.0F, 9.0F);
            RightArm2.func_78792_a(rightarm_r1);
            setRotationAngle(rightarm_r1, 0.2182F, 0.0F, 0.0F);
            rightarm_r1.func_78784_a(56, 51).func_228303_a_(9.0F, -27.7835F, -6.0237F, 3.0F, 16.0F, 5.0F, 0.0F, false);

            RightLeg = new ModelRenderer(this);
            RightLeg.func_78793_a(-7.0F, -3.0F, 23.0F);
            Entity_8.func_78792_a(RightLeg);

            // Animated like LeftLeg2, pivoting the right hind limb about RightLeg's point (-7, -3,
            // 23).
            RightLeg2 = new ModelRenderer(this);
            RightLeg2.func_78793_a(0.0F, 0.0F, 0.0F);
            RightLeg.func_78792_a(RightLeg2);
            RightLeg2.func_78784_a(68, 0).func_228303_a_(-2.0F, 24.0F, -4.0F, 5.0F, 2.0F, 5.0F, 0.0F, false);

            rightleg_r2 = new ModelRenderer(this);
            rightleg_r2.func_78793_a(-8.0F, 21.0F, -14.0F);
            RightLeg2.func_78792_a(rightleg_r2);
            setRotationAngle(rightleg_r2, 0.8727F, 0.0F, 0.0F);

            // The 15 offset balances the cube corners of -7.5. The right side gives -7 - 8 + 15 -
            // 7.5 = -7.5, spanning -7.5 to -5.5. The left side gives 7 - 9 + 2 + 5.5 = 5.5,
            // spanning 5.5 to 7.5, so the two sides are symmetric about x 0.
            rightleg_r2_r1 = new ModelRenderer(this);
            rightleg_r2_r1.func_78793_a(15.0F, 1.0F, 0.0F);
            rightleg_r2.func_78792_a(rightleg_r2_r1);
            setRotationAngle(rightleg_r2_r1, 0.1745F, 0.0F, 0.0F);
            rightleg_r2_r1.func_78784_a(30, 51).func_228303_a_(-7.5F, 11.332F, 3.9911F, 2.0F, 2.0F, 10.0F, 0.0F, false);
            rightleg_r2_r1.func_78784_a(82, 23).func_228303_a_(-7.5F, 5.332F, 13.9911F, 2.0F, 8.0F, 3.0F, 0.0F, false);

            rightleg_r1 = new ModelRenderer(this);
            rightleg_r1.func_78793_a(-8.0F, 21.0F, -14.0F);
            RightLeg2.func_78792_a(rightleg_r1);
            setRotationAngle(rightleg_r1, -0.3927F, 0.0F, 0.0F);

            rightleg_r1_r1 = new ModelRenderer(this);
            rightleg_r1_r1.func_78793_a(15.0F, 1.0F, 0.0F);
            rightleg_r1.func_78792_a(rightleg_r1_r1);
            setRotationAngle(rightleg_r1_r1, 0.1745F, 0.0F, 0.0F);
            rightleg_r1_r1.func_78784_a(34, 74).func_228303_a_(-8.0F, -25.2903F, 7.2214F, 3.0F, 13.0F, 4.0F, 0.0F, false);
        }

        /**
         * Hands the root to func_228309_a_, which carries the same light, overlay and colour down
         * the tree. The tint and alpha come from the caller unchanged.
         */
        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight,
                                   int packedOverlay, float red, float green, float blue, float alpha) {
            Entity_8.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        }

        /**
         * Overwrites all three angles at once, so every call must pass the values wanted on every
         * axis. The constructor passes 0 for the axes it leaves untilted.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        /**
         * Only five parts move here; every other angle keeps its constructor value. The limbs
         * change only their x angle, so their y and z stay 0.
         */
        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
                                   float netHeadYaw, float headPitch) {
            // cos(limbSwing) times limbSwingAmount gives a swing in radians within plus or minus
            // limbSwingAmount; the 1.0F factors leave it unchanged. Right limbs take one sign and
            // left limbs the other, so with limbSwing 0 and amount 0.5 both right limbs sit at 0.5
            // rad and both left limbs at -0.5. With an amount of 0, all four return to 0.
            this.RightArm2.field_78795_f = (MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F) * limbSwingAmount;
            this.LeftArm2.field_78795_f = (MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F) * limbSwingAmount;
            this.RightLeg2.field_78795_f = (MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F) * limbSwingAmount;
            this.LeftLeg2.field_78795_f = (MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F) * limbSwingAmount;

            // Dividing degrees by 180/π gives radians, so a yaw of 90 becomes about 1.5708. Yaw
            // goes to h_head2's y angle and pitch to its x angle, carrying the jaw and side sheets
            // along.
            this.h_head2.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
            this.h_head2.field_78795_f = headPitch / (180F / (float) Math.PI);
        }
    }
}
