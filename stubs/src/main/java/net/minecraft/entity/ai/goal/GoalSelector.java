// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.entity.ai.goal;

import java.util.ArrayList;
import java.util.List;

/**
 * A mob's goals by priority (lower first). Each tick: running goals whose shouldContinueExecuting is false are reset;
 * goals not running whose shouldExecute is true are started; then every running goal is ticked. (No goal excludes
 * another in the stand-in.)
 */
public class GoalSelector {
	private final List<Entry> goals = new ArrayList<>();

	/** addGoal */
	public void func_75776_a(int priority, Goal goal) {
		int i = 0;
		while (i < goals.size() && goals.get(i).priority <= priority)
			i++;
		goals.add(i, new Entry(priority, goal));
	}

	/** tick */
	public void func_75774_a() {
		List<Entry> snapshot = new ArrayList<>(goals);
		for (Entry e : snapshot)
			if (e.running && !e.goal.func_75253_b()) {
				e.running = false;
				e.goal.func_75251_c();
			}
		for (Entry e : snapshot)
			if (!e.running && goals.contains(e) && e.goal.func_75250_a()) {
				e.running = true;
				e.goal.func_75249_e();
			}
		for (Entry e : snapshot)
			if (e.running && goals.contains(e))
				e.goal.func_75246_d();
	}

	private static final class Entry {
		final int priority;
		final Goal goal;
		boolean running;

		Entry(int priority, Goal goal) {
			this.priority = priority;
			this.goal = goal;
		}
	}
}
