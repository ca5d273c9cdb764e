// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.item.crafting;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.item.ItemStack;

/** Which items a recipe slot (or a repair) accepts. */
public class Ingredient implements Predicate<ItemStack> {
	private final List<ItemStack> stacks;

	private Ingredient(List<ItemStack> stacks) {
		this.stacks = stacks;
	}

	/** fromStacks */
	public static Ingredient func_193369_a(ItemStack... stacks) {
		List<ItemStack> list = new ArrayList<>();
		for (ItemStack s : stacks)
			if (!s.func_190926_b())
				list.add(s.func_77946_l());
		return new Ingredient(list);
	}

	/** getMatchingStacks */
	public ItemStack[] func_193365_a() {
		return stacks.stream().map(ItemStack::func_77946_l).toArray(ItemStack[]::new);
	}

	/** test: the stack's item is one of the accepted */
	@Override
	public boolean test(ItemStack stack) {
		if (stack == null)
			return false;
		if (stacks.isEmpty())
			return stack.func_190926_b();
		for (ItemStack s : stacks)
			if (s.func_77973_b() == stack.func_77973_b())
				return true;
		return false;
	}

	@Override
	public String toString() {
		return "Ingredient" + Arrays.toString(func_193365_a());
	}
}
