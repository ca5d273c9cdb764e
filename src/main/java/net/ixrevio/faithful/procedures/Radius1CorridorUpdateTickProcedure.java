/*
 * Runs one step of a corridor generator along the z axis at a given block position. When the
 * FbgenerationGameRule.gamerule check passes and a player is within 64 blocks on each axis, it
 * rolls 0 to 100 and places one of several faithfulbackrooms structure templates 16 blocks below
 * the position. Ordinary rolls then write a Radius1CorridorBlock default state 16 blocks ahead and
 * behind on z. The roll that places level1mend instead places level1c1 templates at z±16, writes
 * Radius1Block default states at z±32 and turns z±16 into Blocks.field_180401_cv. Whenever a
 * player was found, the position itself ends as Blocks.field_180401_cv, and each neighbour write
 * is skipped where that block already stands.
 */
package net.ixrevio.faithful.procedures;

import java.util.Map;

import net.ixrevio.faithful.FaithfulbackroomsMod;
import net.ixrevio.faithful.block.Radius1Block;
import net.ixrevio.faithful.block.Radius1CorridorBlock;
import net.ixrevio.faithful.world.FbgenerationGameRule;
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

public class Radius1CorridorUpdateTickProcedure {

	/**
	 * Reads world and x, y, z from the dependencies map and returns early when any of them is
	 * null. The warning is logged only when the key is absent, so a key that is present but mapped
	 * to null returns silently.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency world for procedure Radius1CorridorUpdateTick!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency x for procedure Radius1CorridorUpdateTick!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency y for procedure Radius1CorridorUpdateTick!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency z for procedure Radius1CorridorUpdateTick!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Accepts an Integer or a Double for each coordinate; any other value type makes the cast
		// throw. BlockPos floors the doubles it is built from, so x = 10.7 addresses block column
		// 10.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		double internalrandit = 0;
		double randint = 0;
		// Set only by the roll that places level1mend; it switches the seeding below from the z±16
		// corridor markers to the z±32 branch.
		boolean override = false;
		// Nothing at all happens unless this game rule check passes.
		if (world.func_72912_H().func_82574_x().func_223586_b(FbgenerationGameRule.gamerule)) {
			// Finds the player nearest to (x, y, z) inside a cube reaching 64 blocks each way. The
			// value -1 means no player has been seen yet, so the first one is always taken, and on
			// equal distances the earlier one stays. Only whether a player was found matters here:
			// with none, the procedure does nothing.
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
				override = false;
				// nextInt(101) yields 0 to 100 inclusive, 101 outcomes, and the chain below takes
				// the first bound the roll does not exceed. 0–35 gives level1m1 (36 outcomes) and
				// 36–55 gives level1m2 (20), then the bounds step by five; level1m1, level1m5 and
				// level1m7 are each reached from two ranges. 91–96 gives level1mend (6) and 97–100
				// gives level1mexit (4). For example, a roll of 58 passes the 55 bound and stops
				// at 60, placing level1m5.
				internalrandit = new java.util.Random().nextInt((int) (100 - 0 + 1)) + 0;
				if (internalrandit <= 35) {
					{
						// Templates are placed only on a ServerWorld, using that world's random,
						// with the origin 16 blocks below the position and no rotation or mirror.
						// On any other world nothing is placed here, but the block writes further
						// down still happen. A name that does not resolve yields null and is
						// skipped.
						if (world instanceof ServerWorld) {
							Template template = ((ServerWorld) world).func_184163_y()
									.func_200220_a(new ResourceLocation("faithfulbackrooms", "level1m1"));
							if (template != null)
								template.func_237144_a_((ServerWorld) world, new BlockPos(x, y - 16, z),
										new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
										((World) world).field_73012_v);
						}
					}
				} else if (internalrandit <= 55) {
					{
						if (world instanceof ServerWorld) {
							Template template = ((ServerWorld) world).func_184163_y()
									.func_200220_a(new ResourceLocation("faithfulbackrooms", "level1m2"));
							if (template != null)
								template.func_237144_a_((ServerWorld) world, new BlockPos(x, y - 16, z),
										new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
										((World) world).field_73012_v);
						}
					}
				} else if (internalrandit <= 60) {
					{
						if (world instanceof ServerWorld) {
							Template template = ((ServerWorld) world).func_184163_y()
									.func_200220_a(new ResourceLocation("faithfulbackrooms", "level1m5"));
							if (template != null)
								template.func_237144_a_((ServerWorld) world, new BlockPos(x, y - 16, z),
										new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
										((World) world).field_73012_v);
						}
					}
				} else if (internalrandit <= 65) {
					{
						if (world instanceof ServerWorld) {
							Template template = ((ServerWorld) world).func_184163_y()
									.func_200220_a(new ResourceLocation("faithfulbackrooms", "level1m4"));
							if (template != null)
								template.func_237144_a_((ServerWorld) world, new BlockPos(x, y - 16, z),
										new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
										((World) world).field_73012_v);
						}
					}
				} else if (internalrandit <= 70) {
					{
						if (world instanceof ServerWorld) {
							Template template = ((ServerWorld) world).func_184163_y()
									.func_200220_a(new ResourceLocation("faithfulbackrooms", "level1m5"));
							if (template != null)
								template.func_237144_a_((ServerWorld) world, new BlockPos(x, y - 16, z),
										new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
										((World) world).field_73012_v);
						}
					}
				} else if (internalrandit <= 75) {
					{
						if (world instanceof ServerWorld) {
							Template template = ((ServerWorld) world).func_184163_y()
									.func_200220_a(new ResourceLocation("faithfulbackrooms", "level1m6"));
							if (template != null)
								template.func_237144_a_((ServerWorld) world, new BlockPos(x, y - 16, z),
										new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
										((World) world).field_73012_v);
						}
					}
				} else if (internalrandit <= 80) {
					{
						if (world instanceof ServerWorld) {
							Template template = ((ServerWorld) world).func_184163_y()
									.func_200220_a(new ResourceLocation("faithfulbackrooms", "level1m7"));
							if (template != null)
								template.func_237144_a_((ServerWorld) world, new BlockPos(x, y - 16, z),
										new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
										((World) world).field_73012_v);
						}
					}
				} else if (internalrandit <= 85) {
					{
						if (world instanceof ServerWorld) {
							Template template = ((ServerWorld) world).func_184163_y()
									.func_200220_a(new ResourceLocation("faithfulbackrooms", "level1m7"));
							if (template != null)
								template.func_237144_a_((ServerWorld) world, new BlockPos(x, y - 16, z),
										new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
										((World) world).field_73012_v);
						}
					}
				} else if (internalrandit <= 90) {
					{
						if (world instanceof ServerWorld) {
							Template template = ((ServerWorld) world).func_184163_y()
									.func_200220_a(new ResourceLocation("faithfulbackrooms", "level1m1"));
							if (template != null)
								template.func_237144_a_((ServerWorld) world, new BlockPos(x, y - 16, z),
										new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
										((World) world).field_73012_v);
						}
					}
				} else if (internalrandit <= 96) {
					{
						if (world instanceof ServerWorld) {
							Template template = ((ServerWorld) world).func_184163_y()
									.func_200220_a(new ResourceLocation("faithfulbackrooms", "level1mend"));
							if (template != null)
								template.func_237144_a_((ServerWorld) world, new BlockPos(x, y - 16, z),
										new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
										((World) world).field_73012_v);
						}
					}
					// Only this roll range sets the flag. The level1mexit range leaves it false,
					// so that roll still seeds corridor markers both ways.
					override = true;
				} else if (internalrandit <= 100) {
					{
						if (world instanceof ServerWorld) {
							Template template = ((ServerWorld) world).func_184163_y()
									.func_200220_a(new ResourceLocation("faithfulbackrooms", "level1mexit"));
							if (template != null)
								template.func_237144_a_((ServerWorld) world, new BlockPos(x, y - 16, z),
										new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
										((World) world).field_73012_v);
						}
					}
				}
				// Seeds the next steps 16 blocks ahead and behind on z, unless the target already
				// holds Blocks.field_180401_cv, which the last step of this procedure leaves at
				// each position it has run on.
				if (!override) {
					if (!(world.func_180495_p(new BlockPos(x, y, z + 16)).func_177230_c() == Blocks.field_180401_cv)) {
						world.func_180501_a(new BlockPos(x, y, z + 16), (Radius1CorridorBlock.block.func_176223_P()), 3);
					}
					if (!(world.func_180495_p(new BlockPos(x, y, z - 16)).func_177230_c() == Blocks.field_180401_cv)) {
						world.func_180501_a(new BlockPos(x, y, z - 16), (Radius1CorridorBlock.block.func_176223_P()), 3);
					}
				}
				// For each direction whose z±32 position is not already Blocks.field_180401_cv,
				// this places level1c1 one step out, seeds Radius1Block two steps out and turns
				// the one-step position into Blocks.field_180401_cv.
				if (override) {
					if (!(world.func_180495_p(new BlockPos(x, y, z + 32)).func_177230_c() == Blocks.field_180401_cv)) {
						if (world instanceof ServerWorld) {
							Template template = ((ServerWorld) world).func_184163_y()
									.func_200220_a(new ResourceLocation("faithfulbackrooms", "level1c1"));
							if (template != null)
								template.func_237144_a_((ServerWorld) world, new BlockPos(x, y - 16, z + 16),
										new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
										((World) world).field_73012_v);
						}
						world.func_180501_a(new BlockPos(x, y, z + 32), (Radius1Block.block.func_176223_P()), 3);
						// replace with an end portal frame, keeping the matching properties of the old state
						{
							// The old state is read after the level1c1 template has been placed,
							// so properties are copied from whatever that placement left at z+16.
							BlockPos _bp = new BlockPos(x, y, z + 16);
							BlockState _bs = Blocks.field_180401_cv.func_176223_P();
							BlockState _bso = world.func_180495_p(_bp);
							// For each property of the old state, looks up a property with the
							// same name on the new block and applies the old value when one
							// exists. A value the new property rejects is dropped silently, which
							// leaves that property at its default.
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
					// Mirrors the z+32 case for the negative direction, using z-16 for the
					// template and conversion and z-32 for the Radius1Block seed.
					if (!(world.func_180495_p(new BlockPos(x, y, z - 32)).func_177230_c() == Blocks.field_180401_cv)) {
						if (world instanceof ServerWorld) {
							Template template = ((ServerWorld) world).func_184163_y()
									.func_200220_a(new ResourceLocation("faithfulbackrooms", "level1c1"));
							if (template != null)
								template.func_237144_a_((ServerWorld) world, new BlockPos(x, y - 16, z - 16),
										new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
										((World) world).field_73012_v);
						}
						world.func_180501_a(new BlockPos(x, y, z - 32), (Radius1Block.block.func_176223_P()), 3);
						// replace with an end portal frame, keeping the matching properties of the old state
						{
							BlockPos _bp = new BlockPos(x, y, z - 16);
							BlockState _bs = Blocks.field_180401_cv.func_176223_P();
							BlockState _bso = world.func_180495_p(_bp);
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
				// replace with an end portal frame, keeping the matching properties of the old state
				{
					// The current position is turned last, after any template placement, so its
					// properties come from the state at this point. Once turned, it is skipped by
					// the neighbour checks of later corridor steps.
					BlockPos _bp = new BlockPos(x, y, z);
					BlockState _bs = Blocks.field_180401_cv.func_176223_P();
					BlockState _bso = world.func_180495_p(_bp);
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
}
