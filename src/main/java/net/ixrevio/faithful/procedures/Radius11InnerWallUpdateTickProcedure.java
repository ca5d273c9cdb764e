/*
 * Provides an executeProcedure entry point that takes a dependency map and performs no action.
 */
package net.ixrevio.faithful.procedures;

import java.util.Map;

public class Radius11InnerWallUpdateTickProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
	}
}
