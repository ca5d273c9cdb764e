// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.util.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.RegistryKey;

/** The registries that data packs fill (biomes, dimensions); one set for the running game. */
public class DynamicRegistries {
	private static final DynamicRegistries INSTANCE = new DynamicRegistries();
	private final Map<RegistryKey<?>, MutableRegistry<?>> registries = new HashMap<>();

	public static DynamicRegistries get() {
		return INSTANCE;
	}

	/** getRegistry */
	@SuppressWarnings("unchecked")
	public <E> MutableRegistry<E> func_243612_b(RegistryKey<? extends Registry<E>> key) {
		return (MutableRegistry<E>) registries.computeIfAbsent(key, k -> new MutableRegistry<E>());
	}
}
