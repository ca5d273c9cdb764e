// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;

/** One entity's attributes: an instance per attribute its type has, made when first asked for. */
public class AttributeModifierManager {
	private final AttributeModifierMap template;
	private final Map<Attribute, ModifiableAttributeInstance> instances = new LinkedHashMap<>();

	public AttributeModifierManager(AttributeModifierMap template) {
		this.template = template;
	}

	/** getAttributeInstance: null when the entity's type does not have the attribute */
	public ModifiableAttributeInstance func_233779_a_(Attribute attribute) {
		ModifiableAttributeInstance instance = instances.get(attribute);
		if (instance == null) {
			instance = template.createInstance(attribute);
			if (instance != null)
				instances.put(attribute, instance);
		}
		return instance;
	}

	/** hasAttributeInstance */
	public boolean func_233790_b_(Attribute attribute) {
		return instances.containsKey(attribute) || template.has(attribute);
	}

	/** getAttributeValue: fails when the entity's type does not have the attribute */
	public double func_233795_c_(Attribute attribute) {
		ModifiableAttributeInstance instance = func_233779_a_(attribute);
		if (instance == null)
			throw new IllegalArgumentException("Can't find attribute " + attribute);
		return instance.func_111126_e();
	}
}
