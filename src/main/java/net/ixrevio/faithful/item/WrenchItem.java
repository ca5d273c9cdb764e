/*
 * Registers a tool named wrench, built as an empty anonymous AxeItem subclass with its own tier
 * and placed in the mod's FaithfulBackroomsItemGroup tab.
 */
package net.ixrevio.faithful.item;

import net.ixrevio.faithful.FaithfulbackroomsModElements;
import net.ixrevio.faithful.itemgroup.FaithfulBackroomsItemGroup;
import net.minecraft.item.AxeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@FaithfulbackroomsModElements.ModElement.Tag
public class WrenchItem extends FaithfulbackroomsModElements.ModElement {
	@ObjectHolder("faithfulbackrooms:wrench")
	public static final Item block = null;
	public WrenchItem(FaithfulbackroomsModElements instance) {
		super(instance, 32);
	}

	@Override
	public void initElements() {
		// The tier is an anonymous IItemTier whose methods return fixed constants, so every wrench
		// shares the same values. FaithfulBackroomsItemGroup.tab is read when this supplier runs,
		// so that group's initElements must have run first; otherwise null is passed as the group.
		elements.items.add(() -> new AxeItem(new IItemTier() {
			public int func_200926_a() {
				return 100;
			}

			public float func_200928_b() {
				return 2f;
			}

			public float func_200929_c() {
				return 2f;
			}

			public int func_200925_d() {
				return 1;
			}

			public int func_200927_e() {
				return 2;
			}

			public Ingredient func_200924_f() {
				// The ingredient is built from a single ItemStack of one vanilla item, so only
				// that item matches.
				return Ingredient.func_193369_a(new ItemStack(Items.field_151042_j));
			}
		}, 1f, -3f, new Item.Properties().func_200916_a(FaithfulBackroomsItemGroup.tab)) {
		}.setRegistryName("wrench"));
	}
}
