/*
 * Registers a wood-material plank block with its item, plus a client colour provider that the
 * constructor wires up through the mod event bus. The provider derives a colour per position when
 * both world and position are present and otherwise uses a constant. func_200011_d returns 15
 * everywhere, and the block drops itself once when its loot table yields nothing.
 */
package net.ixrevio.faithful.block;

import java.util.Collections;
import java.util.List;

import net.ixrevio.faithful.FaithfulbackroomsModElements;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.Minecraft;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ColorHandlerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

@FaithfulbackroomsModElements.ModElement.Tag
public class WhitePlanksBlock extends FaithfulbackroomsModElements.ModElement {
	@ObjectHolder("faithfulbackrooms:white_planks")
	public static final Block block = null;
	public WhitePlanksBlock(FaithfulbackroomsModElements instance) {
		super(instance, 860);
		// The handler is a separate object because it is registered as an instance, so only its
		// non-static @SubscribeEvent methods are picked up.
		FMLJavaModLoadingContext.get().getModEventBus().register(new BlockColorRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(null)).setRegistryName(block.getRegistryName()));
	}
	private static class BlockColorRegisterHandler {
		/**
		 * WhitePlanksBlock.block is read when the event fires, which is after registration, so the
		 * provider is bound to the registered block rather than to null.
		 */
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void blockColorLoad(ColorHandlerEvent.Block event) {
			// tint with the foliage colour of the biome at the block's position
			event.getBlockColors()
					.func_186722_a((bs, world, pos, index) -> world != null && pos != null
							? Minecraft.func_71410_x().field_71441_e.func_226691_t_(pos).func_204274_p()
							: 329011,
							WhitePlanksBlock.block);
		}
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a)
					.func_200948_a(4f, 15f).func_235838_a_(s -> 0));
			setRegistryName("white_planks");
		}

		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return 15;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Example: an empty loot list falls through to a singleton list holding one white
			// planks item, and callers cannot modify that list.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// fall back to dropping the block itself when the loot table yields nothing
			return Collections.singletonList(new ItemStack(this, (int) (1)));
		}
	}
}
