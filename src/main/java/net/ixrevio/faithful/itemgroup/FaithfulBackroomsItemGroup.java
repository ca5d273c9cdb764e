/*
 * Creates the creative tab labelled tabfaithful_backrooms, which shows a YellowWallpaperBlock
 * stack as its icon and has no search bar. The tab is held in a static field that other elements,
 * such as the wrench, read when they build their items.
 */
package net.ixrevio.faithful.itemgroup;

import net.ixrevio.faithful.FaithfulbackroomsModElements;
import net.ixrevio.faithful.block.YellowWallpaperBlock;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@FaithfulbackroomsModElements.ModElement.Tag
public class FaithfulBackroomsItemGroup extends FaithfulbackroomsModElements.ModElement {
	public FaithfulBackroomsItemGroup(FaithfulbackroomsModElements instance) {
		super(instance, 1117);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabfaithful_backrooms") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// YellowWallpaperBlock.block is read lazily on each call, so registration only has
				// to finish before this is invoked.
				return new ItemStack(YellowWallpaperBlock.block);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
	/**
	 * Null until initElements runs; anything reading it earlier gets null as its group.
	 */
	public static ItemGroup tab;
}
