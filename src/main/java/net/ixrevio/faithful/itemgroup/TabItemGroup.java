/*
 * Creates the tabtab item group when initElements runs and publishes it in the static tab field,
 * which reads null before that, so item constructors that pass TabItemGroup.tab must run
 * afterwards. The icon reads MilkTwinFingersItem.block on each call, so it picks up the registered
 * item rather than a value captured at creation.
 */
package net.ixrevio.faithful.itemgroup;

import net.ixrevio.faithful.FaithfulbackroomsModElements;
import net.ixrevio.faithful.item.MilkTwinFingersItem;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@FaithfulbackroomsModElements.ModElement.Tag
public class TabItemGroup extends FaithfulbackroomsModElements.ModElement {
	public TabItemGroup(FaithfulbackroomsModElements instance) {
		super(instance, 1);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabtab") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(MilkTwinFingersItem.block);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
	public static ItemGroup tab;
}
