/*
 * Defines a one-block-wide shelf that faces one of four horizontal directions, registered with a
 * matching item in BackroomsExtendedLoreItemGroup.tab. initElements queues lambdas for the block
 * and its item, and the item lambda depends on the @ObjectHolder field that Forge fills after
 * block registration. CustomBlock keeps FACING in its state, sets it from the placement context,
 * and rotates or mirrors it. It picks one of four box sets for its shape from FACING.
 */
package net.ixrevio.faithful.block;

import java.util.Collections;
import java.util.List;

import net.ixrevio.faithful.FaithfulbackroomsModElements;
import net.ixrevio.faithful.itemgroup.BackroomsExtendedLoreItemGroup;
import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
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
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@FaithfulbackroomsModElements.ModElement.Tag
public class EndShelf2Block extends FaithfulbackroomsModElements.ModElement {
	/**
	 * Filled by Forge only when a block is registered under this name. It must match the name
	 * given in the CustomBlock constructor, or block stays null for the item lambda.
	 */
	@ObjectHolder("faithfulbackrooms:end_shelf_2")
	public static final Block block = null;
	public EndShelf2Block(FaithfulbackroomsModElements instance) {
		super(instance, 150);
	}

	@Override
	public void initElements() {
		// Registration is deferred through lambdas. The item one must not run before block has
		// been injected, because it reads block and its registry name.
		elements.blocks.add(() -> new CustomBlock());
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BackroomsExtendedLoreItemGroup.tab))
						.setRegistryName(block.getRegistryName()));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		// Client-only render layer setup for the block, excluded from servers by @OnlyIn.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}

	public static class CustomBlock extends Block {
		/**
		 * Horizontal facing shared with HorizontalBlock. Every state of this block carries one of
		 * its values.
		 */
		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a)
					.func_200948_a(-1f, 3600000f).func_235838_a_(s -> 0).func_226896_b_()
					.func_235828_a_((bs, br, bp) -> false));
			// NORTH is the facing of the default state, matching the fallback used during
			// placement.
			this.func_180632_j((BlockState) this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
			setRegistryName("end_shelf_2");
		}

		@Override
		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			return true;
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return 0;
		}

		@Override
		public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
			// Position-based offset from the state, applied as one translation to the chosen
			// facing's combined shape.
			Vector3d offset = state.func_191059_e(world, pos);
			// Shape boxes in pixel units, rotated per facing
			switch ((Direction) state.func_177229_b(FACING)) {
			// Boxes stay within 0..16 horizontally but reach y=23, so the shape is taller than one
			// block. The back panel (0,0,14)-(16,23,16) spans the full width.
			case NORTH :
				return VoxelShapes.func_216384_a(func_208617_a(1, 18, 7, 15, 20, 14),
						func_208617_a(1, 12, 7, 15, 20, 14), func_208617_a(1, 12, 7, 15, 14, 14),
						func_208617_a(1, 6, 7, 15, 8, 14), func_208617_a(1, 0, 6, 15, 2, 14),
						func_208617_a(15, 0, 6, 16, 23, 14), func_208617_a(0, 0, 6, 1, 23, 14),
						func_208617_a(0, 0, 14, 16, 23, 16))
						.func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			// EAST boxes come from NORTH ones as (16-z1, y1, x1, 16-z2, y2, x2). For example,
			// (1,0,6,15,2,14) becomes (10,0,1,2,2,15), and the other cases follow the same
			// pattern, so edits must be mirrored across all four.
			case EAST :
				return VoxelShapes.func_216384_a(func_208617_a(9, 18, 1, 2, 20, 15),
						func_208617_a(9, 12, 1, 2, 20, 15), func_208617_a(9, 12, 1, 2, 14, 15),
						func_208617_a(9, 6, 1, 2, 8, 15), func_208617_a(10, 0, 1, 2, 2, 15),
						func_208617_a(10, 0, 15, 2, 23, 16), func_208617_a(10, 0, 0, 2, 23, 1),
						func_208617_a(2, 0, 0, 0, 23, 16))
						.func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			case WEST :
				// WEST maps (x1,y1,z1,x2,y2,z2) to (z1, y1, 16-x1, z2, y2, 16-x2), so
				// (1,0,6,15,2,14) becomes (6,0,15,14,2,1).
				return VoxelShapes.func_216384_a(func_208617_a(7, 18, 15, 14, 20, 1),
						func_208617_a(7, 12, 15, 14, 20, 1), func_208617_a(7, 12, 15, 14, 14, 1),
						func_208617_a(7, 6, 15, 14, 8, 1), func_208617_a(6, 0, 15, 14, 2, 1),
						func_208617_a(6, 0, 1, 14, 23, 0), func_208617_a(6, 0, 16, 14, 23, 15),
						func_208617_a(14, 0, 16, 16, 23, 0))
						.func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			// SOUTH maps each box to (16-x1, y1, 16-z1, 16-x2, y2, 16-z2), so (1,0,6,15,2,14)
			// becomes (15,0,10,1,2,2). Default reuses this branch.
			case SOUTH :
			default :
				return VoxelShapes.func_216384_a(func_208617_a(15, 18, 9, 1, 20, 2),
						func_208617_a(15, 12, 9, 1, 20, 2), func_208617_a(15, 12, 9, 1, 14, 2),
						func_208617_a(15, 6, 9, 1, 8, 2), func_208617_a(15, 0, 10, 1, 2, 2),
						func_208617_a(1, 0, 10, 0, 23, 2), func_208617_a(16, 0, 10, 15, 23, 2),
						func_208617_a(16, 0, 2, 0, 23, 0))
						.func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			}
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			// The constructor, placement, rotation and shape lookup all use FACING, so it has to
			// be registered in the state container here.
			builder.func_206894_a(FACING);
		}

		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Rotation only swaps the stored facing. The matching box set is then chosen by the
			// switch in func_220053_a.
			return state.func_206870_a(FACING, rot.func_185831_a((Direction) state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			// The mirror is turned into a rotation based on the current facing, and the state is
			// rotated by it.
			return state.func_185907_a(mirrorIn.func_185800_a((Direction) state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// UP or DOWN falls back to NORTH. Any horizontal direction is stored as is, so FACING
			// never gets a vertical value from placement.
			return context.func_196000_l() == Direction.UP || context.func_196000_l() == Direction.DOWN
					? this.func_176223_P().func_206870_a(FACING, Direction.NORTH)
					: this.func_176223_P().func_206870_a(FACING, context.func_196000_l());
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Normal drops win when non-empty. An empty list is replaced by one stack of this
			// block with count 1, so breaking it still yields the block.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
