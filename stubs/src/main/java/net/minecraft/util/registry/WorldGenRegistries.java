// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.util.registry;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.registries.ForgeRegistries;

/** The built-in world-generation registries. */
public class WorldGenRegistries {
	/** BIOME: mirrors the biomes registered with Forge, as Forge keeps the two in step */
	public static final Registry<Biome> field_243657_i = new Registry<Biome>() {
		@Override
		public ResourceLocation func_177774_c(Biome biome) {
			if (biome == null)
				return null;
			ResourceLocation key = ForgeRegistries.BIOMES.getKey(biome);
			return key != null ? key : biome.getRegistryName();
		}

		@Override
		public Biome func_82594_a(ResourceLocation name) {
			return name == null ? null : ForgeRegistries.BIOMES.getValue(name);
		}
	};
}
