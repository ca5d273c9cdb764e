// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.nbt;

/** A compound or a list of a tag tree. */
public interface INBT {
	/** copy */
	INBT func_74737_b();
}
