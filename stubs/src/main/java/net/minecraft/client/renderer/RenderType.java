// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.client.renderer;

import net.minecraft.util.ResourceLocation;

/** A named render layer; block layers are shared constants, texture layers carry their texture. */
public class RenderType {
	private static final RenderType CUTOUT_MIPPED = new RenderType("cutout_mipped", null);
	private static final RenderType CUTOUT = new RenderType("cutout", null);
	private static final RenderType TRANSLUCENT = new RenderType("translucent", null);

	private final String name;
	private final ResourceLocation texture;

	protected RenderType(String name, ResourceLocation texture) {
		this.name = name;
		this.texture = texture;
	}

	/** getCutoutMipped */
	public static RenderType func_228641_d_() {
		return CUTOUT_MIPPED;
	}

	/** getCutout */
	public static RenderType func_228643_e_() {
		return CUTOUT;
	}

	/** getTranslucent */
	public static RenderType func_228645_f_() {
		return TRANSLUCENT;
	}

	/** getEyes: full-bright layer for the given texture */
	public static RenderType func_228652_i_(ResourceLocation texture) {
		return new RenderType("eyes", texture);
	}

	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (!(o instanceof RenderType))
			return false;
		RenderType other = (RenderType) o;
		return name.equals(other.name) && java.util.Objects.equals(texture, other.texture);
	}

	@Override
	public int hashCode() {
		return name.hashCode() * 31 + java.util.Objects.hashCode(texture);
	}

	@Override
	public String toString() {
		return texture == null ? name : name + "[" + texture + "]";
	}
}
