/*
 * Builds a fixed 3D model for the Partygoer mob on the client and registers a renderer that draws
 * it with one texture. The ModelEntity67 constructor assembles a tree of boxes under the single
 * root part Partygoer, and each group is offset and tilted once. Rendering walks that tree from
 * the root. ModelRegisterHandler, on ModelRegistryEvent, binds PartygoerEntity.entity to a
 * MobRenderer factory that pairs the model with its texture path. No per-frame state exists, so
 * every frame shows the pose set in the constructor.
 */
package net.ixrevio.faithful.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.ixrevio.faithful.entity.PartygoerEntity;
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

/**
 * Serves only as a client-side container for the two static nested classes below.
 */
@OnlyIn(Dist.CLIENT)
public class PartygoerRenderer {
public static class ModelEntity67 extends EntityModel<Entity>
{
    /**
     * Root of the part tree and the only part drawn directly, so a new part must hang beneath it
     * to appear.
     */
    private final ModelRenderer Partygoer;
    private final ModelRenderer Torso;
    /**
     * Each cube_rN child exists to carry its own tilt: boxes needing an angle different from their
     * group sit in a separate child with its own setRotationAngle.
     */
    private final ModelRenderer cube_r1;
    private final ModelRenderer cube_r2;
    private final ModelRenderer cube_r3;
    private final ModelRenderer cube_r4;
    private final ModelRenderer cube_r5;
    private final ModelRenderer cube_r6;
    private final ModelRenderer Rightarm;
    private final ModelRenderer cube_r7;
    private final ModelRenderer cube_r8;
    private final ModelRenderer Leftarm;
    private final ModelRenderer cube_r9;
    private final ModelRenderer cube_r10;
    private final ModelRenderer Head;
    private final ModelRenderer cube_r11;
    private final ModelRenderer Balloon;
    private final ModelRenderer cube_r12;

