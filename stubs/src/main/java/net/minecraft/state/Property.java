// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.state;

import java.util.Collection;

public abstract class Property<T extends Comparable<T>> {
	private final String name;

	protected Property(String name, Class<T> clazz) {
		this.name = name;
	}

	/** getName */
	public String func_177701_a() {
		return name;
	}

	/** getAllowedValues */
	public abstract Collection<T> func_177700_c();

	@Override
	public String toString() {
		return name;
	}
}
