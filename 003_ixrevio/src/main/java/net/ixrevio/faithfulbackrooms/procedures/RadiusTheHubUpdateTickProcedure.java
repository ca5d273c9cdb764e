/*
 * Runs at block position x, y, z with no player check. It first seeds RadiusTheHubBlock at x + 48
 * and x - 48, then stamps one template 16 blocks below, chosen by a single draw. Finally it
 * replaces the block at x, y, z with the default state of Blocks.field_180401_cv, carrying over
 * matching properties. Inputs come through a string-keyed map, and every call picks anew.
 */
package net.ixrevio.faithfulbackrooms.procedures;

import java.util.Map;
import java.util.Random;

import net.ixrevio.faithfulbackrooms.FaithfulbackroomsMod;
import net.ixrevio.faithfulbackrooms.block.RadiusTheHubBlock;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.state.Property;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.template.PlacementSettings;
import net.minecraft.world.gen.feature.template.Template;
import net.minecraft.world.server.ServerWorld;

public class RadiusTheHubUpdateTickProcedure {
	/**
	 * Expects "world" to hold an IWorld and "x", "y", "z" to hold Integer or Double; other types
	 * fail at the casts with a ClassCastException.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A present key with a null value returns silently; only an absent key is logged before
		// returning.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency world for procedure RadiusTheHubUpdateTick!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency x for procedure RadiusTheHubUpdateTick!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency y for procedure RadiusTheHubUpdateTick!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency z for procedure RadiusTheHubUpdateTick!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// An Integer is unboxed and widened to double; any other value is cast to Double.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		double randint = 0;
		// nextInt(33) yields 0 to 32, mapped below as follows: 0 to 13 regular, 14 to 28
		// telephone, 29 and 30 1exit, 31 2exit, 32 regular. So regular and telephone each get 15
		// of 33 outcomes, 1exit 2 and 2exit 1.
		randint = new Random().nextInt(33);
		// Only x-axis neighbours are seeded, 48 blocks out, and only where func_175623_d reports
		// true. This step runs before and regardless of the template choice.
		if (world.func_175623_d(new BlockPos((int) (x + 48), (int) y, (int) z))) {
			world.func_180501_a(new BlockPos((int) (x + 48), (int) y, (int) z), RadiusTheHubBlock.block.func_176223_P(), 3);
		}
		if (world.func_175623_d(new BlockPos((int) (x - 48), (int) y, (int) z))) {
			world.func_180501_a(new BlockPos((int) (x - 48), (int) y, (int) z), RadiusTheHubBlock.block.func_176223_P(), 3);
		}
		if (randint <= 13) {
			if (world instanceof ServerWorld) {
				// On a world that is not a ServerWorld, or when the lookup yields null, no
				// structure is placed, but the replacement at the end still runs.
				Template template = ((ServerWorld) world).func_184163_y().func_200220_a(new ResourceLocation("faithfulbackrooms", "regular"));
				if (template != null) {
					template.func_237144_a_((ServerWorld) world, new BlockPos((int) x, (int) (y - 16), (int) z),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
							((World) world).field_73012_v);
				}
			}
		} else {
			// Values 14 to 26 take this branch, with the same anchor and settings as regular.
			if (randint <= 26) {
				if (world instanceof ServerWorld) {
					Template template = ((ServerWorld) world).func_184163_y().func_200220_a(new ResourceLocation("faithfulbackrooms", "telephone"));
					if (template != null) {
						template.func_237144_a_((ServerWorld) world, new BlockPos((int) x, (int) (y - 16), (int) z),
								new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
								((World) world).field_73012_v);
					}
				}
			} else {
				// Values 27 and 28 load the same telephone template at the same anchor as the
				// branch above, so the outcome matches it.
				if (randint <= 28) {
					if (world instanceof ServerWorld) {
						Template template = ((ServerWorld) world).func_184163_y().func_200220_a(new ResourceLocation("faithfulbackrooms", "telephone"));
						if (template != null) {
							template.func_237144_a_((ServerWorld) world, new BlockPos((int) x, (int) (y - 16), (int) z),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
											.func_186222_a(false),
									((World) world).field_73012_v);
						}
					}
				} else {
					// Values 29 and 30 place 1exit.
					if (randint <= 30) {
						if (world instanceof ServerWorld) {
							Template template = ((ServerWorld) world).func_184163_y().func_200220_a(new ResourceLocation("faithfulbackrooms", "1exit"));
							if (template != null) {
								template.func_237144_a_((ServerWorld) world, new BlockPos((int) x, (int) (y - 16), (int) z),
										new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
												.func_186222_a(false),
										((World) world).field_73012_v);
							}
						}
					} else {
						// Only 31 and 32 can reach here, so these two equality tests cover every
						// value left.
						if (randint == 31) {
							if (world instanceof ServerWorld) {
								Template template = ((ServerWorld) world).func_184163_y().func_200220_a(new ResourceLocation("faithfulbackrooms", "2exit"));
								if (template != null) {
									template.func_237144_a_((ServerWorld) world, new BlockPos((int) x, (int) (y - 16), (int) z),
											new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
													.func_186222_a(false),
											((World) world).field_73012_v);
								}
							}
						} else {
							if (randint == 32) {
								if (world instanceof ServerWorld) {
									Template template = ((ServerWorld) world).func_184163_y()
											.func_200220_a(new ResourceLocation("faithfulbackrooms", "regular"));
									if (template != null) {
										template.func_237144_a_((ServerWorld) world, new BlockPos((int) x, (int) (y - 16), (int) z),
												new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
														.func_186222_a(false),
												((World) world).field_73012_v);
									}
								}
							}
						}
					}
				}
			}
		}
		{
			// Runs on every call, after the neighbours and the template are placed.
			BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
			BlockState _bs = Blocks.field_180401_cv.func_176223_P();
			BlockState _bso = world.func_180495_p(_bp);
			// For each property of the old state, a property with a matching key is looked up on
			// the new block and its value copied across when found, so shared properties survive
			// the swap.
			for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
				Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
				if (_property != null && _bs.func_177229_b(_property) != null)
					try {
						// A value the new property rejects throws and is ignored, leaving that
						// property at its default.
						_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
					} catch (Exception e) {
					}
			}
			world.func_180501_a(_bp, _bs, 3);
		}
	}
}
