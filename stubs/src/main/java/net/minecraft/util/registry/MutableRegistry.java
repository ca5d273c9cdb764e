// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.util.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.IForgeRegistryEntry;

/** Values by name; a value that carries its own registry name is found by it. */
public class MutableRegistry<T> extends Registry<T> {
	private final Map<ResourceLocation, T> values = new LinkedHashMap<>();

	public void register(ResourceLocation name, T value) {
		values.put(name, value);
	}

	@Override
	public ResourceLocation func_177774_c(T value) {
		if (value == null)
			return null;
		for (Map.Entry<ResourceLocation, T> e : values.entrySet())
			if (e.getValue() == value)
				return e.getKey();
		return value instanceof IForgeRegistryEntry ? ((IForgeRegistryEntry<?>) value).getRegistryName() : null;
	}

	@Override
	public T func_82594_a(ResourceLocation name) {
		return values.get(name);
	}
}
