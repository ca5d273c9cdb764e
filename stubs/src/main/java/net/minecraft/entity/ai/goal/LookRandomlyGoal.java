// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.MobEntity;

/** Now and then (one tick in fifty) the mob looks about in a random direction for 20 to 40 ticks. */
public class LookRandomlyGoal extends Goal {
	private final MobEntity idleEntity;
	private double lookX;
	private double lookZ;
	private int idleTime;

	public LookRandomlyGoal(MobEntity mob) {
		this.idleEntity = mob;
		func_220684_a(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
	}

	@Override
	public boolean func_75250_a() {
		return idleEntity.func_70681_au().nextFloat() < 0.02F;
	}

	@Override
	public boolean func_75253_b() {
		return idleTime >= 0;
	}

	@Override
	public void func_75249_e() {
		double angle = (Math.PI * 2D) * idleEntity.func_70681_au().nextDouble();
		lookX = Math.cos(angle);
		lookZ = Math.sin(angle);
		idleTime = 20 + idleEntity.func_70681_au().nextInt(20);
	}

	@Override
	public void func_75246_d() {
		--idleTime;
		idleEntity.func_70671_ap().func_220679_a(idleEntity.func_226277_ct_() + lookX, idleEntity.func_226278_cu_() + idleEntity.func_70047_e(), idleEntity.func_226281_cx_() + lookZ, 10.0F, 40.0F);
	}
}
