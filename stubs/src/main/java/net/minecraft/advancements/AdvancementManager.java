// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.advancements;

import java.util.LinkedHashMap;
import java.util.Map;

import com.google.gson.JsonObject;

import net.minecraft.util.ResourceLocation;

/** The server's advancements, by id, loaded from the advancement files of the data packs as the server starts. */
public class AdvancementManager {
	private final Map<ResourceLocation, Advancement> advancements = new LinkedHashMap<>();

	/** getAdvancement: null when there is none */
	public Advancement func_192778_a(ResourceLocation id) {
		return advancements.get(id);
	}

	/** Loads the advancement files: each one's criteria are the keys of its "criteria" object. */
	public void load(Map<ResourceLocation, JsonObject> files) {
		files.forEach((id, json) -> advancements.put(id, new Advancement(id, json.getAsJsonObject("criteria").keySet().toArray(new String[0]))));
	}
}
