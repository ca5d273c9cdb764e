// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.world.gen.placement;

/** Two placements: the inner one runs first, the outer one on each of its positions. */
public class DecoratedPlacementConfig implements IPlacementConfig {
	private final ConfiguredPlacement<?> outer;
	private final ConfiguredPlacement<?> inner;

	public DecoratedPlacementConfig(ConfiguredPlacement<?> outer, ConfiguredPlacement<?> inner) {
		this.outer = outer;
		this.inner = inner;
	}

	@Override
	public String toString() {
		return inner + " then " + outer;
	}
}
