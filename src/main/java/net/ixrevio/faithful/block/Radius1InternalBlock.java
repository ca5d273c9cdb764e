/*
 * Ticks Radius1InternalUpdateTickProcedure at this block's position every 10 ticks for as long as
 * the cycle keeps going. Adding the block queues the first tick. Each tick sends the world and
 * coordinates to the procedure and then queues the next tick. Registration follows the
 * ObjectHolder pattern: the item supplier reads the injected block field. Drops fall back to one
 * of the block when inherited drops are empty.
 */
package net.ixrevio.faithful.block;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.ixrevio.faithful.FaithfulbackroomsModElements;
import net.ixrevio.faithful.procedures.Radius1InternalUpdateTickProcedure;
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
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ObjectHolder;

@FaithfulbackroomsModElements.ModElement.Tag
public class Radius1InternalBlock extends FaithfulbackroomsModElements.ModElement {
	/**
	 * Forge injects the block registered as faithfulbackrooms:radius_1_internal here; it is null
	 * before injection.
	 */
	@ObjectHolder("faithfulbackrooms:radius_1_internal")
	public static final Block block = null;

	public Radius1InternalBlock(FaithfulbackroomsModElements instance) {
		super(instance, 235);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// This needs block to be injected already, because getRegistryName is called on it
		// directly.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(null)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {

		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185849_b).func_200948_a(1f, 10f).func_235838_a_(s -> 0));
			setRegistryName("radius_1_internal");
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
			// With empty inherited drops, the result is one stack of this block, count 1.
			return Collections.singletonList(new ItemStack(this, (int) (1)));
		}

		@Override
		public void func_220082_b(BlockState blockstate, World world, BlockPos pos, BlockState oldState, boolean moving) {
			super.func_220082_b(blockstate, world, pos, oldState, moving);
			// This queues the first tick for this position with a delay of 10, and the tick
			// handler then repeats that step.
			world.func_205220_G_().func_205360_a(pos, this, 10);
		}

		@Override
		public void func_225534_a_(BlockState blockstate, ServerWorld world, BlockPos pos, Random random) {
			super.func_225534_a_(blockstate, world, pos, random);
			// A new map each tick carries the world and the x, y and z coordinates, which are
			// boxed to Integer.
			java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
			$_dependencies.put("world", world);
			$_dependencies.put("x", pos.func_177958_n());
			$_dependencies.put("y", pos.func_177956_o());
			$_dependencies.put("z", pos.func_177952_p());
			// If this throws, the reschedule after it does not run, and this position stops
			// ticking.
			Radius1InternalUpdateTickProcedure.executeProcedure($_dependencies);
			// Requeueing on every tick is the only thing shown that keeps the procedure running
			// after the first tick.
			world.func_205220_G_().func_205360_a(pos, this, 10);
		}
	}
}
