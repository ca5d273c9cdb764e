/*
 * Defines a stackable canned food item that runs the shared finish procedure after eating and
 * gives back an empty can. A supplier added in initElements builds ItemCustom. Its finish override
 * either swaps the emptied stack for the can or adds the can to a survival player's inventory.
 */
package net.ixrevio.faithful.item;

import java.util.HashMap;
import java.util.Map;

import net.ixrevio.faithful.FaithfulbackroomsModElements;
import net.ixrevio.faithful.itemgroup.FaithfulBackroomsItemGroup;
import net.ixrevio.faithful.procedures.FoodCanBluePlayerFinishesUsingItemProcedure;
import net.minecraft.block.BlockState;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@FaithfulbackroomsModElements.ModElement.Tag
public class FoodCanYellowItem extends FaithfulbackroomsModElements.ModElement {
	/**
	 * Forge injects the registered item for this id here; until registration it stays null.
	 */
	@ObjectHolder("faithfulbackrooms:food_can_yellow")
	public static final Item block = null;

	public FoodCanYellowItem(FaithfulbackroomsModElements instance) {
		super(instance, 28);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(FaithfulBackroomsItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON)
					.func_221540_a((new Food.Builder()).func_221456_a(3).func_221454_a(0.5f).func_221453_d()));
			setRegistryName("food_can_yellow");
		}

		@Override
		public int func_77619_b() {
			return 0;
		}

		@Override
		public int func_77626_a(ItemStack par1ItemStack) {
			// A use duration of 40 ticks, so eating lasts two seconds.
			return 40;
		}

		@Override
		public float func_150893_a(ItemStack par1ItemStack, BlockState par2Block) {
			return 1F;
		}

		@Override
		public ItemStack func_77654_b(ItemStack itemstack, World world, LivingEntity entity) {
			// the empty can is handed back after eating
			ItemStack retval = new ItemStack(FoodCanItem.block);
			// Consumes one item and applies the food first; the returned stack is ignored in
			// favour of the shrunk itemstack.
			super.func_77654_b(itemstack, world, entity);
			double x = entity.func_226277_ct_();
			double y = entity.func_226278_cu_();
			double z = entity.func_226281_cx_();
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				FoodCanBluePlayerFinishesUsingItemProcedure.executeProcedure($_dependencies);
			}
			// For example, a stack of one becomes empty, so the can is returned to sit in the
			// hand.
			if (itemstack.func_190926_b()) {
				return retval;
			} else {
				if (entity instanceof PlayerEntity) {
					PlayerEntity player = (PlayerEntity) entity;
					if (!player.func_184812_l_()) {
						// When the inventory has no room, the can is dropped beside the player.
						if (!player.field_71071_by.func_70441_a(retval))
							player.func_71019_a(retval, false);
					}
				}
				return itemstack;
			}
		}
	}
}
