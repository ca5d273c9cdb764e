// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.loot;

import net.minecraft.world.server.ServerWorld;

/** Where and with what luck loot is rolled; this stand-in has no loot tables, so only the builder is used (it is
 * handed to Block.func_220076_a getDrops). */
public class LootContext {
	private LootContext() {
	}

	public static class Builder {
		/**
		 * Ignores the world; vanilla keeps it.
		 */
		public Builder(ServerWorld world) {
		}
	}
}
