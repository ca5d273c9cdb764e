// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.entity.ai.attributes;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** The attributes an entity type has, each with its base value; built with a MutableAttribute. */
public class AttributeModifierMap {
	private final Map<Attribute, Double> baseValues;

	public AttributeModifierMap(Map<Attribute, Double> baseValues) {
		this.baseValues = Collections.unmodifiableMap(new LinkedHashMap<>(baseValues));
	}

	/** Whether the type has this attribute. */
	public boolean has(Attribute attribute) {
		return baseValues.containsKey(attribute);
	}

	/** A fresh instance of this attribute for one entity, or null when the type does not have it. */
	public ModifiableAttributeInstance createInstance(Attribute attribute) {
		Double v = baseValues.get(attribute);
		return v == null ? null : new ModifiableAttributeInstance(attribute, v);
	}

	/** builder */
	public static MutableAttribute func_233803_a_() {
		return new MutableAttribute();
	}

	@Override
	public String toString() {
		return "AttributeModifierMap" + baseValues;
	}

	public static class MutableAttribute {
		private final Map<Attribute, Double> values = new LinkedHashMap<>();

		/** createMutableAttribute with the attribute's default value */
		public MutableAttribute func_233814_a_(Attribute attribute) {
			values.put(attribute, attribute.func_111108_a());
			return this;
		}

		/** createMutableAttribute with a base value */
		public MutableAttribute func_233815_a_(Attribute attribute, double value) {
			values.put(attribute, value);
			return this;
		}

		/** create */
		public AttributeModifierMap func_233813_a_() {
			return new AttributeModifierMap(values);
		}
	}
}
