// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.world.gen.blockplacer;

/** Puts the one block at the chosen position. */
public class SimpleBlockPlacer extends BlockPlacer {
	public static final SimpleBlockPlacer field_236447_c_ = new SimpleBlockPlacer();

	@Override
	public String toString() {
		return "SimpleBlockPlacer";
	}
}
