// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class LongNBT extends NumberNBT {
	private final long data;

	private LongNBT(long data) {
		this.data = data;
	}

	/** valueOf */
	public static LongNBT func_229698_a_(long data) {
		return new LongNBT(data);
	}

	@Override
	public byte func_74732_a() {
		return 4;
	}

	@Override
	public LongNBT func_74737_b() {
		return this;
	}

	@Override
	public void func_74734_a(DataOutput out) throws IOException {
		out.writeLong(data);
	}

	@Override
	public long func_150291_c() {
		return (long) data;
	}

	@Override
	public int func_150287_d() {
		return (int) data;
	}

	@Override
	public double func_150286_g() {
		return data;
	}

	@Override
	public Number func_209908_j() {
		return Long.valueOf(data);
	}
}
