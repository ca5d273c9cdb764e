// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.client.renderer.color;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockDisplayReader;

/** Computes the tint of a block; world and pos may be null (e.g. for the item form). */
public interface IBlockColor {
	int getColor(BlockState state, IBlockDisplayReader world, BlockPos pos, int tintIndex);
}
