// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.advancements;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Which criteria of an advancement a player has. */
public class AdvancementProgress {
	private final Map<String, Boolean> criteria = new LinkedHashMap<>();

	/** update: the criteria to track */
	public void func_192099_a(List<String> names) {
		criteria.keySet().retainAll(names);
		for (String n : names)
			criteria.putIfAbsent(n, false);
	}

	/** isDone: every criterion granted (and there is at least one) */
	public boolean func_192105_a() {
		return !criteria.isEmpty() && !criteria.containsValue(false);
	}

	/** grantCriterion: true when it was not yet granted */
	public boolean func_192109_a(String name) {
		if (!Boolean.FALSE.equals(criteria.get(name)))
			return false;
		criteria.put(name, true);
		return true;
	}

	/** getRemaningCriteria */
	public Iterable<String> func_192107_d() {
		List<String> out = new ArrayList<>();
		criteria.forEach((k, v) -> {
			if (!v)
				out.add(k);
		});
		return out;
	}
}
