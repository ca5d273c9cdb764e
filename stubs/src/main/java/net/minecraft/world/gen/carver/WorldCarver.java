// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.world.gen.carver;

import java.util.Set;

import com.google.common.collect.ImmutableSet;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.world.gen.feature.ProbabilityConfig;
import net.minecraftforge.registries.ForgeRegistryEntry;

/**
 * A way of cutting caves; here a name plus the blocks it may cut through. The mod widens that set by
 * reflection through the field name field_222718_j, so the field keeps that name and is not final.
 */
public class WorldCarver<C extends ICarverConfig> extends ForgeRegistryEntry<WorldCarver<?>> {
	/** CAVE */
	public static final WorldCarver<ProbabilityConfig> field_222709_a = named("cave");
	/** CANYON */
	public static final WorldCarver<ProbabilityConfig> field_222711_c = named("canyon");

	/** the blocks this carver may cut through */
	protected Set<Block> field_222718_j = ImmutableSet.of(Blocks.field_150348_b, Blocks.field_150346_d, Blocks.field_196658_i);

	private static <C extends ICarverConfig> WorldCarver<C> named(String name) {
		WorldCarver<C> carver = new WorldCarver<>();
		carver.setRegistryName("minecraft:" + name);
		return carver;
	}

	/** configure: this carver with the given settings */
	public ConfiguredCarver<C> configure(C config) {
		return new ConfiguredCarver<>(this, config);
	}

	@Override
	public String toString() {
		return "WorldCarver[" + getRegistryName() + "]";
	}
}
