// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.world.biome;

import net.minecraftforge.registries.ForgeRegistryEntry;

/**
 * A biome as plain data: its weather, category, terrain depth and scale, ambience, generation settings and mob spawns.
 * Biomes are registered by name like other registry entries.
 */
public class Biome extends ForgeRegistryEntry<Biome> {
	private final Category category;
	private final float depth;
	private final float scale;
	private final BiomeAmbience ambience;
	private final BiomeGenerationSettings generationSettings;
	private MobSpawnInfo mobSpawnInfo;

	/** A biome that a data file names: no features, no spawns, only its name. */
	public static Biome plain(net.minecraft.util.ResourceLocation name) {
		Biome b = new Biome();
		b.setRegistryName(name);
		return b;
	}

	private Biome() {
		this.category = Category.NONE;
		this.depth = 0.1F;
		this.scale = 0.2F;
		this.ambience = null;
		this.generationSettings = null;
		this.mobSpawnInfo = new MobSpawnInfo.Builder().func_242577_b();
	}

	private Biome(Builder b) {
		this.category = b.category;
		this.depth = b.depth;
		this.scale = b.scale;
		this.ambience = b.ambience;
		this.generationSettings = b.generationSettings;
		this.mobSpawnInfo = b.mobSpawnInfo;
	}

	/** getCategory */
	public final Category func_201856_r() {
		return category;
	}

	/** getDepth */
	public final float func_185355_j() {
		return depth;
	}

	/** getScale */
	public final float func_185360_m() {
		return scale;
	}

	/** getAmbience */
	public BiomeAmbience func_235089_q_() {
		return ambience;
	}

	/** getWaterFogColor, from the ambience */
	public final int func_204274_p() {
		return ambience.func_235218_c_();
	}

	/** getGenerationSettings */
	public BiomeGenerationSettings func_242440_e() {
		return generationSettings;
	}

	/** getMobSpawnInfo */
	public MobSpawnInfo func_242433_b() {
		return mobSpawnInfo;
	}

	/** Forge's part once the biome has loaded: its spawns are what the BiomeLoadingEvent's listeners left. */
	public void setMobSpawnInfo(MobSpawnInfo mobSpawnInfo) {
		this.mobSpawnInfo = mobSpawnInfo;
	}

	@Override
	public String toString() {
		return getRegistryName() != null ? getRegistryName().toString() : super.toString();
	}

	public static class Builder {
		private RainType precipitation;
		private Category category;
		private Float depth;
		private Float scale;
		private Float temperature;
		private TemperatureModifier temperatureModifier = TemperatureModifier.NONE;
		private Float downfall;
		private BiomeAmbience ambience;
		private MobSpawnInfo mobSpawnInfo;
		private BiomeGenerationSettings generationSettings;

		/** precipitation */
		public Builder func_205415_a(RainType precipitation) {
			this.precipitation = precipitation;
			return this;
		}

		/** category */
		public Builder func_205419_a(Category category) {
			this.category = category;
			return this;
		}

		/** depth */
		public Builder func_205421_a(float depth) {
			this.depth = depth;
			return this;
		}

		/** scale */
		public Builder func_205420_b(float scale) {
			this.scale = scale;
			return this;
		}

		/** temperature */
		public Builder func_205414_c(float temperature) {
			this.temperature = temperature;
			return this;
		}

		/** downfall */
		public Builder func_205417_d(float downfall) {
			this.downfall = downfall;
			return this;
		}

		/** setEffects */
		public Builder func_235097_a_(BiomeAmbience ambience) {
			this.ambience = ambience;
			return this;
		}

		/** withMobSpawnSettings */
		public Builder func_242458_a(MobSpawnInfo mobSpawnInfo) {
			this.mobSpawnInfo = mobSpawnInfo;
			return this;
		}

		/** withGenerationSettings */
		public Builder func_242457_a(BiomeGenerationSettings generationSettings) {
			this.generationSettings = generationSettings;
			return this;
		}

		/** build: every setting but the temperature modifier must have been given */
		public Biome func_242455_a() {
			if (precipitation == null || category == null || depth == null || scale == null || temperature == null || downfall == null || ambience == null
					|| mobSpawnInfo == null || generationSettings == null)
				throw new IllegalStateException("You are missing parameters to build a proper biome\n" + this);
			return new Biome(this);
		}

		@Override
		public String toString() {
			return "BiomeBuilder{precipitation=" + precipitation + ", category=" + category + ", depth=" + depth + ", scale=" + scale + ", temperature="
					+ temperature + ", temperatureModifier=" + temperatureModifier + ", downfall=" + downfall + ", effects=" + ambience + ", mobSpawnSettings="
					+ mobSpawnInfo + ", generationSettings=" + generationSettings + "}";
		}
	}

	public enum RainType {
		NONE, RAIN, SNOW
	}

	public enum Category {
		NONE, TAIGA, EXTREME_HILLS, JUNGLE, MESA, PLAINS, SAVANNA, ICY, THEEND, BEACH, FOREST, OCEAN, DESERT, RIVER, SWAMP, MUSHROOM, NETHER
	}

	public enum TemperatureModifier {
		NONE, FROZEN
	}
}
