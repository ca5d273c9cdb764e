/*
 * Accepts a dependency map and takes no action with it.
 */
package net.ixrevio.faithful.procedures;

import java.util.Map;

public class Level8PlayerEntersDimensionProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
	}
}
