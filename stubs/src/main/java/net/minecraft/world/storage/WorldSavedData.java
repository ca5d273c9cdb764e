// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.world.storage;

import net.minecraft.nbt.CompoundNBT;

public abstract class WorldSavedData {
	private boolean dirty;

	public WorldSavedData(String name) {
	}

	/** read */
	public abstract void func_76184_a(CompoundNBT nbt);

	/** write */
	public abstract CompoundNBT func_189551_b(CompoundNBT compound);

	/** markDirty */
	public void func_76185_a() {
		dirty = true;
	}
}
