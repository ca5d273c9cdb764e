// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.enchantment;

import net.minecraft.item.ArmorItem;
import net.minecraft.item.Item;
import net.minecraft.item.Items;

/** Which items an enchantment goes on. */
public enum EnchantmentType {
	ARMOR {
		@Override
		public boolean func_77557_a(Item item) {
			return item instanceof ArmorItem;
		}
	},
	/** the swords (of the vanilla items named here) */
	WEAPON {
		@Override
		public boolean func_77557_a(Item item) {
			return item == Items.field_151040_l || item == Items.field_151048_u || item == Items.field_151010_B || item == Items.field_234754_kI_;
		}
	},
	BREAKABLE {
		@Override
		public boolean func_77557_a(Item item) {
			return item.func_77645_m();
		}
	};

	/** canEnchantItem */
	public abstract boolean func_77557_a(Item item);
}
