/*
 * Creates the creative tab labelled tabbackdollars, which shows a Backdollar1Item stack as its
 * icon and has no search bar. The tab is kept in a static field for item elements to place
 * themselves in.
 */
package net.ixrevio.faithful.itemgroup;

import net.ixrevio.faithful.FaithfulbackroomsModElements;
import net.ixrevio.faithful.item.Backdollar1Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@FaithfulbackroomsModElements.ModElement.Tag
public class BackdollarsItemGroup extends FaithfulbackroomsModElements.ModElement {
	public BackdollarsItemGroup(FaithfulbackroomsModElements instance) {
		super(instance, 371);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabbackdollars") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// Backdollar1Item.block is read on each call, not when the tab is created, so the
				// item only has to be registered by the time this runs.
				return new ItemStack(Backdollar1Item.block);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
	/**
	 * Null until initElements runs, so elements using this tab must read it afterwards.
	 */
	public static ItemGroup tab;
}
