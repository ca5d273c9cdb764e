// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.util;

import java.util.UUID;

public class Util {
	/** DUMMY_UUID */
	public static final UUID field_240973_b_ = new UUID(0L, 0L);
}
