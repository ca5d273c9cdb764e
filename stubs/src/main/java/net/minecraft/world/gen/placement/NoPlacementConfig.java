// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.world.gen.placement;

/** A placement that needs no settings. */
public class NoPlacementConfig implements IPlacementConfig {
	public static final NoPlacementConfig INSTANCE = new NoPlacementConfig();

	@Override
	public String toString() {
		return "NoPlacementConfig";
	}
}
