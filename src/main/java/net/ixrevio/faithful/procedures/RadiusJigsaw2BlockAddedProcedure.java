/*
 * Pastes four structure templates in a fixed vertical stack above a block's position: three copies
 * of one template and one of another, each with its own horizontal offset and rotation. Each
 * placement is independent, so a missing template skips only that paste and leaves the others
 * unaffected. The method needs world and x, y and z in the dependency map and returns without
 * change if any is missing.
 */
package net.ixrevio.faithful.procedures;

import java.util.Map;

import net.ixrevio.faithful.FaithfulbackroomsMod;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.template.PlacementSettings;
import net.minecraft.world.gen.feature.template.Template;
import net.minecraft.world.server.ServerWorld;

public class RadiusJigsaw2BlockAddedProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// An absent key logs a warning before returning, while a key present with a null value
		// returns with no log.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency world for procedure RadiusJigsaw2BlockAdded!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency x for procedure RadiusJigsaw2BlockAdded!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency y for procedure RadiusJigsaw2BlockAdded!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency z for procedure RadiusJigsaw2BlockAdded!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Integer and Double inputs both widen to double, and BlockPos later floors them to whole
		// block coordinates.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// Templates are loaded through the server world's template manager, so on any other world
		// none of the four pastes happen.
		if (world instanceof ServerWorld) {
			Template template = ((ServerWorld) world).func_184163_y().func_200220_a(new ResourceLocation("faithfulbackrooms", "bbigjigsawm1"));
			if (template != null) {
				// The first layer sits 20 blocks up with its origin shifted 4 blocks toward −x and
				// 1 toward +z, unrotated and with entities included. With the default pivot,
				// rotated pieces turn about their origin corner, so changing a rotation below also
				// moves the area that piece covers.
				template.func_237144_a_((ServerWorld) world, new BlockPos(x - 4, y + (20), z + 1),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
						((World) world).field_73012_v);
			}
		}
		if (world instanceof ServerWorld) {
			Template template = ((ServerWorld) world).func_184163_y().func_200220_a(new ResourceLocation("faithfulbackrooms", "0e1"));
			if (template != null) {
				// The second layer sits 40 blocks up and uses a different template turned 90°
				// clockwise, with its origin 1 block toward −x and 4 toward −z.
				template.func_237144_a_((ServerWorld) world, new BlockPos(x - 1, y + (40), z - 4),
						new PlacementSettings().func_186220_a(Rotation.CLOCKWISE_90).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
						((World) world).field_73012_v);
			}
		}
		if (world instanceof ServerWorld) {
			Template template = ((ServerWorld) world).func_184163_y().func_200220_a(new ResourceLocation("faithfulbackrooms", "bbigjigsawm1"));
			if (template != null) {
				// The third layer sits 80 blocks up and repeats the first template turned 180°,
				// with its origin 3 blocks toward +x and 1 toward −z. The vertical gap here is 40
				// blocks, while the other layers step by 20.
				template.func_237144_a_((ServerWorld) world, new BlockPos(x + 3, y + (80), z - 1),
						new PlacementSettings().func_186220_a(Rotation.CLOCKWISE_180).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
						((World) world).field_73012_v);
			}
		}
		if (world instanceof ServerWorld) {
			Template template = ((ServerWorld) world).func_184163_y().func_200220_a(new ResourceLocation("faithfulbackrooms", "bbigjigsawm1"));
			if (template != null) {
				// The top layer sits 100 blocks up and uses the first template turned 90°
				// counter-clockwise, with its origin 1 block toward +x and 4 toward +z.
				template.func_237144_a_((ServerWorld) world, new BlockPos(x + 1, y + (100), z + 4), new PlacementSettings()
						.func_186220_a(Rotation.COUNTERCLOCKWISE_90).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
						((World) world).field_73012_v);
			}
		}
	}
}
