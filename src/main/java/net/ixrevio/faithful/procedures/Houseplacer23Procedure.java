/*
 * Places a randomly chosen structure template from the faithfulbackrooms namespace above and
 * beside a given position, then replaces the block at that position. The caller passes world, x, y
 * and z in a dependency map, and a missing entry stops the procedure before anything changes. A
 * roll from 1 to 30 picks the template name. The template is placed only in a server world,
 * rotated 180 degrees, while the block replacement runs on any world.
 */
package net.ixrevio.faithful.procedures;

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

public class Houseplacer23Procedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but mapped to null returns silently; only an absent key logs a
		// warning.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency world for procedure Houseplacer23!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency x for procedure Houseplacer23!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency y for procedure Houseplacer23!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency z for procedure Houseplacer23!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Coordinates may arrive as Integer or Double; any other boxed type fails the cast.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		double randint = 0;
		String structurename = "";
		// Both bounds are inclusive, so randint is a whole number from 1 to 30.
		randint = MathHelper.func_76136_a(new Random(), 1, 30);
		if (randint == 1) {
			structurename = "9house_1_1";
		}
		if (randint == 2) {
			structurename = "9house_1_2";
		}
		if (randint == 3) {
			structurename = "9house_1_3";
		}
		if (randint == 4) {
			structurename = "9house_1_4";
		}
		if (randint == 5) {
			structurename = "9house_1_base";
		}
		if (randint == 6) {
			structurename = "9house_2_1";
		}
		if (randint == 7) {
			structurename = "9house_2_1base";
		}
		if (randint == 8) {
			structurename = "9house_2_2";
		}
		if (randint == 9) {
			structurename = "9house_2_3";
		}
		if (randint == 10) {
			structurename = "9house_2_5";
		}
		if (randint == 11) {
			structurename = "9house_3_1";
		}
		if (randint == 12) {
			structurename = "9house_3_1base";
		}
		if (randint == 13) {
			structurename = "9house_3_2";
		}
		if (randint == 14) {
			structurename = "9house_3_3";
		}
		if (randint == 15) {
			structurename = "9house_4_1";
		}
		if (randint == 16) {
			structurename = "9house_4_1base";
		}
		// From here on the checks use >=, and each later match overwrites the name. A roll of 20
		// ends on 9commercial_parking_2, and every roll from 22 to 30 ends on 9grasstrees_large,
		// so that template comes up 9 times in 30.
		if (randint >= 17) {
			structurename = "9house_5_1";
		}
		if (randint >= 18) {
			structurename = "9house_5_2";
		}
		if (randint >= 19) {
			structurename = "9house_6_base";
		}
		if (randint >= 20) {
			structurename = "9commercial_parking_2";
		}
		if (randint >= 21) {
			structurename = "9grass_bushes1";
		}
		if (randint >= 22) {
			structurename = "9grasstrees_large";
		}
		if (world instanceof ServerWorld) {
			Template template = ((ServerWorld) world).func_184163_y()
					.func_200220_a(new ResourceLocation("faithfulbackrooms", (structurename)));
			// Placement is skipped when the lookup yields null.
			if (template != null) {
				// The origin is shifted 15 along x, 33 up and 15 along z, so an input of (4, 60,
				// 8) places at (19, 93, 23).
				template.func_237144_a_((ServerWorld) world, new BlockPos(x + 15, y + 33, z + 15),
						new PlacementSettings().func_186220_a(Rotation.CLOCKWISE_180).func_186214_a(Mirror.NONE)
								.func_186218_a(null).func_186222_a(false),
						((World) world).field_73012_v);
			}
		}
		{
			BlockPos _bp = new BlockPos(x, y, z);
			BlockState _bs = Blocks.field_150357_h.func_176223_P();
			BlockState _bso = world.func_180495_p(_bp);
			// Copies each property of the old state whose name also exists on the new block, so
			// matching values carry over; a value the new property rejects is skipped silently.
			for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
				Property property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
				if (property != null && _bs.func_177229_b(property) != null)
					try {
						_bs = _bs.func_206870_a(property, (Comparable) entry.getValue());
					} catch (Exception e) {
					}
			}
			// Flag 3 both updates neighbors and sends the change to clients.
			world.func_180501_a(_bp, _bs, 3);
		}
	}
}
