/*
 * Adds a small luggage block that stores items. It is a horizontal-facing block whose shape is
 * built from five boxes per facing, backed by a 16-slot tile entity and a menu from
 * SmallLuggageGuiGui. The constructor hooks a handler onto the mod event bus that registers the
 * tile entity type, which ObjectHolder then puts in tileEntityType. CustomTileEntity's constructor
 * passes that field, so tile entities can only be made after that registration. Using the block on
 * the server opens the menu with the block position as extra data. The tile entity saves its slots
 * to NBT, sends them to clients in update packets and exposes them per side as item handler
 * capabilities.
 */
package net.ixrevio.faithful.block;

import io.netty.buffer.Unpooled;

import java.util.Collections;
import java.util.List;
import java.util.stream.IntStream;

import javax.annotation.Nullable;

import net.ixrevio.faithful.FaithfulbackroomsModElements;
import net.ixrevio.faithful.gui.SmallLuggageGuiGui;
import net.ixrevio.faithful.itemgroup.FaithfulBackroomsItemGroup;
import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.PacketBuffer;
import net.minecraft.network.play.server.SUpdateTileEntityPacket;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.Property;
import net.minecraft.state.StateContainer;
import net.minecraft.tileentity.LockableLootTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.Mirror;
import net.minecraft.util.NonNullList;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.wrapper.SidedInvWrapper;
import net.minecraftforge.registries.ObjectHolder;

@FaithfulbackroomsModElements.ModElement.Tag
public class SmallPinkLuggageBlock extends FaithfulbackroomsModElements.ModElement {
	@ObjectHolder("faithfulbackrooms:small_pink_luggage")
	public static final Block block = null;
	/**
	 * Shares its id with the block holder above; each field stays null until its own registry has
	 * the entry.
	 */
	@ObjectHolder("faithfulbackrooms:small_pink_luggage")
	public static final TileEntityType<CustomTileEntity> tileEntityType = null;

