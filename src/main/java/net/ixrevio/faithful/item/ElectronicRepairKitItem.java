/*
 * Registers the electronic_repair_kit item in FaithfulBackroomsItemGroup.tab, with no behaviour
 * beyond fixed overrides. initElements queues a supplier rather than the item itself, so
 * ItemCustom is built only when that supplier is called. Forge then fills the block field from the
 * faithfulbackrooms:electronic_repair_kit name, and the field reads null before that.
 */
package net.ixrevio.faithful.item;

import net.ixrevio.faithful.FaithfulbackroomsModElements;
import net.ixrevio.faithful.itemgroup.FaithfulBackroomsItemGroup;
import net.minecraft.block.BlockState;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraftforge.registries.ObjectHolder;

@FaithfulbackroomsModElements.ModElement.Tag
public class ElectronicRepairKitItem extends FaithfulbackroomsModElements.ModElement {
	@ObjectHolder("faithfulbackrooms:electronic_repair_kit")
	public static final Item block = null;

	public ElectronicRepairKitItem(FaithfulbackroomsModElements instance) {
		super(instance, 423);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(FaithfulBackroomsItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON));
			setRegistryName("electronic_repair_kit");
		}

		@Override
		public int func_77619_b() {
			return 0;
		}

		@Override
		public int func_77626_a(ItemStack par1ItemStack) {
			return 0;
		}

		@Override
		public float func_150893_a(ItemStack par1ItemStack, BlockState par2Block) {
			return 1F;
		}
	}
}
