// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.nbt;

import java.util.ArrayList;

/** A list of compounds. */
public class ListNBT extends ArrayList<CompoundNBT> implements INBT {
	/** getCompound */
	public CompoundNBT func_150305_b(int index) {
		return index >= 0 && index < size() ? get(index) : new CompoundNBT();
	}

	@Override
	public ListNBT func_74737_b() {
		ListNBT copy = new ListNBT();
		for (CompoundNBT c : this)
			copy.add(c.func_74737_b());
		return copy;
	}
}
