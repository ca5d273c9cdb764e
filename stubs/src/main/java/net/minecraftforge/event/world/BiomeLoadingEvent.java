// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraftforge.event.world;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeAmbience;
import net.minecraftforge.common.world.BiomeGenerationSettingsBuilder;
import net.minecraftforge.common.world.MobSpawnInfoBuilder;
import net.minecraftforge.eventbus.api.Event;

/**
 * Posted on the Forge event bus for each biome as it loads; listeners may change its generation settings and mob spawns
 * through the changeable builders.
 */
public class BiomeLoadingEvent extends Event {
	private final ResourceLocation name;
	private final MobSpawnInfoBuilder spawns;

	public BiomeLoadingEvent(ResourceLocation name, Biome.Category category, float depth, float scale, BiomeAmbience effects, BiomeGenerationSettingsBuilder gen,
			MobSpawnInfoBuilder spawns) {
		this.name = name;
		this.spawns = spawns;
	}

	/** An event for a biome, starting from its own settings (a biome a data file names has no generation settings here). */
	public BiomeLoadingEvent(Biome biome) {
		this(biome.getRegistryName(), biome.func_201856_r(), biome.func_185355_j(), biome.func_185360_m(), biome.func_235089_q_(),
				biome.func_242440_e() == null ? null : new BiomeGenerationSettingsBuilder(biome.func_242440_e()), new MobSpawnInfoBuilder(biome.func_242433_b()));
	}

	/** The biome's registry name. */
	public ResourceLocation getName() {
		return name;
	}

	public MobSpawnInfoBuilder getSpawns() {
		return spawns;
	}
}
