// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.enchantment;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraftforge.registries.ForgeRegistryEntry;

/** A kind of enchantment: how rare, for which items and slots, and its levels. */
public abstract class Enchantment extends ForgeRegistryEntry<Enchantment> {
	/** type */
	public final EnchantmentType field_77351_y;

	protected Enchantment(Enchantment.Rarity rarity, EnchantmentType type, EquipmentSlotType[] slots) {
		this.field_77351_y = type;
	}

	/** getMinLevel */
	public int func_77319_d() {
		return 1;
	}

	/** getMaxLevel */
	public int func_77325_b() {
		return 1;
	}

	/** calcModifierDamage: protection against the damage */
	public int func_77318_a(int level, DamageSource source) {
		return 0;
	}

	/** isTreasureEnchantment */
	public boolean func_185261_e() {
		return false;
	}

	/** isCurse */
	public boolean func_190936_d() {
		return false;
	}

	/** canVillagerTrade */
	public boolean func_230309_h_() {
		return true;
	}

	/** canGenerateInLoot */
	public boolean func_230310_i_() {
		return true;
	}

	/** Forge */
	public boolean canApplyAtEnchantingTable(ItemStack stack) {
		return field_77351_y.func_77557_a(stack.func_77973_b());
	}

	/** Forge */
	public boolean isAllowedOnBooks() {
		return true;
	}

	public enum Rarity {
		COMMON(10), UNCOMMON(5), RARE(2), VERY_RARE(1);

		Rarity(int weight) {
		}
	}
}
