/*
 * Takes a dependency map and returns without reading it or changing anything.
 */
package net.ixrevio.faithful.procedures;

import java.util.Map;

public class Radius9OuterPathfinderBlockAddedProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
	}
}
