// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package com.mojang.serialization;

import java.util.function.Supplier;

/**
 * A codec names how a value is read and written. Nothing here serializes: the only codec the mod makes is
 * a unit codec, which always gives back the one value it was made with.
 */
public interface Codec<A> {
	/** The value this codec reads back, whatever the input. */
	A decodeUnit();

	static <A> Codec<A> unit(Supplier<A> value) {
		return value::get;
	}
}
