/*
 * Registers a rotatable decorative block whose horizontal FACING follows the face it is placed
 * against. The state container declares FACING, and the constructor makes NORTH the default.
 * Placement picks the facing, and the rotate and mirror overrides keep it correct when the block
 * is turned or flipped. The block sits in the BackroomsExtendedLoreItemGroup tab, blocks all
 * light, emits none and drops one copy of itself when its loot table gives nothing.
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
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.Property;
import net.minecraft.state.StateContainer;
import net.minecraft.util.Direction;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.registries.ObjectHolder;

@FaithfulbackroomsModElements.ModElement.Tag
public class PaintedPillarBlock extends FaithfulbackroomsModElements.ModElement {
    @ObjectHolder("faithfulbackrooms:painted_pillar")
    public static final Block block = null;

    public PaintedPillarBlock(FaithfulbackroomsModElements instance) {
        super(instance, 5);
    }

    @Override
    public void initElements() {
        elements.blocks.add(() -> new CustomBlock());
        elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BackroomsExtendedLoreItemGroup.tab))
                .setRegistryName(block.getRegistryName()));
    }

    public static class CustomBlock extends Block {
        /**
         * Reuses the shared horizontal facing property, so only NORTH, SOUTH, EAST and WEST are
         * valid values.
         */
        public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;

        public CustomBlock() {
            super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d)
                    .func_200948_a(1f, 10f).func_235838_a_(s -> 0));
            // The Block constructor has already built the state container, so FACING exists here;
            // NORTH is the default state.
            this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
            setRegistryName("painted_pillar");
        }

        @Override
        public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
            return 15;
        }

        @Override
        protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
            // Called from inside the Block constructor before this class's constructor body runs,
            // so it may only use static members such as FACING.
            builder.func_206894_a(FACING);
        }

        @Override
        public BlockState func_185499_a(BlockState state, Rotation rot) {
            // Maps the stored facing through the rotation, e.g. CLOCKWISE_90 turns NORTH into
            // EAST.
            return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
        }

        @Override
        public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
            // The mirror becomes a rotation of the current facing: a facing along the flipped axis
            // turns 180 degrees, e.g. EAST to WEST, and a facing across it stays as it is.
            return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
        }

        @Override
        public BlockState func_196258_a(BlockItemUseContext context) {
            // The clicked face sets the facing, e.g. placing against the east side of a block
            // gives EAST. A top or bottom face has no horizontal direction, so it falls back to
            // NORTH.
            return context.func_196000_l() == Direction.UP || context.func_196000_l() == Direction.DOWN
                    ? this.func_176223_P().func_206870_a(FACING, Direction.NORTH)
                    : this.func_176223_P().func_206870_a(FACING, context.func_196000_l());
        }

        @Override
        public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
            List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
            // Loot table drops take priority; an empty list is replaced by one copy of the block.
            if (!dropsOriginal.isEmpty())
                return dropsOriginal;
            return Collections.singletonList(new ItemStack(this, (int) (1)));
        }
    }
}
