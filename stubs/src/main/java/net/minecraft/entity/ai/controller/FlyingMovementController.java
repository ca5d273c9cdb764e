// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.entity.ai.controller;

import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.util.math.MathHelper;

/** Moves a flying mob straight through the air toward the point it was told to go to (flying speed x speed a tick). */
public class FlyingMovementController extends MovementController {
	private final int maxTurn;
	private final boolean hoversInPlace;

	public FlyingMovementController(MobEntity mob, int maxTurn, boolean hoversInPlace) {
		super(mob);
		this.maxTurn = maxTurn;
		this.hoversInPlace = hoversInPlace;
	}

	@Override
	public void func_75641_c() {
		MobEntity mob = field_75648_a;
		if (field_188491_h != Action.MOVE_TO) {
			if (!hoversInPlace)
				mob.func_189654_d(false);
			mob.func_70657_f(0.0F);
			mob.func_191989_p(0.0F);
			return;
		}
		field_188491_h = Action.WAIT;
		mob.func_189654_d(true);
		double dx = field_75646_b - mob.func_226277_ct_();
		double dy = field_75647_c - mob.func_226278_cu_();
		double dz = field_75644_d - mob.func_226281_cx_();
		double dist = Math.sqrt(dx * dx + dy * dy + dz * dz);
		if (dist < 5.0E-4D) {
			mob.func_70657_f(0.0F);
			mob.func_191989_p(0.0F);
			return;
		}
		float yaw = (float) (MathHelper.func_181159_b(dz, dx) * (180D / Math.PI)) - 90.0F;
		mob.field_70177_z = func_75639_a(mob.field_70177_z, yaw, 90.0F);
		double horizontal = Math.sqrt(dx * dx + dz * dz);
		float pitch = (float) (-(MathHelper.func_181159_b(dy, horizontal) * (180D / Math.PI)));
		mob.field_70125_A = func_75639_a(mob.field_70125_A, pitch, maxTurn);
		float speed = (float) (field_75645_e * attribute(mob.func_233570_aj_() ? Attributes.field_233821_d_ : Attributes.field_233822_e_));
		mob.func_70659_e(speed);
		double step = Math.min(dist, speed);
		mob.func_70107_b(mob.func_226277_ct_() + dx / dist * step, mob.func_226278_cu_() + dy / dist * step, mob.func_226281_cx_() + dz / dist * step);
	}
}
