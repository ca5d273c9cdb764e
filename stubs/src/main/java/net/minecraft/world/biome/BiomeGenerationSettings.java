// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.world.biome;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import com.google.common.collect.ImmutableList;

import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.carver.ConfiguredCarver;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.surfacebuilders.ConfiguredSurfaceBuilder;

/** What a biome is built from: its surface builder, its carvers by carving stage and its features by decoration stage. */
public class BiomeGenerationSettings {
	private final Supplier<ConfiguredSurfaceBuilder<?>> surfaceBuilder;
	private final Map<GenerationStage.Carving, List<Supplier<ConfiguredCarver<?>>>> carvers;
	/**
	 * Unlike the game's class, this stub keeps no structures: it has no structure list and its
	 * builder has no method to add one.
	 */
	private final List<List<Supplier<ConfiguredFeature<?, ?>>>> features;

	private BiomeGenerationSettings(Supplier<ConfiguredSurfaceBuilder<?>> surfaceBuilder, Map<GenerationStage.Carving, List<Supplier<ConfiguredCarver<?>>>> carvers,
			List<List<Supplier<ConfiguredFeature<?, ?>>>> features) {
		this.surfaceBuilder = surfaceBuilder;
		this.carvers = carvers;
		this.features = features;
	}

	/** getSurfaceBuilder */
	public Supplier<ConfiguredSurfaceBuilder<?>> func_242500_d() {
		return surfaceBuilder;
	}

	/** getCarvers of one carving stage */
	public List<Supplier<ConfiguredCarver<?>>> func_242489_a(GenerationStage.Carving stage) {
		return carvers.getOrDefault(stage, Collections.emptyList());
	}

	/** getFeatures: one list per decoration stage, in the stage order */
	public List<List<Supplier<ConfiguredFeature<?, ?>>>> func_242498_c() {
		return features;
	}

	@Override
	public String toString() {
		return "BiomeGenerationSettings[surface " + surfaceBuilder.get() + ", carvers " + carvers + ", features " + features + "]";
	}

	public static class Builder {
		protected Supplier<ConfiguredSurfaceBuilder<?>> surfaceBuilder;
		protected final Map<GenerationStage.Carving, List<Supplier<ConfiguredCarver<?>>>> carvers = new EnumMap<>(GenerationStage.Carving.class);
		protected final List<List<Supplier<ConfiguredFeature<?, ?>>>> features = new ArrayList<>();

		/** withSurfaceBuilder */
		public Builder func_242517_a(ConfiguredSurfaceBuilder<?> surfaceBuilder) {
			this.surfaceBuilder = () -> surfaceBuilder;
			return this;
		}

		/** withFeature: adds a feature to a decoration stage */
		public Builder func_242513_a(GenerationStage.Decoration stage, ConfiguredFeature<?, ?> feature) {
			stageList(stage).add(() -> feature);
			return this;
		}

		/** withCarver: adds a carver to a carving stage */
		public Builder func_242512_a(GenerationStage.Carving stage, ConfiguredCarver<?> carver) {
			carvers.computeIfAbsent(stage, s -> new ArrayList<>()).add(() -> carver);
			return this;
		}

		protected List<Supplier<ConfiguredFeature<?, ?>>> stageList(GenerationStage.Decoration stage) {
			while (features.size() <= stage.ordinal())
				features.add(new ArrayList<>());
			return features.get(stage.ordinal());
		}

		/** build: a surface builder must have been set */
		public BiomeGenerationSettings func_242508_a() {
			if (surfaceBuilder == null)
				throw new IllegalStateException("Missing surface builder");
			Map<GenerationStage.Carving, List<Supplier<ConfiguredCarver<?>>>> carverCopy = new EnumMap<>(GenerationStage.Carving.class);
			carvers.forEach((stage, list) -> carverCopy.put(stage, ImmutableList.copyOf(list)));
			ImmutableList.Builder<List<Supplier<ConfiguredFeature<?, ?>>>> featureCopy = ImmutableList.builder();
			for (List<Supplier<ConfiguredFeature<?, ?>>> list : features)
				featureCopy.add(ImmutableList.copyOf(list));
			return new BiomeGenerationSettings(surfaceBuilder, Collections.unmodifiableMap(carverCopy), featureCopy.build());
		}
	}
}
