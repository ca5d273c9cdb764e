/*
 * Handles a marker block. When at least one player is within 90 blocks of it on every axis, it
 * pastes one of five randomly chosen structure templates 32 blocks above the marker. It then seeds
 * new marker blocks 32 blocks toward +z and −z and turns the marker itself into bedrock. The
 * dependency map must hold world and x, y and z; if any is missing, the procedure stops before
 * changing the world. Each handled marker becomes bedrock, and no marker is seeded onto bedrock,
 * so markers spread outward along the z axis without rewriting spots already handled.
 */
package net.ixrevio.faithful.procedures;

import java.util.Comparator;
import java.util.Map;
import java.util.Random;

import net.ixrevio.faithful.FaithfulbackroomsMod;
import net.ixrevio.faithful.block.RadiusFunMainBlock;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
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

public class RadiusFunMainUpdateTickProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but mapped to null returns silently; only an absent key logs a
		// warning. The same rule holds for x, y and z below.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency world for procedure RadiusFunMainUpdateTick!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency x for procedure RadiusFunMainUpdateTick!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency y for procedure RadiusFunMainUpdateTick!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency z for procedure RadiusFunMainUpdateTick!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Coordinates may arrive boxed as Integer or Double, and both unbox to double here; any
		// other type fails the cast with an exception.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		double randint = 0;
		// Sorting nearest-first and taking the first element is only a presence test. The branch
		// runs when any player lies in the 180-block cube centred on the marker, whichever player
		// is closest.
		if ((world.func_175647_a(PlayerEntity.class, new AxisAlignedBB(x - (90), y - (90), z - (90), x + (90), y + (90), z + (90)), null))
				.stream().sorted(new Object() {
					Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
						return Comparator.comparing((Entity _entcnd) -> {
							return _entcnd.func_70092_e(_x, _y, _z);
						});
					}
				}.compareDistOf(x, y, z)).findFirst().orElse(null) != null) {
			// Draws a uniform integer from 1 to 5 inclusive, so exactly one of the five branches
			// below matches, each loading its own template.
			randint = MathHelper.func_76136_a(new Random(), (int) (1), (int) (5));
			if (randint == 1) {
				// Templates can only be loaded and placed on the server world. On any other IWorld
				// this branch does nothing, but the marker steps further down still run.
				if (world instanceof ServerWorld) {
					Template template = ((ServerWorld) world).func_184163_y()
							.func_200220_a(new ResourceLocation("faithfulbackrooms", "levelfun_1"));
					// If the lookup returns null, the paste is skipped without error.
					if (template != null) {
						// The template's origin corner sits 32 blocks above the marker with no
						// rotation or mirror. Entities stored in the template are included, and
						// the world's own random source drives the placement.
						template.func_237144_a_((ServerWorld) world, new BlockPos(x, y + (32), z),
								new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
								((World) world).field_73012_v);
					}
				}
			}
			if (randint == 2) {
				if (world instanceof ServerWorld) {
					Template template = ((ServerWorld) world).func_184163_y()
							.func_200220_a(new ResourceLocation("faithfulbackrooms", "levelfun_2"));
					if (template != null) {
						template.func_237144_a_((ServerWorld) world, new BlockPos(x, y + (32), z),
								new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
								((World) world).field_73012_v);
					}
				}
			}
			if (randint == 3) {
				if (world instanceof ServerWorld) {
					Template template = ((ServerWorld) world).func_184163_y()
							.func_200220_a(new ResourceLocation("faithfulbackrooms", "levelfun_3"));
					if (template != null) {
						template.func_237144_a_((ServerWorld) world, new BlockPos(x, y + (32), z),
								new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
								((World) world).field_73012_v);
					}
				}
			}
			if (randint == 4) {
				if (world instanceof ServerWorld) {
					Template template = ((ServerWorld) world).func_184163_y()
							.func_200220_a(new ResourceLocation("faithfulbackrooms", "levelfun_4"));
					if (template != null) {
						template.func_237144_a_((ServerWorld) world, new BlockPos(x, y + (32), z),
								new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
								((World) world).field_73012_v);
					}
				}
			}
			if (randint == 5) {
				if (world instanceof ServerWorld) {
					Template template = ((ServerWorld) world).func_184163_y()
							.func_200220_a(new ResourceLocation("faithfulbackrooms", "levelfun_5"));
					if (template != null) {
						template.func_237144_a_((ServerWorld) world, new BlockPos(x, y + (32), z),
								new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
								((World) world).field_73012_v);
					}
				}
			}
			// Seeds a new marker 32 blocks along +z unless bedrock is already there. Example: a
			// marker at z=0 seeds z=32 and z=-32, then becomes bedrock. When the marker at z=32
			// later runs, it finds bedrock at z=0 and does not seed back.
			if (world.func_180495_p(new BlockPos(x, y, z + (32))).func_177230_c() != Blocks.field_150357_h) {
				// Flag 3 makes the change notify neighbouring blocks and reach clients.
				world.func_180501_a(new BlockPos(x, y, z + (32)), (RadiusFunMainBlock.block.func_176223_P()), 3);
			}
			if (world.func_180495_p(new BlockPos(x, y, z - (32))).func_177230_c() != Blocks.field_150357_h) {
				world.func_180501_a(new BlockPos(x, y, z - (32)), (RadiusFunMainBlock.block.func_176223_P()), 3);
			}
			// This runs only inside the player check, so a marker with no player nearby stays in
			// place and is tested again the next time the procedure is called for it.
			world.func_180501_a(new BlockPos(x, y, z), Blocks.field_150357_h.func_176223_P(), 3);
		}
	}
}
