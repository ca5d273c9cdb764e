// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.network.play;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;

/** A player's connection: packets sent to it are kept, nothing goes over a network. */
public class ServerPlayNetHandler {
	public final ServerPlayerEntity field_147369_b;

	public ServerPlayNetHandler(MinecraftServer server, ServerPlayerEntity player) {
		this.field_147369_b = player;
	}

	/** setPlayerLocation */
	public void func_175089_a(double x, double y, double z, float yaw, float pitch, java.util.Set<?> flags) {
		field_147369_b.func_70012_b(x, y, z, yaw, pitch);
	}
}
