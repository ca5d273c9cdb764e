// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.entity.player.PlayerEntity;

/** A goal that picks the mob's attack target; it keeps going while the target lives and stays within follow range. */
public abstract class TargetGoal extends Goal {
	/** goalOwner */
	protected final MobEntity field_75299_d;
	/** target */
	protected LivingEntity field_188509_g;

	public TargetGoal(MobEntity mob, boolean checkSight) {
		this(mob, checkSight, false);
	}

	public TargetGoal(MobEntity mob, boolean checkSight, boolean nearbyOnly) {
		this.field_75299_d = mob;
	}

	@Override
	public boolean func_75253_b() {
		LivingEntity target = field_75299_d.func_70638_az();
		if (target == null)
			target = field_188509_g;
		if (target == null || !target.func_70089_S())
			return false;
		if (target instanceof PlayerEntity && (((PlayerEntity) target).func_184812_l_() || ((PlayerEntity) target).func_175149_v()))
			return false;
		double range = func_111175_f();
		if (field_75299_d.func_70068_e(target) > range * range)
			return false;
		field_75299_d.func_70624_b(target);
		return true;
	}

	/** getTargetDistance: the follow range attribute (16 when the mob lacks it) */
	protected double func_111175_f() {
		ModifiableAttributeInstance instance = field_75299_d.func_110148_a(Attributes.field_233819_b_);
		return instance == null ? 16.0D : instance.func_111126_e();
	}

	@Override
	public void func_75249_e() {
	}

	@Override
	public void func_75251_c() {
		field_75299_d.func_70624_b(null);
		field_188509_g = null;
	}

	/** Whether an entity may be chosen: alive, not the mob, not a creative or spectating player. */
	protected boolean isSuitableTarget(LivingEntity candidate) {
		if (candidate == null || candidate == field_75299_d || !candidate.func_70089_S())
			return false;
		if (candidate instanceof PlayerEntity && (((PlayerEntity) candidate).func_184812_l_() || ((PlayerEntity) candidate).func_175149_v()))
			return false;
		return true;
	}
}
