/*
 * Defines a directional block that runs RadiusTrapperEntityWalksOnTheBlockProcedure each time
 * func_176199_a is called. FACING is added to the block's states and given NORTH as its default.
 * It is chosen at placement from the context direction, and it is transformed by rotation and
 * mirroring. The walk callback passes the world, the coordinates and the block's current state to
 * the procedure. The item supplier reads the ObjectHolder field, and the drop fallback is a stack
 * of count 0.
 */
package net.ixrevio.faithful.block;

import java.util.Collections;
import java.util.List;

import net.ixrevio.faithful.FaithfulbackroomsModElements;
import net.ixrevio.faithful.procedures.RadiusTrapperEntityWalksOnTheBlockProcedure;
import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.Direction;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@FaithfulbackroomsModElements.ModElement.Tag
public class RadiusTrapperBlock extends FaithfulbackroomsModElements.ModElement {
	/**
	 * Forge fills this after faithfulbackrooms:radius_trapper is registered; it is null before
	 * that.
	 */
	@ObjectHolder("faithfulbackrooms:radius_trapper")
	public static final Block block = null;

	public RadiusTrapperBlock(FaithfulbackroomsModElements instance) {
		super(instance, 1270);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(null)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		/**
		 * This is the property instance shared from HorizontalBlock, and it is the only property
		 * this block adds to its states.
		 */
		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;

		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151580_n).func_200947_a(SoundType.field_185854_g).func_200948_a(-1.0f, 3600000f).func_235838_a_(s -> 0));
			// This works only because the super constructor has already built the state container
			// through func_206840_a, which adds FACING. Otherwise setting FACING on the default
			// state would fail.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
			setRegistryName("radius_trapper");
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return 15;
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			// Without this line FACING would not be part of this block's states, and every call
			// below that sets or reads it would fail.
			builder.func_206894_a(FACING);
		}

		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// A direction on the Y axis is replaced by NORTH, so FACING only ever receives a
			// direction on the X or Z axis. For example, an EAST direction is stored as EAST.
			if (context.func_196000_l().func_176740_k() == Direction.Axis.Y)
				return this.func_176223_P().func_206870_a(FACING, Direction.NORTH);
			return this.func_176223_P().func_206870_a(FACING, context.func_196000_l());
		}

		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Only FACING changes. It is mapped through the given rotation, and any other state
			// values are kept.
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			// The mirror is turned into a Rotation for the current FACING, and the state is
			// rotated by that rather than having FACING set directly.
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// Non-empty inherited drops are returned unchanged.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// A count of 0 makes this fallback stack empty.
			return Collections.singletonList(new ItemStack(this, (int) (0)));
		}

		@Override
		public void func_176199_a(World world, BlockPos pos, Entity entity) {
			super.func_176199_a(world, pos, entity);
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			// The state is read again from the world at pos, because the callback receives no
			// state of its own. The procedure gets what is actually stored there.
			BlockState blockstate = world.func_180495_p(pos);
			{
				java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
				$_dependencies.put("world", world);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				// The procedure receives the world, the coordinates and this state, but not the
				// entity that triggered the callback.
				$_dependencies.put("blockstate", blockstate);
				// This runs after the super call on every invocation, and nothing here limits how
				// often.
				RadiusTrapperEntityWalksOnTheBlockProcedure.executeProcedure($_dependencies);
			}
		}
	}
}
