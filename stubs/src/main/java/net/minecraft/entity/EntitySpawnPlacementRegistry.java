// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.gen.Heightmap;

/** Where and when each entity type may spawn naturally: its registrations are kept so they can be looked up and tested. */
public class EntitySpawnPlacementRegistry {
	private static final Map<EntityType<?>, Entry> REGISTRY = new HashMap<>();

	/** register: a later registration for the same type replaces the earlier one */
	public static <T extends MobEntity> void func_209343_a(EntityType<T> type, PlacementType placement, Heightmap.Type heightmap, IPlacementPredicate<T> predicate) {
		REGISTRY.put(type, new Entry(placement, heightmap, predicate));
	}

	/** getPlacementType: null when the type was not registered */
	public static PlacementType func_209344_a(EntityType<?> type) {
		Entry e = REGISTRY.get(type);
		return e == null ? null : e.placement;
	}

	/** Whether the type has a registration. */
	public static boolean isRegistered(EntityType<?> type) {
		return REGISTRY.containsKey(type);
	}

	/** canSpawnEntity: evaluates the type's predicate; a type without one may spawn */
	@SuppressWarnings("unchecked")
	public static <T extends Entity> boolean func_223515_a(EntityType<T> type, IServerWorld world, SpawnReason reason, BlockPos pos, Random random) {
		Entry e = REGISTRY.get(type);
		return e == null || ((IPlacementPredicate<T>) e.predicate).test(type, world, reason, pos, random);
	}

	private static final class Entry {
		final PlacementType placement;
		final IPlacementPredicate<?> predicate;

		Entry(PlacementType placement, Heightmap.Type heightmap, IPlacementPredicate<?> predicate) {
			this.placement = placement;
			this.predicate = predicate;
		}
	}

	@FunctionalInterface
	public interface IPlacementPredicate<T extends Entity> {
		boolean test(EntityType<T> type, IServerWorld world, SpawnReason reason, BlockPos pos, Random random);
	}

	public enum PlacementType {
		ON_GROUND, IN_WATER, NO_RESTRICTIONS, IN_LAVA
	}
}
