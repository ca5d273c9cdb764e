// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.world.gen.feature;

import net.minecraftforge.registries.ForgeRegistryEntry;

/** A kind of thing placed during world generation; here it is only a name to configure. */
public class Feature<FC extends IFeatureConfig> extends ForgeRegistryEntry<Feature<?>> {
	/** TREE */
	public static final Feature<BaseTreeFeatureConfig> field_236291_c_ = named("tree");
	/** RANDOM_PATCH */
	public static final Feature<BlockClusterFeatureConfig> field_227247_y_ = named("random_patch");
	/** FLOWER */
	public static final Feature<BlockClusterFeatureConfig> field_227248_z_ = named("flower");
	/** DISK */
	public static final Feature<SphereReplaceConfig> field_202285_ae = named("disk");
	/** ORE (its settings are not modelled; the configured ores are told apart by name) */
	static final Feature<NoFeatureConfig> ORE = named("ore");

	private static <FC extends IFeatureConfig> Feature<FC> named(String name) {
		Feature<FC> feature = new Feature<>();
		feature.setRegistryName("minecraft:" + name);
		return feature;
	}

	/** withConfiguration */
	public ConfiguredFeature<FC, Feature<FC>> func_225566_b_(FC config) {
		return new ConfiguredFeature<>(this, config);
	}

	@Override
	public String toString() {
		return "Feature[" + getRegistryName() + "]";
	}
}
