// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.item;

import net.minecraft.item.crafting.Ingredient;

/** What a tool is made of. */
public interface IItemTier {
	/** getMaxUses */
	int func_200926_a();

	/** getEfficiency */
	float func_200928_b();

	/** getAttackDamage */
	float func_200929_c();

	/** getHarvestLevel */
	int func_200925_d();

	/** getEnchantability */
	int func_200927_e();

	/** getRepairMaterial */
	Ingredient func_200924_f();
}
