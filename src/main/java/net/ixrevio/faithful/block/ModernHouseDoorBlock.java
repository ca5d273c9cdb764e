/*
 * Registers the faithfulbackrooms:modern_house_door block, a DoorBlock subclass, plus its block
 * item, and sets the block's client render layer. Unlike the lore-group blocks, its item is built
 * with null passed to func_200916_a. Drops come only from the lower half of the door, with a
 * one-item fallback when the parent yields nothing.
 */
package net.ixrevio.faithful.block;

import java.util.Collections;
import java.util.List;

import net.ixrevio.faithful.FaithfulbackroomsModElements;
import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.DoorBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.state.properties.DoubleBlockHalf;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@FaithfulbackroomsModElements.ModElement.Tag
public class ModernHouseDoorBlock extends FaithfulbackroomsModElements.ModElement {
	@ObjectHolder("faithfulbackrooms:modern_house_door")
	public static final Block block = null;
	public ModernHouseDoorBlock(FaithfulbackroomsModElements instance) {
		super(instance, 602);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The block supplier is queued before this one, and this supplier reads the registry name
		// from the injected field when it runs.
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(null)).setRegistryName(block.getRegistryName()));
	}

	/**
	 * This runs only on the client. It reads the injected block field, so it relies on
	 * registration having already filled it.
	 */
	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
	public static class CustomBlock extends DoorBlock {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(1f, 10f).func_235838_a_(s -> 0)
					.func_226896_b_().func_235828_a_((bs, br, bp) -> false));
			setRegistryName("modern_house_door");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// A door is stored as two states carrying a DoubleBlockHalf property. Returning an
			// empty list for any half other than LOWER means a broken door yields drops from one
			// half, not two.
			if (state.func_177229_b(BlockStateProperties.field_208163_P) != DoubleBlockHalf.LOWER)
				return Collections.emptyList();
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// Non-empty parent drops win, and only an empty list triggers the single-item
			// fallback.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, (int) (1)));
		}
	}
}
