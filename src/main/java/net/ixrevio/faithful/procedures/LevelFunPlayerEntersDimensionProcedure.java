/*
 * On entry, writes a RadiusFunMainBlock at (0, 70, 0), moves the entity to the fixed point (15,
 * 105, 0) and shows a pink "Level Fun" title with a "=)" subtitle.
 */
package net.ixrevio.faithful.procedures;

import java.util.Collections;
import java.util.Map;

import net.ixrevio.faithful.FaithfulbackroomsMod;
import net.ixrevio.faithful.block.RadiusFunMainBlock;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

public class LevelFunPlayerEntersDimensionProcedure {

	/**
	 * Needs world and entity in the dependency map. If either is null, the call ends before
	 * anything is placed, with a warning only when the key is missing.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency world for procedure LevelFunPlayerEntersDimension!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency entity for procedure LevelFunPlayerEntersDimension!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		// Written with flag 3 at the same fixed spot on every entry, whatever block is already
		// there.
		world.func_180501_a(new BlockPos(0, 70, 0), RadiusFunMainBlock.block.func_176223_P(), 3);
		{
			Entity _ent = entity;
			// The target is 15 blocks along x from the placed block and 35 blocks above it. A
			// ServerPlayerEntity also gets these coordinates through field_71135_a, with its
			// current field_70177_z and field_70125_A values.
			_ent.func_70634_a(15, 105, 0);
			if (_ent instanceof ServerPlayerEntity) {
				((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(15, 105, 0, _ent.field_70177_z, _ent.field_70125_A, Collections.emptySet());
			}
		}
		{
			Entity _ent = entity;
			// Runs only when field_72995_K is false and func_73046_m() is non-null. The subtitle
			// goes first so that the title command after it displays with it.
			if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
				_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4),
						"/title @p subtitle {\"text\":\"=)\", \"bold\":false, \"italic\":false, \"color\":\"yellow\"}");
			}
		}
		{
			Entity _ent = entity;
			if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
				_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4),
						"title @p title {\"text\":\"Level Fun\", \"bold\":true, \"italic\":false, \"color\":\"pink\"}");
			}
		}
	}
}
