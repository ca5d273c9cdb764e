// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.util.math.AxisAlignedBB;

/** Now and then the mob looks at the nearest entity of a class within a distance, for 40 to 80 ticks. */
public class LookAtGoal extends Goal {
	/** entity */
	protected final MobEntity field_75332_b;
	/** closestEntity */
	protected Entity field_75334_a;
	/** maxDistance */
	protected final float field_75333_c;
	private int lookTime;
	/** chance */
	protected final float field_75331_e;
	/** watchedClass */
	protected final Class<? extends LivingEntity> field_75329_f;

	public LookAtGoal(MobEntity mob, Class<? extends LivingEntity> watchTarget, float maxDistance) {
		this(mob, watchTarget, maxDistance, 0.02F);
	}

	public LookAtGoal(MobEntity mob, Class<? extends LivingEntity> watchTarget, float maxDistance, float chance) {
		this.field_75332_b = mob;
		this.field_75329_f = watchTarget;
		this.field_75333_c = maxDistance;
		this.field_75331_e = chance;
		func_220684_a(EnumSet.of(Goal.Flag.LOOK));
	}

	@Override
	public boolean func_75250_a() {
		if (field_75332_b.func_70681_au().nextFloat() >= field_75331_e)
			return false;
		// An attack target is kept as the entity to look at here; in the game the nearest-entity
		// search runs right after and replaces it.
		if (field_75332_b.func_70638_az() != null)
			field_75334_a = field_75332_b.func_70638_az();
		else
			field_75334_a = nearest();
		return field_75334_a != null;
	}

	private Entity nearest() {
		if (field_75332_b.field_70170_p == null)
			return null;
		AxisAlignedBB box = field_75332_b.func_174813_aQ().func_186662_g(field_75333_c);
		List<? extends LivingEntity> list = field_75332_b.field_70170_p.func_175647_a(field_75329_f, box, e -> e != field_75332_b && e.func_70089_S());
		Entity best = null;
		double bestD = (double) field_75333_c * field_75333_c;
		for (LivingEntity e : list) {
			double d = field_75332_b.func_70068_e(e);
			if (d <= bestD) {
				bestD = d;
				best = e;
			}
		}
		return best;
	}

	@Override
	public boolean func_75253_b() {
		if (field_75334_a == null || !field_75334_a.func_70089_S())
			return false;
		if (field_75332_b.func_70068_e(field_75334_a) > (double) (field_75333_c * field_75333_c))
			return false;
		return lookTime > 0;
	}

	@Override
	public void func_75249_e() {
		lookTime = 40 + field_75332_b.func_70681_au().nextInt(40);
	}

	@Override
	public void func_75251_c() {
		field_75334_a = null;
	}

	@Override
	public void func_75246_d() {
		field_75332_b.func_70671_ap().func_220679_a(field_75334_a.func_226277_ct_(), field_75334_a.func_226278_cu_() + field_75334_a.func_70047_e(), field_75334_a.func_226281_cx_(), 10.0F, 40.0F);
		--lookTime;
	}
}
