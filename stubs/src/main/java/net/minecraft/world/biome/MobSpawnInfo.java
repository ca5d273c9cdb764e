// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.world.biome;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import com.google.common.collect.ImmutableList;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;

/** Which mobs spawn in a biome, by classification, and whether players may spawn there. */
public class MobSpawnInfo {
	private final float creatureSpawnProbability;
	private final Map<EntityClassification, List<Spawners>> spawners;
	private final boolean validSpawnBiomeForPlayer;

	private MobSpawnInfo(float creatureSpawnProbability, Map<EntityClassification, List<Spawners>> spawners, boolean validSpawnBiomeForPlayer) {
		this.creatureSpawnProbability = creatureSpawnProbability;
		this.spawners = spawners;
		this.validSpawnBiomeForPlayer = validSpawnBiomeForPlayer;
	}

	/** getSpawners: the spawn entries of one classification */
	public List<Spawners> func_242559_a(EntityClassification classification) {
		return spawners.getOrDefault(classification, Collections.emptyList());
	}

	public float getCreatureSpawnProbability() {
		return creatureSpawnProbability;
	}

	public boolean isValidSpawnBiomeForPlayer() {
		return validSpawnBiomeForPlayer;
	}

	@Override
	public String toString() {
		return "MobSpawnInfo[" + spawners + (validSpawnBiomeForPlayer ? ", player spawn biome" : "") + "]";
	}

	/** One spawn entry: the entity type, its weight, and how many come together. */
	public static class Spawners {
		public final EntityType<?> field_242588_c;
		public final int itemWeight;
		public final int field_242589_d;
		public final int field_242590_e;

		public Spawners(EntityType<?> type, int weight, int minCount, int maxCount) {
			this.field_242588_c = type;
			this.itemWeight = weight;
			this.field_242589_d = minCount;
			this.field_242590_e = maxCount;
		}

		@Override
		public String toString() {
			return field_242588_c + "*(" + field_242589_d + "-" + field_242590_e + "):" + itemWeight;
		}
	}

	public static class Builder {
		protected final Map<EntityClassification, List<Spawners>> spawners = new EnumMap<>(EntityClassification.class);
		/**
		 * The game's builder can change this probability and record spawn costs. This stub can do
		 * neither, so every built info keeps 0.1.
		 */
		protected float creatureSpawnProbability = 0.1F;
		protected boolean validSpawnBiomeForPlayer;

		/** withSpawner: adds a spawn entry to a classification */
		public Builder func_242575_a(EntityClassification classification, Spawners spawner) {
			spawners.computeIfAbsent(classification, c -> new ArrayList<>()).add(spawner);
			return this;
		}

		/** isValidSpawnBiomeForPlayer: players may spawn in this biome */
		public Builder func_242571_a() {
			this.validSpawnBiomeForPlayer = true;
			return this;
		}

		/** build */
		public MobSpawnInfo func_242577_b() {
			Map<EntityClassification, List<Spawners>> copy = new EnumMap<>(EntityClassification.class);
			spawners.forEach((c, list) -> copy.put(c, ImmutableList.copyOf(list)));
			return new MobSpawnInfo(creatureSpawnProbability, Collections.unmodifiableMap(copy), validSpawnBiomeForPlayer);
		}
	}
}
