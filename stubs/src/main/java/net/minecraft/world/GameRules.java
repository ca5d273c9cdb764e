// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.world;

import java.util.LinkedHashMap;
import java.util.Map;

/** Game rules by key, each new instance holding every rule created so far at its default. */
public class GameRules {
	private static final Map<RuleKey<?>, RuleType<?>> RULES = new LinkedHashMap<>();
	private final Map<RuleKey<?>, RuleValue<?>> values = new LinkedHashMap<>();

	public GameRules() {
		for (Map.Entry<RuleKey<?>, RuleType<?>> e : RULES.entrySet())
			values.put(e.getKey(), e.getValue().create());
	}

	/** register */
	public static <T extends RuleValue<T>> RuleKey<T> func_234903_a_(String name, Category category, RuleType<T> type) {
		RuleKey<T> key = new RuleKey<>(name, category);
		// The game throws when a name is registered twice; this stub keeps both, since its keys
		// compare by identity.
		RULES.put(key, type);
		return key;
	}

	/** get */
	@SuppressWarnings("unchecked")
	public <T extends RuleValue<T>> T func_223585_a(RuleKey<T> key) {
		return (T) values.computeIfAbsent(key, k -> RULES.get(k).create());
	}

	/** getBoolean */
	public boolean func_223586_b(RuleKey<BooleanValue> key) {
		return func_223585_a(key).func_223572_a();
	}

	public static RuleKey<?> byName(String name) {
		for (RuleKey<?> k : RULES.keySet())
			if (k.func_223576_a().equals(name))
				return k;
		return null;
	}

	public static final class RuleKey<T extends RuleValue<T>> {
		private final String name;

		RuleKey(String name, Category category) {
			this.name = name;
		}

		/** getName */
		public String func_223576_a() {
			return name;
		}

		@Override
		public String toString() {
			return name;
		}
	}

	public static class RuleType<T extends RuleValue<T>> {
		private final java.util.function.Supplier<T> factory;

		RuleType(java.util.function.Supplier<T> factory) {
			this.factory = factory;
		}

		T create() {
			return factory.get();
		}
	}

	public abstract static class RuleValue<T extends RuleValue<T>> {
		/** set from text, as /gamerule does */
		public abstract void parse(String value);
	}

	public static class BooleanValue extends RuleValue<BooleanValue> {
		private boolean value;

		BooleanValue(boolean value) {
			this.value = value;
		}

		/** create */
		public static RuleType<BooleanValue> func_223568_b(boolean defaultValue) {
			return new RuleType<>(() -> new BooleanValue(defaultValue));
		}

		/** get */
		public boolean func_223572_a() {
			return value;
		}

		/** set */
		public void func_223570_a(boolean value, net.minecraft.server.MinecraftServer server) {
			// The server argument is ignored; the game also notifies the server of the change
			// here.
			this.value = value;
		}

		@Override
		public void parse(String value) {
			this.value = Boolean.parseBoolean(value);
		}
	}

	public static class IntegerValue extends RuleValue<IntegerValue> {
		private int value;

		IntegerValue(int value) {
			this.value = value;
		}

		@Override
		public void parse(String value) {
			this.value = Integer.parseInt(value);
		}
	}

	public enum Category {
		PLAYER, UPDATES, CHAT, DROPS, MISC, MOBS, SPAWNING
	}
}
