// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.world;

import net.minecraft.util.math.BlockPos;

public interface ITickList<T> {
	/** isTickScheduled */
	boolean func_205359_a(BlockPos pos, T target);

	/** scheduleTick */
	void func_205360_a(BlockPos pos, T target, int delay);
}
