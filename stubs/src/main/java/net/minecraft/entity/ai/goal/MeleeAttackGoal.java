// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.Hand;

/** Goes after the mob's attack target and hits it (attackEntityAsMob) whenever it is in reach, at most once every 20 ticks. */
public class MeleeAttackGoal extends Goal {
	/** attacker */
	protected final CreatureEntity field_75441_b;
	private final double speedTowardsTarget;
	private final boolean longMemory;
	private int ticksUntilNextAttack;

	public MeleeAttackGoal(CreatureEntity creature, double speed, boolean useLongMemory) {
		this.field_75441_b = creature;
		this.speedTowardsTarget = speed;
		this.longMemory = useLongMemory;
		func_220684_a(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
	}

	@Override
	public boolean func_75250_a() {
		// Unlike Minecraft, which also needs a path to the target or the target in reach, this
		// stub starts whenever the target is alive.
		LivingEntity target = field_75441_b.func_70638_az();
		return target != null && target.func_70089_S();
	}

	@Override
	public boolean func_75253_b() {
		LivingEntity target = field_75441_b.func_70638_az();
		if (target == null || !target.func_70089_S())
			return false;
		// Without long memory, Minecraft stops as soon as the path runs out; this stub also needs
		// the target out of reach.
		if (!longMemory && field_75441_b.func_70661_as().func_75500_f() && field_75441_b.func_70068_e(target) > func_179512_a(target))
			return false;
		return !(target instanceof PlayerEntity) || !((PlayerEntity) target).func_175149_v() && !((PlayerEntity) target).func_184812_l_();
	}

	@Override
	public void func_75249_e() {
		field_75441_b.func_70661_as().func_75497_a(field_75441_b.func_70638_az(), speedTowardsTarget);
		field_75441_b.func_213395_q(true);
		ticksUntilNextAttack = 0;
	}

	@Override
	public void func_75251_c() {
		LivingEntity target = field_75441_b.func_70638_az();
		if (target instanceof PlayerEntity && (((PlayerEntity) target).func_175149_v() || ((PlayerEntity) target).func_184812_l_()))
			field_75441_b.func_70624_b(null);
		field_75441_b.func_213395_q(false);
		field_75441_b.func_70661_as().func_75499_g();
	}

	@Override
	public void func_75246_d() {
		LivingEntity target = field_75441_b.func_70638_az();
		if (target == null)
			return;
		field_75441_b.func_70671_ap().func_75651_a(target, 30.0F, 30.0F);
		if (field_75441_b.func_70661_as().func_75500_f())
			field_75441_b.func_70661_as().func_75497_a(target, speedTowardsTarget);
		ticksUntilNextAttack = Math.max(ticksUntilNextAttack - 1, 0);
		func_190102_a(target, field_75441_b.func_70068_e(target));
	}

	/** checkAndPerformAttack */
	protected void func_190102_a(LivingEntity target, double distanceSq) {
		if (distanceSq <= func_179512_a(target) && ticksUntilNextAttack <= 0) {
			ticksUntilNextAttack = 20;
			field_75441_b.func_184609_a(Hand.MAIN_HAND);
			field_75441_b.func_70652_k(target);
		}
	}

	/** getAttackReachSqr */
	protected double func_179512_a(LivingEntity target) {
		return field_75441_b.func_213311_cf() * 2.0F * field_75441_b.func_213311_cf() * 2.0F + target.func_213311_cf();
	}
}
