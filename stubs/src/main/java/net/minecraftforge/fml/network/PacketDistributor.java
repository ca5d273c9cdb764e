// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraftforge.fml.network;

import java.util.function.Supplier;

import net.minecraft.entity.player.ServerPlayerEntity;

/** Where a message goes: to one player, to all players, or to the server. */
public class PacketDistributor<T> {
	public static final PacketDistributor<ServerPlayerEntity> PLAYER = new PacketDistributor<>("player");
	public static final PacketDistributor<Void> ALL = new PacketDistributor<>("all");

	private PacketDistributor(String name) {
	}

	public PacketTarget with(Supplier<T> input) {
		return new PacketTarget(this, input.get());
	}

	public PacketTarget noArg() {
		return new PacketTarget(this, null);
	}

	public static class PacketTarget {
		/**
		 * Keeps neither argument, unlike Forge's target.
		 */
		PacketTarget(PacketDistributor<?> distributor, Object target) {
		}
	}
}
