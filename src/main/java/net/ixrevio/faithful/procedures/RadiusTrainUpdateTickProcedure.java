/*
 * Advances a passing train one step whenever a player is within 100 blocks on every axis. It
 * places one of four train car templates, picked at random, plus two side-wall templates below the
 * block. It then copies RadiusTrainBlock 16 blocks forward and back along z, and turns its own
 * cell into a marker block. A neighbor that already holds that marker is not refilled, so the
 * train block spreads outward and never returns to cells it has already passed.
 */
package net.ixrevio.faithful.procedures;

import com.google.common.collect.UnmodifiableIterator;

import java.util.Comparator;
import java.util.Map;
import java.util.Random;

import net.ixrevio.faithful.FaithfulbackroomsMod;
import net.ixrevio.faithful.block.RadiusTrainBlock;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.state.Property;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.template.PlacementSettings;
import net.minecraft.world.gen.feature.template.Template;
import net.minecraft.world.server.ServerWorld;

public class RadiusTrainUpdateTickProcedure {
	/**
	 * Does nothing unless the nearest player lookup finds someone. World and coordinates arrive
	 * through the same dependency checks as the other procedures.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency world for procedure RadiusTrainUpdateTick!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency x for procedure RadiusTrainUpdateTick!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency y for procedure RadiusTrainUpdateTick!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency z for procedure RadiusTrainUpdateTick!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		double randint = 0;
		// Sorts the players inside the ±100 box by squared distance and keeps the first one. Only
		// the null check matters, so any player in range triggers the step.
		if ((world.func_175647_a(PlayerEntity.class, new AxisAlignedBB(x - 100, y - 100, z - 100, x + 100, y + 100, z + 100), null).stream()
				.sorted(new Object() {
					Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
						return Comparator.comparing((Entity _entcnd) -> {
							return _entcnd.func_70092_e(_x, _y, _z);
						});
					}
				}.compareDistOf(x, y, z)).findFirst().orElse(null)) != null) {
			// The branches cover values up to 11. Any value of 8 or less picks newtrain_1, and 9,
			// 10 and 11 each pick one of the other cars. A draw of 5, for example, places
			// newtrain_1.
			randint = MathHelper.func_76136_a(new Random(), 1, 11);
			if (randint <= 8) {
				// Templates are only loaded and placed on a ServerWorld. In any other world, the
				// random draw and the wall placement have no effect.
				if (world instanceof ServerWorld) {
					Template template = ((ServerWorld) world).func_184163_y()
							.func_200220_a(new ResourceLocation("faithfulbackrooms", "newtrain_1"));
					if (template != null) {
						// Cars are placed 16 blocks below the controller with no rotation or
						// mirroring. A template that fails to load returns null and is skipped.
						template.func_237144_a_((ServerWorld) world, new BlockPos(x, (y - 16), z),
								new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
								((World) world).field_73012_v);
					}
				}
			}
			if (randint == 9) {
				if (world instanceof ServerWorld) {
					Template template = ((ServerWorld) world).func_184163_y()
							.func_200220_a(new ResourceLocation("faithfulbackrooms", "newtrain_2"));
					if (template != null) {
						template.func_237144_a_((ServerWorld) world, new BlockPos(x, (y - 16), z),
								new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
								((World) world).field_73012_v);
					}
				}
			}
			if (randint == 10) {
				if (world instanceof ServerWorld) {
					Template template = ((ServerWorld) world).func_184163_y()
							.func_200220_a(new ResourceLocation("faithfulbackrooms", "newtrain_3"));
					if (template != null) {
						template.func_237144_a_((ServerWorld) world, new BlockPos(x, (y - 16), z),
								new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
								((World) world).field_73012_v);
					}
				}
			}
			if (randint == 11) {
				if (world instanceof ServerWorld) {
					Template template = ((ServerWorld) world).func_184163_y()
							.func_200220_a(new ResourceLocation("faithfulbackrooms", "newtrain_4"));
					if (template != null) {
						template.func_237144_a_((ServerWorld) world, new BlockPos(x, (y - 16), z),
								new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
								((World) world).field_73012_v);
					}
				}
			}
			// Side walls go at x−3 and x+10 at the same depth, and they are placed on every step
			// whichever car was chosen.
			if (world instanceof ServerWorld) {
				Template template = ((ServerWorld) world).func_184163_y()
						.func_200220_a(new ResourceLocation("faithfulbackrooms", "passingtrainwallnx"));
				if (template != null) {
					template.func_237144_a_((ServerWorld) world, new BlockPos((x - 3), (y - 16), z),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
							((World) world).field_73012_v);
				}
			}
			if (world instanceof ServerWorld) {
				Template template = ((ServerWorld) world).func_184163_y()
						.func_200220_a(new ResourceLocation("faithfulbackrooms", "passingtrainx"));
				if (template != null) {
					template.func_237144_a_((ServerWorld) world, new BlockPos((x + 10), (y - 16), z),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
							((World) world).field_73012_v);
				}
			}
			// Spreads the train block to both neighbors 16 blocks apart along z, unless a neighbor
			// already holds the marker block. For example, a block at z=0 fills 16 and −16. When
			// the block at 16 ticks later, it sees the marker at 0 and fills only 32.
			if ((world.func_180495_p(new BlockPos(x, y, (z + 16)))).func_177230_c() != Blocks.field_150357_h) {
				world.func_180501_a(new BlockPos(x, y, (z + 16)), RadiusTrainBlock.block.func_176223_P(), 3);
			}
			if ((world.func_180495_p(new BlockPos(x, y, (z - 16)))).func_177230_c() != Blocks.field_150357_h) {
				world.func_180501_a(new BlockPos(x, y, (z - 16)), RadiusTrainBlock.block.func_176223_P(), 3);
			}
			{
				// Turns this cell into the marker last, after both neighbor checks. Doing it
				// earlier would not change those checks, but it is what keeps later neighbors from
				// writing a train block back here.
				BlockPos replacepos = new BlockPos(x, y, z);
				BlockState replaceblock = Blocks.field_150357_h.func_176223_P();
				BlockState _bs = world.func_180495_p(replacepos);
				for (UnmodifiableIterator<Map.Entry<Property<?>, Comparable<?>>> iterator = _bs.func_206871_b().entrySet().iterator(); iterator.hasNext();) {
					Map.Entry<Property<?>, Comparable<?>> entry = iterator.next();
					Property property = replaceblock.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if ((property != null) && (replaceblock.func_177229_b(property) != null)) {
						try {
							replaceblock = (BlockState) replaceblock.func_206870_a(property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
					}
				}
				world.func_180501_a(replacepos, replaceblock, 3);
			}
		}
	}
}
