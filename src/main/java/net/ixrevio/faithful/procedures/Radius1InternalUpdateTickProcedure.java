/*
 * Runs one step of a generator that spreads in all four horizontal directions. When a player is
 * within 64 blocks on each axis of the position, it places one of eight faithfulbackrooms
 * structure templates with its origin 16 blocks below. It then writes a Radius1InternalBlock
 * default state at each of the four positions 16 blocks away on x and z where func_175623_d
 * reports true. Finally it turns the position itself into Blocks.field_180401_cv, carrying over
 * matching properties. Unlike the corridor step, no game rule is checked.
 */
package net.ixrevio.faithful.procedures;

import java.util.Map;

import net.ixrevio.faithful.FaithfulbackroomsMod;
import net.ixrevio.faithful.block.Radius1InternalBlock;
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
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.template.PlacementSettings;
import net.minecraft.world.gen.feature.template.Template;
import net.minecraft.world.server.ServerWorld;

public class Radius1InternalUpdateTickProcedure {

	/**
	 * Returns early when world, x, y or z is null, and logs a warning only when the key is missing
	 * entirely.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency world for procedure Radius1InternalUpdateTick!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency x for procedure Radius1InternalUpdateTick!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency y for procedure Radius1InternalUpdateTick!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency z for procedure Radius1InternalUpdateTick!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Each coordinate may be an Integer or a Double; any other type makes the cast throw, and
		// BlockPos later floors these values.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		double internalrandit = 0;
		double randint = 0;
		// Finds the nearest player within 64 blocks on each axis, using -1 to mark that none has
		// been seen yet. If there is none, no template is placed and nothing is written.
		if ((new Object() {
			public Entity getClosestEntity() {
				double dis = -1;
				Entity closest = null;
				for (Entity entityiterator : world.func_175647_a(PlayerEntity.class,
						new AxisAlignedBB(x - 64, y - 64, z - 64, x + 64, y + 64, z + 64), null)) {
					double dist = entityiterator.func_70092_e(x, y, z);
					if (dist < dis || dis == -1) {
						dis = dist;
						closest = entityiterator;
					}
				}
				return closest;
			}
		}.getClosestEntity()) != null) {
			// Two independent rolls pick the template. randint (0 to 20) picks the group: 0–10, 11
			// of 21 outcomes, for the first four names and 11–20, 10 of 21, for the second four.
			// internalrandit (0 to 3) then picks one name in the group with equal chance. For
			// example, randint 14 with internalrandit 3 places level1pexit, which has a chance of
			// 10/21 × 1/4, about 11.9%.
			randint = new java.util.Random().nextInt((int) (20 - 0 + 1)) + 0;
			internalrandit = new java.util.Random().nextInt((int) (3 - 0 + 1)) + 0;
			if (randint <= 10) {
				if (internalrandit == 0) {
					{
						// Placement happens only on a ServerWorld, with no rotation or mirror and
						// the world's own random. A template name that does not resolve is
						// skipped, while the neighbour writes below still run.
						if (world instanceof ServerWorld) {
							Template template = ((ServerWorld) world).func_184163_y()
									.func_200220_a(new ResourceLocation("faithfulbackrooms", "level1p3b"));
							if (template != null)
								template.func_237144_a_((ServerWorld) world, new BlockPos(x, y - 16, z),
										new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
										((World) world).field_73012_v);
						}
					}
				} else if (internalrandit == 1) {
					{
						if (world instanceof ServerWorld) {
							Template template = ((ServerWorld) world).func_184163_y()
									.func_200220_a(new ResourceLocation("faithfulbackrooms", "level1p2a"));
							if (template != null)
								template.func_237144_a_((ServerWorld) world, new BlockPos(x, y - 16, z),
										new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
										((World) world).field_73012_v);
						}
					}
				} else if (internalrandit == 2) {
					{
						if (world instanceof ServerWorld) {
							Template template = ((ServerWorld) world).func_184163_y()
									.func_200220_a(new ResourceLocation("faithfulbackrooms", "level1p2b"));
							if (template != null)
								template.func_237144_a_((ServerWorld) world, new BlockPos(x, y - 16, z),
										new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
										((World) world).field_73012_v);
						}
					}
				} else if (internalrandit == 3) {
					{
						if (world instanceof ServerWorld) {
							Template template = ((ServerWorld) world).func_184163_y()
									.func_200220_a(new ResourceLocation("faithfulbackrooms", "level1p2c"));
							if (template != null)
								template.func_237144_a_((ServerWorld) world, new BlockPos(x, y - 16, z),
										new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
										((World) world).field_73012_v);
						}
					}
				}
			} else if (randint <= 20) {
				if (internalrandit == 0) {
					{
						if (world instanceof ServerWorld) {
							Template template = ((ServerWorld) world).func_184163_y()
									.func_200220_a(new ResourceLocation("faithfulbackrooms", "level1p2d"));
							if (template != null)
								template.func_237144_a_((ServerWorld) world, new BlockPos(x, y - 16, z),
										new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
										((World) world).field_73012_v);
						}
					}
				} else if (internalrandit == 1) {
					{
						if (world instanceof ServerWorld) {
							Template template = ((ServerWorld) world).func_184163_y()
									.func_200220_a(new ResourceLocation("faithfulbackrooms", "level1p4b"));
							if (template != null)
								template.func_237144_a_((ServerWorld) world, new BlockPos(x, y - 16, z),
										new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
										((World) world).field_73012_v);
						}
					}
				} else if (internalrandit == 2) {
					{
						if (world instanceof ServerWorld) {
							Template template = ((ServerWorld) world).func_184163_y()
									.func_200220_a(new ResourceLocation("faithfulbackrooms", "level1p2f"));
							if (template != null)
								template.func_237144_a_((ServerWorld) world, new BlockPos(x, y - 16, z),
										new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
										((World) world).field_73012_v);
						}
					}
				} else if (internalrandit == 3) {
					{
						if (world instanceof ServerWorld) {
							Template template = ((ServerWorld) world).func_184163_y()
									.func_200220_a(new ResourceLocation("faithfulbackrooms", "level1pexit"));
							if (template != null)
								template.func_237144_a_((ServerWorld) world, new BlockPos(x, y - 16, z),
										new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
										((World) world).field_73012_v);
						}
					}
				}
			}
			// Neighbour seeds go only where func_175623_d reports true, so a position that fails
			// that check keeps its current block.
			if (world.func_175623_d(new BlockPos(x + 16, y, z))) {
				world.func_180501_a(new BlockPos(x + 16, y, z), (Radius1InternalBlock.block.func_176223_P()), 3);
			}
			if (world.func_175623_d(new BlockPos(x - 16, y, z))) {
				world.func_180501_a(new BlockPos(x - 16, y, z), (Radius1InternalBlock.block.func_176223_P()), 3);
			}
			if (world.func_175623_d(new BlockPos(x, y, z + 16))) {
				world.func_180501_a(new BlockPos(x, y, z + 16), (Radius1InternalBlock.block.func_176223_P()), 3);
			}
			if (world.func_175623_d(new BlockPos(x, y, z - 16))) {
				world.func_180501_a(new BlockPos(x, y, z - 16), (Radius1InternalBlock.block.func_176223_P()), 3);
			}
			// replace with an end portal frame, keeping the matching properties of the old state
			{
				BlockPos _bp = new BlockPos(x, y, z);
				BlockState _bs = Blocks.field_180401_cv.func_176223_P();
				// The old state is read after any template placement, so copied properties come
				// from what is at this position at this point.
				BlockState _bso = world.func_180495_p(_bp);
				// Copies each old property whose name also exists on the new block. A rejected
				// value is swallowed, leaving that property at its default.
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (_property != null && _bs.func_177229_b(_property) != null)
						try {
							_bs = (BlockState) _bs.func_206870_a(_property, entry.getValue());
						} catch (Exception e) {
						}
				}
				world.func_180501_a(_bp, _bs, 3);
			}
		}
	}
}
