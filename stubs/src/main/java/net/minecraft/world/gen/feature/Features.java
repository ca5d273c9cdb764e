// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.world.gen.feature;

import net.minecraft.block.Blocks;
import net.minecraft.world.gen.blockplacer.SimpleBlockPlacer;
import net.minecraft.world.gen.blockstateprovider.SimpleBlockStateProvider;
import net.minecraft.world.gen.placement.ConfiguredPlacement;
import net.minecraft.world.gen.placement.NoPlacementConfig;
import net.minecraft.world.gen.placement.Placement;

/** Vanilla configured features, settings and placements that the mod's biomes reuse. */
public class Features {
	/** the ores the default biome features add: coal, iron, gold, redstone, diamond, lapis (their settings are not modelled) */
	public static final ConfiguredFeature<?, ?> field_243897_bq = Feature.ORE.func_225566_b_(NoFeatureConfig.field_236559_b_);
	public static final ConfiguredFeature<?, ?> field_243898_br = Feature.ORE.func_225566_b_(NoFeatureConfig.field_236559_b_);
	public static final ConfiguredFeature<?, ?> field_243900_bt = Feature.ORE.func_225566_b_(NoFeatureConfig.field_236559_b_);
	public static final ConfiguredFeature<?, ?> field_243901_bu = Feature.ORE.func_225566_b_(NoFeatureConfig.field_236559_b_);
	public static final ConfiguredFeature<?, ?> field_243902_bv = Feature.ORE.func_225566_b_(NoFeatureConfig.field_236559_b_);
	public static final ConfiguredFeature<?, ?> field_243903_bw = Feature.ORE.func_225566_b_(NoFeatureConfig.field_236559_b_);

	public static final class Configs {
		/** a patch of flowers */
		public static final BlockClusterFeatureConfig field_243977_a = new BlockClusterFeatureConfig.Builder(
				new SimpleBlockStateProvider(Blocks.field_196605_bc.func_176223_P()), SimpleBlockPlacer.field_236447_c_).func_227315_a_(64).func_227322_d_();
		/** a patch of grass */
		public static final BlockClusterFeatureConfig field_243980_d = new BlockClusterFeatureConfig.Builder(
				new SimpleBlockStateProvider(Blocks.field_150349_c.func_176223_P()), SimpleBlockPlacer.field_236447_c_).func_227315_a_(32).func_227322_d_();
	}

	public static final class Placements {
		/** at the surface */
		public static final ConfiguredPlacement<?> field_244000_k = Placement.field_242904_h.func_227446_a_(NoPlacementConfig.INSTANCE);
		/** at the surface, spread over the chunk */
		public static final ConfiguredPlacement<?> field_244001_l = square(field_244000_k);
		/** up to twice the surface height, spread over the chunk */
		public static final ConfiguredPlacement<?> field_244002_m = square(Placement.field_242905_i.func_227446_a_(NoPlacementConfig.INSTANCE));
		/** at the top solid block, spread over the chunk */
		public static final ConfiguredPlacement<?> field_244003_n = square(Placement.TOP_SOLID_HEIGHTMAP.func_227446_a_(NoPlacementConfig.INSTANCE));

		private static ConfiguredPlacement<?> square(ConfiguredPlacement<?> placement) {
			return placement.func_227228_a_(Placement.field_242903_g.func_227446_a_(NoPlacementConfig.INSTANCE));
		}
	}
}
