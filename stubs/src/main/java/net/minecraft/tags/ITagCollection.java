// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.tags;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

/** Tags by name; a tag nobody filled is empty, so it contains nothing. */
public class ITagCollection<T> {
	private final Map<ResourceLocation, List<T>> tags = new HashMap<>();

	/** getTagByID: the tag of that name, empty when unknown */
	public ITag<T> func_241834_b(ResourceLocation id) {
		List<T> values = tags.computeIfAbsent(id, k -> new ArrayList<>());
		return new ITag<T>() {
			@Override
			public boolean func_230235_a_(T element) {
				return values.contains(element);
			}

			@Override
			public List<T> func_230236_b_() {
				return values;
			}
		};
	}
}
