/*
 * Registers the crayon_candle item. While it is the selected item, it runs
 * CrayonCandleItemInHandTickProcedure with the holding entity each time func_77663_a is called.
 * initElements only queues a supplier, so ItemCustom is built later, when
 * FaithfulBackroomsItemGroup.tab must already be set. Forge fills the block field from the
 * matching registry name, and the field is null until then.
 */
package net.ixrevio.faithful.item;

import java.util.HashMap;
import java.util.Map;

import net.ixrevio.faithful.FaithfulbackroomsModElements;
import net.ixrevio.faithful.itemgroup.FaithfulBackroomsItemGroup;
import net.ixrevio.faithful.procedures.CrayonCandleItemInHandTickProcedure;
import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@FaithfulbackroomsModElements.ModElement.Tag
public class CrayonCandleItem extends FaithfulbackroomsModElements.ModElement {
	@ObjectHolder("faithfulbackrooms:crayon_candle")
	public static final Item block = null;

	public CrayonCandleItem(FaithfulbackroomsModElements instance) {
		super(instance, 435);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(FaithfulBackroomsItemGroup.tab).func_200918_c(1200).func_208103_a(Rarity.COMMON));
			setRegistryName("crayon_candle");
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

		@Override
		public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean selected) {
			super.func_77663_a(itemstack, world, entity, slot, selected);
			double x = entity.func_226277_ct_();
			double y = entity.func_226278_cu_();
			double z = entity.func_226281_cx_();
			// The procedure gets only the entity, and it runs only on calls where selected is
			// true.
			if (selected) {
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				CrayonCandleItemInHandTickProcedure.executeProcedure($_dependencies);
			}
		}
	}
}