    public ModelEntity67() {
        // The sheet is 128 by 128, and each box's unwrapped texture must fit inside it. For
        // example, cube_r1's 11x8x10 box at (0, 0) spans 2*(11+10)=42 columns and 10+8=18 rows,
        // which is why cube_r6 starts at row 18.
        field_78090_t = 128;
        field_78089_u = 128;

        Partygoer = new ModelRenderer(this);
        Partygoer.func_78793_a(0.0F, -8.0F, -2.0F);

        Torso = new ModelRenderer(this);
        Torso.func_78793_a(-0.4F, 1.1F, -1.3F);
        Partygoer.func_78792_a(Torso);

        cube_r1 = new ModelRenderer(this);
        // All four torso segments pivot about (0, 31, 4), or (0, 31, 3.3) for cube_r4, and differ
        // only in tilt. In radians, 0.1745 is about 10 degrees, 0.0873 about 5, 0.0698 about 4 and
        // 0.0175 about 1.
        cube_r1.func_78793_a(0.0F, 31.0F, 4.0F);
        Torso.func_78792_a(cube_r1);
        setRotationAngle(cube_r1, 0.1745F, 0.0F, 0.0F);
        // Box corner (-5, -7, -6), size 11 by 8 by 10, no inflation, and false means not mirrored.
        cube_r1.func_78784_a(0, 0).func_228303_a_(-5.0F, -7.0F, -6.0F, 11.0F, 8.0F, 10.0F, 0.0F, false);

        cube_r2 = new ModelRenderer(this);
        cube_r2.func_78793_a(0.0F, 31.0F, 4.0F);
        Torso.func_78792_a(cube_r2);
        setRotationAngle(cube_r2, 0.0873F, 0.0F, 0.0F);
        cube_r2.func_78784_a(31, 23).func_228303_a_(-4.0F, -14.0F, -6.0F, 9.0F, 8.0F, 9.0F, 0.0F, false);

        cube_r3 = new ModelRenderer(this);
        cube_r3.func_78793_a(0.0F, 31.0F, 4.0F);
        Torso.func_78792_a(cube_r3);
        setRotationAngle(cube_r3, 0.0698F, 0.0F, 0.0F);
        cube_r3.func_78784_a(0, 32).func_228303_a_(-3.5F, -21.0F, -5.1F, 8.0F, 8.0F, 7.0F, 0.0F, false);

        cube_r4 = new ModelRenderer(this);
        cube_r4.func_78793_a(0.0F, 31.0F, 3.3F);
        Torso.func_78792_a(cube_r4);
        setRotationAngle(cube_r4, 0.0175F, 0.0F, 0.0F);
        cube_r4.func_78784_a(32, 69).func_228303_a_(-0.9F, -25.0F, -3.4F, 3.0F, 5.0F, 3.0F, 0.0F, false);

        cube_r5 = new ModelRenderer(this);
        // The upper segments cube_r5 and cube_r6 use a different pivot, (1.5, 33.2, 1.9), so their
        // tilts bend about a higher point.
        cube_r5.func_78793_a(1.5F, 33.2F, 1.9F);
        Torso.func_78792_a(cube_r5);
        setRotationAngle(cube_r5, 0.1047F, 0.0F, 0.0F);
        cube_r5.func_78784_a(30, 40).func_228303_a_(-5.5F, -31.0F, -1.1F, 9.0F, 6.0F, 6.0F, 0.0F, false);

        cube_r6 = new ModelRenderer(this);
        cube_r6.func_78793_a(1.5F, 33.2F, 1.9F);
        Torso.func_78792_a(cube_r6);
        setRotationAngle(cube_r6, 0.0175F, 0.0F, 0.0F);
        cube_r6.func_78784_a(0, 18).func_228303_a_(-7.0F, -36.0F, -4.8F, 12.0F, 6.0F, 8.0F, 0.0F, false);

        Rightarm = new ModelRenderer(this);
        // The arm pivots mirror each other at x = -5.6 and x = 5.6.
        Rightarm.func_78793_a(-5.6F, -1.2F, 0.0F);
        Partygoer.func_78792_a(Rightarm);

        cube_r7 = new ModelRenderer(this);
        cube_r7.func_78793_a(6.0F, 34.8F, 2.0F);
        Rightarm.func_78792_a(cube_r7);
        // A z angle of -1.4837 rad is about -85 degrees. The left arm's cube_r10 uses +1.4835,
        // which mirrors it.
        setRotationAngle(cube_r7, 0.0015F, -0.1048F, -1.4837F);
        // All five boxes share cube_r7's single rotation, so they move together if that angle
        // changes.
        cube_r7.func_78784_a(52, 52).func_228303_a_(14.3F, -11.5F, -7.8F, 8.0F, 4.0F, 6.0F, 0.0F, false);
        cube_r7.func_78784_a(18, 50).func_228303_a_(9.3F, -10.5F, -2.8F, 5.0F, 2.0F, 1.0F, 0.0F, false);
        cube_r7.func_78784_a(35, 62).func_228303_a_(9.3F, -8.5F, -7.8F, 5.0F, 1.0F, 6.0F, 0.0F, false);
        cube_r7.func_78784_a(46, 52).func_228303_a_(9.3F, -10.5F, -7.8F, 5.0F, 2.0F, 1.0F, 0.0F, false);
        cube_r7.func_78784_a(57, 62).func_228303_a_(9.3F, -11.5F, -7.8F, 5.0F, 1.0F, 6.0F, 0.0F, false);

        cube_r8 = new ModelRenderer(this);
        cube_r8.func_78793_a(6.0F, 34.8F, 2.0F);
        Rightarm.func_78792_a(cube_r8);
        setRotationAngle(cube_r8, 0.0015F, 0.0174F, -1.4835F);
        cube_r8.func_78784_a(37, 13).func_228303_a_(22.1F, -11.0F, -4.5F, 12.0F, 3.0F, 5.0F, 0.0F, false);

        Leftarm = new ModelRenderer(this);
        Leftarm.func_78793_a(5.6F, -1.2F, 0.0F);
        Partygoer.func_78792_a(Leftarm);
        // Only the left arm group has its own rotation. It composes with the angles of cube_r9 and
        // cube_r10, so editing it moves every box beneath it.
        setRotationAngle(Leftarm, -0.0994F, -0.3906F, -0.257F);

        cube_r9 = new ModelRenderer(this);
        cube_r9.func_78793_a(-6.0F, 34.0F, 2.0F);
        Leftarm.func_78792_a(cube_r9);
        setRotationAngle(cube_r9, 0.0541F, 0.9369F, 1.8223F);
        cube_r9.func_78784_a(42, 8).func_228303_a_(-4.0589F, -3.3685F, -18.477F, 5.0F, 2.0F, 1.0F, 0.0F, false);
        cube_r9.func_78784_a(13, 62).func_228303_a_(-4.0589F, -1.3685F, -23.477F, 5.0F, 1.0F, 6.0F, 0.0F, false);
        cube_r9.func_78784_a(60, 2).func_228303_a_(-4.0589F, -4.3685F, -23.477F, 5.0F, 1.0F, 6.0F, 0.0F, false);
        cube_r9.func_78784_a(18, 47).func_228303_a_(-4.0589F, -3.3685F, -23.477F, 5.0F, 2.0F, 1.0F, 0.0F, false);
        cube_r9.func_78784_a(24, 52).func_228303_a_(-12.0589F, -4.3685F, -23.477F, 8.0F, 4.0F, 6.0F, 0.0F, false);

        cube_r10 = new ModelRenderer(this);
        cube_r10.func_78793_a(-6.0F, 34.0F, 2.0F);
        Leftarm.func_78792_a(cube_r10);
        setRotationAngle(cube_r10, 0.0015F, -0.0174F, 1.4835F);
        cube_r10.func_78784_a(32, 0).func_228303_a_(-33.3545F, -10.7461F, -4.3595F, 12.0F, 3.0F, 5.0F, 0.0F, false);

        Head = new ModelRenderer(this);
        Head.func_78793_a(0.0F, -2.0F, 0.0F);
        Partygoer.func_78792_a(Head);

        cube_r11 = new ModelRenderer(this);
        cube_r11.func_78793_a(-0.4F, 34.9F, 2.0F);
        Head.func_78792_a(cube_r11);
        setRotationAngle(cube_r11, 0.0175F, 0.0F, 0.0F);
        cube_r11.func_78784_a(20, 69).func_228303_a_(-0.9F, -43.0F, -3.4F, 3.0F, 10.0F, 3.0F, 0.0F, false);
        cube_r11.func_78784_a(58, 21).func_228303_a_(-1.9F, -43.6F, -5.4F, 5.0F, 1.0F, 7.0F, 0.0F, false);
        cube_r11.func_78784_a(66, 9).func_228303_a_(-1.9F, -42.6F, 0.6F, 5.0F, 7.0F, 1.0F, 0.0F, false);
        cube_r11.func_78784_a(60, 33).func_228303_a_(3.1F, -43.6F, -5.4F, 1.0F, 8.0F, 7.0F, 0.0F, false);
        cube_r11.func_78784_a(4, 62).func_228303_a_(-2.9F, -43.6F, -5.4F, 1.0F, 8.0F, 7.0F, 0.0F, false);
        cube_r11.func_78784_a(69, 29).func_228303_a_(-1.9F, -42.6F, -5.4F, 5.0F, 7.0F, 1.0F, 0.0F, false);

        Balloon = new ModelRenderer(this);
        Balloon.func_78793_a(1.1F, 33.5F, 0.6F);
        Partygoer.func_78792_a(Balloon);
        // A depth of 0 makes this a flat sheet 2 wide and 29 tall.
        Balloon.func_78784_a(0, 62).func_228303_a_(11.9F, -38.7F, -12.6F, 2.0F, 29.0F, 0.0F, 0.0F, false);

        cube_r12 = new ModelRenderer(this);
        // The pivot x of 12.9 is the centre of the sheet above, which spans 11.9 to 13.9, and z
        // matches its -12.6 plane, so cube_r12 tilts about the top of that sheet.
        cube_r12.func_78793_a(12.9F, -21.7F, -12.6F);
        Balloon.func_78792_a(cube_r12);
        setRotationAngle(cube_r12, 0.0175F, 0.0F, 0.0F);
        cube_r12.func_78784_a(0, 47).func_228303_a_(-3.5F, -25.2835F, -2.6946F, 6.0F, 9.0F, 6.0F, 0.0F, false);
    }

    /**
     * Reads none of its arguments and changes no angle, so the model never animates.
     */
    @Override
    public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
    }

    @Override
    public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // Rendering the root draws every attached child with the same light, overlay and colour.
        Partygoer.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
    }

    /**
     * Overwrites the three angle fields, in radians, rather than adding to them, so calling it
     * twice keeps only the last values.
     */
    public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
}


	/**
	 * The subscribed method is non-static, so an instance of this class, not the class itself,
	 * must be put on the event bus.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The lambda runs when the render manager builds renderers, and each call makes a
			// fresh ModelEntity67.
			RenderingRegistry.registerEntityRenderingHandler(PartygoerEntity.entity, renderManager -> {
				// A shadow size of 0f means no shadow is drawn under the mob.
				return new MobRenderer(renderManager, new ModelEntity67(), 0f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// Namespace faithfulbackrooms before the colon, path after it; a new
						// ResourceLocation is built on every call.
						return new ResourceLocation("faithfulbackrooms:textures/entity67new.png");
					}
				};
			});
		}
	}
}
