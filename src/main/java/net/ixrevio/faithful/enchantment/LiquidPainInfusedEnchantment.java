/*
 * Defines and registers a rare main-hand weapon enchantment. It returns twice its level from the
 * damage-source hook, can be added at the enchanting table only to four specific items, and is
 * refused on books. The element queues a supplier that builds the enchantment, and Forge injects
 * the registered instance into the static holder.
 */
package net.ixrevio.faithful.enchantment;

import net.ixrevio.faithful.FaithfulbackroomsModElements;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.DamageSource;
import net.minecraftforge.registries.ObjectHolder;

@FaithfulbackroomsModElements.ModElement.Tag
public class LiquidPainInfusedEnchantment extends FaithfulbackroomsModElements.ModElement {
	/**
	 * Forge fills this from the registry under the given name after registration; before that it
	 * reads null.
	 */
	@ObjectHolder("faithfulbackrooms:liquid_pain_infused")
	public static final Enchantment enchantment = null;
	public LiquidPainInfusedEnchantment(FaithfulbackroomsModElements instance) {
		super(instance, 688);
	}

	@Override
	public void initElements() {
		// The enchantment is built inside the supplier, so nothing is constructed until the
		// registry calls it.
		elements.enchantments.add(() -> new CustomEnchantment(EquipmentSlotType.MAINHAND).setRegistryName("liquid_pain_infused"));
	}
	public static class CustomEnchantment extends Enchantment {
		public CustomEnchantment(EquipmentSlotType... slots) {
			super(Enchantment.Rarity.RARE, EnchantmentType.WEAPON, slots);
		}

		@Override
		public int func_77319_d() {
			return 1;
		}

		@Override
		public int func_77325_b() {
			return 30;
		}

		@Override
		public int func_77318_a(int level, DamageSource source) {
			// Linear in level, whatever the damage source: level 3 gives 6.
			return level * 2;
		}

		/**
		 * Compares the stack's item by identity against four fixed items; any other item gets
		 * false.
		 */
		public boolean canApplyAtEnchantingTable(ItemStack stack) {
			if (stack.func_77973_b() == Items.field_151040_l)
				return true;
			if (stack.func_77973_b() == Items.field_151048_u)
				return true;
			if (stack.func_77973_b() == Items.field_151010_B)
				return true;
			if (stack.func_77973_b() == Items.field_234754_kI_)
				return true;
			return false;
		}

		@Override
		public boolean func_185261_e() {
			return false;
		}

		@Override
		public boolean func_190936_d() {
			return false;
		}

		@Override
		public boolean isAllowedOnBooks() {
			return false;
		}

		public boolean func_230310_i_() {
			return false;
		}

		public boolean func_230309_h_() {
			return false;
		}
	}
}
