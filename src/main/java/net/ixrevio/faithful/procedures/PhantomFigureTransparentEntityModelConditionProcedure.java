package net.ixrevio.faithful.procedures;

import java.util.Map;

public class PhantomFigureTransparentEntityModelConditionProcedure {
	/**
	 * Always returns true and ignores the dependency map entirely.
	 */
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		return (true);
	}
}
