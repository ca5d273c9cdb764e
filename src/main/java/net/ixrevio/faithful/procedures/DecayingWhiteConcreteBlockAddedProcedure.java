/*
 * Takes a dependencies map but changes no game or player state.
 */
package net.ixrevio.faithful.procedures;

import java.util.Map;

public class DecayingWhiteConcreteBlockAddedProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		double randint = 0;
	}
}
