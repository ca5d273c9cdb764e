/*
 * When at least one player is within 64 blocks on every axis of the given point, this picks a
 * structure template at random and places it 32 blocks below the point. It then writes a
 * Radius6Block 16 blocks away along +x, -x, +z and -z, skipping any spot that already holds the
 * Blocks.field_150357_h block. Finally it turns the point itself into that block. The template
 * choice uses a fresh Random for each draw.
 */
package net.ixrevio.faithful.procedures;

import java.util.Comparator;
import java.util.Map;
import java.util.Random;

import net.ixrevio.faithful.FaithfulbackroomsMod;
import net.ixrevio.faithful.block.Radius6Block;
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

public class Level6UpdateTickProcedure {

	/**
	 * Reads world and x, y, z from the dependency map. A key that maps to null makes the method
	 * return silently, while a key that is missing also logs a warning before returning.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency world for procedure Level6UpdateTick!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency x for procedure Level6UpdateTick!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency y for procedure Level6UpdateTick!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency z for procedure Level6UpdateTick!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Coordinates may arrive as Integer or Double, and an Integer is widened to double. Any
		// other boxed type fails the cast with a ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// randint picks one of five template cases, and randint2 only matters when randint is 5.
		double randint = 0;
		double randint2 = 0;
		// The search box reaches 64 blocks each way on all three axes, with no extra filter. The
		// entry that sorts first under the comparator is taken, so the whole body runs only when
		// the box holds at least one player.
		if (((Entity) world.func_175647_a(PlayerEntity.class, new AxisAlignedBB(x - 64, y - 64, z - 64, x + 64, y + 64, z + 64), null).stream().sorted(new Object() {
			Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
				return Comparator.comparing((Entity _entcnd) -> {
					return _entcnd.func_70092_e(_x, _y, _z);
				});
			}
		}.compareDistOf(x, y, z)).findFirst().orElse(null)) != null) {
			// Both values come from MathHelper.func_76136_a with bounds 1..5 and 1..8. Each branch
			// below tests one exact value of randint, so at most one of the five blocks runs per
			// call.
			randint = MathHelper.func_76136_a(new Random(), (int) 1, (int) 5);
			randint2 = MathHelper.func_76136_a(new Random(), (int) 1, (int) 8);
			if (randint == 1) {
				// Placement is skipped when the world is not a ServerWorld or when the named
				// template does not load. The block writes further down still run in both cases.
				if (world instanceof ServerWorld) {
					Template template = ((ServerWorld) world).func_184163_y().func_200220_a(new ResourceLocation("faithfulbackrooms", "l6a"));
					if (template != null) {
						// The anchor keeps x and z but is 32 blocks lower, with no rotation or
						// mirror and the world's own field_73012_v as the random source. For
						// example, a call at (100, 64, -20) anchors the structure at (100, 32,
						// -20).
						template.func_237144_a_((ServerWorld) world, new BlockPos(x, y - 32, z),
								new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false), ((World) world).field_73012_v);
					}
				}
			}
			if (randint == 2) {
				if (world instanceof ServerWorld) {
					Template template = ((ServerWorld) world).func_184163_y().func_200220_a(new ResourceLocation("faithfulbackrooms", "l6b"));
					if (template != null) {
						template.func_237144_a_((ServerWorld) world, new BlockPos(x, y - 32, z),
								new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false), ((World) world).field_73012_v);
					}
				}
			}
			if (randint == 3) {
				if (world instanceof ServerWorld) {
					Template template = ((ServerWorld) world).func_184163_y().func_200220_a(new ResourceLocation("faithfulbackrooms", "l6c"));
					if (template != null) {
						template.func_237144_a_((ServerWorld) world, new BlockPos(x, y - 32, z),
								new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false), ((World) world).field_73012_v);
					}
				}
			}
			if (randint == 4) {
				if (world instanceof ServerWorld) {
					Template template = ((ServerWorld) world).func_184163_y().func_200220_a(new ResourceLocation("faithfulbackrooms", "l6d"));
					if (template != null) {
						template.func_237144_a_((ServerWorld) world, new BlockPos(x, y - 32, z),
								new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false), ((World) world).field_73012_v);
					}
				}
			}
			// The fifth case nests a second draw. Only randint2 == 1 places l6e1, and any other
			// value from 2 to 8 falls back to the same l6a template as case 1.
			if (randint == 5) {
				if (randint2 == 1) {
					if (world instanceof ServerWorld) {
						Template template = ((ServerWorld) world).func_184163_y().func_200220_a(new ResourceLocation("faithfulbackrooms", "l6e1"));
						if (template != null) {
							template.func_237144_a_((ServerWorld) world, new BlockPos(x, y - 32, z),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false), ((World) world).field_73012_v);
						}
					}
				} else {
					if (world instanceof ServerWorld) {
						Template template = ((ServerWorld) world).func_184163_y().func_200220_a(new ResourceLocation("faithfulbackrooms", "l6a"));
						if (template != null) {
							template.func_237144_a_((ServerWorld) world, new BlockPos(x, y - 32, z),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false), ((World) world).field_73012_v);
						}
					}
				}
			}
			// Each of the four points 16 blocks away on x and z, at the same height, gets
			// Radius6Block's default state with flag 3, unless it already holds
			// Blocks.field_150357_h. For (100, 64, -20) these points are (116, 64, -20), (84, 64,
			// -20), (100, 64, -4) and (100, 64, -36).
			if (!(world.func_180495_p(new BlockPos(x + 16, y, z)).func_177230_c() == Blocks.field_150357_h)) {
				world.func_180501_a(new BlockPos(x + 16, y, z), Radius6Block.block.func_176223_P(), 3);
			}
			if (!(world.func_180495_p(new BlockPos(x - 16, y, z)).func_177230_c() == Blocks.field_150357_h)) {
				world.func_180501_a(new BlockPos(x - 16, y, z), Radius6Block.block.func_176223_P(), 3);
			}
			if (!(world.func_180495_p(new BlockPos(x, y, z + 16)).func_177230_c() == Blocks.field_150357_h)) {
				world.func_180501_a(new BlockPos(x, y, z + 16), Radius6Block.block.func_176223_P(), 3);
			}
			if (!(world.func_180495_p(new BlockPos(x, y, z - 16)).func_177230_c() == Blocks.field_150357_h)) {
				world.func_180501_a(new BlockPos(x, y, z - 16), Radius6Block.block.func_176223_P(), 3);
			}
			{
				// The point itself becomes Blocks.field_150357_h. A later run at a point 16 blocks
				// away therefore finds that block here and does not write a Radius6Block back over
				// it.
				BlockPos _bp = new BlockPos(x, y, z);
				BlockState _bs = Blocks.field_150357_h.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				// Copies each property of the old state whose name the new block also has. Names
				// the new block lacks are skipped, and any value it rejects throws inside the try
				// and is ignored, so the default value stays.
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (_property != null && _bs.func_177229_b(_property) != null)
						try {
							_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				// The merged state is written with flag 3, the same flag used for the four outer
				// blocks.
				world.func_180501_a(_bp, _bs, 3);
			}
		}
	}
}
