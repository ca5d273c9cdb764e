/*
 * Registers a block named glitched_grass and its tabbed item, and hands each entity that triggers
 * func_196262_a to a procedure class. Unlike the other blocks here, its fallback drop is a vanilla
 * block, not itself, and it uses strength values 1 and 10 with an extra func_200942_a call.
 */
package net.ixrevio.faithful.block;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.ixrevio.faithful.FaithfulbackroomsModElements;
import net.ixrevio.faithful.itemgroup.BackroomsExtendedLoreItemGroup;
import net.ixrevio.faithful.procedures.GlitchedGrassEntityCollidesInTheBlockProcedure;
import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@FaithfulbackroomsModElements.ModElement.Tag
public class GlitchedGrassBlock extends FaithfulbackroomsModElements.ModElement {
	@ObjectHolder("faithfulbackrooms:glitched_grass")
	public static final Block block = null;

	public GlitchedGrassBlock(FaithfulbackroomsModElements instance) {
		super(instance, 76);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BackroomsExtendedLoreItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151578_c).func_200947_a(SoundType.field_185849_b).func_200948_a(1f, 10f).func_235838_a_(s -> 0).func_200942_a());
			setRegistryName("glitched_grass");
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return 15;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// When the loot list is empty this returns Blocks.field_150346_d rather than the
			// glitched_grass item, so the block never falls back to dropping itself.
			return Collections.singletonList(new ItemStack(Blocks.field_150346_d));
		}

		@Override
		public void func_196262_a(BlockState blockstate, World world, BlockPos pos, Entity entity) {
			// Vanilla handling runs first, then the procedure, so the procedure sees any changes
			// super made.
			super.func_196262_a(blockstate, world, pos, entity);
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			{
				// A fresh map is built on every call, and its only entry is the entity under the
				// key "entity"; the position is not passed to the procedure.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				GlitchedGrassEntityCollidesInTheBlockProcedure.executeProcedure($_dependencies);
			}
		}
	}
}
