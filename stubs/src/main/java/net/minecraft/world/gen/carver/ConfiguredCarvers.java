// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.world.gen.carver;

import net.minecraft.world.gen.feature.ProbabilityConfig;

/** The vanilla configured carvers the default biome features add. */
public class ConfiguredCarvers {
	/** CAVE */
	public static final ConfiguredCarver<ProbabilityConfig> field_243767_a = WorldCarver.field_222709_a.configure(new ProbabilityConfig(0.14285715F));
	/** CANYON */
	public static final ConfiguredCarver<ProbabilityConfig> field_243768_b = WorldCarver.field_222711_c.configure(new ProbabilityConfig(0.02F));
}
