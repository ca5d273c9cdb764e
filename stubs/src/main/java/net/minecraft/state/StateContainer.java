// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.state;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiFunction;

import com.google.common.collect.ImmutableMap;

/** Holds the properties of an owner (a block) and one state object per combination of values. */
public class StateContainer<O, S extends StateHolder<O, S>> {
	private final O owner;
	private final Map<String, Property<?>> properties;
	private final Map<Map<Property<?>, Comparable<?>>, S> states = new HashMap<>();
	private final BiFunction<O, ImmutableMap<Property<?>, Comparable<?>>, S> factory;
	private final S base;

	protected StateContainer(O owner, BiFunction<O, ImmutableMap<Property<?>, Comparable<?>>, S> factory, Map<String, Property<?>> properties) {
		this.owner = owner;
		this.factory = factory;
		this.properties = properties;
		Map<Property<?>, Comparable<?>> values = new LinkedHashMap<>();
		for (Property<?> p : properties.values())
			values.put(p, p.func_177700_c().iterator().next());
		this.base = get(values);
	}

	S get(Map<Property<?>, Comparable<?>> values) {
		// Each state is made on first request here, whereas the game builds every combination when
		// the container is created.
		return states.computeIfAbsent(ImmutableMap.copyOf(values), v -> {
			S s = factory.apply(owner, ImmutableMap.copyOf(v));
			s.container = this;
			return s;
		});
	}

	/** getBaseState */
	public S func_177621_b() {
		return base;
	}

	/** getProperty by name */
	public Property<?> func_185920_a(String name) {
		return properties.get(name);
	}

	public static class Builder<O, S extends StateHolder<O, S>> {
		private final O owner;
		private final Map<String, Property<?>> properties = new LinkedHashMap<>();

		public Builder(O owner) {
			this.owner = owner;
		}

		/** add */
		public Builder<O, S> func_206894_a(Property<?>... props) {
			// A second property with the same name replaces the first here; the game throws.
			for (Property<?> p : props)
				properties.put(p.func_177701_a(), p);
			return this;
		}

		/** createStateContainer */
		public StateContainer<O, S> func_235882_a_(java.util.function.Function<O, S> defaultState, BiFunction<O, ImmutableMap<Property<?>, Comparable<?>>, S> factory) {
			// The defaultState function is ignored in this stub.
			return new StateContainer<>(owner, factory, properties);
		}
	}
}
