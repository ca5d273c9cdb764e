// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/** A list of tags, all of one type. */
public class ListNBT extends AbstractList<INBT> implements INBT {
	private final List<INBT> list = new ArrayList<>();
	private byte tagType;

	public ListNBT() {
	}

	@Override
	public byte func_74732_a() {
		return 9;
	}

	/** getTagType: the type of the elements (0 when empty) */
	public int func_230528_d__() {
		return tagType;
	}

	@Override
	public INBT get(int index) {
		return list.get(index);
	}

	@Override
	public int size() {
		return list.size();
	}

	@Override
	public INBT set(int index, INBT tag) {
		check(tag);
		return list.set(index, tag);
	}

	@Override
	public void add(int index, INBT tag) {
		check(tag);
		list.add(index, tag);
	}

	@Override
	public INBT remove(int index) {
		INBT old = list.remove(index);
		if (list.isEmpty())
			tagType = 0;
		return old;
	}

	private void check(INBT tag) {
		if (tag == null)
			throw new IllegalArgumentException("null tag in a list");
		if (tagType == 0)
			tagType = tag.func_74732_a();
		else if (tag.func_74732_a() != tagType)
			throw new UnsupportedOperationException("Trying to add tag of type " + tag.func_74732_a() + " to list of " + tagType);
	}

	/** getCompound */
	public CompoundNBT func_150305_b(int index) {
		if (index >= 0 && index < list.size() && list.get(index) instanceof CompoundNBT)
			return (CompoundNBT) list.get(index);
		return new CompoundNBT();
	}

	/** getString */
	public String func_150307_f(int index) {
		if (index >= 0 && index < list.size()) {
			INBT tag = list.get(index);
			return tag instanceof StringNBT ? tag.func_150285_a_() : tag.toString();
		}
		return "";
	}

	/** getInt */
	public int func_186858_c(int index) {
		if (index >= 0 && index < list.size() && list.get(index) instanceof IntNBT)
			return ((IntNBT) list.get(index)).func_150287_d();
		return 0;
	}

	/** getDouble */
	public double func_150309_d(int index) {
		if (index >= 0 && index < list.size() && list.get(index) instanceof DoubleNBT)
			return ((DoubleNBT) list.get(index)).func_150286_g();
		return 0;
	}

	@Override
	public ListNBT func_74737_b() {
		ListNBT copy = new ListNBT();
		for (INBT tag : list)
			copy.add(tag.func_74737_b());
		return copy;
	}

	@Override
	public void func_74734_a(DataOutput out) throws IOException {
		out.writeByte(tagType);
		out.writeInt(list.size());
		for (INBT tag : list)
			tag.func_74734_a(out);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("[");
		for (int i = 0; i < list.size(); i++) {
			if (i > 0)
				sb.append(',');
			sb.append(list.get(i));
		}
		return sb.append(']').toString();
	}
}
