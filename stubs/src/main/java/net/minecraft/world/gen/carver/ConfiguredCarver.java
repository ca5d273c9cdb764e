// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.world.gen.carver;

/** A carver with its settings. */
public class ConfiguredCarver<WC extends ICarverConfig> {
	private final WorldCarver<WC> carver;
	private final WC config;

	public ConfiguredCarver(WorldCarver<WC> carver, WC config) {
		this.carver = carver;
		this.config = config;
	}

	@Override
	public String toString() {
		return "ConfiguredCarver[" + carver + ", " + config + "]";
	}
}
