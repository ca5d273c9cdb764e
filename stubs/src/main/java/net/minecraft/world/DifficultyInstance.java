// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.world;

public class DifficultyInstance {
	public DifficultyInstance(float additionalDifficulty) {
	}
}
