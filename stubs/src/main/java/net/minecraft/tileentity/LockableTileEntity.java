// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.tileentity;

import javax.annotation.Nullable;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.Direction;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.wrapper.InvWrapper;

/** A tile entity with an inventory that a player can open; it offers its slots as an item handler. */
public abstract class LockableTileEntity extends TileEntity implements IInventory, INamedContainerProvider {
	private ITextComponent customName;
	private LazyOptional<IItemHandler> itemHandler;

	protected LockableTileEntity(TileEntityType<?> type) {
		super(type);
	}

	/** getDefaultName */
	protected abstract ITextComponent func_213907_g();

	/** createMenu */
	protected abstract Container func_213906_a(int id, PlayerInventory player);

	/** getName */
	public ITextComponent func_200200_C_() {
		return customName != null ? customName : func_213907_g();
	}

	@Override
	public ITextComponent func_145748_c_() {
		return func_200200_C_();
	}

	@Override
	public Container createMenu(int id, PlayerInventory inventory, PlayerEntity player) {
		// The game's menu first checks the player against the container's lock code and returns
		// null if that check fails; this stub always builds the menu.
		return func_213906_a(id, inventory);
	}

	@Override
	public void func_230337_a_(net.minecraft.block.BlockState state, CompoundNBT nbt) {
		super.func_230337_a_(state, nbt);
		// The game keeps the custom name as JSON text and also reads a lock code from this tag;
		// this stub reads plain text only.
		if (nbt.func_150297_b("CustomName", 8))
			this.customName = new net.minecraft.util.text.StringTextComponent(nbt.func_74779_i("CustomName"));
	}

	@Override
	public CompoundNBT func_189515_b(CompoundNBT nbt) {
		super.func_189515_b(nbt);
		if (customName != null)
			nbt.func_74778_a("CustomName", customName.getString());
		return nbt;
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> cap, @Nullable Direction side) {
		if (!field_145846_f && cap == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY) {
			if (itemHandler == null)
				itemHandler = LazyOptional.of(() -> new InvWrapper(this));
			return itemHandler.cast();
		}
		return super.getCapability(cap, side);
	}

	@Override
	public void func_145843_s() {
		super.func_145843_s();
		if (itemHandler != null)
			itemHandler.invalidate();
	}
}
