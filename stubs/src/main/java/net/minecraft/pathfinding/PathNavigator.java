// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.pathfinding;

import net.minecraft.entity.Entity;
import net.minecraft.entity.MobEntity;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

/**
 * Where a mob has been told to go. The stand-in finds no paths and moves nothing: it keeps the target (a point or an
 * entity) and the speed, and forgets them when told to or once the mob is within a block of the target.
 */
public abstract class PathNavigator {
	/** entity */
	protected final MobEntity field_75515_a;
	/** speed */
	protected double field_75511_d;
	private Vector3d targetPos;
	private Entity targetEntity;

	public PathNavigator(MobEntity mob, World world) {
		this.field_75515_a = mob;
	}

	/** tryMoveToXYZ */
	public boolean func_75492_a(double x, double y, double z, double speed) {
		this.targetPos = new Vector3d(x, y, z);
		this.targetEntity = null;
		this.field_75511_d = speed;
		return true;
	}

	/** tryMoveToEntityLiving */
	public boolean func_75497_a(Entity entity, double speed) {
		if (entity == null)
			return false;
		this.targetEntity = entity;
		this.targetPos = null;
		this.field_75511_d = speed;
		return true;
	}

	/** The point the mob was told to go to (an entity target's position), or null. */
	public Vector3d getTarget() {
		if (targetEntity != null)
			return targetEntity.func_213303_ch();
		return targetPos;
	}

	/** noPath */
	public boolean func_75500_f() {
		return getTarget() == null;
	}

	/** clearPath */
	public void func_75499_g() {
		targetPos = null;
		targetEntity = null;
	}

	/** tick: forgets a target that is reached (or an entity target that is gone) */
	public void func_75501_e() {
		if (targetEntity != null && !targetEntity.func_70089_S()) {
			func_75499_g();
			return;
		}
		Vector3d target = getTarget();
		if (target != null && field_75515_a.func_213303_ch().func_72438_d(target) < 1.0D)
			func_75499_g();
	}
}
