// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.world.biome;

import java.util.Optional;
import java.util.OptionalInt;

import net.minecraft.util.SoundEvent;

/** How a biome looks and sounds: fog, water, water fog and sky colours, optional foliage and grass colours, particles and ambient sound. */
public class BiomeAmbience {
	private final int fogColor;
	private final int waterColor;
	private final int waterFogColor;
	private final int skyColor;
	private final Optional<Integer> foliageColor;
	private final Optional<Integer> grassColor;
	private final Optional<ParticleEffectAmbience> particle;
	private final Optional<SoundEvent> ambientSound;

	private BiomeAmbience(Builder b) {
		this.fogColor = b.fogColor.getAsInt();
		this.waterColor = b.waterColor.getAsInt();
		this.waterFogColor = b.waterFogColor.getAsInt();
		this.skyColor = b.skyColor.getAsInt();
		this.foliageColor = b.foliageColor;
		this.grassColor = b.grassColor;
		this.particle = b.particle;
		this.ambientSound = b.ambientSound;
	}

	/** getWaterFogColor */
	public int func_235218_c_() {
		return waterFogColor;
	}

	@Override
	public String toString() {
		return "BiomeAmbience[fog " + fogColor + ", water " + waterColor + ", water fog " + waterFogColor + ", sky " + skyColor + ", foliage " + foliageColor
				+ ", grass " + grassColor + ", particle " + particle + ", sound " + ambientSound + "]";
	}

	public static class Builder {
		private OptionalInt fogColor = OptionalInt.empty();
		private OptionalInt waterColor = OptionalInt.empty();
		private OptionalInt waterFogColor = OptionalInt.empty();
		private OptionalInt skyColor = OptionalInt.empty();
		private Optional<Integer> foliageColor = Optional.empty();
		private Optional<Integer> grassColor = Optional.empty();
		private Optional<ParticleEffectAmbience> particle = Optional.empty();
		private Optional<SoundEvent> ambientSound = Optional.empty();

		/** setFogColor */
		public Builder func_235239_a_(int color) {
			this.fogColor = OptionalInt.of(color);
			return this;
		}

		/** setWaterColor */
		public Builder func_235246_b_(int color) {
			this.waterColor = OptionalInt.of(color);
			return this;
		}

		/** setWaterFogColor */
		public Builder func_235248_c_(int color) {
			this.waterFogColor = OptionalInt.of(color);
			return this;
		}

		/** withSkyColor */
		public Builder func_242539_d(int color) {
			this.skyColor = OptionalInt.of(color);
			return this;
		}

		/** withFoliageColor */
		public Builder func_242540_e(int color) {
			this.foliageColor = Optional.of(color);
			return this;
		}

		/** withGrassColor */
		public Builder func_242541_f(int color) {
			this.grassColor = Optional.of(color);
			return this;
		}

		/** setParticle */
		public Builder func_235244_a_(ParticleEffectAmbience particle) {
			this.particle = Optional.ofNullable(particle);
			return this;
		}

		/** setAmbientSound; a sound that is not registered (null) leaves the biome without one */
		public Builder func_235241_a_(SoundEvent sound) {
			this.ambientSound = Optional.ofNullable(sound);
			return this;
		}

		/** build: fog, water, water fog and sky colours must have been set */
		public BiomeAmbience func_235238_a_() {
			if (!fogColor.isPresent())
				throw new IllegalStateException("Missing 'fog' color.");
			if (!waterColor.isPresent())
				throw new IllegalStateException("Missing 'water' color.");
			if (!waterFogColor.isPresent())
				throw new IllegalStateException("Missing 'water fog' color.");
			if (!skyColor.isPresent())
				throw new IllegalStateException("Missing 'sky' color.");
			return new BiomeAmbience(this);
		}
	}
}
