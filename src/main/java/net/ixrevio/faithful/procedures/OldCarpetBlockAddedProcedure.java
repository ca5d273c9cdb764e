/*
 * Randomly places furniture or a lamp one block above a position in the mod's level 0 areas. The
 * procedure reads the world and coordinates from the dependencies map and looks up the registry
 * name of the value func_226691_t_ returns at (x, y, z), which must be
 * faithfulbackrooms:level_0_biome or faithfulbackrooms:level_0_dark_zone. It then requires five
 * positions one block up to pass func_175623_d before rolling a number from 1 to 100, and only
 * rolls 1 through 6 place a block at (x, y + 1, z).
 */
package net.ixrevio.faithful.procedures;

import java.util.Map;
import java.util.Random;

import net.ixrevio.faithful.FaithfulbackroomsMod;
import net.ixrevio.faithful.block.BrownCabinetBlock;
import net.ixrevio.faithful.block.GrayCabinetBlock;
import net.ixrevio.faithful.block.LampBlock;
import net.ixrevio.faithful.block.LargeLampBlock;
import net.ixrevio.faithful.block.ManillaChairBlock;
import net.ixrevio.faithful.block.MoistSofaBlock;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.IWorld;

public class OldCarpetBlockAddedProcedure {

	/**
	 * world must be an IWorld. x, y and z may be Integer or Double; any other boxed type, such as
	 * Long, fails the cast with ClassCastException.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency world for procedure OldCarpetBlockAdded!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency x for procedure OldCarpetBlockAdded!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency y for procedure OldCarpetBlockAdded!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency z for procedure OldCarpetBlockAdded!");
			return;
		}
		final IWorld world = (IWorld) dependencies.get("world");
		// Integer inputs are widened, so 12 becomes 12.0, and the y + 1 arithmetic below behaves
		// the same for both input types.
		final double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		final double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		final double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		double randint = 0;
		// The name lookup is null-checked before each equals, so a position whose value has no
		// registered name fails the test instead of throwing. The space check covers the spot
		// directly above and its four side neighbours at y + 1; diagonal neighbours are not
		// tested.
		if ((((world.func_241828_r().func_243612_b(Registry.field_239720_u_)
				.func_177774_c((world.func_226691_t_(new BlockPos(x, y, z))))) != null
				&& (world.func_241828_r().func_243612_b(Registry.field_239720_u_)
						.func_177774_c((world.func_226691_t_(new BlockPos(x, y, z)))))
								.equals(new ResourceLocation("faithfulbackrooms:level_0_biome")))
				|| (((world.func_241828_r().func_243612_b(Registry.field_239720_u_)
						.func_177774_c((world.func_226691_t_(new BlockPos(x, y, z))))) != null)
						&& (world.func_241828_r().func_243612_b(Registry.field_239720_u_)
								.func_177774_c((world.func_226691_t_(new BlockPos(x, y, z)))))
										.equals(new ResourceLocation("faithfulbackrooms:level_0_dark_zone"))))
				&& (world.func_175623_d(new BlockPos(x, y + 1, z))
						&& (world.func_175623_d(new BlockPos(x + 1, y + 1, z)) && (world.func_175623_d(new BlockPos(x - 1, y + 1, z))
								&& (world.func_175623_d(new BlockPos(x, y + 1, z - 1))
										&& world.func_175623_d(new BlockPos(x, y + 1, z + 1))))))) {
			// A new Random is created on each call. Example: a roll of 4 places BrownCabinetBlock
			// at (x, y + 1, z), and any roll of 7 or more places nothing.
			randint = MathHelper.func_76136_a(new Random(), (int) 1, (int) 100);
			if (randint == 1) {
				// Only one roll is taken, so at most one of the six blocks is placed; each
				// placement uses the block's func_176223_P state and the same flag argument 3.
				world.func_180501_a(new BlockPos(x, y + 1, z), MoistSofaBlock.block.func_176223_P(), 3);
			}
			if (randint == 2) {
				world.func_180501_a(new BlockPos(x, y + 1, z), ManillaChairBlock.block.func_176223_P(), 3);
			}
			if (randint == 3) {
				world.func_180501_a(new BlockPos(x, y + 1, z), GrayCabinetBlock.block.func_176223_P(), 3);
			}
			if (randint == 4) {
				world.func_180501_a(new BlockPos(x, y + 1, z), BrownCabinetBlock.block.func_176223_P(), 3);
			}
			if (randint == 5) {
				world.func_180501_a(new BlockPos(x, y + 1, z), LampBlock.block.func_176223_P(), 3);
			}
			if (randint == 6) {
				world.func_180501_a(new BlockPos(x, y + 1, z), LargeLampBlock.block.func_176223_P(), 3);
			}
		}
	}
}
