// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.entity.ai.attributes;

/** An attribute whose value is kept between a least and a greatest value. */
public class RangedAttribute extends Attribute {
	private final double min, max;

	public RangedAttribute(String name, double defaultValue, double min, double max) {
		super(name, defaultValue);
		if (min > max)
			throw new IllegalArgumentException("Minimum value cannot be bigger than maximum value!");
		if (defaultValue < min || defaultValue > max)
			throw new IllegalArgumentException("Default value must lie between the minimum and the maximum");
		this.min = min;
		this.max = max;
	}

	@Override
	public double func_111109_a(double value) {
		return Double.isNaN(value) ? min : Math.max(min, Math.min(max, value));
	}
}
