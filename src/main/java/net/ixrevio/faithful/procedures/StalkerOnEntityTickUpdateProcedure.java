/*
 * Removes the stalker entity when any nearby player is looking almost straight at its eye height.
 * It reads world, x, y, z and entity from the dependency map and returns early if any of them is
 * missing. It also does nothing when world.func_201670_d() is true; otherwise it tests each player
 * inside a 64-block cube centred on x, y, z.
 */
package net.ixrevio.faithful.procedures;

import java.util.Map;

import net.ixrevio.faithful.FaithfulbackroomsMod;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.IWorld;

public class StalkerOnEntityTickUpdateProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning and stops; a key that is present with a null value stops
		// without any log.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency world for procedure StalkerOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency x for procedure StalkerOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency y for procedure StalkerOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency z for procedure StalkerOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency entity for procedure StalkerOnEntityTickUpdate!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Accepts an Integer or a Double; any other boxed number, such as a Float, throws
		// ClassCastException at the double cast.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		if (world.func_201670_d())
			return;
		// The stalker only follows unseen: once a player within 32 blocks stares into its eyes, it is gone
		for (PlayerEntity _player : world.func_175647_a(PlayerEntity.class,
				new AxisAlignedBB(x - (64 / 2d), y - (64 / 2d), z - (64 / 2d), x + (64 / 2d), y + (64 / 2d), z + (64 / 2d)), null)) {
			Vector3d _look = _player.func_70676_i(1f).func_72432_b();
			// Points from the player's eye to the stalker's eye, adding each body's func_70047_e
			// to its y.
			Vector3d _toStalker = new Vector3d(x - _player.func_226277_ct_(), (y + entity.func_70047_e()) - (_player.func_226278_cu_() + _player.func_70047_e()),
					z - _player.func_226281_cx_());
			double _distance = _toStalker.func_72433_c();
			// Compares the cosine between the look direction and that vector with 1 - 0.025 /
			// distance, so the allowed cone narrows with range: at 10 blocks the cosine must
			// exceed 0.9975, and at 1 block it must exceed 0.975. At distance 0 the threshold
			// becomes negative infinity.
			if (_look.func_72430_b(_toStalker.func_72432_b()) > 1.0 - 0.025 / _distance) {
				// The first player that passes the test removes the entity and ends the scan.
				entity.func_70106_y();
				return;
			}
		}
	}
}
