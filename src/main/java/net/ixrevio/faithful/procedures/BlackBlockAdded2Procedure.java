/*
 * Replaces the block at a position depending on the biome there. In
 * faithfulbackrooms:level_1_biome it becomes Black2Block. In faithfulbackrooms:level_0p_2_biome it
 * becomes LevelExiterBlock, but only when RemodeledRedCarpetBlock lies one or two blocks below. In
 * faithfulbackrooms:level_fun_biome both the block above and the block itself become Black2Block.
 * The three checks are separate ifs, but since they compare one biome key against three different
 * names, at most one applies.
 */
package net.ixrevio.faithful.procedures;

import java.util.Map;

import net.ixrevio.faithful.FaithfulbackroomsMod;
import net.ixrevio.faithful.block.Black2Block;
import net.ixrevio.faithful.block.LevelExiterBlock;
import net.ixrevio.faithful.block.RemodeledRedCarpetBlock;
import net.minecraft.block.BlockState;
import net.minecraft.state.Property;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.IWorld;

public class BlackBlockAdded2Procedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Returns at the first absent or null key, logging only when the key is absent, so a null
		// value is skipped silently.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency world for procedure BlackBlockAdded2!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency x for procedure BlackBlockAdded2!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency y for procedure BlackBlockAdded2!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency z for procedure BlackBlockAdded2!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// An Integer is widened and a Double unboxed. BlockPos floors these values, so x = -0.5
		// addresses block -1.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// A biome missing from the dynamic registry yields a null key and skips this branch.
		if (world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(
				world.func_226691_t_(new BlockPos(x, y, z))) != null
				&& world.func_241828_r().func_243612_b(Registry.field_239720_u_)
						.func_177774_c(world.func_226691_t_(new BlockPos(x, y, z)))
						.equals(new ResourceLocation("faithfulbackrooms:level_1_biome"))) {
			{
				// The old state is read before anything is written, so its property values are
				// still available to copy.
				BlockPos _bp = new BlockPos(x, y, z);
				BlockState _bs = Black2Block.block.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				// Walks each property/value pair of the old state and looks up a matching property
				// on the new block through the key's func_177701_a result.
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					// Properties the new block lacks are skipped. Any exception while applying a
					// value is swallowed, so that property keeps the new block's default value.
					if (_property != null && _bs.func_177229_b(_property) != null)
						try {
							_bs = (BlockState) _bs.func_206870_a(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				// The merged state is written once, after all properties are applied, with flag 3.
				world.func_180501_a(_bp, _bs, 3);
			}
		}
		// Needs the biome match and RemodeledRedCarpetBlock one or two blocks below. For example,
		// at y = 64 the blocks at y 63 and 62 are checked, and a carpet at 61 does not count.
		if (world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(
				world.func_226691_t_(new BlockPos(x, y, z))) != null
				&& world.func_241828_r().func_243612_b(Registry.field_239720_u_)
						.func_177774_c(world.func_226691_t_(new BlockPos(x, y, z)))
						.equals(new ResourceLocation("faithfulbackrooms:level_0p_2_biome"))
				&& ((world.func_180495_p(new BlockPos(x, y - 1, z)))
						.func_177230_c() == RemodeledRedCarpetBlock.block
						|| (world.func_180495_p(new BlockPos(x, y - 2, z)))
								.func_177230_c() == RemodeledRedCarpetBlock.block)) {
			{
				BlockPos _bp = new BlockPos(x, y, z);
				BlockState _bs = LevelExiterBlock.block.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (_property != null && _bs.func_177229_b(_property) != null)
						try {
							_bs = (BlockState) _bs.func_206870_a(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				// The LevelExiterBlock state, with any shared properties copied, replaces the
				// block at the position.
				world.func_180501_a(_bp, _bs, 3);
			}
		}
		// This biome changes two positions rather than one.
		if (world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(
				world.func_226691_t_(new BlockPos(x, y, z))) != null
				&& world.func_241828_r().func_243612_b(Registry.field_239720_u_)
						.func_177774_c(world.func_226691_t_(new BlockPos(x, y, z)))
						.equals(new ResourceLocation("faithfulbackrooms:level_fun_biome"))) {
			// The block above is overwritten with Black2Block's default state; no properties are
			// copied for it.
			world.func_180501_a(new BlockPos(x, y + 1, z), Black2Block.block.func_176223_P(), 3);
			{
				// The position itself goes through the same property copy as the level_1 branch.
				// Since the block above was already replaced, its new state does not affect this
				// copy.
				BlockPos _bp = new BlockPos(x, y, z);
				BlockState _bs = Black2Block.block.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (_property != null && _bs.func_177229_b(_property) != null)
						try {
							_bs = (BlockState) _bs.func_206870_a(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.func_180501_a(_bp, _bs, 3);
			}
		}
	}
}
