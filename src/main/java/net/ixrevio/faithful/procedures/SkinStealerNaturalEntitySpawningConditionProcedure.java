/*
 * Decides natural spawning with a roll from 1 to 150 and allows the spawn only on a 1, about a
 * 1-in-150 chance.
 */
package net.ixrevio.faithful.procedures;

import java.util.Map;
import java.util.Random;

import net.minecraft.util.math.MathHelper;

public class SkinStealerNaturalEntitySpawningConditionProcedure {

	public static boolean executeProcedure(Map<String, Object> dependencies) {
		double randint = 0;

		randint = MathHelper.func_76136_a(new Random(), 1, 150);
		if (randint != 1) {
			return false;
		}
		return true;
	}
}
