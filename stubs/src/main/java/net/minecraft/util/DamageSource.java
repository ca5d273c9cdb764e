// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;

/** What hurt an entity: a damage type name, flags, and (for the entity kinds) who did it. */
public class DamageSource {
	/** lightningBolt */
	public static final DamageSource field_180137_b = new DamageSource("lightningBolt");
	/** drown */
	public static final DamageSource field_76369_e = new DamageSource("drown").func_76348_h();
	/** cactus */
	public static final DamageSource field_76367_g = new DamageSource("cactus");
	/** fall */
	public static final DamageSource field_76379_h = new DamageSource("fall").func_76348_h();
	/** generic */
	public static final DamageSource field_76377_j = new DamageSource("generic").func_76348_h();
	/** wither */
	public static final DamageSource field_82727_n = new DamageSource("wither").func_76348_h();
	/** anvil */
	public static final DamageSource field_82728_o = new DamageSource("anvil");
	/** dragonBreath */
	public static final DamageSource field_188407_q = new DamageSource("dragonBreath").func_76348_h();

	/** damageType */
	public final String field_76373_n;
	private boolean bypassesArmor;
	private boolean projectile;
	private boolean magicDamage;
	private boolean explosion;

	public DamageSource(String damageType) {
		this.field_76373_n = damageType;
	}

	/** causeMobDamage */
	public static DamageSource func_76358_a(LivingEntity mob) {
		return new EntityDamageSource("mob", mob);
	}

	/** causePlayerDamage */
	public static DamageSource func_76365_a(PlayerEntity player) {
		return new EntityDamageSource("player", player);
	}

	/** causeArrowDamage */
	public static DamageSource func_76353_a(AbstractArrowEntity arrow, Entity shooter) {
		return new IndirectEntityDamageSource("arrow", arrow, shooter).func_76349_b();
	}

	/** causeIndirectMagicDamage */
	public static DamageSource func_76354_b(Entity source, Entity indirect) {
		return new IndirectEntityDamageSource("indirectMagic", source, indirect).func_76348_h().func_82726_p();
	}

	/** getDamageType */
	public String func_76355_l() {
		return field_76373_n;
	}

	/** getImmediateSource: the entity that touched (the arrow, the mob); null for non-entity sources */
	public Entity func_76364_f() {
		return func_76346_g();
	}

	/** getTrueSource: the entity responsible (the shooter, the mob); null for non-entity sources */
	public Entity func_76346_g() {
		return null;
	}

	/** setProjectile */
	public DamageSource func_76349_b() {
		this.projectile = true;
		return this;
	}

	/** isExplosion */
	public boolean func_94541_c() {
		return explosion;
	}

	/** setDamageBypassesArmor */
	public DamageSource func_76348_h() {
		this.bypassesArmor = true;
		return this;
	}

	/** setMagicDamage */
	public DamageSource func_82726_p() {
		this.magicDamage = true;
		return this;
	}

	@Override
	public String toString() {
		return "DamageSource(" + field_76373_n + ")";
	}
}
