// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.util;

import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/** A player's hunger (0-20) and saturation (never above the hunger). */
public class FoodStats {
	/** foodLevel */
	private int field_75127_a = 20;
	/** foodSaturationLevel */
	private float field_75125_b = 5.0F;

	/** addStats: food points, and saturation of food * modifier * 2 */
	public void func_75122_a(int food, float saturationModifier) {
		this.field_75127_a = Math.min(food + field_75127_a, 20);
		this.field_75125_b = Math.min(field_75125_b + food * saturationModifier * 2.0F, field_75127_a);
	}

	/** consume: what eating the item gives */
	public void func_221410_a(Item item, ItemStack stack) {
		if (item.func_219971_r()) {
			Food food = item.func_219967_s();
			func_75122_a(food.func_221466_a(), food.func_221469_b());
		}
	}

	/** getFoodLevel */
	public int func_75116_a() {
		return field_75127_a;
	}

	/** setFoodLevel */
	public void func_75114_a(int level) {
		this.field_75127_a = level;
	}

	/** needFood */
	public boolean func_75121_c() {
		return field_75127_a < 20;
	}

	/** getSaturationLevel */
	public float func_75115_e() {
		return field_75125_b;
	}
}
