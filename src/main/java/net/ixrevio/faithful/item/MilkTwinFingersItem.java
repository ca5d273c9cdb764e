/*
 * Defines a chocolate twin-finger snack with a tooltip line and a finish hook that passes the
 * eater to its own procedure. initElements queues a supplier for ItemCustom. The finish override
 * lets the superclass apply the food and consume the item, runs the procedure, then returns the
 * superclass result unchanged.
 */
package net.ixrevio.faithful.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.ixrevio.faithful.FaithfulbackroomsModElements;
import net.ixrevio.faithful.itemgroup.TabItemGroup;
import net.ixrevio.faithful.procedures.MilkTwinFingersPlayerFinishesUsingItemProcedure;
import net.minecraft.block.BlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@FaithfulbackroomsModElements.ModElement.Tag
public class MilkTwinFingersItem extends FaithfulbackroomsModElements.ModElement {
	@ObjectHolder("faithfulbackrooms:milk_twin_fingers")
	public static final Item block = null;

	public MilkTwinFingersItem(FaithfulbackroomsModElements instance) {
		super(instance, 2);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			// Stacks to 8, and the builder marks the food edible even when the eater is not
			// hungry; 3 hunger at 0.4 yields 3 × 0.4 × 2 = 2.4 saturation.
			super(new Item.Properties().func_200916_a(TabItemGroup.tab).func_200917_a(8).func_208103_a(Rarity.UNCOMMON)
					.func_221540_a((new Food.Builder()).func_221456_a(3).func_221454_a(0.4f).func_221455_b().func_221453_d()));
			setRegistryName("milk_twin_fingers");
		}

		@Override
		public int func_77619_b() {
			return 0;
		}

		@Override
		public int func_77626_a(ItemStack par1ItemStack) {
			// 20 ticks, half the time the canned foods take.
			return 20;
		}

		@Override
		public float func_150893_a(ItemStack par1ItemStack, BlockState par2Block) {
			return 1F;
		}
		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
			super.func_77624_a(itemstack, world, list, flag);
			// Added after the superclass lines, so it appears below any default tooltip text.
			list.add(new StringTextComponent("Twin Fingers - Milk Chocolate Flavour"));
		}
		@Override
		public ItemStack func_77654_b(ItemStack itemstack, World world, LivingEntity entity) {
			ItemStack retval = super.func_77654_b(itemstack, world, entity);
			double x = entity.func_226277_ct_();
			double y = entity.func_226278_cu_();
			double z = entity.func_226281_cx_();
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				// The procedure receives only the entity, keyed as "entity", after the food has
				// been applied.
				MilkTwinFingersPlayerFinishesUsingItemProcedure.executeProcedure($_dependencies);
			}
			return retval;
		}
	}
}
