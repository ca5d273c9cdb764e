// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraftforge.fml.network;

import java.util.UUID;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;

/** Forge's play-time messages; the mod names only the one that spawns an entity on a client. */
public class FMLPlayMessages {
	/** The message telling a client to make an entity: its type, id, position and facing. */
	public static class SpawnEntity {
		private final Entity entity;
		private final EntityType<?> type;
		private final UUID uuid;
		private final double posX, posY, posZ;
		private final float yaw, pitch;

		public SpawnEntity(Entity entity) {
			this.entity = entity;
			this.type = entity.func_200600_R();
			this.uuid = entity.func_110124_au();
			this.posX = entity.func_226277_ct_();
			this.posY = entity.func_226278_cu_();
			this.posZ = entity.func_226281_cx_();
			this.yaw = entity.field_70177_z;
			this.pitch = entity.field_70125_A;
		}

		public Entity getEntity() {
			return entity;
		}

		public EntityType<?> getEntityType() {
			return type;
		}

		public UUID getUuid() {
			return uuid;
		}

		public double getPosX() {
			return posX;
		}

		public double getPosY() {
			return posY;
		}

		public double getPosZ() {
			return posZ;
		}

		public float getYaw() {
			return yaw;
		}

		public float getPitch() {
			return pitch;
		}
	}
}
