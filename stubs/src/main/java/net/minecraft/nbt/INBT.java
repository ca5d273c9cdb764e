// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

/** One value of a tag tree. */
public interface INBT {
	/** getId: the tag's type number */
	byte func_74732_a();

	/** copy */
	INBT func_74737_b();

	/** getString: the value as text */
	default String func_150285_a_() {
		return toString();
	}

	/** write: the value's own bytes (without its type number) */
	void func_74734_a(DataOutput out) throws IOException;
}
