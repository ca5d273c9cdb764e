// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.world.biome;

import net.minecraft.particles.IParticleData;

/** Particles floating in a biome's air, and how likely one is per tick and position. */
public class ParticleEffectAmbience {
	private final IParticleData particle;
	private final float probability;

	public ParticleEffectAmbience(IParticleData particle, float probability) {
		this.particle = particle;
		this.probability = probability;
	}

	@Override
	public String toString() {
		return "ParticleEffectAmbience[" + particle + ", " + probability + "]";
	}
}
