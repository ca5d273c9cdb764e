// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.tags;

import java.util.List;

public interface ITag<T> {
	/** contains */
	boolean func_230235_a_(T element);

	/** getAllElements */
	List<T> func_230236_b_();
}
