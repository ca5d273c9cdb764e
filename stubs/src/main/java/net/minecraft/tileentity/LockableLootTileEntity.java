// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.tileentity;

import javax.annotation.Nullable;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;

/** An inventory tile entity that may carry a loot table name (kept and saved; no loot is rolled in this stand-in). */
public abstract class LockableLootTileEntity extends LockableTileEntity {
	/** lootTable */
	@Nullable
	protected ResourceLocation field_184284_m;
	/** lootTableSeed */
	protected long field_184285_n;

	protected LockableLootTileEntity(TileEntityType<?> type) {
		super(type);
	}

	/** getItems */
	protected abstract NonNullList<ItemStack> func_190576_q();

	/** setItems */
	protected abstract void func_199721_a(NonNullList<ItemStack> items);

	/** checkLootAndRead: reads the loot table; true when there is one (then the items are not read) */
	protected boolean func_184283_b(CompoundNBT nbt) {
		if (nbt.func_150297_b("LootTable", 8)) {
			this.field_184284_m = new ResourceLocation(nbt.func_74779_i("LootTable"));
			this.field_184285_n = nbt.func_74763_f("LootTableSeed");
			return true;
		}
		return false;
	}

	/** checkLootAndWrite: writes the loot table; true when there is one (then the items are not written) */
	protected boolean func_184282_c(CompoundNBT nbt) {
		if (field_184284_m == null)
			return false;
		nbt.func_74778_a("LootTable", field_184284_m.toString());
		if (field_184285_n != 0L)
			nbt.func_74772_a("LootTableSeed", field_184285_n);
		return true;
	}

	/** fillWithLoot: there are no loot tables here, so the table is just dropped */
	public void func_184281_d(@Nullable PlayerEntity player) {
		this.field_184284_m = null;
	}

	@Override
	public boolean func_191420_l() {
		func_184281_d(null);
		for (ItemStack s : func_190576_q())
			if (!s.func_190926_b())
				return false;
		return true;
	}

	@Override
	public ItemStack func_70301_a(int index) {
		func_184281_d(null);
		return func_190576_q().get(index);
	}

	@Override
	public ItemStack func_70298_a(int index, int count) {
		func_184281_d(null);
		ItemStack taken = ItemStackHelper.func_188382_a(func_190576_q(), index, count);
		if (!taken.func_190926_b())
			func_70296_d();
		return taken;
	}

	@Override
	public void func_70299_a(int index, ItemStack stack) {
		func_184281_d(null);
		func_190576_q().set(index, stack);
		if (stack.func_190916_E() > func_70297_j_())
			stack.func_190920_e(func_70297_j_());
		func_70296_d();
	}

	@Override
	public net.minecraft.inventory.container.Container createMenu(int id, net.minecraft.entity.player.PlayerInventory inventory, PlayerEntity player) {
		func_184281_d(player);
		return func_213906_a(id, inventory);
	}
}
