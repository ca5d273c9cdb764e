// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.util;

import net.minecraft.entity.Entity;

/** Damage done by an entity itself (a mob's bite, a player's hit). */
public class EntityDamageSource extends DamageSource {
	/** damageSourceEntity */
	protected final Entity field_76386_o;

	public EntityDamageSource(String damageType, Entity source) {
		super(damageType);
		this.field_76386_o = source;
	}

	@Override
	public Entity func_76346_g() {
		return field_76386_o;
	}

	@Override
	public Entity func_76364_f() {
		return field_76386_o;
	}
}
