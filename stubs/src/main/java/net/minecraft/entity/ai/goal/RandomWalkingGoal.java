// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;
import java.util.Random;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.util.math.vector.Vector3d;

/**
 * Now and then (one tick in executionChance) picks a point (func_190864_f) and tells the navigator to go there; it keeps
 * going until the navigator has no target.
 */
public class RandomWalkingGoal extends Goal {
	/** creature */
	protected final CreatureEntity field_75457_a;
	/** x, y, z */
	protected double field_75455_b, field_75456_c, field_75453_d;
	/** speed */
	protected final double field_75454_e;
	/** executionChance */
	protected int field_179481_f;
	/** mustUpdate */
	protected boolean field_179482_g;

	public RandomWalkingGoal(CreatureEntity creature, double speed) {
		this(creature, speed, 120);
	}

	public RandomWalkingGoal(CreatureEntity creature, double speed, int chance) {
		this.field_75457_a = creature;
		this.field_75454_e = speed;
		this.field_179481_f = chance;
		func_220684_a(EnumSet.of(Goal.Flag.MOVE));
	}

	@Override
	public boolean func_75250_a() {
		if (!field_179482_g && field_179481_f > 0 && field_75457_a.func_70681_au().nextInt(field_179481_f) != 0)
			return false;
		Vector3d pos = func_190864_f();
		if (pos == null)
			return false;
		field_75455_b = pos.field_72450_a;
		field_75456_c = pos.field_72448_b;
		field_75453_d = pos.field_72449_c;
		field_179482_g = false;
		return true;
	}

	/** getPosition: a random point up to 10 blocks away across and 7 up or down */
	protected Vector3d func_190864_f() {
		Random r = field_75457_a.func_70681_au();
		return new Vector3d(field_75457_a.func_226277_ct_() + r.nextInt(21) - 10, field_75457_a.func_226278_cu_() + r.nextInt(15) - 7, field_75457_a.func_226281_cx_() + r.nextInt(21) - 10);
	}

	@Override
	public boolean func_75253_b() {
		return !field_75457_a.func_70661_as().func_75500_f();
	}

	@Override
	public void func_75249_e() {
		field_75457_a.func_70661_as().func_75492_a(field_75455_b, field_75456_c, field_75453_d, field_75454_e);
	}

	@Override
	public void func_75251_c() {
		field_75457_a.func_70661_as().func_75499_g();
	}
}
