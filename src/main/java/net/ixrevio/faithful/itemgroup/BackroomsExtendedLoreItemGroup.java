/*
 * Creates the ItemGroup named "tabbackrooms_extended_lore" when initElements runs and publishes it
 * in the static tab field. Its func_78016_d builds a fresh YellowWallpaperHalfBlock.block stack on
 * each call, and hasSearchBar turns the search bar off.
 */
package net.ixrevio.faithful.itemgroup;

import net.ixrevio.faithful.FaithfulbackroomsModElements;
import net.ixrevio.faithful.block.YellowWallpaperHalfBlock;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@FaithfulbackroomsModElements.ModElement.Tag
public class BackroomsExtendedLoreItemGroup extends FaithfulbackroomsModElements.ModElement {
	public BackroomsExtendedLoreItemGroup(FaithfulbackroomsModElements instance) {
		super(instance, 245);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabbackrooms_extended_lore") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(YellowWallpaperHalfBlock.block);
			}

			@OnlyIn(Dist.CLIENT)

			@Override
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
	/**
	 * Null until initElements runs, so any code reading it must run after that.
	 */
	public static ItemGroup tab;
}
