// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.tileentity;

import net.minecraft.block.BlockState;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SUpdateTileEntityPacket;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.CapabilityProvider;

/** Data kept at one block position of a world; saved as NBT with its type's id, its position and Forge's
 * persistent data (getTileData(), under "ForgeData"). */
public abstract class TileEntity extends CapabilityProvider<TileEntity> {
	private final TileEntityType<?> type;
	/** world */
	protected World field_145850_b;
	/** pos */
	protected BlockPos field_174879_c = BlockPos.field_177992_a;
	/** removed */
	protected boolean field_145846_f;
	private CompoundNBT customTileData;

	public TileEntity(TileEntityType<?> type) {
		super(TileEntity.class);
		this.type = type;
	}

	/** setWorldAndPos */
	public void func_226984_a_(World world, BlockPos pos) {
		this.field_145850_b = world;
		this.field_174879_c = new BlockPos(pos);
	}

	/** getPos */
	public BlockPos func_174877_v() {
		return field_174879_c;
	}

	/** getBlockState: the state at this position of the world */
	public BlockState func_195044_w() {
		return field_145850_b == null ? null : field_145850_b.func_180495_p(field_174879_c);
	}

	/** read */
	public void func_230337_a_(BlockState state, CompoundNBT nbt) {
		this.field_174879_c = new BlockPos(nbt.func_74762_e("x"), nbt.func_74762_e("y"), nbt.func_74762_e("z"));
		if (nbt.func_150297_b("ForgeData", 10))
			this.customTileData = nbt.func_74775_l("ForgeData").func_74737_b();
	}

	/** write */
	public CompoundNBT func_189515_b(CompoundNBT nbt) {
		if (type != null && type.getRegistryName() != null)
			nbt.func_74778_a("id", type.getRegistryName().toString());
		nbt.func_74768_a("x", field_174879_c.func_177958_n());
		nbt.func_74768_a("y", field_174879_c.func_177956_o());
		nbt.func_74768_a("z", field_174879_c.func_177952_p());
		if (customTileData != null)
			nbt.func_218657_a("ForgeData", customTileData.func_74737_b());
		return nbt;
	}

	/** Forge: data of this tile entity that others may keep, saved with it */
	public CompoundNBT getTileData() {
		if (customTileData == null)
			customTileData = new CompoundNBT();
		return customTileData;
	}

	/** getUpdateTag */
	public CompoundNBT func_189517_E_() {
		return func_189515_b(new CompoundNBT());
	}

	/** getUpdatePacket: none by default */
	public SUpdateTileEntityPacket func_189518_D_() {
		return null;
	}

	/** Forge: a packet from the other side arrived */
	public void onDataPacket(NetworkManager net, SUpdateTileEntityPacket pkt) {
	}

	/** markDirty */
	public void func_70296_d() {
	}

	/** receiveClientEvent */
	public boolean func_145842_c(int id, int type) {
		return false;
	}

	/** remove */
	public void func_145843_s() {
		this.field_145846_f = true;
	}
}
