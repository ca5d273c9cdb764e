// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.entity.projectile;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

/**
 * An arrow-like projectile. Each tick (until it sticks in a block) it flies along its motion, slowed by drag and pulled
 * down by gravity; the first living entity on the way (not its shooter) is hurt by ceil(speed x damage), more on a
 * critical, pushed by the knockback strength, given to func_184548_a, and the arrow is removed. Entering a block that is
 * not air makes it stick (field_70254_i).
 */
public abstract class AbstractArrowEntity extends ProjectileEntity {
	/** pickupStatus */
	public PickupStatus field_70251_a = PickupStatus.DISALLOWED;
	/** inGround */
	protected boolean field_70254_i;
	/** timeInGround */
	protected int field_184552_b;
	private double damage = 2.0D;
	private int knockbackStrength;
	private boolean critical;

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, World world) {
		super(type, world);
	}

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, double x, double y, double z, World world) {
		this(type, world);
		func_70107_b(x, y, z);
	}

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, LivingEntity shooter, World world) {
		this(type, shooter.func_226277_ct_(), shooter.func_226278_cu_() + shooter.func_70047_e() - 0.1D, shooter.func_226281_cx_(), world);
		func_212361_a(shooter);
		if (shooter instanceof PlayerEntity)
			field_70251_a = PickupStatus.ALLOWED;
	}

	/** setDamage */
	public void func_70239_b(double damage) {
		this.damage = damage;
	}

	/** setKnockbackStrength */
	public void func_70240_a(int knockbackStrength) {
		this.knockbackStrength = knockbackStrength;
	}

	/** setIsCritical */
	public void func_70243_d(boolean critical) {
		this.critical = critical;
	}

	/** getArrowStack: the item picking the arrow up gives */
	protected abstract ItemStack func_184550_j();

	/** arrowHit: called after the arrow hurt a living entity */
	protected void func_184548_a(LivingEntity living) {
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (field_70254_i) {
			++field_184552_b;
			return;
		}
		if (field_70170_p == null || !func_70089_S())
			return;
		Vector3d start = func_213303_ch();
		Vector3d motion = func_213322_ci();
		Vector3d end = start.func_178787_e(motion);
		Entity hit = findEntityOnPath(start, end);
		if (hit != null) {
			onEntityHit(hit);
			if (!func_70089_S())
				return;
		}
		BlockPos endPos = new BlockPos(end.field_72450_a, end.field_72448_b, end.field_72449_c);
		func_70107_b(end.field_72450_a, end.field_72448_b, end.field_72449_c);
		if (!field_70170_p.func_180495_p(endPos).func_196958_f()) {
			field_70254_i = true;
			func_213317_d(Vector3d.field_186680_a);
			return;
		}
		Vector3d slowed = func_213322_ci().func_186678_a(0.99D);
		if (!func_189652_ae())
			slowed = slowed.func_72441_c(0.0D, -0.05D, 0.0D);
		func_213317_d(slowed);
	}

	private Entity findEntityOnPath(Vector3d start, Vector3d end) {
		AxisAlignedBB box = func_174813_aQ();
		AxisAlignedBB area = new AxisAlignedBB(Math.min(box.field_72340_a, box.field_72340_a + end.field_72450_a - start.field_72450_a),
				Math.min(box.field_72338_b, box.field_72338_b + end.field_72448_b - start.field_72448_b),
				Math.min(box.field_72339_c, box.field_72339_c + end.field_72449_c - start.field_72449_c),
				Math.max(box.field_72336_d, box.field_72336_d + end.field_72450_a - start.field_72450_a),
				Math.max(box.field_72337_e, box.field_72337_e + end.field_72448_b - start.field_72448_b),
				Math.max(box.field_72334_f, box.field_72334_f + end.field_72449_c - start.field_72449_c)).func_186662_g(1.0D);
		Entity shooter = func_234616_v_();
		List<LivingEntity> candidates = field_70170_p.func_175647_a(LivingEntity.class, area, e -> e != shooter && e.func_70089_S());
		Entity best = null;
		double bestT = Double.MAX_VALUE;
		for (LivingEntity e : candidates) {
			double t = segmentEntry(e.func_174813_aQ().func_186662_g(0.3D), start, end);
			if (t >= 0 && t < bestT) {
				bestT = t;
				best = e;
			}
		}
		return best;
	}

	/** Where (0..1) the segment from start to end first enters the box, or -1 when it misses. */
	private static double segmentEntry(AxisAlignedBB b, Vector3d s, Vector3d e) {
		double[] lo = { b.field_72340_a, b.field_72338_b, b.field_72339_c }, hi = { b.field_72336_d, b.field_72337_e, b.field_72334_f };
		double[] p = { s.field_72450_a, s.field_72448_b, s.field_72449_c }, d = { e.field_72450_a - p[0], e.field_72448_b - p[1], e.field_72449_c - p[2] };
		double tMin = 0.0D, tMax = 1.0D;
		for (int i = 0; i < 3; i++) {
			if (Math.abs(d[i]) < 1.0E-9D) {
				if (p[i] < lo[i] || p[i] > hi[i])
					return -1;
			} else {
				double t1 = (lo[i] - p[i]) / d[i], t2 = (hi[i] - p[i]) / d[i];
				tMin = Math.max(tMin, Math.min(t1, t2));
				tMax = Math.min(tMax, Math.max(t1, t2));
				if (tMin > tMax)
					return -1;
			}
		}
		return tMin;
	}

	/** onEntityHit */
	protected void onEntityHit(Entity target) {
		double speed = func_213322_ci().func_72433_c();
		int amount = (int) Math.ceil(Math.max(0.0D, Math.min(speed * damage, Integer.MAX_VALUE)));
		if (critical)
			amount += field_70146_Z.nextInt(amount / 2 + 2);
		Entity shooter = func_234616_v_();
		DamageSource source = DamageSource.func_76353_a(this, shooter == null ? this : shooter);
		if (target.func_70097_a(source, (float) amount)) {
			if (target instanceof LivingEntity) {
				LivingEntity living = (LivingEntity) target;
				living.func_85034_r(living.func_85035_bI() + 1);
				if (knockbackStrength > 0) {
					Vector3d push = new Vector3d(func_213322_ci().field_72450_a, 0.0D, func_213322_ci().field_72449_c).func_72432_b().func_186678_a(knockbackStrength * 0.6D);
					if (push.func_72433_c() > 0.0D)
						living.func_213317_d(living.func_213322_ci().func_72441_c(push.field_72450_a, 0.1D, push.field_72449_c));
				}
				func_184548_a(living);
			}
			func_70106_y();
		} else {
			func_213317_d(func_213322_ci().func_186678_a(-0.1D));
		}
	}

	public enum PickupStatus {
		DISALLOWED, ALLOWED, CREATIVE_ONLY
	}
}
