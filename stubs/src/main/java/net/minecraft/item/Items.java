// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.item;

import net.minecraftforge.registries.ForgeRegistries;

/** The vanilla items the mod names, each registered under its "minecraft:" name. */
public class Items {
	/** AIR: the item of empty stacks */
	public static final Item field_190931_a = register("air", new Item(new Item.Properties()));
	public static final Item field_151007_F = register("string", new Item(new Item.Properties()));
	public static final Item field_151008_G = register("feather", new Item(new Item.Properties()));
	public static final Item field_151042_j = register("iron_ingot", new Item(new Item.Properties()));
	public static final Item field_151103_aS = register("bone", new Item(new Item.Properties()));
	public static final Item field_151116_aA = register("leather", new Item(new Item.Properties()));
	/**
	 * Rotten flesh here has no chance of Hunger and no meat flag, unlike the game's food.
	 */
	public static final Item field_151078_bh = register("rotten_flesh", new Item(new Item.Properties().func_221540_a(new Food.Builder().func_221456_a(4).func_221454_a(0.1F).func_221453_d())));
	public static final Item field_196086_aW = register("cod", new Item(new Item.Properties().func_221540_a(new Food.Builder().func_221456_a(2).func_221454_a(0.1F).func_221453_d())));
	/**
	 * The swords are plain Items with only a durability here, while the game makes them SwordItems
	 * with attack damage and speed.
	 */
	public static final Item field_151048_u = register("golden_sword", new Item(new Item.Properties().func_200918_c(32)));
	public static final Item field_151040_l = register("iron_sword", new Item(new Item.Properties().func_200918_c(250)));
	public static final Item field_151010_B = register("diamond_sword", new Item(new Item.Properties().func_200918_c(1561)));
	public static final Item field_234754_kI_ = register("netherite_sword", new Item(new Item.Properties().func_200918_c(2031)));
	/**
	 * The game makes this disc a MusicDiscItem; here it is a plain Item.
	 */
	public static final Item field_196156_dS = register("music_disc_13", new Item(new Item.Properties().func_200917_a(1).func_208103_a(Rarity.RARE)));

	private static Item register(String name, Item item) {
		item.setRegistryName("minecraft:" + name);
		ForgeRegistries.ITEMS.register(item);
		return item;
	}
}
