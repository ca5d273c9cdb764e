// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.world.gen.placement;

/** A placement with its settings. */
public class ConfiguredPlacement<DC extends IPlacementConfig> {
	private final Placement<DC> placement;
	private final DC config;

	public ConfiguredPlacement(Placement<DC> placement, DC config) {
		this.placement = placement;
		this.config = config;
	}

	/** decorate: this placement, then the given one applied to its positions */
	public ConfiguredPlacement<?> func_227228_a_(ConfiguredPlacement<?> then) {
		return Placement.field_242896_B.func_227446_a_(new DecoratedPlacementConfig(then, this));
	}

	@Override
	public String toString() {
		return placement.getRegistryName() + "(" + config + ")";
	}
}
