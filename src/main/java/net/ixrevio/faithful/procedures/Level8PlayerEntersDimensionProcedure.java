/*
 * Puts an entering entity on a random cave floor and then announces the level. Columns are drawn
 * at random x and z from -200 to 200 and scanned downward from y 79. The first spot with
 * Blocks.field_150348_b beneath two Blocks.field_150350_a blocks ends the search and moves the
 * entity there, after which two title commands show the subtitle and title.
 */
package net.ixrevio.faithful.procedures;

import java.util.Collections;
import java.util.Map;
import java.util.Random;

import net.ixrevio.faithful.FaithfulbackroomsMod;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.IWorld;

public class Level8PlayerEntersDimensionProcedure {

	/**
	 * If world or entity is null, the procedure ends. A warning is logged only when the key is
	 * missing, not when it maps to null.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency world for procedure Level8PlayerEntersDimension!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency entity for procedure Level8PlayerEntersDimension!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		boolean SpotFound = false;
		double sx = 0;
		double sy = 0;
		double sz = 0;
		double checkx = 0;
		double checkz = 0;
		double checky = 0;
		// Keeps drawing new columns as long as none has matched, and the loop has no other exit.
		while (!SpotFound) {
			checkx = MathHelper.func_76136_a(new Random(), (int) -200, (int) 200);
			checky = 80;
			checkz = MathHelper.func_76136_a(new Random(), (int) -200, (int) 200);
			// checky is decremented before each check, so the 80 passes test y 79 down to 0. For
			// example, at checky 64 the block at y 63 must be Blocks.field_150348_b, and the
			// blocks at y 64 and 65 must be Blocks.field_150350_a.
			for (int index0 = 0; index0 < 80; index0++) {
				checky = checky - 1;
				if (world.func_180495_p(new BlockPos(checkx, (checky - 1), checkz)).func_177230_c() == Blocks.field_150348_b) {
					if (world.func_180495_p(new BlockPos(checkx, checky, checkz)).func_177230_c() == Blocks.field_150350_a) {
						if (world.func_180495_p(new BlockPos(checkx, (checky + 1), checkz)).func_177230_c() == Blocks.field_150350_a) {
							SpotFound = true;
							{
								Entity _ent = entity;
								// The entity is placed at checky + 2, one block above the two
								// matching blocks, so in the example above it lands at y 66. A
								// ServerPlayerEntity also gets these coordinates through
								// field_71135_a, keeping its own field_70177_z and field_70125_A
								// values.
								_ent.func_70634_a(checkx, (checky + 2), checkz);
								if (_ent instanceof ServerPlayerEntity) {
									((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(checkx, (checky + 2), checkz, _ent.field_70177_z, _ent.field_70125_A, Collections.emptySet());
								}
							}
							// Leaves the downward scan, and SpotFound being true then also ends
							// the outer while loop.
							break;
						}
					}
				}
			}
		}
		{
			Entity _ent = entity;
			// Commands run only when field_72995_K is false and func_73046_m() is non-null, using
			// a source built from the entity.
			if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
				// The subtitle command is issued before the title one because a Minecraft subtitle
				// is only shown together with a title that follows it.
				_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4),
						"/title @p subtitle {\"text\":\"Level 8\", \"bold\":false, \"italic\":false, \"color\":\"yellow\"}");
			}
		}
		{
			Entity _ent = entity;
			if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
				_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4),
						"title @p title {\"text\":\"Cave System\", \"bold\":true, \"italic\":false, \"color\":\"red\"}");
			}
		}
	}
}
