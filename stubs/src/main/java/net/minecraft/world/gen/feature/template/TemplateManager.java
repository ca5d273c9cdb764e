// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.world.gen.feature.template;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

/** Templates by name; every name asked for is remembered, in order. Nothing is loaded that is not shipped. */
public class TemplateManager {
	private final Map<ResourceLocation, Template> templates = new HashMap<>();
	/** The names asked for, in order (what the generators picked). */
	public final List<ResourceLocation> requested = new ArrayList<>();

	/** getTemplateDefaulted */
	public Template func_200220_a(ResourceLocation name) {
		requested.add(name);
		// Never reads a file, unlike the game, which loads names from resources.
		return templates.computeIfAbsent(name, n -> new Template());
	}
}
