/*
 * Registers the faithfulbackrooms:old_carpet block and its block item in the lore item group. The
 * block answers 15 from func_200011_d and drops one of itself when the parent's list is empty.
 * After its parent's func_220082_b logic, it passes the world and its integer coordinates to
 * OldCarpetBlockAddedProcedure. It builds that argument map with explicit puts rather than a
 * stream, with the same keys and values as the office carpet.
 */
package net.ixrevio.faithful.block;

import java.util.Collections;
import java.util.List;

import net.ixrevio.faithful.FaithfulbackroomsModElements;
import net.ixrevio.faithful.itemgroup.BackroomsExtendedLoreItemGroup;
import net.ixrevio.faithful.procedures.OldCarpetBlockAddedProcedure;
import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@FaithfulbackroomsModElements.ModElement.Tag
public class OldCarpetBlock extends FaithfulbackroomsModElements.ModElement {
	/**
	 * Forge assigns the registered old_carpet block here, and both the item supplier and drop
	 * fallback rely on it existing.
	 */
	@ObjectHolder("faithfulbackrooms:old_carpet")
	public static final Block block = null;
	public OldCarpetBlock(FaithfulbackroomsModElements instance) {
		super(instance, 2);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BackroomsExtendedLoreItemGroup.tab))
						.setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_185854_g).func_200948_a(-1, 3600000)
					.func_235838_a_(s -> 0));
			setRegistryName("old_carpet");
		}

		/**
		 * Returns 15 for every state and position, without using any argument.
		 */
		public int func_200011_d(BlockState state, IBlockReader world, BlockPos pos) {
			return 15;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Parent drops are kept when present. Otherwise one old_carpet item is returned, so
			// the list is never empty.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, (int) (1)));
		}

		@Override
		public void func_220082_b(BlockState blockstate, World world, BlockPos pos, BlockState oldState, boolean moving) {
			// The parent call comes first. The procedure then runs on every call, because oldState
			// and moving are never inspected.
			super.func_220082_b(blockstate, world, pos, oldState, moving);
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			{
				// A fresh map is built per call, so no state is shared between calls, and x, y and
				// z are autoboxed to Integer.
				java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
				$_dependencies.put("world", world);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				// The procedure gets the world under world and the coordinates under x, y and z,
				// and these keys are its only inputs from here.
				OldCarpetBlockAddedProcedure.executeProcedure($_dependencies);
			}
		}
	}
}
