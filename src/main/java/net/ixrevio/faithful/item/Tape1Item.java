/*
 * Registers a rare record item built on MusicDiscItem. Its sound is read from the mod's shared
 * sounds collection under faithfulbackrooms:headup. Its tooltip gets one fixed quote line appended
 * after the standard lines.
 */
package net.ixrevio.faithful.item;

import java.util.List;

import net.ixrevio.faithful.FaithfulbackroomsModElements;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.MusicDiscItem;
import net.minecraft.item.Rarity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@FaithfulbackroomsModElements.ModElement.Tag
public class Tape1Item extends FaithfulbackroomsModElements.ModElement {
	/**
	 * Forge fills this with the item registered as faithfulbackrooms:tape_1, so it is null until
	 * item registration has run.
	 */
	@ObjectHolder("faithfulbackrooms:tape_1")
	public static final Item block = null;
	public Tape1Item(FaithfulbackroomsModElements instance) {
		super(instance, 74);
	}

	@Override
	public void initElements() {
		// A supplier is added instead of an item, so the disc is only built when whoever reads
		// elements.items calls it.
		elements.items.add(() -> new MusicDiscItemCustom());
	}
	public static class MusicDiscItemCustom extends MusicDiscItem {
		public MusicDiscItemCustom() {
			// The sound is read when this constructor runs, so the headup entry must already be in
			// the sounds collection by then.
			super(0, FaithfulbackroomsModElements.sounds.get(new ResourceLocation("faithfulbackrooms:headup")),
					new Item.Properties().func_200916_a(ItemGroup.field_78026_f).func_200917_a(1).func_208103_a(Rarity.RARE));
			// This registry name has to match the tape_1 path in the ObjectHolder above, or the
			// static field is never filled.
			setRegistryName("tape_1");
		}

		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
			// Calling super first keeps the standard lines, so the quote always comes last.
			super.func_77624_a(itemstack, world, list, flag);
			list.add(new StringTextComponent("\"You ----ing psycho! Don't you ----ing dare!\""));
		}
	}
}
