// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class DoubleArgumentType implements ArgumentType<Double> {
	private final double min, max;

	private DoubleArgumentType(double min, double max) {
		this.min = min;
		this.max = max;
	}

	public static DoubleArgumentType doubleArg() {
		return new DoubleArgumentType(-Double.MAX_VALUE, Double.MAX_VALUE);
	}

	public static double getDouble(CommandContext<?> context, String name) {
		return context.getArgument(name, Double.class);
	}

	@Override
	public Double parse(String word) throws CommandSyntaxException {
		double d;
		try {
			d = Double.parseDouble(word);
		} catch (NumberFormatException e) {
			throw new CommandSyntaxException("Invalid double '" + word + "'");
		}
		// Both bounds share one message here; Brigadier reports too-low and too-high values with
		// separate messages.
		if (d < min || d > max)
			throw new CommandSyntaxException("Double must be between " + min + " and " + max + ", found " + d);
		return d;
	}
}
