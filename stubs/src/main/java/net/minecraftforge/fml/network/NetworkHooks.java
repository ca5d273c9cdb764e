// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraftforge.fml.network;

import net.minecraft.entity.Entity;
import net.minecraft.network.IPacket;

/** Forge's network helpers. */
public class NetworkHooks {
	/** The packet that spawns the entity on a client: a plain packet carrying a SpawnEntity message. */
	public static IPacket<?> getEntitySpawningPacket(Entity entity) {
		return new SpawnEntityPacket(new FMLPlayMessages.SpawnEntity(entity));
	}

	/** openGui: the container opens on the server; the extra data (e.g. the block position) goes with it, as it would to the client */
	public static void openGui(net.minecraft.entity.player.ServerPlayerEntity player, net.minecraft.inventory.container.INamedContainerProvider provider, net.minecraft.util.math.BlockPos pos) {
		player.func_213829_a(provider);
	}

	/** The plain packet getEntitySpawningPacket returns. */
	public static class SpawnEntityPacket implements IPacket<Object> {
		public SpawnEntityPacket(FMLPlayMessages.SpawnEntity message) {
		}
	}
}
