// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.world.gen.blockstateprovider;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;

/** Always the same block state. */
public class SimpleBlockStateProvider extends BlockStateProvider {
	private final BlockState state;

	public SimpleBlockStateProvider(BlockState state) {
		this.state = state;
	}

	@Override
	public BlockState func_225574_a_(Random random, BlockPos pos) {
		return state;
	}

	public BlockState getState() {
		return state;
	}

	@Override
	public String toString() {
		return "SimpleBlockStateProvider[" + state + "]";
	}
}
