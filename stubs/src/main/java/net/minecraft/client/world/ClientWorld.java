// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.client.world;

import net.minecraft.block.Block;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ITickList;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.storage.IWorldInfo;

/** The client's copy of a level; it has no server and schedules no block ticks. */
public class ClientWorld extends World {
	private static final ITickList<Block> NO_TICKS = new ITickList<Block>() {
		@Override
		public boolean func_205359_a(BlockPos pos, Block target) {
			return false;
		}

		@Override
		public void func_205360_a(BlockPos pos, Block target, int delay) {
		}
	};

	public ClientWorld(IWorldInfo worldInfo, RegistryKey<World> dimension, Biome biome) {
		super(worldInfo, dimension, biome, true);
	}

	@Override
	public MinecraftServer func_73046_m() {
		return null;
	}

	@Override
	public ITickList<Block> func_205220_G_() {
		return NO_TICKS;
	}
}
