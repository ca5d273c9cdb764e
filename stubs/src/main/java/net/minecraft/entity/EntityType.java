// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.entity;

import java.util.function.BiFunction;

import net.minecraft.world.World;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class EntityType<T extends Entity> extends ForgeRegistryEntry<EntityType<?>> {
	/** skeleton: the only vanilla type the mod names */
	public static final EntityType<?> field_200748_an = vanilla("skeleton");

	private final IFactory<T> factory;
	private final float width, height;

	public EntityType(IFactory<T> factory, EntityClassification classification, float width, float height, boolean immuneToFire) {
		this.factory = factory;
		this.width = width;
		this.height = height;
	}

	private static EntityType<?> vanilla(String name) {
		EntityType<?> t = new EntityType<Entity>(null, EntityClassification.MONSTER, 0.6F, 1.95F, false);
		t.setRegistryName("minecraft:" + name);
		return t;
	}

	/** create: a new entity of this type in the world */
	public T func_200721_a(World world) {
		// Vanilla types made in this stub have no factory, so this gives null for the skeleton,
		// unlike the game, which creates a new skeleton.
		return factory == null ? null : factory.create(this, world);
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}

	@SuppressWarnings("rawtypes")
	public interface IFactory<T extends Entity> {
		T create(EntityType type, World world);
	}

	public static class Builder<T extends Entity> {
		private final IFactory<T> factory;
		private final EntityClassification classification;
		private float width = 0.6F, height = 1.8F;
		private boolean immuneToFire;
		private BiFunction<FMLPlayMessages.SpawnEntity, World, T> clientFactory;

		private Builder(IFactory<T> factory, EntityClassification classification) {
			this.factory = factory;
			this.classification = classification;
		}

		/** create */
		public static <T extends Entity> Builder<T> func_220322_a(IFactory<T> factory, EntityClassification classification) {
			return new Builder<>(factory, classification);
		}

		/** size */
		public Builder<T> func_220321_a(float width, float height) {
			this.width = width;
			this.height = height;
			return this;
		}

		/** immuneToFire */
		public Builder<T> func_220320_c() {
			this.immuneToFire = true;
			return this;
		}

		/**
		 * This setting and the next two are ignored in this stub, unlike Forge, which keeps them
		 * on the built type.
		 */
		public Builder<T> setShouldReceiveVelocityUpdates(boolean value) {
			return this;
		}

		public Builder<T> setTrackingRange(int range) {
			return this;
		}

		public Builder<T> setUpdateInterval(int interval) {
			return this;
		}

		public Builder<T> setCustomClientFactory(BiFunction<FMLPlayMessages.SpawnEntity, World, T> factory) {
			this.clientFactory = factory;
			return this;
		}

		/** build */
		public EntityType<T> func_206830_a(String id) {
			return new EntityType<>(factory, classification, width, height, immuneToFire);
		}
	}
}
