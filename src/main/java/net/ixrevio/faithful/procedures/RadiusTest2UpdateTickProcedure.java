/*
 * Grows a level area by stamping random structure templates outward from a marker block, but only
 * while a player is within a 128-block cube centred on it. Half of all rolls place one common
 * template, and each other roll places one of eight numbered variants, all with their corner 32
 * blocks below the marker. Fresh markers are then set 8 blocks away along ±x and ±z unless that
 * spot is already bedrock. Finally the marker turns into bedrock, so the spread never places a
 * marker on a position it has already processed.
 */
package net.ixrevio.faithful.procedures;

import java.util.Comparator;
import java.util.Map;
import java.util.Random;

import net.ixrevio.faithful.FaithfulbackroomsMod;
import net.ixrevio.faithful.block.RadiusTest2Block;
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

/**
 * Holds no state; every call depends only on the dependency map passed in.
 */
public class RadiusTest2UpdateTickProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing or null dependency ends the call with no world changes; only a missing key is
		// logged, not a key mapped to null.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency world for procedure RadiusTest2UpdateTick!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency x for procedure RadiusTest2UpdateTick!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency y for procedure RadiusTest2UpdateTick!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency z for procedure RadiusTest2UpdateTick!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Integer is widened to double and every other type is cast to Double, so coordinates must
		// arrive as Integer or Double.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		double size = 0;
		double randint = 0;
		double randint2 = 0;
		double randint3 = 0;
		double randint4 = 0;
		double randint5 = 0;
		// Only generate while a player is nearby
		if ((Entity) world.func_175647_a(PlayerEntity.class, new AxisAlignedBB(x - (128 / 2d), y - (128 / 2d), z - (128 / 2d), x + (128 / 2d), y + (128 / 2d), z + (128 / 2d)), null).stream()
				.sorted(new Object() {
					// The comparator sorts players by squared distance, but generation only needs
					// one player inside the x±64, y±64, z±64 box; an empty list leads to null and
					// nothing happens.
					Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
						return Comparator.comparing(_entcnd -> _entcnd.func_70092_e(_x, _y, _z));
					}
				}.compareDistOf(x, y, z)).findFirst().orElse(null) != null) {
			// Both bounds are inclusive, so randint is 1..16.
			randint = MathHelper.func_76136_a(new Random(), (int) (1), (int) ((16)));
			randint2 = MathHelper.func_76136_a(new Random(), (int) (1), (int) ((200)));
			// Values 1 through 8 all land here, so this template is chosen with probability 8/16 =
			// 1/2, while 9..16 each pick their own variant at 1/16.
			if (randint <= 8) {
				// Outside a ServerWorld, or when the template is not found, no structure is
				// placed, yet the neighbour markers and bedrock below are still written.
				if (world instanceof ServerWorld) {
					Template template = ((ServerWorld) world).func_184163_y().func_200220_a(new ResourceLocation("faithfulbackrooms", "test31"));
					if (template != null) {
						// For a marker at (100, 64, 200) the corner lands at (100, 32, 200),
						// placed without rotation or mirroring, using the world's own random
						// source.
						template.func_237144_a_((ServerWorld) world, new BlockPos(x, (y - 32), z),
								new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
								((World) world).field_73012_v);
					}
				}
			}
			if (randint == 9) {
				if (world instanceof ServerWorld) {
					Template template = ((ServerWorld) world).func_184163_y().func_200220_a(new ResourceLocation("faithfulbackrooms", "newlevel0_1"));
					if (template != null) {
						template.func_237144_a_((ServerWorld) world, new BlockPos(x, (y - 32), z),
								new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
								((World) world).field_73012_v);
					}
				}
			}
			if (randint == 10) {
				if (world instanceof ServerWorld) {
					Template template = ((ServerWorld) world).func_184163_y().func_200220_a(new ResourceLocation("faithfulbackrooms", "newlevel0_2"));
					if (template != null) {
						template.func_237144_a_((ServerWorld) world, new BlockPos(x, (y - 32), z),
								new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
								((World) world).field_73012_v);
					}
				}
			}
			if (randint == 11) {
				if (world instanceof ServerWorld) {
					Template template = ((ServerWorld) world).func_184163_y().func_200220_a(new ResourceLocation("faithfulbackrooms", "newlevel0_3"));
					if (template != null) {
						template.func_237144_a_((ServerWorld) world, new BlockPos(x, (y - 32), z),
								new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
								((World) world).field_73012_v);
					}
				}
			}
			if (randint == 12) {
				if (world instanceof ServerWorld) {
					Template template = ((ServerWorld) world).func_184163_y().func_200220_a(new ResourceLocation("faithfulbackrooms", "newlevel0_4"));
					if (template != null) {
						template.func_237144_a_((ServerWorld) world, new BlockPos(x, (y - 32), z),
								new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
								((World) world).field_73012_v);
					}
				}
			}
			if (randint == 13) {
				if (world instanceof ServerWorld) {
					Template template = ((ServerWorld) world).func_184163_y().func_200220_a(new ResourceLocation("faithfulbackrooms", "newlevel0_5"));
					if (template != null) {
						template.func_237144_a_((ServerWorld) world, new BlockPos(x, (y - 32), z),
								new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
								((World) world).field_73012_v);
					}
				}
			}
			if (randint == 14) {
				if (world instanceof ServerWorld) {
					Template template = ((ServerWorld) world).func_184163_y().func_200220_a(new ResourceLocation("faithfulbackrooms", "newlevel0_6"));
					if (template != null) {
						template.func_237144_a_((ServerWorld) world, new BlockPos(x, (y - 32), z),
								new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
								((World) world).field_73012_v);
					}
				}
			}
			if (randint == 15) {
				if (world instanceof ServerWorld) {
					Template template = ((ServerWorld) world).func_184163_y().func_200220_a(new ResourceLocation("faithfulbackrooms", "newlevel0_7"));
					if (template != null) {
						template.func_237144_a_((ServerWorld) world, new BlockPos(x, (y - 32), z),
								new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
								((World) world).field_73012_v);
					}
				}
			}
			// The eight numbered branches cover 9..16 with no gaps, so together with the branch
			// above every roll places exactly one template.
			if (randint == 16) {
				if (world instanceof ServerWorld) {
					Template template = ((ServerWorld) world).func_184163_y().func_200220_a(new ResourceLocation("faithfulbackrooms", "newlevel0_8"));
					if (template != null) {
						template.func_237144_a_((ServerWorld) world, new BlockPos(x, (y - 32), z),
								new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
								((World) world).field_73012_v);
					}
				}
			}
			// Only bedrock blocks a new marker; any other block 8 blocks away is replaced, so a
			// marker at (100, 64, 200) seeds (108, 64, 200), (92, 64, 200), (100, 64, 208) and
			// (100, 64, 192).
			if (((world.func_180495_p(new BlockPos((x + 8), y, z))).func_177230_c() != Blocks.field_150357_h)) {
				world.func_180501_a(new BlockPos((x + 8), y, z), RadiusTest2Block.block.func_176223_P(), 3);
			}
			if (((world.func_180495_p(new BlockPos((x - 8), y, z))).func_177230_c() != Blocks.field_150357_h)) {
				world.func_180501_a(new BlockPos((x - 8), y, z), RadiusTest2Block.block.func_176223_P(), 3);
			}
			if (((world.func_180495_p(new BlockPos(x, y, (z + 8)))).func_177230_c() != Blocks.field_150357_h)) {
				world.func_180501_a(new BlockPos(x, y, (z + 8)), RadiusTest2Block.block.func_176223_P(), 3);
			}
			if (((world.func_180495_p(new BlockPos(x, y, (z - 8)))).func_177230_c() != Blocks.field_150357_h)) {
				world.func_180501_a(new BlockPos(x, y, (z - 8)), RadiusTest2Block.block.func_176223_P(), 3);
			}
			// Replace this block with bedrock, carrying over matching state properties
			{
				// This must come after the neighbour step; once bedrock, this spot stops markers 8
				// blocks away from placing a marker back here.
				BlockPos _bp = new BlockPos(x, y, z);
				BlockState _bs = Blocks.field_150357_h.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				// Properties of the old state are copied by name onto bedrock's default state;
				// names that bedrock's container lacks are skipped.
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (_property != null && _bs.func_177229_b(_property) != null)
						try {
							// A value the target property refuses throws, and the empty catch just
							// leaves that property at its default.
							_bs = _bs.func_206870_a(_property, entry.getValue());
						} catch (Exception e) {
						}
				}
				// Flag 3 updates neighbouring blocks and also sends the new state to clients.
				world.func_180501_a(_bp, _bs, 3);
			}
		}
	}
}
