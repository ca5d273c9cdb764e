/*
 * Occasionally stocks a shop shelf by placing one of three item blocks on top of it, turned to a
 * random direction. It acts only when the GenerationDetailingGameRule rule is on, a player is
 * within 32 blocks, the spot above passes the func_175623_d check and is not a ShopShelfBlock, and
 * a random draw from 1 to 50 gives 1. Each item branch places its block, reads the state back, and
 * then sets a random facing or axis on it.
 */
package net.ixrevio.faithful.procedures;

import java.util.Comparator;
import java.util.Map;
import java.util.Random;

import net.ixrevio.faithful.FaithfulbackroomsMod;
import net.ixrevio.faithful.block.ShopItem1Block;
import net.ixrevio.faithful.block.ShopItem2Block;
import net.ixrevio.faithful.block.ShopItem3Block;
import net.ixrevio.faithful.block.ShopShelfBlock;
import net.ixrevio.faithful.world.GenerationDetailingGameRule;
import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.Property;
import net.minecraft.util.Direction;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.IWorld;

public class ShopShelfBlockAddedProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing dependency ends the procedure before any world access. Only an absent key is
		// logged; a null value returns silently.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency world for procedure ShopShelfBlockAdded!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency x for procedure ShopShelfBlockAdded!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency y for procedure ShopShelfBlockAdded!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency z for procedure ShopShelfBlockAdded!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// The conditions are joined with &&, so evaluation stops at the first false one. The
		// player search only tests whether any PlayerEntity is inside the 64-block cube around the
		// position, because the nearest-first sort does not change that result. The 1-in-50 draw
		// is made only after every other condition holds.
		if ((world.func_72912_H().func_82574_x().func_223586_b(GenerationDetailingGameRule.gamerule) == true) && (((Entity) world
				.func_175647_a(PlayerEntity.class,
						new AxisAlignedBB(x - (32), y - (32), z - (32), x + (32), y + (32), z + (32)), null)
				.stream().sorted(new Object() {
					Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
						return Comparator.comparing(_entcnd -> {
							return _entcnd.func_70092_e(_x, _y, _z);
						});
					}
				}.compareDistOf(x, y, z)).findFirst().orElse(null)) != null
				&& world.func_175623_d(new BlockPos(x, y + 1, z))
				&& (world.func_180495_p(new BlockPos(x, y + 1, z)).func_177230_c() != ShopShelfBlock.block)
				&& (MathHelper.func_76136_a(new Random(), (int) (1), (int) (50)) == 1))) {
			// Each branch draws its own number from 1 to 3 with a new Random, so the first test
			// does not fix which of the later branches runs.
			if ((MathHelper.func_76136_a(new Random(), (int) (1), (int) (3)) == 1)) {
				// The item block is set above the shelf and then read back, so the next step works
				// on its actual state.
				world.func_180501_a(new BlockPos(x, y + 1, z), ShopItem1Block.block.func_176223_P(), 3);
				try {
					BlockState _bs = world.func_180495_p(new BlockPos(x, y + 1, z));
					// A facing property gets a random Direction. Otherwise, an axis property gets
					// the axis of a random direction. If the block has neither property, or a
					// facing property of another type, the exception is swallowed and the default
					// state stays.
					DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
					if (_property != null) {
						world.func_180501_a(new BlockPos(x, y + 1, z),
								(BlockState) _bs.func_206870_a(_property, Direction.func_239631_a_(new Random())), 3);
					} else {
						world.func_180501_a(new BlockPos(x, y + 1, z), (BlockState) _bs.func_206870_a(
								(EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O().func_185920_a("axis"),
								Direction.func_239631_a_(new Random()).func_176740_k()), 3);
					}
				} catch (Exception e) {
				}
			} else if ((MathHelper.func_76136_a(new Random(), (int) (1), (int) (3)) == 2)) {
				// This branch matches the one above except that it places ShopItem2Block.
				world.func_180501_a(new BlockPos(x, y + 1, z), ShopItem2Block.block.func_176223_P(), 3);
				try {
					BlockState _bs = world.func_180495_p(new BlockPos(x, y + 1, z));
					DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
					if (_property != null) {
						world.func_180501_a(new BlockPos(x, y + 1, z),
								(BlockState) _bs.func_206870_a(_property, Direction.func_239631_a_(new Random())), 3);
					} else {
						world.func_180501_a(new BlockPos(x, y + 1, z), (BlockState) _bs.func_206870_a(
								(EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O().func_185920_a("axis"),
								Direction.func_239631_a_(new Random()).func_176740_k()), 3);
					}
				} catch (Exception e) {
				}
			} else if ((MathHelper.func_76136_a(new Random(), (int) (1), (int) (3)) == 3)) {
				// This branch matches the first one except that it places ShopItem3Block.
				world.func_180501_a(new BlockPos(x, y + 1, z), ShopItem3Block.block.func_176223_P(), 3);
				try {
					BlockState _bs = world.func_180495_p(new BlockPos(x, y + 1, z));
					DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
					if (_property != null) {
						world.func_180501_a(new BlockPos(x, y + 1, z),
								(BlockState) _bs.func_206870_a(_property, Direction.func_239631_a_(new Random())), 3);
					} else {
						world.func_180501_a(new BlockPos(x, y + 1, z), (BlockState) _bs.func_206870_a(
								(EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O().func_185920_a("axis"),
								Direction.func_239631_a_(new Random()).func_176740_k()), 3);
					}
				} catch (Exception e) {
				}
			}
		}
	}
}
