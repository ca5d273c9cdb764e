// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.DuplicatedByteBuf;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.BlockPos;

/** A byte buffer with Minecraft's helpers; it shares the bytes of the buffer it wraps. */
@SuppressWarnings("deprecation")
public class PacketBuffer extends DuplicatedByteBuf {
	public PacketBuffer(ByteBuf buffer) {
		super(buffer);
	}

	/** writeBlockPos */
	public PacketBuffer func_179255_a(BlockPos pos) {
		writeInt(pos.func_177958_n());
		writeInt(pos.func_177956_o());
		writeInt(pos.func_177952_p());
		return this;
	}

	/** readBlockPos */
	public BlockPos func_179259_c() {
		return new BlockPos(readInt(), readInt(), readInt());
	}

	/** writeCompoundTag */
	public PacketBuffer func_150786_a(CompoundNBT nbt) {
		byte[] b = nbt == null ? new byte[0] : nbt.toBytes();
		writeInt(b.length);
		writeBytes(b);
		return this;
	}

	/** readCompoundTag */
	public CompoundNBT func_150793_b() {
		byte[] b = new byte[readInt()];
		readBytes(b);
		return CompoundNBT.fromBytes(b);
	}
}
