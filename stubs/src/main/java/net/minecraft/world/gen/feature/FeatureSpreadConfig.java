// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.world.gen.feature;

import net.minecraft.world.gen.placement.IPlacementConfig;

/** A count, used by the count placement. */
public class FeatureSpreadConfig implements IPlacementConfig, IFeatureConfig {
	private final FeatureSpread spread;

	public FeatureSpreadConfig(int count) {
		this(FeatureSpread.func_242252_a(count));
	}

	public FeatureSpreadConfig(FeatureSpread spread) {
		this.spread = spread;
	}

	@Override
	public String toString() {
		return "count " + spread;
	}
}
