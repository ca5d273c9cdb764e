// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.entity.ai.attributes;

/** The vanilla attributes the mod names, with their vanilla defaults and ranges. */
public class Attributes {
	/** max health */
	public static final Attribute field_233818_a_ = register("generic.max_health", new RangedAttribute("attribute.name.generic.max_health", 20.0D, 1.0D, 1024.0D));
	/** follow range */
	public static final Attribute field_233819_b_ = register("generic.follow_range", new RangedAttribute("attribute.name.generic.follow_range", 32.0D, 0.0D, 2048.0D));
	/** knockback resistance */
	public static final Attribute field_233820_c_ = register("generic.knockback_resistance", new RangedAttribute("attribute.name.generic.knockback_resistance", 0.0D, 0.0D, 1.0D));
	/** movement speed */
	public static final Attribute field_233821_d_ = register("generic.movement_speed", new RangedAttribute("attribute.name.generic.movement_speed", 0.7D, 0.0D, 1024.0D));
	/** flying speed */
	public static final Attribute field_233822_e_ = register("generic.flying_speed", new RangedAttribute("attribute.name.generic.flying_speed", 0.4D, 0.0D, 1024.0D));
	/** attack damage */
	public static final Attribute field_233823_f_ = register("generic.attack_damage", new RangedAttribute("attribute.name.generic.attack_damage", 2.0D, 0.0D, 2048.0D));
	/** attack knockback */
	public static final Attribute field_233824_g_ = register("generic.attack_knockback", new RangedAttribute("attribute.name.generic.attack_knockback", 0.0D, 0.0D, 5.0D));
	/** attack speed */
	public static final Attribute field_233825_h_ = register("generic.attack_speed", new RangedAttribute("attribute.name.generic.attack_speed", 4.0D, 0.0D, 1024.0D));
	/** armor */
	public static final Attribute field_233826_i_ = register("generic.armor", new RangedAttribute("attribute.name.generic.armor", 0.0D, 0.0D, 30.0D));
	/** armor toughness */
	public static final Attribute field_233827_j_ = register("generic.armor_toughness", new RangedAttribute("attribute.name.generic.armor_toughness", 0.0D, 0.0D, 20.0D));

	/**
	 * Only sets the name here, whereas vanilla puts the attribute in the attribute registry;
	 * nothing is registered in this stub.
	 */
	private static Attribute register(String id, Attribute attribute) {
		attribute.setRegistryName("minecraft:" + id);
		return attribute;
	}
}
