// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.IOException;

/** Reads back what INBT.func_74734_a wrote, given the type number. */
final class NBTReader {
	private NBTReader() {
	}

	static INBT read(byte id, DataInput in) throws IOException {
		switch (id) {
			case 1:
				return ByteNBT.func_229671_a_(in.readByte());
			case 2:
				return ShortNBT.func_229701_a_(in.readShort());
			case 3:
				return IntNBT.func_229692_a_(in.readInt());
			case 4:
				return LongNBT.func_229698_a_(in.readLong());
			case 5:
				return FloatNBT.func_229689_a_(in.readFloat());
			case 6:
				return DoubleNBT.func_229684_a_(in.readDouble());
			case 8:
				return StringNBT.func_229705_a_(in.readUTF());
			case 9: {
				byte type = in.readByte();
				int n = in.readInt();
				ListNBT list = new ListNBT();
				for (int i = 0; i < n; i++)
					list.add(read(type, in));
				return list;
			}
			case 10: {
				CompoundNBT c = new CompoundNBT();
				byte type;
				while ((type = in.readByte()) != 0) {
					String key = in.readUTF();
					c.func_218657_a(key, read(type, in));
				}
				return c;
			}
			default:
				throw new IOException("Unknown tag type " + id);
		}
	}
}
