// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraftforge.registries;

import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.EntityType;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.item.Item;
import net.minecraft.potion.Effect;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.treedecorator.TreeDecoratorType;

public class ForgeRegistries {
	public static final IForgeRegistry<Block> BLOCKS = create("block", Block.class);
	public static final IForgeRegistry<Item> ITEMS = create("item", Item.class);
	@SuppressWarnings({"unchecked", "rawtypes"})
	public static final IForgeRegistry<EntityType<?>> ENTITIES = (IForgeRegistry) create("entity_type", (Class) EntityType.class);
	@SuppressWarnings({"unchecked", "rawtypes"})
	public static final IForgeRegistry<TileEntityType<?>> TILE_ENTITIES = (IForgeRegistry) create("block_entity_type", (Class) TileEntityType.class);
	@SuppressWarnings({"unchecked", "rawtypes"})
	public static final IForgeRegistry<ContainerType<?>> CONTAINERS = (IForgeRegistry) create("menu", (Class) ContainerType.class);
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = create("sound_event", SoundEvent.class);
	public static final IForgeRegistry<Biome> BIOMES = create("worldgen/biome", Biome.class);
	public static final IForgeRegistry<Enchantment> ENCHANTMENTS = create("enchantment", Enchantment.class);
	public static final IForgeRegistry<Effect> POTIONS = create("mob_effect", Effect.class);
	@SuppressWarnings({"unchecked", "rawtypes"})
	public static final IForgeRegistry<TreeDecoratorType<?>> TREE_DECORATOR_TYPES = (IForgeRegistry) create("worldgen/tree_decorator_type", (Class) TreeDecoratorType.class);

	/**
	 * Each registry here is a plain name map with no integer IDs, default entry or freezing,
	 * unlike Forge's registries, which assign numeric IDs and lock once registration ends.
	 */
	private static <T extends IForgeRegistryEntry<T>> IForgeRegistry<T> create(String name, Class<T> type) {
		return new ForgeRegistry<>(new ResourceLocation("minecraft", name), type);
	}

	/** The registries in the order Forge fires their registry events. */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public static IForgeRegistry<?>[] inEventOrder() {
		return new IForgeRegistry<?>[]{BLOCKS, ITEMS, POTIONS, SOUND_EVENTS, ENCHANTMENTS, ENTITIES, TILE_ENTITIES, CONTAINERS, TREE_DECORATOR_TYPES, BIOMES};
	}
}
