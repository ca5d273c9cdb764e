/*
 * Builds the tabbackrooms_extended_lore item group when initElements runs and stores it in the
 * static tab, which is null before that call. The group's icon is a YellowWallpaperHalfBlock.block
 * stack, and it reports a search bar.
 */
package net.ixrevio.faithfulbackrooms.itemgroup;

import net.ixrevio.faithfulbackrooms.FaithfulbackroomsModElements;
import net.ixrevio.faithfulbackrooms.block.YellowWallpaperHalfBlock;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@FaithfulbackroomsModElements.ModElement.Tag
public class BackroomsExtendedLoreItemGroup extends FaithfulbackroomsModElements.ModElement {
	public static ItemGroup tab;
	public BackroomsExtendedLoreItemGroup(FaithfulbackroomsModElements instance) {
		super(instance, 2);
	}

	@Override
	public void initElements() {
		// The chained func_78025_a call receives item_search.png, and tab holds what that call
		// returns rather than the bare anonymous instance.
		tab = (new ItemGroup("tabbackrooms_extended_lore") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(YellowWallpaperHalfBlock.block);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return true;
			}
		}).func_78025_a("item_search.png");
	}
}
