/*
 * Registers a four-piece armor set that shares one material, each piece built as an anonymous
 * ArmorItem in the combat creative tab. The material maps each armor slot to durability and
 * defense through per-slot arrays, repairs with plastic sheets and names the set. Every piece
 * draws layer 1 of the texture, except when asked for the leggings slot, which draws layer 2.
 */
package net.ixrevio.faithful.item;

import net.ixrevio.faithful.FaithfulbackroomsModElements;
import net.minecraft.entity.Entity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@FaithfulbackroomsModElements.ModElement.Tag
public class Plastic_ScrapArmorItem extends FaithfulbackroomsModElements.ModElement {
	/**
	 * Forge fills these four fields with the registered pieces by id; they stay null until then.
	 */
	@ObjectHolder("faithfulbackrooms:plastic_scrap_armor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("faithfulbackrooms:plastic_scrap_armor_chestplate")
	public static final Item body = null;
	@ObjectHolder("faithfulbackrooms:plastic_scrap_armor_leggings")
	public static final Item legs = null;
	@ObjectHolder("faithfulbackrooms:plastic_scrap_armor_boots")
	public static final Item boots = null;

	public Plastic_ScrapArmorItem(FaithfulbackroomsModElements instance) {
		super(instance, 114);
	}

	@Override
	public void initElements() {
		// Created once, so all four pieces share the same material instance.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			@Override
			public int func_200896_a(EquipmentSlotType slot) {
				// Indexed by the slot's armor index, feet 0 to head 3: leggings get 15 × 14 = 210
				// durability, boots 182, the chestplate 224 and the helmet 154.
				return new int[] { 13, 15, 16, 11 }[slot.func_188454_b()] * 14;
			}

			@Override
			public int func_200902_b(EquipmentSlotType slot) {
				// Defense follows the same order: boots 2, leggings 5, chestplate 5, helmet 2, for
				// 14 in total.
				return new int[] { 2, 5, 5, 2 }[slot.func_188454_b()];
			}

			@Override
			public int func_200900_a() {
				return 8;
			}

			@Override
			public SoundEvent func_200899_b() {
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			@Override
			public Ingredient func_200898_c() {
				// Anvil repairs use plastic sheets.
				return Ingredient.func_193369_a(new ItemStack(PlasticSheetItem.block));
			}

			@OnlyIn(Dist.CLIENT)
			@Override
			public String func_200897_d() {
				// Used as the material name; the texture overrides below build their own path
				// instead.
				return "plastic_scrap_armor";
			}

			@Override
			public float func_200901_e() {
				// No toughness, and the knockback resistance below is 0 as well.
				return 0;
			}  @Override
		public float func_230304_f_() {
		 return 0;
	   }
		};
		// Each add takes a supplier, so a piece is built only when the element list calls it.
		elements.items.add(
				() -> (Item) new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
					@Override
					public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
						// Chosen by the requested slot: leggings get layer 2, and every other slot
						// gets layer 1.
						return "faithfulbackrooms:textures/models/armor/plastic_scrap_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";

					}
				}.setRegistryName("plastic_scrap_armor_helmet"));
		elements.items.add(
				() -> (Item) new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
					@Override
					public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
						return "faithfulbackrooms:textures/models/armor/plastic_scrap_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";

					}
				}.setRegistryName("plastic_scrap_armor_chestplate"));
		elements.items.add(
				() -> (Item) new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
					@Override
					public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
						return "faithfulbackrooms:textures/models/armor/plastic_scrap_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";

					}
				}.setRegistryName("plastic_scrap_armor_leggings"));
		elements.items.add(
				() -> (Item) new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
					@Override
					public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
						return "faithfulbackrooms:textures/models/armor/plastic_scrap_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";

					}
				}.setRegistryName("plastic_scrap_armor_boots"));
	}
}
