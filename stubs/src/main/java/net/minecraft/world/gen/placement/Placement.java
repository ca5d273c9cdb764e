// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.world.gen.placement;

import net.minecraft.world.gen.feature.FeatureSpreadConfig;
import net.minecraftforge.registries.ForgeRegistryEntry;

/** A rule for where and how often a feature is placed; here only a name to configure. */
public class Placement<DC extends IPlacementConfig> extends ForgeRegistryEntry<Placement<?>> {
	/** count */
	public static final Placement<FeatureSpreadConfig> field_242899_c = named("count");
	/** count_noise */
	public static final Placement<NoiseDependant> field_242900_d = named("count_noise");
	/** count_extra */
	public static final Placement<AtSurfaceWithExtraConfig> field_242902_f = named("count_extra");
	/** square */
	public static final Placement<NoPlacementConfig> field_242903_g = named("square");
	/** heightmap */
	public static final Placement<NoPlacementConfig> field_242904_h = named("heightmap");
	/** heightmap_spread_double */
	public static final Placement<NoPlacementConfig> field_242905_i = named("heightmap_spread_double");
	/** decorated: one placement applied after another */
	public static final Placement<DecoratedPlacementConfig> field_242896_B = named("decorated");
	/** top_solid_heightmap */
	public static final Placement<NoPlacementConfig> TOP_SOLID_HEIGHTMAP = named("top_solid_heightmap");

	private static <DC extends IPlacementConfig> Placement<DC> named(String name) {
		Placement<DC> placement = new Placement<>();
		placement.setRegistryName("minecraft:" + name);
		return placement;
	}

	/** configure */
	public ConfiguredPlacement<DC> func_227446_a_(DC config) {
		return new ConfiguredPlacement<>(this, config);
	}

	@Override
	public String toString() {
		return "Placement[" + getRegistryName() + "]";
	}
}
