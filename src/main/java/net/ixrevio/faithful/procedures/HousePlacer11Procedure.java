/*
 * Places one randomly chosen structure template 30 blocks above a trigger position, and turns
 * nearby marker blocks into skyscraper markers, but only when the biome at that position is
 * registered as faithfulbackrooms:level_11_biome_1. A fixed block is written just below the
 * position after placement, so a later call at the same spot skips the template step. The
 * neighbour step runs only while the world's saved loadbuffer11 flag is true. It checks the four
 * positions 32 blocks away along x and z, converts any Radius11MiniBlock found there, and finally
 * replaces the trigger position itself.
 */
package net.ixrevio.faithful.procedures;

import java.util.Map;
import java.util.Random;

import net.ixrevio.faithful.FaithfulbackroomsMod;
import net.ixrevio.faithful.FaithfulbackroomsModVariables;
import net.ixrevio.faithful.block.Radius11MiniBlock;
import net.ixrevio.faithful.block.Radius11SkyscraperBlock;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.state.Property;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.template.PlacementSettings;
import net.minecraft.world.gen.feature.template.Template;
import net.minecraft.world.server.ServerWorld;

public class HousePlacer11Procedure {
	/**
	 * Reads world, x, y and z from the dependency map; every change is made through that world
	 * with block update flag 3.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning and returns, while a key present with a null value returns
		// silently; each of the four dependencies follows this rule.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				FaithfulbackroomsMod.LOGGER
						.warn("Failed to load dependency world for procedure HousePlacer11!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				FaithfulbackroomsMod.LOGGER
						.warn("Failed to load dependency x for procedure HousePlacer11!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				FaithfulbackroomsMod.LOGGER
						.warn("Failed to load dependency y for procedure HousePlacer11!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				FaithfulbackroomsMod.LOGGER
						.warn("Failed to load dependency z for procedure HousePlacer11!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Coordinates may arrive as Integer or Double; any other boxed type fails the cast with a
		// ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x")
				: (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y")
				: (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z")
				: (double) dependencies.get("z");
		double randint = 0;
		double randint2 = 0;
		boolean done = false;
		// Both draws include their end values, so randint picks one of four template branches and
		// randint2 is one of 1 to 8.
		randint = (double) MathHelper.func_76136_a(new Random(), (int) (1), (int) (4));
		randint2 = (double) MathHelper.func_76136_a(new Random(), (int) (1), (int) (8));
		// The biome's registry name is checked for null before equals, so an unregistered biome
		// just skips all work.
		if (((world.func_241828_r().func_243612_b(Registry.field_239720_u_)
				.func_177774_c(world.func_226691_t_(new BlockPos(x, y, z)))) != null)
				&& ((world.func_241828_r().func_243612_b(Registry.field_239720_u_)
						.func_177774_c(world.func_226691_t_(new BlockPos(x, y, z))))
								.equals(new ResourceLocation("faithfulbackrooms:level_11_biome_1")))) {
			// The block one below the position is the marker written at the end of this branch;
			// finding it means a template was already placed here.
			if (!(world.func_180495_p(new BlockPos(x, (y - 1), z))
					.func_177230_c() == Blocks.field_196791_fw)) {
				if (randint == 1) {
					// Only a ServerWorld can load and place templates; on any other world, and
					// when the template file is absent, nothing is placed but the marker is still
					// written.
					if (world instanceof ServerWorld) {
						Template template = ((ServerWorld) world).func_184163_y().func_200220_a(
								new ResourceLocation("faithfulbackrooms", "level11_debugroad"));
						if (template != null) {
							// Templates are placed unrotated and unmirrored at y + 30, with the
							// world's own random passed for placement.
							template.func_237144_a_((ServerWorld) world, new BlockPos(x, (y + 30), z),
									new PlacementSettings().func_186220_a(Rotation.NONE)
											.func_186214_a(Mirror.NONE).func_186218_a(null)
											.func_186222_a(false),
									((World) world).field_73012_v);
						}
					}
				}
				if (randint == 2) {
					// With randint 2 and randint2 1, the chance is 1/4 × 1/8 = 1/32 for
					// level11_construction_1; the other 7/32 of calls get level11_debugroad_2.
					if (randint2 == 1) {
						if (world instanceof ServerWorld) {
							Template template = ((ServerWorld) world).func_184163_y()
									.func_200220_a(new ResourceLocation("faithfulbackrooms",
											"level11_construction_1"));
							if (template != null) {
								template.func_237144_a_((ServerWorld) world,
										new BlockPos(x, (y + 30), z),
										new PlacementSettings().func_186220_a(Rotation.NONE)
												.func_186214_a(Mirror.NONE).func_186218_a(null)
												.func_186222_a(false),
										((World) world).field_73012_v);
							}
						}
					} else {
						if (world instanceof ServerWorld) {
							Template template = ((ServerWorld) world).func_184163_y().func_200220_a(
									new ResourceLocation("faithfulbackrooms", "level11_debugroad_2"));
							if (template != null) {
								template.func_237144_a_((ServerWorld) world, new BlockPos(x, (y + 30), z),
										new PlacementSettings().func_186220_a(Rotation.NONE)
												.func_186214_a(Mirror.NONE).func_186218_a(null)
												.func_186222_a(false),
										((World) world).field_73012_v);
							}
						}
					}
				}
				if (randint == 3) {
					if (world instanceof ServerWorld) {
						Template template = ((ServerWorld) world).func_184163_y().func_200220_a(
								new ResourceLocation("faithfulbackrooms", "level11_debugroad_3"));
						if (template != null) {
							template.func_237144_a_((ServerWorld) world, new BlockPos(x, (y + 30), z),
									new PlacementSettings().func_186220_a(Rotation.NONE)
											.func_186214_a(Mirror.NONE).func_186218_a(null)
											.func_186222_a(false),
									((World) world).field_73012_v);
						}
					}
				}
				if (randint == 4) {
					if (world instanceof ServerWorld) {
						Template template = ((ServerWorld) world).func_184163_y().func_200220_a(
								new ResourceLocation("faithfulbackrooms", "level11_debugroad_4"));
						if (template != null) {
							template.func_237144_a_((ServerWorld) world, new BlockPos(x, (y + 30), z),
									new PlacementSettings().func_186220_a(Rotation.NONE)
											.func_186214_a(Mirror.NONE).func_186218_a(null)
											.func_186222_a(false),
									((World) world).field_73012_v);
						}
					}
				}
				// Written after the template step so the check above stops any repeat placement at
				// this column.
				world.func_180501_a((new BlockPos(x, (y - 1), z)),
						Blocks.field_196791_fw.func_176223_P(), 3);
			}
			// This block runs whenever the biome matches, even if the marker below was already
			// present.
			if (FaithfulbackroomsModVariables.MapVariables.get(world).loadbuffer11) {
				// Each replacement keeps the matching property values of the block it replaces
				if ((world.func_180495_p(new BlockPos(x + 32, y, z)).func_177230_c()) == Radius11MiniBlock.block) {
					// The block one above the converted marker is set to a fixed block before the
					// marker itself is replaced.
					world.func_180501_a((new BlockPos(x + 32, (y + 1), z)),
							Blocks.field_196720_fB.func_176223_P(), 3);
					{
						BlockPos _bp = new BlockPos(x + 32, y, z);
						BlockState _bs = Radius11SkyscraperBlock.block.func_176223_P();
						BlockState _bso = world.func_180495_p(_bp);
						// Each property of the old state is looked up by name in the new block's
						// state container; names the new block lacks give null and are skipped.
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
							Property _property = _bs.func_177230_c().func_176194_O()
									.func_185920_a(entry.getKey().func_177701_a());
							if (_property != null && _bs.func_177229_b(_property) != null)
								try {
									// A value the new property rejects throws and is ignored,
									// leaving that property at the default state's value.
									_bs = _bs.func_206870_a(_property, entry.getValue());
								} catch (Exception e) {
								}
						}
						// The state is written once, after all matching properties have been
						// copied.
						world.func_180501_a(_bp, _bs, 3);
					}
				}
				// Same conversion at x − 32, with a different block placed above.
				if ((world.func_180495_p(new BlockPos(x - 32, y, z)).func_177230_c()) == Radius11MiniBlock.block) {
					world.func_180501_a((new BlockPos(x - 32, (y + 1), z)),
							Blocks.field_196778_fp.func_176223_P(), 3);
					{
						BlockPos _bp = new BlockPos(x - 32, y, z);
						BlockState _bs = Radius11SkyscraperBlock.block.func_176223_P();
						BlockState _bso = world.func_180495_p(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
							Property _property = _bs.func_177230_c().func_176194_O()
									.func_185920_a(entry.getKey().func_177701_a());
							if (_property != null && _bs.func_177229_b(_property) != null)
								try {
									_bs = _bs.func_206870_a(_property, entry.getValue());
								} catch (Exception e) {
								}
						}
						world.func_180501_a(_bp, _bs, 3);
					}
				}
				// Same conversion at z − 32.
				if ((world.func_180495_p(new BlockPos(x, y, z - 32)).func_177230_c()) == Radius11MiniBlock.block) {
					world.func_180501_a((new BlockPos(x, (y + 1), z - 32)),
							Blocks.field_196783_fs.func_176223_P(), 3);
					{
						BlockPos _bp = new BlockPos(x, y, z - 32);
						BlockState _bs = Radius11SkyscraperBlock.block.func_176223_P();
						BlockState _bso = world.func_180495_p(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
							Property _property = _bs.func_177230_c().func_176194_O()
									.func_185920_a(entry.getKey().func_177701_a());
							if (_property != null && _bs.func_177229_b(_property) != null)
								try {
									_bs = _bs.func_206870_a(_property, entry.getValue());
								} catch (Exception e) {
								}
						}
						world.func_180501_a(_bp, _bs, 3);
					}
				}
				// Same conversion at z + 32.
				if ((world.func_180495_p(new BlockPos(x, y, z + 32)).func_177230_c()) == Radius11MiniBlock.block) {
					world.func_180501_a((new BlockPos(x, (y + 1), z + 32)),
							Blocks.field_196721_fC.func_176223_P(), 3);
					{
						BlockPos _bp = new BlockPos(x, y, z + 32);
						BlockState _bs = Radius11SkyscraperBlock.block.func_176223_P();
						BlockState _bso = world.func_180495_p(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
							Property _property = _bs.func_177230_c().func_176194_O()
									.func_185920_a(entry.getKey().func_177701_a());
							if (_property != null && _bs.func_177229_b(_property) != null)
								try {
									_bs = _bs.func_206870_a(_property, entry.getValue());
								} catch (Exception e) {
								}
						}
						world.func_180501_a(_bp, _bs, 3);
					}
				}
				{
					// The trigger position itself is replaced last, using the same
					// property-copying loop, after the four neighbours have been checked.
					BlockPos _bp = new BlockPos(x, y, z);
					BlockState _bs = Blocks.field_150357_h.func_176223_P();
					BlockState _bso = world.func_180495_p(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
						Property _property = _bs.func_177230_c().func_176194_O()
								.func_185920_a(entry.getKey().func_177701_a());
						if (_property != null && _bs.func_177229_b(_property) != null)
							try {
								_bs = _bs.func_206870_a(_property, entry.getValue());
							} catch (Exception e) {
							}
					}
					world.func_180501_a(_bp, _bs, 3);
				}
			}
		}
	}
}
