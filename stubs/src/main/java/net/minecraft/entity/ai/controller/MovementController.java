// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.entity.ai.controller;

import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.util.math.MathHelper;

/**
 * Moves a mob toward the point it was last told to go to. In the stand-in, a tick steps the mob straight along the
 * ground toward that point by at most speed x movement speed, turns it to face the way it goes, then waits.
 */
public class MovementController {
	/** mob */
	protected final MobEntity field_75648_a;
	/** posX */
	protected double field_75646_b;
	/** posY */
	protected double field_75647_c;
	/** posZ */
	protected double field_75644_d;
	/** speed */
	protected double field_75645_e;
	/** action */
	protected Action field_188491_h = Action.WAIT;

	public MovementController(MobEntity mob) {
		this.field_75648_a = mob;
	}

	/** isUpdating: a move was asked for and not yet made */
	public boolean func_75640_a() {
		return field_188491_h == Action.MOVE_TO;
	}

	/** setMoveTo */
	public void func_75642_a(double x, double y, double z, double speed) {
		this.field_75646_b = x;
		this.field_75647_c = y;
		this.field_75644_d = z;
		this.field_75645_e = speed;
		this.field_188491_h = Action.MOVE_TO;
	}

	/** tick */
	public void func_75641_c() {
		if (field_188491_h != Action.MOVE_TO) {
			field_75648_a.func_191989_p(0.0F);
			return;
		}
		field_188491_h = Action.WAIT;
		double dx = field_75646_b - field_75648_a.func_226277_ct_();
		double dz = field_75644_d - field_75648_a.func_226281_cx_();
		double dist = Math.sqrt(dx * dx + dz * dz);
		if (dist < 5.0E-4D) {
			field_75648_a.func_191989_p(0.0F);
			return;
		}
		float yaw = (float) (MathHelper.func_181159_b(dz, dx) * (180D / Math.PI)) - 90.0F;
		field_75648_a.field_70177_z = func_75639_a(field_75648_a.field_70177_z, yaw, 90.0F);
		float speed = (float) (field_75645_e * attribute(Attributes.field_233821_d_));
		field_75648_a.func_70659_e(speed);
		double step = Math.min(dist, speed);
		field_75648_a.func_70107_b(field_75648_a.func_226277_ct_() + dx / dist * step, field_75648_a.func_226278_cu_(), field_75648_a.func_226281_cx_() + dz / dist * step);
	}

	/** The mob's value of an attribute, or the attribute's default when the mob lacks it. */
	protected double attribute(Attribute attribute) {
		ModifiableAttributeInstance instance = field_75648_a.func_110148_a(attribute);
		return instance == null ? attribute.func_111108_a() : instance.func_111126_e();
	}

	/** limitAngle: turns from one angle toward another by at most maxIncrease degrees */
	protected float func_75639_a(float from, float to, float maxIncrease) {
		float delta = MathHelper.func_76142_g(to - from);
		if (delta > maxIncrease)
			delta = maxIncrease;
		if (delta < -maxIncrease)
			delta = -maxIncrease;
		float result = from + delta;
		if (result < 0.0F)
			result += 360.0F;
		else if (result > 360.0F)
			result -= 360.0F;
		return result;
	}

	public enum Action {
		WAIT, MOVE_TO, STRAFE, JUMPING
	}
}
