// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraftforge.fml.network;

import net.minecraft.entity.Entity;

/** Forge's play-time messages; the mod names only the one that spawns an entity on a client. */
public class FMLPlayMessages {
	/** The message telling a client to make an entity (nothing reads what it carries). */
	public static class SpawnEntity {
		public SpawnEntity(Entity entity) {
		}
	}
}
