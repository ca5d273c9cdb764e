/*
 * Builds a structure 32 blocks above a given position, with its rotation, mirror and placement
 * offset chosen by the block found directly above that position. The single static method reads
 * world, x, y and z from the dependency map and returns early if any is absent or null. It then
 * runs twelve independent checks against the block at (x, y+1, z). Every matching check loads the
 * "9house_1_1" template from the namespace "faithfulbackrooms" and places it, but only when the
 * world is a ServerWorld.
 */
package net.ixrevio.faithful.procedures;

import java.util.Map;

import net.ixrevio.faithful.FaithfulbackroomsMod;
import net.minecraft.block.Blocks;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.template.PlacementSettings;
import net.minecraft.world.gen.feature.template.Template;
import net.minecraft.world.server.ServerWorld;

public class Clock90BlockAddedProcedure {
	/**
	 * The dependencies map must hold "world" as an IWorld, and "x", "y" and "z" as Integer or
	 * Double values.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but mapped to null ends the procedure silently; only a key that is
		// missing entirely logs a warning first.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency world for procedure Clock90BlockAdded!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency x for procedure Clock90BlockAdded!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency y for procedure Clock90BlockAdded!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency z for procedure Clock90BlockAdded!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// An Integer is widened to double and any other value is cast to Double, so a Long or
		// Float value here throws ClassCastException.
		double x = (dependencies.get("x") instanceof Integer) ? (int) dependencies.get("x")
				: (double) dependencies.get("x");
		double y = (dependencies.get("y") instanceof Integer) ? (int) dependencies.get("y")
				: (double) dependencies.get("y");
		double z = (dependencies.get("z") instanceof Integer) ? (int) dependencies.get("z")
				: (double) dependencies.get("z");
		// The block directly above selects the rotation, mirror and offset used to place the house 32 blocks up
		if (world.func_180495_p(new BlockPos(x, (y + 1), z)).func_177230_c() == Blocks.field_196721_fC
				&& world instanceof ServerWorld) {
			// Every branch loads the same template name, so a match only changes the placement
			// settings and origin, never which structure is built.
			Template template = ((ServerWorld) world).func_184163_y()
					.func_200220_a(new ResourceLocation("faithfulbackrooms", "9house_1_1"));
			// When the template cannot be found, the lookup gives null and the branch places
			// nothing, without logging.
			if (template != null)
				template.func_237144_a_((ServerWorld) world, new BlockPos(x, (y + 32), z),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE)
								.func_186218_a(null).func_186222_a(false),
						((World) world).field_73012_v);
		}
		// The origin is left at (x, y+32, z). CLOCKWISE_90 maps local (a, b) to (-b, a), so the
		// placed blocks extend toward negative x from the origin.
		if (world.func_180495_p(new BlockPos(x, (y + 1), z)).func_177230_c() == Blocks.field_196778_fp
				&& world instanceof ServerWorld) {
			Template template = ((ServerWorld) world).func_184163_y()
					.func_200220_a(new ResourceLocation("faithfulbackrooms", "9house_1_1"));
			if (template != null)
				template.func_237144_a_((ServerWorld) world, new BlockPos(x, (y + 32), z),
						new PlacementSettings().func_186220_a(Rotation.CLOCKWISE_90).func_186214_a(Mirror.NONE)
								.func_186218_a(null).func_186222_a(false),
						((World) world).field_73012_v);
		}
		if (world.func_180495_p(new BlockPos(x, (y + 1), z)).func_177230_c() == Blocks.field_196783_fs
				&& world instanceof ServerWorld) {
			Template template = ((ServerWorld) world).func_184163_y()
					.func_200220_a(new ResourceLocation("faithfulbackrooms", "9house_1_1"));
			if (template != null)
				template.func_237144_a_((ServerWorld) world, new BlockPos(x, (y + 32), z),
						new PlacementSettings().func_186220_a(Rotation.CLOCKWISE_180).func_186214_a(Mirror.NONE)
								.func_186218_a(null).func_186222_a(false),
						((World) world).field_73012_v);
		}
		if (world.func_180495_p(new BlockPos(x, (y + 1), z)).func_177230_c() == Blocks.field_196720_fB
				&& world instanceof ServerWorld) {
			Template template = ((ServerWorld) world).func_184163_y()
					.func_200220_a(new ResourceLocation("faithfulbackrooms", "9house_1_1"));
			if (template != null)
				template.func_237144_a_((ServerWorld) world, new BlockPos(x, (y + 32), z),
						new PlacementSettings().func_186220_a(Rotation.COUNTERCLOCKWISE_90).func_186214_a(Mirror.NONE)
								.func_186218_a(null).func_186222_a(false),
						((World) world).field_73012_v);
		}
		// FRONT_BACK negates local x, so with this unshifted origin the mirrored house extends
		// toward negative x.
		if (world.func_180495_p(new BlockPos(x, (y + 1), z)).func_177230_c() == Blocks.field_196797_fz
				&& world instanceof ServerWorld) {
			Template template = ((ServerWorld) world).func_184163_y()
					.func_200220_a(new ResourceLocation("faithfulbackrooms", "9house_1_1"));
			if (template != null)
				template.func_237144_a_((ServerWorld) world, new BlockPos(x, (y + 32), z),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.FRONT_BACK)
								.func_186218_a(null).func_186222_a(false),
						((World) world).field_73012_v);
		}
		// LEFT_RIGHT negates local z, so with this unshifted origin the mirrored house extends
		// toward negative z.
		if (world.func_180495_p(new BlockPos(x, (y + 1), z)).func_177230_c() == Blocks.field_196795_fy
				&& world instanceof ServerWorld) {
			Template template = ((ServerWorld) world).func_184163_y()
					.func_200220_a(new ResourceLocation("faithfulbackrooms", "9house_1_1"));
			if (template != null)
				template.func_237144_a_((ServerWorld) world, new BlockPos(x, (y + 32), z),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.LEFT_RIGHT)
								.func_186218_a(null).func_186222_a(false),
						((World) world).field_73012_v);
		}
		// This branch and the first one use identical settings and origin, so two different blocks
		// above produce the same placement.
		if (world.func_180495_p(new BlockPos(x, (y + 1), z)).func_177230_c() == Blocks.field_196883_jg
				&& world instanceof ServerWorld) {
			Template template = ((ServerWorld) world).func_184163_y()
					.func_200220_a(new ResourceLocation("faithfulbackrooms", "9house_1_1"));
			if (template != null)
				template.func_237144_a_((ServerWorld) world, new BlockPos(x, (y + 32), z),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE)
								.func_186218_a(null).func_186222_a(false),
						((World) world).field_73012_v);
		}
		// The x + 15 shift offsets the swing toward negative x. Worked example with a footprint
		// spanning local 0 to 15: local (0, 0) lands at x + 15 and local (0, 15) lands at x + 0,
		// so the house covers x to x + 15.
		if (world.func_180495_p(new BlockPos(x, (y + 1), z)).func_177230_c() == Blocks.field_196862_iT
				&& world instanceof ServerWorld) {
			Template template = ((ServerWorld) world).func_184163_y()
					.func_200220_a(new ResourceLocation("faithfulbackrooms", "9house_1_1"));
			if (template != null)
				template.func_237144_a_((ServerWorld) world, new BlockPos((x + 15), (y + 32), z),
						new PlacementSettings().func_186220_a(Rotation.CLOCKWISE_90).func_186214_a(Mirror.NONE)
								.func_186218_a(null).func_186222_a(false),
						((World) world).field_73012_v);
		}
		// CLOCKWISE_180 maps (a, b) to (-a, -b), so both x and z are shifted by 15. Local (15, 15)
		// then lands on (x, z), and local (0, 0) lands on (x + 15, z + 15).
		if (world.func_180495_p(new BlockPos(x, (y + 1), z)).func_177230_c() == Blocks.field_196868_iW
				&& world instanceof ServerWorld) {
			Template template = ((ServerWorld) world).func_184163_y()
					.func_200220_a(new ResourceLocation("faithfulbackrooms", "9house_1_1"));
			if (template != null)
				template.func_237144_a_((ServerWorld) world, new BlockPos((x + 15), (y + 32), (z + 15)),
						new PlacementSettings().func_186220_a(Rotation.CLOCKWISE_180).func_186214_a(Mirror.NONE)
								.func_186218_a(null).func_186222_a(false),
						((World) world).field_73012_v);
		}
		// COUNTERCLOCKWISE_90 maps (a, b) to (b, -a), so only z needs the 15 shift. Local (0, 15)
		// lands at (x + 15, z + 15).
		if (world.func_180495_p(new BlockPos(x, (y + 1), z)).func_177230_c() == Blocks.field_196882_jf
				&& world instanceof ServerWorld) {
			Template template = ((ServerWorld) world).func_184163_y()
					.func_200220_a(new ResourceLocation("faithfulbackrooms", "9house_1_1"));
			if (template != null)
				template.func_237144_a_((ServerWorld) world, new BlockPos(x, (y + 32), (z + 15)),
						new PlacementSettings().func_186220_a(Rotation.COUNTERCLOCKWISE_90).func_186214_a(Mirror.NONE)
								.func_186218_a(null).func_186222_a(false),
						((World) world).field_73012_v);
		}
		// Unlike the unshifted FRONT_BACK case above, the x + 15 origin turns the negated x range
		// 0 to -15 back into x + 15 down to x.
		if (world.func_180495_p(new BlockPos(x, (y + 1), z)).func_177230_c() == Blocks.field_196880_jd
				&& world instanceof ServerWorld) {
			Template template = ((ServerWorld) world).func_184163_y()
					.func_200220_a(new ResourceLocation("faithfulbackrooms", "9house_1_1"));
			if (template != null)
				template.func_237144_a_((ServerWorld) world, new BlockPos((x + 15), (y + 32), z),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.FRONT_BACK)
								.func_186218_a(null).func_186222_a(false),
						((World) world).field_73012_v);
		}
		// Mirrors the unshifted LEFT_RIGHT case but shifts z by 15, so the negated local z range
		// again covers z to z + 15.
		if (world.func_180495_p(new BlockPos(x, (y + 1), z)).func_177230_c() == Blocks.field_196879_jc
				&& world instanceof ServerWorld) {
			Template template = ((ServerWorld) world).func_184163_y()
					.func_200220_a(new ResourceLocation("faithfulbackrooms", "9house_1_1"));
			if (template != null)
				template.func_237144_a_((ServerWorld) world, new BlockPos(x, (y + 32), (z + 15)),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.LEFT_RIGHT)
								.func_186218_a(null).func_186222_a(false),
						((World) world).field_73012_v);
		}
	}
}
