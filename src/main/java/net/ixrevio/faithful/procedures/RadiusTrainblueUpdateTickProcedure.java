/*
 * Extends a train layout by one segment when a player is within a 128-block cube of the given
 * position. It places one of three structure templates 16 blocks below the position, seeds marker
 * blocks 16 blocks away on each side along z, and overwrites the position itself with a fixed
 * block. The exit template switches the markers from RadiusTrainblueBlock to either
 * RadiusTrainredBlock or RadiusTrainBlackBlock at even odds, tracked through the override flag.
 * Unlike the hub procedure there is no game rule check; only the dependency checks and the player
 * search gate the work.
 */
package net.ixrevio.faithful.procedures;

import com.google.common.collect.UnmodifiableIterator;

import java.util.Comparator;
import java.util.Map;
import java.util.Random;
import java.util.function.Function;

import net.ixrevio.faithful.FaithfulbackroomsMod;
import net.ixrevio.faithful.block.RadiusTrainBlackBlock;
import net.ixrevio.faithful.block.RadiusTrainblueBlock;
import net.ixrevio.faithful.block.RadiusTrainredBlock;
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

public class RadiusTrainblueUpdateTickProcedure {

	/**
	 * Same dependency contract as the hub procedure: world, x, y and z must be present and
	 * non-null, and the coordinates must be Integer or Double.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency world for procedure RadiusTrainblueUpdateTick!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency x for procedure RadiusTrainblueUpdateTick!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency y for procedure RadiusTrainblueUpdateTick!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency z for procedure RadiusTrainblueUpdateTick!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		double internalrandit = 0;
		double randint = 0;
		// override is reset to false on every run and set only in the exit band. It decides which
		// marker block the z±16 positions get.
		boolean override = false;
		// Passes when any player lies inside the box reaching 64 blocks from the position on every
		// axis; the sort only decides which player is returned.
		if ((Entity) world
				.func_175647_a(PlayerEntity.class,
						new AxisAlignedBB(x - 64, y - 64, z - 64, x + 64, y + 64, z + 64), null)
				.stream().sorted(new Object() {
					Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
						return Comparator.comparing((Function<Entity, Double>) (_entcnd -> _entcnd.func_70092_e(_x, _y, _z)));
					}
				}.compareDistOf(x, y, z)).findFirst().orElse(null) != null) {
			override = false;
			// 0..100 inclusive: 0-80 (81 values) gives trainblue1, 81-95 (15) gives trainbluedoor,
			// and 96-100 (5) gives trainblueexit, so about one call in twenty reaches the exit
			// branch.
			randint = new Random().nextInt((int) (101));
			internalrandit = new Random().nextInt((int) (4));
			if (randint <= 80) {
				if (world instanceof ServerWorld) {
					Template template = ((ServerWorld) world).func_184163_y()
							.func_200220_a(new ResourceLocation("faithfulbackrooms", "trainblue1"));
					if (template != null) {
						template.func_237144_a_((ServerWorld) world, new BlockPos(x, y - 16, z),
								new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
								((World) world).field_73012_v);
					}
				}
			} else if (randint <= 95) {
				if (world instanceof ServerWorld) {
					Template template = ((ServerWorld) world).func_184163_y()
							.func_200220_a(new ResourceLocation("faithfulbackrooms", "trainbluedoor"));
					if (template != null) {
						template.func_237144_a_((ServerWorld) world, new BlockPos(x, y - 16, z),
								new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
								((World) world).field_73012_v);
					}
				}
			} else if (randint <= 100) {
				if (world instanceof ServerWorld) {
					Template template = ((ServerWorld) world).func_184163_y()
							.func_200220_a(new ResourceLocation("faithfulbackrooms", "trainblueexit"));
					if (template != null) {
						template.func_237144_a_((ServerWorld) world, new BlockPos(x, y - 16, z),
								new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
								((World) world).field_73012_v);
					}
				}
				// The flag is set after the placement attempt, so the marker choice below switches
				// even when the exit template lookup returned null.
				override = true;
			}
			if (!(override == true)) {
				// Blue markers land 16 blocks either way along z, only where those spots are air.
				if (world.func_175623_d(new BlockPos(x, y, (z + 16)))) {
					world.func_180501_a(new BlockPos(x, y, (z + 16)), RadiusTrainblueBlock.block.func_176223_P(), 3);
				}
				if (world.func_175623_d(new BlockPos(x, y, (z - 16)))) {
					world.func_180501_a(new BlockPos(x, y, (z - 16)), RadiusTrainblueBlock.block.func_176223_P(), 3);
				}
			}
			if (override == true) {
				// nextInt(2) is 0 or 1: 1 gives red markers and 0 gives black, each half the time.
				if (new Random().nextInt((int) (2)) == 1) {
					if (world.func_175623_d(new BlockPos(x, y, (z + 16)))) {
						world.func_180501_a(new BlockPos(x, y, (z + 16)), RadiusTrainredBlock.block.func_176223_P(), 3);
					}
					if (world.func_175623_d(new BlockPos(x, y, (z - 16)))) {
						world.func_180501_a(new BlockPos(x, y, (z - 16)), RadiusTrainredBlock.block.func_176223_P(), 3);
					}
				} else {
					if (world.func_175623_d(new BlockPos(x, y, (z + 16)))) {
						world.func_180501_a(new BlockPos(x, y, (z + 16)), RadiusTrainBlackBlock.block.func_176223_P(), 3);
					}
					if (world.func_175623_d(new BlockPos(x, y, (z - 16)))) {
						world.func_180501_a(new BlockPos(x, y, (z - 16)), RadiusTrainBlackBlock.block.func_176223_P(), 3);
					}
				}
			}
			{
				// Overwrites the trigger position last, copying the properties shared by name from
				// whatever state is there by then, as the hub procedure does.
				BlockPos _bp = new BlockPos(x, y, z);
				BlockState _bs = Blocks.field_180401_cv.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				// carry over the old state's properties that the new block also has
				UnmodifiableIterator iterator = _bso.func_206871_b().entrySet().iterator();
				while (iterator.hasNext()) {
					Map.Entry<Property<?>, Comparable<?>> entry = (Map.Entry<Property<?>, Comparable<?>>) iterator.next();
					Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (_property != null && _bs.func_177229_b(_property) != null) {
						try {
							// A value that the new property rejects throws and is ignored, keeping
							// the new block's default for that property.
							_bs = (BlockState) _bs.func_206870_a(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
					}
				}
				// Flag 3 notifies neighbours and sends the change to clients.
				world.func_180501_a(_bp, _bs, 3);
			}
		}
	}
}
