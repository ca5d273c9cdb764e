// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.state;

import java.util.Collection;
import java.util.Optional;

public abstract class Property<T extends Comparable<T>> {
	private final String name;
	private final Class<T> clazz;

	protected Property(String name, Class<T> clazz) {
		this.name = name;
		this.clazz = clazz;
	}

	/** getName */
	public String func_177701_a() {
		return name;
	}

	/** getValueClass */
	public Class<T> func_177699_b() {
		return clazz;
	}

	/** getAllowedValues */
	public abstract Collection<T> func_177700_c();

	/** getName of a value */
	public abstract String func_177702_a(T value);

	/** parseValue */
	public Optional<T> func_185929_b(String value) {
		for (T v : func_177700_c())
			if (func_177702_a(v).equals(value))
				return Optional.of(v);
		return Optional.empty();
	}

	@Override
	public String toString() {
		return name;
	}
}
