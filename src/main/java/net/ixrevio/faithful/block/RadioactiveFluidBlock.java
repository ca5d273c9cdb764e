/*
 * Registers a block named radioactive_fluid with its BlockItem. The block forwards the entity from
 * its func_196262_a callback to RadioactiveFluidMobplayerCollidesBlockProcedure.
 */
package net.ixrevio.faithful.block;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.ixrevio.faithful.FaithfulbackroomsModElements;
import net.ixrevio.faithful.itemgroup.BackroomsExtendedLoreItemGroup;
import net.ixrevio.faithful.procedures.RadioactiveFluidMobplayerCollidesBlockProcedure;
import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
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
public class RadioactiveFluidBlock extends FaithfulbackroomsModElements.ModElement {
	@ObjectHolder("faithfulbackrooms:radioactive_fluid")
	public static final Block block = null;

	public RadioactiveFluidBlock(FaithfulbackroomsModElements instance) {
		super(instance, 2040);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The supplier reads block, so it must run after block registration.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BackroomsExtendedLoreItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151586_h).func_200947_a(SoundType.field_185850_c).func_200948_a(100f, 100f).func_235838_a_(s -> 6).func_200942_a());
			setRegistryName("radioactive_fluid");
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
			return Collections.singletonList(new ItemStack(this, 1));
		}

		@Override
		public void func_196262_a(BlockState blockstate, World world, BlockPos pos, Entity entity) {
			// The map holds only the entity, so the procedure gets neither the world nor the
			// position from this call.
			super.func_196262_a(blockstate, world, pos, entity);
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				RadioactiveFluidMobplayerCollidesBlockProcedure.executeProcedure($_dependencies);
			}
		}
	}
}
