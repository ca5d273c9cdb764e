// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.world.storage;

import net.minecraft.world.GameRules;

/** One per server: the game rules and the game time every level shares. */
public class ServerWorldInfo implements IWorldInfo {
	private final GameRules gameRules = new GameRules();
	private long gameTime;

	@Override
	public GameRules func_82574_x() {
		return gameRules;
	}

	public void tick() {
		gameTime++;
	}
}
