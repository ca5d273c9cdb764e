// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.advancements;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

/** The server's advancements, by id (the game loads them from data packs; here they are added). */
public class AdvancementManager {
	private final Map<ResourceLocation, Advancement> advancements = new LinkedHashMap<>();

	/** getAdvancement: null when there is none */
	public Advancement func_192778_a(ResourceLocation id) {
		return advancements.get(id);
	}
}
