// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.world;

import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.DynamicRegistries;
import net.minecraft.world.biome.Biome;

public interface IWorldReader extends IBlockDisplayReader {
	/** isAirBlock */
	default boolean func_175623_d(BlockPos pos) {
		return func_180495_p(pos).func_196958_f();
	}

	/** getBiome */
	Biome func_226691_t_(BlockPos pos);

	/** isRemote */
	boolean func_201670_d();

	/** func_241828_r: the dynamic registries (biomes by name) */
	DynamicRegistries func_241828_r();

	/** checkNoEntityCollision */
	boolean func_226668_i_(net.minecraft.entity.Entity entity);

	/** getLight */
	int func_201696_r(BlockPos pos);
}
