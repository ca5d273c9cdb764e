/*
 * Registers a rare record item built on MusicDiscItem. It plays the sound stored under
 * faithfulbackrooms:theencounter in the mod's shared sounds collection and, unlike tape 1, adds no
 * tooltip text.
 */
package net.ixrevio.faithful.item;

import net.ixrevio.faithful.FaithfulbackroomsModElements;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.MusicDiscItem;
import net.minecraft.item.Rarity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ObjectHolder;

@FaithfulbackroomsModElements.ModElement.Tag
public class Tape2Item extends FaithfulbackroomsModElements.ModElement {
	/**
	 * Forge fills this with the item registered as tape_2, so it stays null until then.
	 */
	@ObjectHolder("faithfulbackrooms:tape_2")
	public static final Item block = null;
	public Tape2Item(FaithfulbackroomsModElements instance) {
		super(instance, 75);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new MusicDiscItemCustom());
	}
	public static class MusicDiscItemCustom extends MusicDiscItem {
		public MusicDiscItemCustom() {
			// The sound is read when the supplier builds the item, so it must be in the sounds
			// collection by then.
			super(0, FaithfulbackroomsModElements.sounds.get(new ResourceLocation("faithfulbackrooms:theencounter")),
					new Item.Properties().func_200916_a(ItemGroup.field_78026_f).func_200917_a(1).func_208103_a(Rarity.RARE));
			// Must match the tape_2 path in the ObjectHolder above.
			setRegistryName("tape_2");
		}
	}
}
