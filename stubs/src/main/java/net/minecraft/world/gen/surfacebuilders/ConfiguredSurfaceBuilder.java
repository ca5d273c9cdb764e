// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.world.gen.surfacebuilders;

/** A surface builder with its blocks. */
public class ConfiguredSurfaceBuilder<SC extends ISurfaceBuilderConfig> {
	private final SurfaceBuilder<SC> builder;
	private final SC config;

	public ConfiguredSurfaceBuilder(SurfaceBuilder<SC> builder, SC config) {
		this.builder = builder;
		this.config = config;
	}

	/** getConfig */
	public SC func_215452_a() {
		return config;
	}

	@Override
	public String toString() {
		return "ConfiguredSurfaceBuilder[" + builder + ", " + config + "]";
	}
}
