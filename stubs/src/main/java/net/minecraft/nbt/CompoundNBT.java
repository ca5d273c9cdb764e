// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.nbt;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Named values: numbers, text, compounds and lists. A missing key reads as 0, false, "" or an empty compound or list,
 * as in the game. Booleans are kept as bytes.
 */
public class CompoundNBT implements INBT {
	private final Map<String, Object> values = new LinkedHashMap<>();

	/** put a compound or a list */
	public INBT func_218657_a(String key, INBT value) {
		values.put(key, value);
		return value;
	}

	/** contains a key of the given type: 1 byte, 3 int, 4 long, 6 double, 8 string, 9 list, 10 compound, 99 any number */
	public boolean func_150297_b(String key, int type) {
		Object v = values.get(key);
		int id = v instanceof Byte ? 1 : v instanceof Integer ? 3 : v instanceof Long ? 4 : v instanceof Double ? 6 : v instanceof String ? 8 : v instanceof ListNBT ? 9 : v instanceof CompoundNBT ? 10 : 0;
		return id == type || (type == 99 && v instanceof Number);
	}

	/** putByte */
	public void func_74774_a(String key, byte value) {
		values.put(key, value);
	}

	/** putInt */
	public void func_74768_a(String key, int value) {
		values.put(key, value);
	}

	/** putLong */
	public void func_74772_a(String key, long value) {
		values.put(key, value);
	}

	/** putDouble */
	public void func_74780_a(String key, double value) {
		values.put(key, value);
	}

	/** putString */
	public void func_74778_a(String key, String value) {
		values.put(key, value);
	}

	/** putBoolean */
	public void func_74757_a(String key, boolean value) {
		values.put(key, (byte) (value ? 1 : 0));
	}

	private Number number(String key) {
		Object v = values.get(key);
		return v instanceof Number ? (Number) v : 0;
	}

	/** getByte */
	public byte func_74771_c(String key) {
		return number(key).byteValue();
	}

	/** getInt */
	public int func_74762_e(String key) {
		return number(key).intValue();
	}

	/** getLong */
	public long func_74763_f(String key) {
		return number(key).longValue();
	}

	/** getDouble */
	public double func_74769_h(String key) {
		return number(key).doubleValue();
	}

	/** getBoolean */
	public boolean func_74767_n(String key) {
		return number(key).byteValue() != 0;
	}

	/** getString */
	public String func_74779_i(String key) {
		Object v = values.get(key);
		return v instanceof String ? (String) v : "";
	}

	/** getCompound */
	public CompoundNBT func_74775_l(String key) {
		Object v = values.get(key);
		return v instanceof CompoundNBT ? (CompoundNBT) v : new CompoundNBT();
	}

	/** getList of compounds */
	public ListNBT func_150295_c(String key, int type) {
		Object v = values.get(key);
		return v instanceof ListNBT ? (ListNBT) v : new ListNBT();
	}

	@Override
	public CompoundNBT func_74737_b() {
		CompoundNBT copy = new CompoundNBT();
		values.forEach((k, v) -> copy.values.put(k, v instanceof INBT ? ((INBT) v).func_74737_b() : v));
		return copy;
	}

	/** The bytes a packet carries for this compound. */
	public byte[] toBytes() {
		try {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			write(this, new DataOutputStream(bytes));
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
			return (CompoundNBT) read(new DataInputStream(new ByteArrayInputStream(b)));
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	private static void write(Object v, DataOutputStream out) throws IOException {
		if (v instanceof CompoundNBT) {
			out.writeByte(10);
			Map<String, Object> m = ((CompoundNBT) v).values;
			out.writeInt(m.size());
			for (Map.Entry<String, Object> e : m.entrySet()) {
				out.writeUTF(e.getKey());
				write(e.getValue(), out);
			}
		} else if (v instanceof ListNBT) {
			out.writeByte(9);
			out.writeInt(((ListNBT) v).size());
			for (CompoundNBT c : (ListNBT) v)
				write(c, out);
		} else if (v instanceof Byte) {
			out.writeByte(1);
			out.writeByte((Byte) v);
		} else if (v instanceof Integer) {
			out.writeByte(3);
			out.writeInt((Integer) v);
		} else if (v instanceof Long) {
			out.writeByte(4);
			out.writeLong((Long) v);
		} else if (v instanceof Double) {
			out.writeByte(6);
			out.writeDouble((Double) v);
		} else {
			out.writeByte(8);
			out.writeUTF((String) v);
		}
	}

	private static Object read(DataInputStream in) throws IOException {
		switch (in.readByte()) {
			case 10:
				CompoundNBT c = new CompoundNBT();
				for (int n = in.readInt(); n > 0; n--) {
					String key = in.readUTF();
					c.values.put(key, read(in));
				}
				return c;
			case 9:
				ListNBT l = new ListNBT();
				for (int n = in.readInt(); n > 0; n--)
					l.add((CompoundNBT) read(in));
				return l;
			case 1:
				return in.readByte();
			case 3:
				return in.readInt();
			case 4:
				return in.readLong();
			case 6:
				return in.readDouble();
			default:
				return in.readUTF();
		}
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof CompoundNBT && ((CompoundNBT) o).values.equals(values);
	}

	@Override
	public int hashCode() {
		return values.hashCode();
	}

	@Override
	public String toString() {
		return values.toString();
	}
}
