// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.world.gen.blockstateprovider;

import net.minecraft.block.BlockState;

/** Always the same block state. */
public class SimpleBlockStateProvider extends BlockStateProvider {
	private final BlockState state;

	public SimpleBlockStateProvider(BlockState state) {
		this.state = state;
	}

	@Override
	public String toString() {
		return "SimpleBlockStateProvider[" + state + "]";
	}
}
