/*
 * Registers a shelf block and its item, sets the block's client render layer, and defines a
 * six-direction FACING state, an outline for each facing, drops and a server-side hook.
 * initElements queues suppliers for the block and a BlockItem, and the item supplier reads the
 * static block field, which Forge's ObjectHolder fills once the block registers. Placement picks
 * FACING from the player's look direction, and rotation and mirroring change it. FACING then
 * selects among six outline shapes. Whenever func_225534_a_ runs on a ServerWorld, the world and
 * position are passed to ShopShelfBlockAddedProcedure in a map keyed by name.
 */
package net.ixrevio.faithful.block;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.ixrevio.faithful.FaithfulbackroomsModElements;
import net.ixrevio.faithful.procedures.ShopShelfBlockAddedProcedure;
import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.DirectionalBlock;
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
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@FaithfulbackroomsModElements.ModElement.Tag
public class ShopShelfBlock extends FaithfulbackroomsModElements.ModElement {
	/**
	 * Null until Forge injects the registered shop_shelf block, so both the item supplier and
	 * clientLoad must run after registration.
	 */
	@ObjectHolder("faithfulbackrooms:shop_shelf")
	public static final Block block = null;
	public ShopShelfBlock(FaithfulbackroomsModElements instance) {
		super(instance, 1042);
	}

	@Override
	public void initElements() {
		// The item supplier calls block.getRegistryName(), so it has to be invoked after the block
		// supplier's result has been registered and injected.
		elements.blocks.add(() -> new CustomBlock());
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(null)).setRegistryName(block.getRegistryName()));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		// Client-only, and it needs block to be injected before it runs.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
	public static class CustomBlock extends Block {
		/**
		 * Unlike a horizontal facing, this property also holds UP and DOWN, so the outline switch
		 * has six cases and placement can choose a vertical facing.
		 */
		public static final DirectionProperty FACING = DirectionalBlock.field_176387_N;

		public CustomBlock() {
			// Besides the lambdas, which return 0 and false for every state and position, this
			// chain adds func_200944_c, which the other two blocks here leave out.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_185852_e).func_200948_a(4f, 10f)
					.func_235838_a_(s -> 0).func_226896_b_().func_200944_c()
					.func_235828_a_((bs, br, bp) -> false));
			// FACING can be set on the base state only because func_206840_a registers it; north
			// holds until placement picks a direction.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
			setRegistryName("shop_shelf");
		}
		// lets skylight pass through the block
		@Override
		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			return true;
		}
		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return 0;
		}
		// shelf outline: a top board and a bottom board, turned to the facing
		@Override
		public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
			// One offset vector, taken from the state and position, shifts whichever of the six
			// shapes is returned.
			Vector3d offset = state.func_191059_e(world, pos);
			switch ((Direction) state.func_177229_b(FACING)) {
				case NORTH :
				default : {
					// In sixteenths of a block, (0,14,3)-(16,16,16) is a 2-thick top board
					// spanning z 3 to 16, and (0,0,0)-(16,2,16) is a full-size 2-thick bottom
					// board. NORTH shares this branch with default, which no value of this six-way
					// property reaches.
					return VoxelShapes.func_197872_a(func_208617_a(0, 14, 3, 16, 16, 16), func_208617_a(0, 0, 0, 16, 2, 16)).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
				}
				case SOUTH : {
					return VoxelShapes.func_197872_a(func_208617_a(16, 14, 13, 0, 16, 0), func_208617_a(16, 0, 16, 0, 2, 0)).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
				}
				case WEST : {
					return VoxelShapes.func_197872_a(func_208617_a(3, 14, 16, 16, 16, 0), func_208617_a(0, 0, 16, 16, 2, 0)).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
				}
				case EAST : {
					return VoxelShapes.func_197872_a(func_208617_a(13, 14, 0, 0, 16, 16), func_208617_a(16, 0, 0, 0, 2, 16)).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
				}
				case DOWN : {
					return VoxelShapes.func_197872_a(func_208617_a(0, 3, 2, 16, 16, 0), func_208617_a(0, 0, 16, 16, 16, 14)).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
				}
				case UP : {
					return VoxelShapes.func_197872_a(func_208617_a(0, 13, 14, 16, 0, 16), func_208617_a(0, 16, 0, 16, 0, 2)).func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
				}
			}
		}
		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			builder.func_206894_a(FACING);
		}
		// faces away from the direction the player is looking
		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// No axis check is made, so a vertical look direction yields a vertical facing; for
			// example, looking downward gives UP.
			return this.func_176223_P().func_206870_a(FACING, context.func_196010_d().func_176734_d());
		}
		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Rotations turn only about the vertical axis, so UP and DOWN facings come back
			// unchanged and horizontal ones are turned.
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}
		@Override
		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			// The mirror becomes the rotation that matches the current facing, and that rotation
			// is applied to the whole state, so vertical facings also stay as they are.
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// The loot-table drops are returned whenever there are any; the fallback list is built
			// only when that result is empty.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty()) return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, (int) (0)));
		}
		@Override
		public void func_225534_a_(BlockState blockstate, ServerWorld world, BlockPos pos, Random random) {
			// Super runs before the procedure call, and because this method takes a ServerWorld,
			// the procedure only ever receives a server world from here.
			super.func_225534_a_(blockstate, world, pos, random);
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			{
				// A new map is built on each call, with the world and the x, y and z coordinates
				// (boxed as Integer) stored under fixed string keys.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("world", world);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				ShopShelfBlockAddedProcedure.executeProcedure($_dependencies);
			}
		}
	}
}
