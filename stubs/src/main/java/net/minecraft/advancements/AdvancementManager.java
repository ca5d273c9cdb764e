// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.advancements;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

/** The server's advancements, by id (the game loads them from data packs; here they are added). */
public class AdvancementManager {
	private final Map<ResourceLocation, Advancement> advancements = new LinkedHashMap<>();

	/** Adds (or replaces) an advancement. */
	public void add(Advancement advancement) {
		advancements.put(advancement.func_192067_g(), advancement);
	}

	/** getAdvancement: null when there is none */
	public Advancement func_192778_a(ResourceLocation id) {
		return advancements.get(id);
	}

	/** getAllAdvancements */
	public Collection<Advancement> func_195438_b() {
		return Collections.unmodifiableCollection(advancements.values());
	}
}
