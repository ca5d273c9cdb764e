/*
 * Picks one of several structure templates in the faithfulbackrooms namespace at random, places it
 * high above a given position, then replaces the block at that position. The single static method
 * reads world and x, y, z from a dependency map and draws two numbers. The first number selects
 * one of 9commercial_1 to 9commercial_4 or 9commercial_base, each capped by 9commercial_top, or
 * else a fallback where the second number picks 9commercial_parking or 9grasstrees_large. Every
 * placement uses Rotation.NONE and Mirror.NONE and needs a ServerWorld, while the block
 * replacement at the origin runs on any IWorld.
 */
package net.ixrevio.faithful.procedures;

import com.google.common.collect.UnmodifiableIterator;

import java.util.Map;
import java.util.Random;

import net.ixrevio.faithful.FaithfulbackroomsMod;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.state.Property;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.template.PlacementSettings;
import net.minecraft.world.gen.feature.template.Template;
import net.minecraft.world.server.ServerWorld;

/**
 * Holds no state; each call builds fresh Random instances, so one call's picks don't depend on
 * earlier calls.
 */
public class Shopplacer1Procedure {
	/**
	 * Expects world as an IWorld and x, y, z as Integer or Double, checked in that order so only
	 * the first missing one is reported before returning.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			// An absent key logs a warning, but a key present with a null value returns silently;
			// in both cases nothing is placed or replaced.
			if (!dependencies.containsKey("world"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency world for procedure Shopplacer1!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency x for procedure Shopplacer1!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency y for procedure Shopplacer1!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency z for procedure Shopplacer1!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// An Integer is widened, so 12 becomes 12.0, and a Double such as 12.5 passes through; any
		// other type, such as a Long, fails the cast with a ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		double randint = 0;
		double randint2 = 0;
		// The calls use bounds 1 and 15: draws 1 to 5 each get their own branch, and every larger
		// draw falls to the branch for 6 and up, which thus takes most of the range.
		randint = MathHelper.func_76136_a(new Random(), (int) (1), (int) (15));
		// Read only in the fallback branch, where 1 picks 9commercial_parking and any other value
		// picks 9grasstrees_large.
		randint2 = MathHelper.func_76136_a(new Random(), (int) (1), (int) (4));
		// The five single-value branches share one shape: the layout's origin goes 33 blocks above
		// y at the same x and z, then 9commercial_top goes six blocks higher, at y + 39.
		if (randint == 1) {
			// Template lookup and placement need a ServerWorld; on any other IWorld this step is
			// skipped, yet the block replacement at the end still runs.
			if (world instanceof ServerWorld) {
				Template template = ((ServerWorld) world).func_184163_y()
						.func_200220_a(new ResourceLocation("faithfulbackrooms", "9commercial_1"));
				// A null lookup result skips this placement with no log, and the next step still
				// runs.
				if (template != null) {
					// Rotation and mirror are both NONE, so the template keeps its own x and z
					// axes as saved.
					template.func_237144_a_((ServerWorld) world,
							new BlockPos(x, y + 33, z), new PlacementSettings()
									.func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
									.func_186222_a(false),
							((World) world).field_73012_v);
				}
			}
			// The top is placed after the layout it caps, so where the two overlap, the top's
			// blocks are the ones left.
			if (world instanceof ServerWorld) {
				Template template = ((ServerWorld) world).func_184163_y()
						.func_200220_a(new ResourceLocation("faithfulbackrooms", "9commercial_top"));
				if (template != null) {
					template.func_237144_a_((ServerWorld) world,
							new BlockPos(x, y + 39, z), new PlacementSettings()
									.func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
									.func_186222_a(false),
							((World) world).field_73012_v);
				}
			}
		}
		// The branches are separate ifs, but randint holds one value at least 1, so exactly one of
		// the six branches runs per call.
		if (randint == 2) {
			if (world instanceof ServerWorld) {
				Template template = ((ServerWorld) world).func_184163_y()
						.func_200220_a(new ResourceLocation("faithfulbackrooms", "9commercial_2"));
				if (template != null) {
					template.func_237144_a_((ServerWorld) world,
							new BlockPos(x, y + 33, z), new PlacementSettings()
									.func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
									.func_186222_a(false),
							((World) world).field_73012_v);
				}
			}
			if (world instanceof ServerWorld) {
				Template template = ((ServerWorld) world).func_184163_y()
						.func_200220_a(new ResourceLocation("faithfulbackrooms", "9commercial_top"));
				if (template != null) {
					template.func_237144_a_((ServerWorld) world,
							new BlockPos(x, y + 39, z), new PlacementSettings()
									.func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
									.func_186222_a(false),
							((World) world).field_73012_v);
				}
			}
		}
		if (randint == 3) {
			if (world instanceof ServerWorld) {
				Template template = ((ServerWorld) world).func_184163_y()
						.func_200220_a(new ResourceLocation("faithfulbackrooms", "9commercial_3"));
				if (template != null) {
					template.func_237144_a_((ServerWorld) world,
							new BlockPos(x, y + 33, z), new PlacementSettings()
									.func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
									.func_186222_a(false),
							((World) world).field_73012_v);
				}
			}
			if (world instanceof ServerWorld) {
				Template template = ((ServerWorld) world).func_184163_y()
						.func_200220_a(new ResourceLocation("faithfulbackrooms", "9commercial_top"));
				if (template != null) {
					template.func_237144_a_((ServerWorld) world,
							new BlockPos(x, y + 39, z), new PlacementSettings()
									.func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
									.func_186222_a(false),
							((World) world).field_73012_v);
				}
			}
		}
		if (randint == 4) {
			if (world instanceof ServerWorld) {
				Template template = ((ServerWorld) world).func_184163_y()
						.func_200220_a(new ResourceLocation("faithfulbackrooms", "9commercial_4"));
				if (template != null) {
					template.func_237144_a_((ServerWorld) world,
							new BlockPos(x, y + 33, z), new PlacementSettings()
									.func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
									.func_186222_a(false),
							((World) world).field_73012_v);
				}
			}
			if (world instanceof ServerWorld) {
				Template template = ((ServerWorld) world).func_184163_y()
						.func_200220_a(new ResourceLocation("faithfulbackrooms", "9commercial_top"));
				if (template != null) {
					template.func_237144_a_((ServerWorld) world,
							new BlockPos(x, y + 39, z), new PlacementSettings()
									.func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
									.func_186222_a(false),
							((World) world).field_73012_v);
				}
			}
		}
		// 9commercial_base fills the fifth slot, with the same offsets and top as the numbered
		// layouts.
		if (randint == 5) {
			if (world instanceof ServerWorld) {
				Template template = ((ServerWorld) world).func_184163_y()
						.func_200220_a(new ResourceLocation("faithfulbackrooms", "9commercial_base"));
				if (template != null) {
					template.func_237144_a_((ServerWorld) world,
							new BlockPos(x, y + 33, z), new PlacementSettings()
									.func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
									.func_186222_a(false),
							((World) world).field_73012_v);
				}
			}
			if (world instanceof ServerWorld) {
				Template template = ((ServerWorld) world).func_184163_y()
						.func_200220_a(new ResourceLocation("faithfulbackrooms", "9commercial_top"));
				if (template != null) {
					template.func_237144_a_((ServerWorld) world,
							new BlockPos(x, y + 39, z), new PlacementSettings()
									.func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
									.func_186222_a(false),
							((World) world).field_73012_v);
				}
			}
		}
		// Fallback for draws of 6 and above; unlike the branches above, it adds no
		// 9commercial_top.
		if (randint >= 6) {
			if (randint2 == 1) {
				if (world instanceof ServerWorld) {
					Template template = ((ServerWorld) world).func_184163_y()
							.func_200220_a(new ResourceLocation("faithfulbackrooms", "9commercial_parking"));
					if (template != null) {
						// The parking template's origin sits one block lower than the other
						// layouts, at y + 32.
						template.func_237144_a_((ServerWorld) world,
								new BlockPos(x, y + 32, z), new PlacementSettings()
										.func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
										.func_186222_a(false),
								((World) world).field_73012_v);
					}
				}
			} else {
				// Every randint2 other than 1 ends up here, so with bounds 1 and 4 this is the
				// more frequent fallback result.
				if (world instanceof ServerWorld) {
					Template template = ((ServerWorld) world).func_184163_y()
							.func_200220_a(new ResourceLocation("faithfulbackrooms", "9grasstrees_large"));
					if (template != null) {
						template.func_237144_a_((ServerWorld) world,
								new BlockPos(x, y + 33, z), new PlacementSettings()
										.func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
										.func_186222_a(false),
								((World) world).field_73012_v);
					}
				}
			}
		}
		{
			// Replace the block at the origin, keeping any matching state properties
			BlockPos _bp = new BlockPos(x, y, z);
			// Starts from the state that func_176223_P gives for Blocks.field_150357_h; the loop
			// below changes only properties that this block also has.
			BlockState _bs = Blocks.field_150357_h.func_176223_P();
			BlockState _bso = world.func_180495_p(_bp);
			// Walks every property of the state now at the origin and looks each one up by name on
			// the new block, so a property named, say, facing carries its value over when both
			// blocks define it.
			UnmodifiableIterator iterator = _bso.func_206871_b().entrySet().iterator();
			while (iterator.hasNext()) {
				Map.Entry<Property<?>, Comparable<?>> _entry = (Map.Entry) iterator.next();
				Property _property = (Property) _bs.func_177230_c().func_176194_O()
						.func_185920_a(((Property) _entry.getKey()).func_177701_a());
				if (_property != null && _bs.func_177229_b(_property) != null)
					try {
						// If the new property rejects the copied value, the empty catch keeps the
						// value that property held before and moves to the next entry.
						_bs = (BlockState) (_bs.func_206870_a((Property) _property, (Comparable) _entry.getValue()));
					} catch (Exception e) {
					}
			}
			// Runs on every call that got past the dependency checks, after any template
			// placement, whether or not a template was found.
			world.func_180501_a(_bp, _bs, 3);
		}
	}
}
