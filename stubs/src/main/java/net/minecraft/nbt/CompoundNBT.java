// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.nbt;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/** A tag holding named tags. A missing or mistyped key reads as 0, false, "" or an empty tag. */
public class CompoundNBT implements INBT {
	private final Map<String, INBT> tags = new LinkedHashMap<>();

	public CompoundNBT() {
	}

	@Override
	public byte func_74732_a() {
		return 10;
	}

	/** put */
	public INBT func_218657_a(String key, INBT value) {
		if (value == null)
			throw new NullPointerException("Invalid null NBT value with key " + key);
		return tags.put(key, value);
	}

	/** get */
	public INBT func_74781_a(String key) {
		return tags.get(key);
	}

	/** keySet */
	public Set<String> func_150296_c() {
		return tags.keySet();
	}

	/** size */
	public int func_186856_d() {
		return tags.size();
	}

	/** isEmpty */
	public boolean func_82582_d() {
		return tags.isEmpty();
	}

	/** contains */
	public boolean func_74764_b(String key) {
		return tags.containsKey(key);
	}

	/** getTagId: the type of the value under key, 0 when absent */
	public byte func_150299_b(String key) {
		INBT tag = tags.get(key);
		return tag == null ? 0 : tag.func_74732_a();
	}

	/** contains a value of the given type (99 means any number) */
	public boolean func_150297_b(String key, int type) {
		int id = func_150299_b(key);
		if (id == type)
			return true;
		return type == 99 && id >= 1 && id <= 6;
	}

	/** remove */
	public void func_82580_o(String key) {
		tags.remove(key);
	}

	/** putByte */
	public void func_74774_a(String key, byte value) {
		tags.put(key, ByteNBT.func_229671_a_(value));
	}

	/** putShort */
	public void func_74777_a(String key, short value) {
		tags.put(key, ShortNBT.func_229701_a_(value));
	}

	/** putInt */
	public void func_74768_a(String key, int value) {
		tags.put(key, IntNBT.func_229692_a_(value));
	}

	/** putLong */
	public void func_74772_a(String key, long value) {
		tags.put(key, LongNBT.func_229698_a_(value));
	}

	/** putFloat */
	public void func_74776_a(String key, float value) {
		tags.put(key, FloatNBT.func_229689_a_(value));
	}

	/** putDouble */
	public void func_74780_a(String key, double value) {
		tags.put(key, DoubleNBT.func_229684_a_(value));
	}

	/** putString */
	public void func_74778_a(String key, String value) {
		tags.put(key, StringNBT.func_229705_a_(value));
	}

	/** putBoolean (kept as a byte, as the game does) */
	public void func_74757_a(String key, boolean value) {
		func_74774_a(key, (byte) (value ? 1 : 0));
	}

	/** putUniqueId */
	public void func_186854_a(String key, UUID value) {
		func_74772_a(key + "Most", value.getMostSignificantBits());
		func_74772_a(key + "Least", value.getLeastSignificantBits());
	}

	/** getUniqueId */
	public UUID func_186857_a(String key) {
		return new UUID(func_74763_f(key + "Most"), func_74763_f(key + "Least"));
	}

	/** hasUniqueId */
	public boolean func_186855_b(String key) {
		return func_150297_b(key + "Most", 99) && func_150297_b(key + "Least", 99);
	}

	private NumberNBT number(String key) {
		INBT tag = tags.get(key);
		return tag instanceof NumberNBT ? (NumberNBT) tag : null;
	}

	/** getByte */
	public byte func_74771_c(String key) {
		NumberNBT n = number(key);
		return n == null ? 0 : n.func_150290_f();
	}

	/** getShort */
	public short func_74765_d(String key) {
		NumberNBT n = number(key);
		return n == null ? 0 : n.func_150289_e();
	}

	/** getInt */
	public int func_74762_e(String key) {
		NumberNBT n = number(key);
		return n == null ? 0 : n.func_150287_d();
	}

	/** getLong */
	public long func_74763_f(String key) {
		NumberNBT n = number(key);
		return n == null ? 0L : n.func_150291_c();
	}

	/** getFloat */
	public float func_74760_g(String key) {
		NumberNBT n = number(key);
		return n == null ? 0F : n.func_150288_h();
	}

	/** getDouble */
	public double func_74769_h(String key) {
		NumberNBT n = number(key);
		return n == null ? 0D : n.func_150286_g();
	}

	/** getBoolean */
	public boolean func_74767_n(String key) {
		return func_74771_c(key) != 0;
	}

	/** getString */
	public String func_74779_i(String key) {
		INBT tag = tags.get(key);
		return tag instanceof StringNBT ? tag.func_150285_a_() : "";
	}

	/** getCompound */
	public CompoundNBT func_74775_l(String key) {
		INBT tag = tags.get(key);
		return tag instanceof CompoundNBT ? (CompoundNBT) tag : new CompoundNBT();
	}

	/** getList: the list under key if its elements are of the given type (or it is empty) */
	public ListNBT func_150295_c(String key, int type) {
		INBT tag = tags.get(key);
		if (tag instanceof ListNBT) {
			ListNBT list = (ListNBT) tag;
			if (list.isEmpty() || list.func_230528_d__() == type)
				return list;
		}
		return new ListNBT();
	}

	/** merge: copies the other's values in, merging nested compounds */
	public CompoundNBT func_197643_a(CompoundNBT other) {
		for (Map.Entry<String, INBT> e : other.tags.entrySet()) {
			INBT mine = tags.get(e.getKey());
			if (mine instanceof CompoundNBT && e.getValue() instanceof CompoundNBT)
				((CompoundNBT) mine).func_197643_a((CompoundNBT) e.getValue());
			else
				tags.put(e.getKey(), e.getValue().func_74737_b());
		}
		return this;
	}

	@Override
	public CompoundNBT func_74737_b() {
		CompoundNBT copy = new CompoundNBT();
		for (Map.Entry<String, INBT> e : tags.entrySet())
			copy.tags.put(e.getKey(), e.getValue().func_74737_b());
		return copy;
	}

	@Override
	public void func_74734_a(DataOutput out) throws IOException {
		for (Map.Entry<String, INBT> e : tags.entrySet()) {
			out.writeByte(e.getValue().func_74732_a());
			out.writeUTF(e.getKey());
			e.getValue().func_74734_a(out);
		}
		out.writeByte(0);
	}

	/** The compound as bytes, for packets. */
	public byte[] toBytes() {
		try {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			func_74734_a(new DataOutputStream(bytes));
			return bytes.toByteArray();
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Reads what toBytes wrote; no bytes read as null (as a null compound is written). */
	public static CompoundNBT fromBytes(byte[] b) {
		if (b == null || b.length == 0)
			return null;
		try {
			return (CompoundNBT) NBTReader.read((byte) 10, new DataInputStream(new ByteArrayInputStream(b)));
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof CompoundNBT && ((CompoundNBT) o).tags.equals(tags);
	}

	@Override
	public int hashCode() {
		return tags.hashCode();
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("{");
		for (Map.Entry<String, INBT> e : tags.entrySet()) {
			if (sb.length() > 1)
				sb.append(',');
			sb.append(e.getKey()).append(':').append(e.getValue());
		}
		return sb.append('}').toString();
	}
}