	public SmallPinkLuggageBlock(FaithfulbackroomsModElements instance) {
		super(instance, 1276);
		// The handler has to be on the mod bus before registry events fire, since initElements
		// only fills the block and item lists.
		FMLJavaModLoadingContext.get().getModEventBus().register(new TileEntityRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(FaithfulBackroomsItemGroup.tab))
						.setRegistryName(block.getRegistryName()));
	}

	private static class TileEntityRegisterHandler {
		@SubscribeEvent
		public void registerTileEntity(RegistryEvent.Register<TileEntityType<?>> event) {
			event.getRegistry().register(
					TileEntityType.Builder.func_223042_a(CustomTileEntity::new, block).func_206865_a(null).setRegistryName("small_pink_luggage"));
		}
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
	public static class CustomBlock extends Block {
		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(3f, 10f)
					.func_235838_a_(s -> 0).func_226896_b_().func_235828_a_((bs, br, bp) -> false));
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
			setRegistryName("small_pink_luggage");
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
			// Every case shifts its shape by this same offset vector from the state.
			Vector3d offset = state.func_191059_e(world, pos);
			// Each facing uses the NORTH boxes turned about the centre of a 0 to 16 grid: EAST
			// maps (x, z) to (16 - z, x), WEST maps it to (z, 16 - x), and the default, which
			// SOUTH reaches, maps it to (16 - x, 16 - z). For example, the NORTH box 4,1,9 to
			// 13,12,14 becomes 7,1,4 to 2,12,13 for EAST. Editing one case means editing all four.
			switch ((Direction) state.func_177229_b(FACING)) {
				case NORTH:
					return VoxelShapes.func_216384_a(func_208617_a(4, 1, 9, 13, 12, 14),
							func_208617_a(5, 2, 8, 12, 11, 9), func_208617_a(6, 3, 7, 11, 10, 8),
							func_208617_a(5, 0, 13, 6, 1, 14), func_208617_a(5, 13, 13, 12, 14, 14))
							.func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
				case EAST:
					return VoxelShapes.func_216384_a(func_208617_a(7, 1, 4, 2, 12, 13),
							func_208617_a(8, 2, 5, 7, 11, 12), func_208617_a(9, 3, 6, 8, 10, 11),
							func_208617_a(3, 0, 5, 2, 1, 6), func_208617_a(3, 13, 5, 2, 14, 12))
							.func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
				case WEST:
					return VoxelShapes.func_216384_a(func_208617_a(9, 1, 12, 14, 12, 3),
							func_208617_a(8, 2, 11, 9, 11, 4), func_208617_a(7, 3, 10, 8, 10, 5),
							func_208617_a(13, 0, 11, 14, 1, 10), func_208617_a(13, 13, 11, 14, 14, 4))
							.func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
				default:
					return VoxelShapes.func_216384_a(func_208617_a(12, 1, 7, 3, 12, 2),
							func_208617_a(11, 2, 8, 4, 11, 7), func_208617_a(10, 3, 9, 5, 10, 8),
							func_208617_a(11, 0, 3, 10, 1, 2), func_208617_a(11, 13, 3, 4, 14, 2))
							.func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			}
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			builder.func_206894_a(new Property[] { FACING });
		}

		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// FACING comes from HorizontalBlock and holds only horizontal directions, so a
			// direction from func_196000_l on the Y axis is replaced by NORTH instead of being set
			// on the state.
			if (context.func_196000_l().func_176740_k() == Direction.Axis.Y)
				return this.func_176223_P().func_206870_a(FACING, Direction.NORTH);
			return this.func_176223_P().func_206870_a(FACING, context.func_196000_l());
		}

		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}

		@Override
		public ActionResultType func_225533_a_(BlockState blockstate, World world, BlockPos pos, PlayerEntity entity,
				Hand hand, BlockRayTraceResult hit) {
			// The super result is discarded. The menu opens only for a ServerPlayerEntity, so on
			// the client this just returns SUCCESS, and x, y and z are copied out for the
			// anonymous provider.
			super.func_225533_a_(blockstate, world, pos, entity, hand, hit);
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			if (entity instanceof ServerPlayerEntity)
				NetworkHooks.openGui((ServerPlayerEntity) entity, new INamedContainerProvider() {
					@Override
					public ITextComponent func_145748_c_() {
						return new StringTextComponent("Small Pink Luggage");
					}

					@Override
					public Container createMenu(int id, PlayerInventory inventory, PlayerEntity player) {
						return new SmallLuggageGuiGui.GuiContainerMod(id, inventory,
								new PacketBuffer(Unpooled.buffer()).func_179255_a(new BlockPos(x, y, z)));
					}
				}, new BlockPos(x, y, z));
			return ActionResultType.SUCCESS;
		}

		@Override
		public INamedContainerProvider func_220052_b(BlockState state, World worldIn, BlockPos pos) {
			TileEntity tileEntity = worldIn.func_175625_s(pos);
			// Gives null when the position holds no tile entity, or one that is not an
			// INamedContainerProvider; CustomTileEntity qualifies through LockableLootTileEntity.
			return tileEntity instanceof INamedContainerProvider ? (INamedContainerProvider) tileEntity : null;
		}

		@Override
		public boolean hasTileEntity(BlockState state) {
			return true;
		}

		@Override
		public TileEntity createTileEntity(BlockState state, IBlockReader world) {
			return new CustomTileEntity();
		}

		@Override
		public boolean func_189539_a(BlockState state, World world, BlockPos pos, int eventID, int eventParam) {
			super.func_189539_a(state, world, pos, eventID, eventParam);
			TileEntity tileentity = world.func_175625_s(pos);
			// The event is passed on to the tile entity at pos, and the result is false when there
			// is none.
			return tileentity == null ? false : tileentity.func_145842_c(eventID, eventParam);
		}

		@Override
		public boolean func_149740_M(BlockState state) {
			return true;
		}

		@Override
		public int func_180641_l(BlockState blockState, World world, BlockPos pos) {
			// Computed by Container.func_94526_b from the luggage's slots; 0 when the tile entity
			// at pos is missing or is not a CustomTileEntity.
			TileEntity tileentity = world.func_175625_s(pos);
			if (tileentity instanceof CustomTileEntity)
				return Container.func_94526_b((CustomTileEntity) tileentity);
			else
				return 0;
		}
	}

	public static class CustomTileEntity extends LockableLootTileEntity implements ISidedInventory {
		/**
		 * Sixteen slots, each starting as ItemStack.field_190927_a; func_70302_i_ reports this
		 * list's size.
		 */
		private NonNullList<ItemStack> stacks = NonNullList.<ItemStack>func_191197_a(16, ItemStack.field_190927_a);

		protected CustomTileEntity() {
			super(tileEntityType);
		}

		@Override
		public void func_230337_a_(BlockState blockState, CompoundNBT compound) {
			super.func_230337_a_(blockState, compound);
			// Only when func_184283_b returns false is the list replaced by a fresh one of
			// func_70302_i_ slots (16 by default), dropping old contents. The load into stacks
			// below runs in both cases.
			if (!this.func_184283_b(compound))
				this.stacks = NonNullList.<ItemStack>func_191197_a(this.func_70302_i_(), ItemStack.field_190927_a);
			ItemStackHelper.func_191283_b(compound, this.stacks);
		}

		@Override
		public CompoundNBT func_189515_b(CompoundNBT compound) {
			super.func_189515_b(compound);
			// Slots are written only when func_184282_c returns false; whatever super wrote stays
			// in the compound either way.
			if (!this.func_184282_c(compound))
				ItemStackHelper.func_191282_a(compound, this.stacks);
			return compound;
		}

		@Override
		public SUpdateTileEntityPacket func_189518_D_() {
			// The packet carries the position, type 0 and the tag from func_189517_E_, which runs
			// func_189515_b on an empty compound, so it holds the same data a save would.
			return new SUpdateTileEntityPacket(this.field_174879_c, 0, this.func_189517_E_());
		}

		@Override
		public CompoundNBT func_189517_E_() {
			return this.func_189515_b(new CompoundNBT());
		}

		@Override
		public void onDataPacket(NetworkManager net1, SUpdateTileEntityPacket pkt) {
			// The client applies the received tag through the same load method, with its current
			// state from func_195044_w.
			this.func_230337_a_(this.func_195044_w(), pkt.func_148857_g());
		}

		@Override
		public int func_70302_i_() {
			return stacks.size();
		}

		@Override
		public boolean func_191420_l() {
			// Returns false at the first slot that fails func_190926_b, and true only after every
			// slot passes.
			for (ItemStack itemstack : this.stacks)
				if (!itemstack.func_190926_b())
					return false;
			return true;
		}

		@Override
		public ITextComponent func_213907_g() {
			return new StringTextComponent("small_pink_luggage");
		}

		@Override
		public int func_70297_j_() {
			return 64;
		}
		
		@Override
		public Container func_213906_a(int id, PlayerInventory player) {
			return new SmallLuggageGuiGui.GuiContainerMod(id, player, new PacketBuffer(Unpooled.buffer()).func_179255_a(this.func_174877_v()));
		}

		@Override
		public ITextComponent func_145748_c_() {
			return new StringTextComponent("Small Pink Luggage");
		}
		
		@Override
		protected NonNullList<ItemStack> func_190576_q() {
			return this.stacks;
		}

		@Override
		protected void func_199721_a(NonNullList<ItemStack> stacks) {
			this.stacks = stacks;
		}

		@Override
		public boolean func_94041_b(int index, ItemStack stack) {
			// Any item is accepted in any slot; func_180462_a defers to this, so changing it also
			// changes sided insertion.
			return true;
		}

		@Override
		public int[] func_180463_a(Direction side) {
			// Every side sees every slot: with 16 slots this is 0 through 15 for each Direction.
			return IntStream.range(0, this.func_70302_i_()).toArray();
		}

		@Override
		public boolean func_180462_a(int index, ItemStack stack, @Nullable Direction direction) {
			return this.func_94041_b(index, stack);
		}

		@Override
		public boolean func_180461_b(int index, ItemStack stack, Direction direction) {
			return true;
		}

		/**
		 * One wrapper per entry of Direction.values(), so handlers[facing.ordinal()] picks the
		 * wrapper for that side. The wrappers are made once per tile entity and reused.
		 */
		private final LazyOptional<? extends IItemHandler>[] handlers = SidedInvWrapper.create(this, Direction.values());

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> capability, @Nullable Direction facing) {
			// Sided handlers are handed out only while field_145846_f is false and facing is
			// non-null; a null facing or any other capability goes to super.
			if (!this.field_145846_f && facing != null && capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY)
				return handlers[facing.ordinal()].cast();
			return super.getCapability(capability, facing);
		}

		@Override
		public void func_145843_s() {
			super.func_145843_s();
			// Each handler is invalidated after super, so anything holding one of these
			// LazyOptional values sees it as no longer present.
			for (LazyOptional<? extends IItemHandler> handler : handlers)
				handler.invalidate();
		}
	}
}
