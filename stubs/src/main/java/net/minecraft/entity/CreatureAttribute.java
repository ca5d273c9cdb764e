// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.entity;

/** What kind of creature a living entity is (undead, arthropod, water…), for enchantments that care. */
public class CreatureAttribute {
	/** undefined */
	public static final CreatureAttribute field_223222_a_ = new CreatureAttribute("undefined");
	/** arthropod */
	public static final CreatureAttribute field_223224_c_ = new CreatureAttribute("arthropod");
	/** water */
	public static final CreatureAttribute field_203100_e = new CreatureAttribute("water");

	private final String name;

	private CreatureAttribute(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
