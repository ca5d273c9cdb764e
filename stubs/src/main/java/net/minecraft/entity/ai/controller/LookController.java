// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.entity.ai.controller;

import net.minecraft.entity.Entity;
import net.minecraft.entity.MobEntity;
import net.minecraft.util.math.MathHelper;

/** Turns a mob's head toward the point it was told to look at. */
public class LookController {
	protected final MobEntity mob;
	protected float deltaLookYaw;
	protected float deltaLookPitch;
	protected boolean isLooking;
	protected double posX, posY, posZ;

	public LookController(MobEntity mob) {
		this.mob = mob;
	}

	/** setLookPositionWithEntity */
	public void func_75651_a(Entity entity, float deltaYaw, float deltaPitch) {
		func_220679_a(entity.func_226277_ct_(), entity.func_226278_cu_() + entity.func_70047_e(), entity.func_226281_cx_(), deltaYaw, deltaPitch);
	}

	/** setLookPosition */
	public void func_220679_a(double x, double y, double z, float deltaYaw, float deltaPitch) {
		this.posX = x;
		this.posY = y;
		this.posZ = z;
		this.deltaLookYaw = deltaYaw;
		this.deltaLookPitch = deltaPitch;
		this.isLooking = true;
	}

	/** tick: turns the head (rotationYawHead) and pitch toward the look point */
	public void func_75649_a() {
		if (!isLooking)
			return;
		isLooking = false;
		double dx = posX - mob.func_226277_ct_();
		double dy = posY - (mob.func_226278_cu_() + mob.func_70047_e());
		double dz = posZ - mob.func_226281_cx_();
		double horizontal = Math.sqrt(dx * dx + dz * dz);
		if (horizontal > 1.0E-5D) {
			float yaw = (float) (MathHelper.func_181159_b(dz, dx) * (180D / Math.PI)) - 90.0F;
			mob.field_70759_as = clampedRotate(mob.field_70759_as, yaw, deltaLookYaw);
		}
		float pitch = (float) (-(MathHelper.func_181159_b(dy, horizontal) * (180D / Math.PI)));
		mob.field_70125_A = clampedRotate(mob.field_70125_A, pitch, deltaLookPitch);
	}

	/** clampedRotate */
	protected float clampedRotate(float from, float to, float maxDelta) {
		float delta = MathHelper.func_76142_g(to - from);
		return from + Math.max(-maxDelta, Math.min(maxDelta, delta));
	}
}
