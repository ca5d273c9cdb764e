// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;

/** The attribute maps of entity types, as EntityAttributeCreationEvent put them. */
public class GlobalEntityTypeAttributes {
	private static final Map<EntityType<?>, AttributeModifierMap> MAPS = new HashMap<>();
	private static final AttributeModifierMap DEFAULT = LivingEntity.func_233639_cI_()
			.func_233815_a_(Attributes.field_233823_f_, 1.0D)
			.func_233815_a_(Attributes.field_233825_h_, 4.0D)
			.func_233815_a_(Attributes.field_233819_b_, 16.0D)
			.func_233813_a_();

	/** getAttributesForEntity: the map put for the type, or a default one (max health 20) when none was */
	public static AttributeModifierMap func_233835_a_(EntityType<?> type) {
		AttributeModifierMap map = type == null ? null : MAPS.get(type);
		return map != null ? map : DEFAULT;
	}

	/** doesEntityHaveAttributes */
	public static boolean func_233837_b_(EntityType<?> type) {
		return MAPS.containsKey(type);
	}

	/** Stores the map for the type (what EntityAttributeCreationEvent.put does). */
	public static void put(EntityType<? extends LivingEntity> type, AttributeModifierMap map) {
		MAPS.put(type, map);
	}
}
