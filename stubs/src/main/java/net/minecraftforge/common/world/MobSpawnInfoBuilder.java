// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraftforge.common.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.EntityClassification;
import net.minecraft.world.biome.MobSpawnInfo;

/** A mob spawn builder whose spawn lists can be changed in place, as handed out while a biome loads. */
public class MobSpawnInfoBuilder extends MobSpawnInfo.Builder {
	/** Starts from a biome's existing spawns. */
	public MobSpawnInfoBuilder(MobSpawnInfo original) {
		for (EntityClassification classification : EntityClassification.values())
			spawners.put(classification, new ArrayList<>(original.func_242559_a(classification)));
		// Spawn costs are not copied; Forge's builder copies them too.
		this.creatureSpawnProbability = original.getCreatureSpawnProbability();
		this.validSpawnBiomeForPlayer = original.isValidSpawnBiomeForPlayer();
	}

	/** The changeable list of spawn entries of one classification. */
	public List<MobSpawnInfo.Spawners> getSpawner(EntityClassification classification) {
		return spawners.computeIfAbsent(classification, c -> new ArrayList<>());
	}
}
