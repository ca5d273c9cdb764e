// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.loot;

import java.util.Random;

import net.minecraft.world.server.ServerWorld;

/** Where and with what luck loot is rolled; this stand-in has no loot tables, so only the builder is used (it is
 * handed to Block.func_220076_a getDrops). */
public class LootContext {
	private LootContext() {
	}

	public static class Builder {
		private final ServerWorld world;
		private Random random = new Random();

		public Builder(ServerWorld world) {
			this.world = world;
		}

		/** withRandom */
		public Builder func_216023_a(Random random) {
			this.random = random;
			return this;
		}

		/** getWorld */
		public ServerWorld func_216018_a() {
			return world;
		}

		/** the random of the loot roll */
		public Random getRandom() {
			return random;
		}
	}
}
