// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.world.gen.foliageplacer;

import net.minecraft.world.gen.feature.FeatureSpread;

/** The shape of a tree's leaves: a radius and an offset from the trunk top. */
public abstract class FoliagePlacer {
	private final FeatureSpread radius;
	private final FeatureSpread offset;

	protected FoliagePlacer(FeatureSpread radius, FeatureSpread offset) {
		this.radius = radius;
		this.offset = offset;
	}

	public FeatureSpread getRadius() {
		return radius;
	}

	public FeatureSpread getOffset() {
		return offset;
	}
}
