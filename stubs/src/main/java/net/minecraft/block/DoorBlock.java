// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.state.properties.DoubleBlockHalf;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.World;

/** A two-block-high door: facing, open, hinge, powered and half (the lower half is the default). */
public class DoorBlock extends Block {
	public DoorBlock(Properties properties) {
		super(properties);
		func_180632_j(field_176227_L.func_177621_b().func_206870_a(BlockStateProperties.field_208157_J, Direction.NORTH)
				.func_206870_a(BlockStateProperties.field_208193_t, false).func_206870_a(BlockStateProperties.field_208194_u, false)
				.func_206870_a(BlockStateProperties.field_208163_P, DoubleBlockHalf.LOWER));
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		builder.func_206894_a(BlockStateProperties.field_208163_P, BlockStateProperties.field_208157_J, BlockStateProperties.field_208193_t, BlockStateProperties.field_208194_u);
	}

	/** onBlockActivated: a door that is not iron opens or closes, with its other half where that half stands, and plays its sound */
	@Override
	public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit) {
		if (field_149764_J == Material.field_151573_f)
			return ActionResultType.PASS;
		boolean open = !state.func_177229_b(BlockStateProperties.field_208193_t);
		world.func_180501_a(pos, state.func_206870_a(BlockStateProperties.field_208193_t, open), 10);
		BlockPos otherPos = pos.func_177972_a(state.func_177229_b(BlockStateProperties.field_208163_P) == DoubleBlockHalf.LOWER ? Direction.UP : Direction.DOWN);
		BlockState other = world.func_180495_p(otherPos);
		if (other.func_177230_c() == this && other.func_177229_b(BlockStateProperties.field_208163_P) != state.func_177229_b(BlockStateProperties.field_208163_P))
			world.func_180501_a(otherPos, other.func_206870_a(BlockStateProperties.field_208193_t, open), 10);
		world.func_184133_a(player, pos, new SoundEvent(new ResourceLocation(open ? "block.wooden_door.open" : "block.wooden_door.close")), SoundCategory.BLOCKS, 1, 1);
		return ActionResultType.func_233537_a_(world.field_72995_K);
	}
}
