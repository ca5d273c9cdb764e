// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.util.math.AxisAlignedBB;

/**
 * Makes the nearest living entity of a class within follow range the mob's attack target. The stand-in looks every
 * tick unless a chance was given (then one tick in that many), and does not check sight.
 */
public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
	/** targetClass */
	protected final Class<T> field_75307_b;
	/** targetChance */
	protected final int field_75308_c;
	private final Predicate<LivingEntity> predicate;
	/** nearestTarget */
	protected LivingEntity field_75309_a;

	public NearestAttackableTargetGoal(MobEntity mob, Class<T> targetClass, boolean checkSight, boolean nearbyOnly) {
		this(mob, targetClass, 0, checkSight, nearbyOnly, null);
	}

	public NearestAttackableTargetGoal(MobEntity mob, Class<T> targetClass, int targetChance, boolean checkSight, boolean nearbyOnly, Predicate<LivingEntity> predicate) {
		super(mob, checkSight, nearbyOnly);
		this.field_75307_b = targetClass;
		this.field_75308_c = targetChance;
		this.predicate = predicate;
		func_220684_a(EnumSet.of(Goal.Flag.TARGET));
	}

	@Override
	public boolean func_75250_a() {
		if (field_75308_c > 0 && field_75299_d.func_70681_au().nextInt(field_75308_c) != 0)
			return false;
		func_190883_j();
		return field_75309_a != null;
	}

	/** getTargetableArea */
	protected AxisAlignedBB func_188511_a(double range) {
		AxisAlignedBB box = field_75299_d.func_174813_aQ();
		return new AxisAlignedBB(box.field_72340_a - range, box.field_72338_b - range, box.field_72339_c - range, box.field_72336_d + range, box.field_72337_e + range, box.field_72334_f + range);
	}

	/** findNearestTarget */
	protected void func_190883_j() {
		field_75309_a = null;
		if (field_75299_d.field_70170_p == null)
			return;
		double range = func_111175_f();
		List<T> candidates = field_75299_d.field_70170_p.func_175647_a(field_75307_b, func_188511_a(range), e -> true);
		double best = range * range;
		for (T candidate : candidates) {
			if (!isSuitableTarget(candidate) || (predicate != null && !predicate.test(candidate)))
				continue;
			double d = field_75299_d.func_70068_e(candidate);
			if (d <= best) {
				best = d;
				field_75309_a = candidate;
			}
		}
	}

	@Override
	public void func_75249_e() {
		field_75299_d.func_70624_b(field_75309_a);
		field_188509_g = field_75309_a;
		super.func_75249_e();
	}
}
