// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.entity.ai.attributes;

import net.minecraftforge.registries.ForgeRegistryEntry;

/** A named number a living entity has (health, speed, damage…), with the value it takes when nothing sets it. */
public class Attribute extends ForgeRegistryEntry<Attribute> {
	private final String name;
	private final double defaultValue;

	protected Attribute(String name, double defaultValue) {
		this.name = name;
		this.defaultValue = defaultValue;
	}

	/** getDefaultValue */
	public double func_111108_a() {
		return defaultValue;
	}

	/** clampValue: a plain attribute takes any value */
	public double func_111109_a(double value) {
		return value;
	}

	@Override
	public String toString() {
		return name;
	}
}
