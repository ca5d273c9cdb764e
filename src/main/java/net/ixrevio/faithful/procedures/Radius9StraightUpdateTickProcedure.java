/*
 * Acts as a block's update tick that extends a track of pieces 32 blocks at a time along the z
 * axis, and does anything only while some player is inside a cube reaching 64 blocks out on every
 * axis. Six times in seven it loads the "9straight1" template 32 blocks below and puts a
 * Radius9StraightBlock 32 blocks toward +z. Otherwise it puts either Radius9SRightBlock or
 * Radius9SLeftBlock at both +z and -z. After each piece is placed, the ticking block is swapped
 * for another block, and any state properties the two blocks share by name are carried over.
 */
package net.ixrevio.faithful.procedures;

import java.util.Comparator;
import java.util.Map;

import net.ixrevio.faithful.FaithfulbackroomsMod;
import net.ixrevio.faithful.block.Radius9SLeftBlock;
import net.ixrevio.faithful.block.Radius9SRightBlock;
import net.ixrevio.faithful.block.Radius9StraightBlock;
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

public class Radius9StraightUpdateTickProcedure {
	/**
	 * Reads world and x, y, z from the map and returns without doing anything if any of them is
	 * null.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but holds null returns silently; only a missing key is logged.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency world for procedure Radius9StraightUpdateTick!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency x for procedure Radius9StraightUpdateTick!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency y for procedure Radius9StraightUpdateTick!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency z for procedure Radius9StraightUpdateTick!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Coordinates may arrive as Integer or Double; any other boxed type makes the cast throw.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// Collects players in a cube 128 blocks across centred on the position, sorts them and
		// takes the first; only whether one exists is used, so nothing happens when no player is
		// in range.
		if ((world.func_175647_a(PlayerEntity.class,
				new AxisAlignedBB(x - (32 * 2), y - (32 * 2), z - (32 * 2), x + (32 * 2), y + (32 * 2), z + (32 * 2)), null)
				.stream().sorted(new Object() {
					Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
						return Comparator.comparing((Entity _entcnd) -> {
							return _entcnd.func_70092_e(_x, _y, _z);
						});
					}
				}.compareDistOf(x, y, z)).findFirst().orElse(null)) != null) {
			// nextInt(7) gives 0 to 6, so this branch runs for six of the seven values (all but 1)
			// and the side-piece branch runs for the seventh.
			if (new java.util.Random().nextInt((int) (7)) != 1) {
				// The template is placed only in a ServerWorld and is skipped if "9straight1"
				// cannot be loaded; its origin is 32 blocks below the ticking block, with no
				// rotation and no mirroring.
				if (world instanceof ServerWorld) {
					Template template = ((ServerWorld) world).func_184163_y()
							.func_200220_a(new ResourceLocation("faithfulbackrooms", "9straight1"));
					if (template != null) {
						template.func_237144_a_((ServerWorld) world, new BlockPos(x, y - 32, z),
								new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
										.func_186222_a(false),
								((World) world).field_73012_v);
					}
				}
				// The piece and the swap below happen only if the world's boolean check on the
				// spot 32 blocks toward +z passes; otherwise the ticking block is left unchanged.
				if (world.func_175623_d(new BlockPos((x), (y), (z + 32)))) {
					// Flag 3 notifies neighbours and sends the change to clients.
					world.func_180501_a(new BlockPos((x), (y), (z + 32)), Radius9StraightBlock.block.func_176223_P(), 3);
					BlockPos _bp = new BlockPos(x, y, z);
					BlockState _bs = Blocks.field_180401_cv.func_176223_P();
					BlockState _bso = world.func_180495_p(_bp);
					// For each property of the old state, looks up a property with the same name
					// on the new block and copies the value across; a value the new property
					// rejects throws and is ignored, so that property keeps its default.
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
						Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
						if (_property != null && _bs.func_177229_b(_property) != null) {
							try {
								_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
						}
					}
					// Writes the swapped state into the ticking block's own position.
					world.func_180501_a(_bp, _bs, 3);
				}
			} else {
				// The right-hand pieces are used when this random call returns 1, and the
				// left-hand pieces otherwise.
				if (MathHelper.func_76136_a(new java.util.Random(), 0, 2) == 1) {
					if (world.func_175623_d(new BlockPos((x), (y), (z + 32)))) {
						world.func_180501_a(new BlockPos((x), (y), (z + 32)), Radius9SRightBlock.block.func_176223_P(), 3);
						BlockPos _bp = new BlockPos(x, y, z);
						BlockState _bs = Blocks.field_180401_cv.func_176223_P();
						BlockState _bso = world.func_180495_p(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
							Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
							if (_property != null && _bs.func_177229_b(_property) != null) {
								try {
									_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
							}
						}
						world.func_180501_a(_bp, _bs, 3);
					}
					// The -z side is checked independently of the +z side; this swap reads
					// whatever the +z step already wrote at the centre, so properties copied there
					// are copied again.
					if (world.func_175623_d(new BlockPos((x), (y), (z - 32)))) {
						world.func_180501_a(new BlockPos((x), (y), (z - 32)), Radius9SRightBlock.block.func_176223_P(), 3);
						BlockPos _bp = new BlockPos(x, y, z);
						BlockState _bs = Blocks.field_180401_cv.func_176223_P();
						BlockState _bso = world.func_180495_p(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
							Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
							if (_property != null && _bs.func_177229_b(_property) != null) {
								try {
									_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
							}
						}
						world.func_180501_a(_bp, _bs, 3);
					}
				} else {
					// Follows the same steps as the right-hand branch, with Radius9SLeftBlock at
					// both +z and -z.
					if (world.func_175623_d(new BlockPos((x), (y), (z + 32)))) {
						world.func_180501_a(new BlockPos((x), (y), (z + 32)), Radius9SLeftBlock.block.func_176223_P(), 3);
						BlockPos _bp = new BlockPos(x, y, z);
						BlockState _bs = Blocks.field_180401_cv.func_176223_P();
						BlockState _bso = world.func_180495_p(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
							Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
							if (_property != null && _bs.func_177229_b(_property) != null) {
								try {
									_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
							}
						}
						world.func_180501_a(_bp, _bs, 3);
					}
					if (world.func_175623_d(new BlockPos((x), (y), (z - 32)))) {
						world.func_180501_a(new BlockPos((x), (y), (z - 32)), Radius9SLeftBlock.block.func_176223_P(), 3);
						BlockPos _bp = new BlockPos(x, y, z);
						BlockState _bs = Blocks.field_180401_cv.func_176223_P();
						BlockState _bso = world.func_180495_p(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
							Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
							if (_property != null && _bs.func_177229_b(_property) != null) {
								try {
									_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
							}
						}
						world.func_180501_a(_bp, _bs, 3);
					}
				}
			}
		}
	}
}
