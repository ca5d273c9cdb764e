// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.entity.ai.goal;

import java.util.function.Predicate;

import net.minecraft.entity.MobEntity;
import net.minecraft.world.Difficulty;

/**
 * Breaks a door on the mob's path when the world's difficulty passes the predicate. The stand-in's navigators make no
 * paths, so a mob never meets a door on one and this goal never starts.
 */
public class BreakDoorGoal extends Goal {
	public BreakDoorGoal(MobEntity mob, Predicate<Difficulty> difficultyPredicate) {
		this(mob, 240, difficultyPredicate);
	}

	public BreakDoorGoal(MobEntity mob, int breakTime, Predicate<Difficulty> difficultyPredicate) {
	}

	@Override
	public boolean func_75250_a() {
		return false;
	}
}
