// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.item;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;

/** Placing a block: the block goes next to the side that was hit. */
public class BlockItemUseContext extends ItemUseContext {
	public BlockItemUseContext(ItemUseContext context) {
		super(context.func_195991_k(), context.func_195999_j(), context.func_221531_n(), context.func_195996_i(), context.rayTrace);
	}

	/** getPos: where the block goes, next to the face that was hit */
	@Override
	public BlockPos func_195995_a() {
		return super.func_195995_a().func_177972_a(func_196000_l());
	}

	/** getNearestLookingDirection: the direction nearest to the player's look, down without a player */
	public Direction func_196010_d() {
		PlayerEntity player = func_195999_j();
		if (player == null)
			return Direction.DOWN;
		Vector3d look = player.func_70676_i(1.0F);
		double ax = Math.abs(look.field_72450_a), ay = Math.abs(look.field_72448_b), az = Math.abs(look.field_72449_c);
		if (ay >= ax && ay >= az)
			return look.field_72448_b < 0 ? Direction.DOWN : Direction.UP;
		if (ax >= az)
			return look.field_72450_a < 0 ? Direction.WEST : Direction.EAST;
		return look.field_72449_c < 0 ? Direction.NORTH : Direction.SOUTH;
	}
}
