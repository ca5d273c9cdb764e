// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.client.renderer.model;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

/** One part of a model: its pivot, rotation, boxes and child parts, kept as given; rendering draws nothing. */
public class ModelRenderer {
	/** textureOffsetX */
	private int field_78803_o;
	/** textureOffsetY */
	private int field_78813_p;
	/** rotationPointX */
	public float field_78800_c;
	/** rotationPointY */
	public float field_78797_d;
	/** rotationPointZ */
	public float field_78798_e;
	/** rotateAngleX */
	public float field_78795_f;
	/** rotateAngleY */
	public float field_78796_g;
	/** rotateAngleZ */
	public float field_78808_h;
	private final List<ModelBox> cubes = new ArrayList<>();
	private final List<ModelRenderer> children = new ArrayList<>();

	/** A part of the model, taking the model's texture size. */
	public ModelRenderer(Model model) {
	}

	/** setRotationPoint */
	public void func_78793_a(float x, float y, float z) {
		this.field_78800_c = x;
		this.field_78797_d = y;
		this.field_78798_e = z;
	}

	/** setTextureOffset: where the next boxes take their texture from */
	public ModelRenderer func_78784_a(int x, int y) {
		this.field_78803_o = x;
		this.field_78813_p = y;
		return this;
	}

	/** addBox: a box at (x, y, z) of the given size, grown by delta on every side */
	public ModelRenderer func_228303_a_(float x, float y, float z, float width, float height, float depth, float delta, boolean mirror) {
		cubes.add(new ModelBox(field_78803_o, field_78813_p, x, y, z, width, height, depth, delta, mirror));
		return this;
	}

	/** addChild */
	public void func_78792_a(ModelRenderer child) {
		children.add(child);
	}

	/** render with the given colour */
	public void func_228309_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
	}

	/** render in white */
	public void func_228308_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay) {
		func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);
	}

	/** One box of a part, as it was added. */
	public static class ModelBox {
		public ModelBox(int textureOffsetX, int textureOffsetY, float posX, float posY, float posZ, float width, float height, float depth, float delta,
				boolean mirror) {
		}
	}
}
