// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

public interface ArgumentType<T> {
	/** Reads this argument from one word of the command line. */
	T parse(String word) throws CommandSyntaxException;
}
