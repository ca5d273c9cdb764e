/*
 * Builds a stacked tower from saved structure templates above the given position, then may spread
 * a buffer block to neighbouring grid cells and replace itself. executeProcedure reads world and
 * x, y, z from the dependency map. It picks a random tower type and height, and uses the block
 * directly above to choose one of four rotations. It stacks a low piece, a random number of mid
 * pieces and a top piece 8 blocks apart, starting 32 blocks up. A marker block written directly
 * below stops a later call at the same position from building again. When the map variable
 * loadbuffer11_3 is set, Radius11MiniBlock cells 32 blocks away along the horizontal axes become
 * Radius11FillscraperBufferBlock, and this block is swapped for another block type with matching
 * properties copied over.
 */
package net.ixrevio.faithful.procedures;

import java.util.Map;
import java.util.Random;

import net.ixrevio.faithful.FaithfulbackroomsMod;
import net.ixrevio.faithful.FaithfulbackroomsModVariables;
import net.ixrevio.faithful.block.Radius11FillscraperBufferBlock;
import net.ixrevio.faithful.block.Radius11MiniBlock;
import net.ixrevio.faithful.block.Radius11SenaryBillerBlock;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.state.Property;
import net.minecraft.tileentity.TileEntity;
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
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Holds only a static entry point and keeps no state between calls, so each call that builds
 * rerolls the type and the height.
 */
public class Radius11SkyscraperBlockAddedProcedure {
	/**
	 * Expects world as an IWorld and x, y, z as Integer or Double. A missing or null entry ends
	 * the call before any block changes. A warning is logged only when the key is absent, not when
	 * it is mapped to null.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency world for procedure Radius11SkyscraperBlockAdded!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency x for procedure Radius11SkyscraperBlockAdded!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency y for procedure Radius11SkyscraperBlockAdded!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency z for procedure Radius11SkyscraperBlockAdded!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// An Integer is widened and a Double unboxed; any other number type, such as Long, throws
		// ClassCastException at this cast.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// Template names stay empty until a type is chosen below; the branch for the rolled type
		// sets all three.
		String lowstructure = "";
		String midstructure = "";
		String topstructure = "";
		double randint = 0;
		double changey = 0;
		double adloc = 0;
		double randint2 = 0;
		double type = 0;
		boolean done = false;
		// the block below marks whether this tower was already generated
		if (!(world.func_180495_p(new BlockPos(x, y - 1, z)).func_177230_c() == Blocks.field_196719_fA)) {
			for (int index0 = 0; index0 < (int) (1); index0++) {
				// MathHelper.func_76136_a includes both bounds, so randint is 5 to 15 and that
				// many mid pieces are stacked.
				randint = (double) MathHelper.func_76136_a(new Random(), 5, 15);
				randint2 = (double) MathHelper.func_76136_a(new Random(), 1, 4);
				// The first piece sits 32 blocks above the trigger block, and changey then grows
				// by 8 after each piece.
				changey = 0 + 1 * 32;
			}
			for (int index1 = 0; index1 < (int) (1); index1++) {
				// Rolls 1 to 9 inclusive, and each of those values has a branch below that names
				// all three templates.
				type = (double) MathHelper.func_76136_a(new Random(), 1, 9);
				if (type == 1) {
					lowstructure = "level11_tower_1_low";
					midstructure = "level11_quartz_tower_1";
					topstructure = "level11_tower_1_top";
				}
				if (type == 2) {
					lowstructure = "level11_tower_2_low";
					midstructure = "level11_tower_2_mid";
					topstructure = "level11_tower_2_top";
				}
				if (type == 3) {
					lowstructure = "level11_tower_3_low";
					midstructure = "level11_tower_3_mid";
					topstructure = "level11_tower_3_top";
				}
				if (type == 4) {
					lowstructure = "level11_tower_4_low";
					midstructure = "level11_tower_4_mid";
					topstructure = "level11_tower_4_top";
				}
				if (type == 5) {
					lowstructure = "level11_tower_5_low";
					midstructure = "level11_tower_5_mid";
					topstructure = "level11_tower_5_mid";
				}
				if (type == 6) {
					lowstructure = "level11_tower_6_low";
					midstructure = "level11_tower_6_mid";
					topstructure = "level11_tower_6_top";
				}
				if (type == 7) {
					lowstructure = "level11_tower_7_low";
					midstructure = "level11_tower_7_mid";
					topstructure = "level11_tower_7_mid";
				}
				if (type == 8) {
					lowstructure = "level11_contower_low";
					midstructure = "level11_contower_mid";
					topstructure = "level11_contower_mid";
				}
				if (type == 9) {
					lowstructure = "level11_carpark_low";
					midstructure = "level11_carpark_mid";
					topstructure = "level11_carpark_top";
				}
				if (type == 10) {
					lowstructure = "level11_tower_5_low";
					midstructure = "level11_tower_5_mid";
					topstructure = "level11_tower_5_mid";
				}
			}
			// the block above selects the tower's orientation
			if (world.func_180495_p(new BlockPos(x, y + 1, z)).func_177230_c() == Blocks.field_196721_fC) {
				for (int index2 = 0; index2 < (int) (1); index2++) {
					// Templates are loaded and placed only on a ServerWorld. On other IWorld
					// types, changey still advances but nothing is built.
					if (world instanceof ServerWorld) {
						Template template = ((ServerWorld) world).func_184163_y()
								.func_200220_a(new ResourceLocation("faithfulbackrooms", lowstructure));
						// A template name that is not found yields null and that piece is skipped,
						// but changey still advances, which leaves an 8-block gap.
						if (template != null)
							template.func_237144_a_((ServerWorld) world, new BlockPos(x, y + changey, z),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
									((World) world).field_73012_v);
					}
					// Steps 8 blocks per piece. With randint 5, the low piece lands at y+32, the
					// mids at y+40 through y+72, and the top at y+80.
					changey = changey + 8;
					for (int index3 = 0; index3 < (int) randint; index3++) {
						if (world instanceof ServerWorld) {
							Template template = ((ServerWorld) world).func_184163_y()
									.func_200220_a(new ResourceLocation("faithfulbackrooms", midstructure));
							if (template != null)
								template.func_237144_a_((ServerWorld) world, new BlockPos(x, y + changey, z),
										new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
												.func_186222_a(false),
										((World) world).field_73012_v);
						}
						changey = changey + 8;
						// Registers a listener that counts server ticks and unregisters itself
						// after 4. The loop does not wait for it, so every piece is placed within
						// this call.
						new Object() {
							private int ticks = 0;
							private float waitTicks;
							private IWorld world;

							// Registering with the Forge event bus makes tick receive each
							// ServerTickEvent until run unregisters the object.
							public void start(IWorld world, int waitTicks) {
								this.waitTicks = waitTicks;
								MinecraftForge.EVENT_BUS.register(this);
								this.world = world;
							}

							@SubscribeEvent
							public void tick(TickEvent.ServerTickEvent event) {
								// The event fires in both START and END phases, so counting only
								// END adds one per server tick.
								if (event.phase == TickEvent.Phase.END) {
									this.ticks += 1;
									if (this.ticks >= this.waitTicks)
										run();
								}
							}

							private void run() {
								{
									MinecraftForge.EVENT_BUS.unregister(this);
								}
							}
						}.start(world, (int) 4);
					}
					// The top piece lands 8 blocks above the last mid piece, at
					// y+32+8*(randint+1); with randint 15 that is y+160.
					if (world instanceof ServerWorld) {
						Template template = ((ServerWorld) world).func_184163_y()
								.func_200220_a(new ResourceLocation("faithfulbackrooms", topstructure));
						if (template != null)
							template.func_237144_a_((ServerWorld) world, new BlockPos(x, y + changey, z),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
									((World) world).field_73012_v);
					}
				}
				// This block goes at x+31, y+32, z in every orientation branch. The facing value
				// written to its tile data (1 to 4) records which branch ran.
				world.func_180501_a(new BlockPos(x + 31, y + 32, z), Radius11SenaryBillerBlock.block.func_176223_P(), 3);
				// func_201670_d is true on the client, so tile data is written only on the server
				// side.
				if (!world.func_201670_d()) {
					BlockPos _bp = new BlockPos(x + 31, y + 32, z);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					// The tile entity is null when the placed block has none, and then no facing
					// is stored.
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74780_a("facing", (double) 1);
					// Sends a block update with the unchanged state so that clients receive the
					// new tile data.
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
			}
			// Clockwise rotation turns each piece about its placement origin, mapping x offsets to
			// negative values. Moving the origin 31 along x brings a 32-wide piece back over
			// columns x to x+31.
			if (world.func_180495_p(new BlockPos(x, y + 1, z)).func_177230_c() == Blocks.field_196778_fp) {
				for (int index4 = 0; index4 < (int) (1); index4++) {
					if (world instanceof ServerWorld) {
						Template template = ((ServerWorld) world).func_184163_y()
								.func_200220_a(new ResourceLocation("faithfulbackrooms", lowstructure));
						if (template != null)
							template.func_237144_a_((ServerWorld) world, new BlockPos(x + 31, y + changey, z),
									new PlacementSettings().func_186220_a(Rotation.CLOCKWISE_90).func_186214_a(Mirror.NONE).func_186218_a(null)
											.func_186222_a(false),
									((World) world).field_73012_v);
					}
					changey = changey + 8;
					for (int index5 = 0; index5 < (int) randint; index5++) {
						if (world instanceof ServerWorld) {
							Template template = ((ServerWorld) world).func_184163_y()
									.func_200220_a(new ResourceLocation("faithfulbackrooms", midstructure));
							if (template != null)
								template.func_237144_a_((ServerWorld) world, new BlockPos(x + 31, y + changey, z),
										new PlacementSettings().func_186220_a(Rotation.CLOCKWISE_90).func_186214_a(Mirror.NONE).func_186218_a(null)
												.func_186222_a(false),
										((World) world).field_73012_v);
						}
						changey = changey + 8;
						new Object() {
							private int ticks = 0;
							private float waitTicks;
							private IWorld world;

							public void start(IWorld world, int waitTicks) {
								this.waitTicks = waitTicks;
								MinecraftForge.EVENT_BUS.register(this);
								this.world = world;
							}

							@SubscribeEvent
							public void tick(TickEvent.ServerTickEvent event) {
								if (event.phase == TickEvent.Phase.END) {
									this.ticks += 1;
									if (this.ticks >= this.waitTicks)
										run();
								}
							}

							private void run() {
								{
									MinecraftForge.EVENT_BUS.unregister(this);
								}
							}
						}.start(world, (int) 4);
					}
					if (world instanceof ServerWorld) {
						Template template = ((ServerWorld) world).func_184163_y()
								.func_200220_a(new ResourceLocation("faithfulbackrooms", topstructure));
						if (template != null)
							template.func_237144_a_((ServerWorld) world, new BlockPos(x + 31, y + changey, z),
									new PlacementSettings().func_186220_a(Rotation.CLOCKWISE_90).func_186214_a(Mirror.NONE).func_186218_a(null)
											.func_186222_a(false),
									((World) world).field_73012_v);
					}
				}
				// Same cell as the unrotated branch; only the stored facing (2) differs.
				world.func_180501_a(new BlockPos(x + 31, y + 32, z), Radius11SenaryBillerBlock.block.func_176223_P(), 3);
				if (!world.func_201670_d()) {
					BlockPos _bp = new BlockPos(x + 31, y + 32, z);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74780_a("facing", (double) 2);
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
			}
			// A half turn negates both x and z offsets, so the origin moves 31 along both axes to
			// keep a 32-wide piece over the same footprint.
			if (world.func_180495_p(new BlockPos(x, y + 1, z)).func_177230_c() == Blocks.field_196783_fs) {
				for (int index6 = 0; index6 < (int) (1); index6++) {
					if (world instanceof ServerWorld) {
						Template template = ((ServerWorld) world).func_184163_y()
								.func_200220_a(new ResourceLocation("faithfulbackrooms", lowstructure));
						if (template != null)
							template.func_237144_a_((ServerWorld) world, new BlockPos(x + 31, y + changey, z + 31),
									new PlacementSettings().func_186220_a(Rotation.CLOCKWISE_180).func_186214_a(Mirror.NONE).func_186218_a(null)
											.func_186222_a(false),
									((World) world).field_73012_v);
					}
					changey = changey + 8;
					for (int index7 = 0; index7 < (int) randint; index7++) {
						if (world instanceof ServerWorld) {
							Template template = ((ServerWorld) world).func_184163_y()
									.func_200220_a(new ResourceLocation("faithfulbackrooms", midstructure));
							if (template != null)
								template.func_237144_a_((ServerWorld) world, new BlockPos(x + 31, y + changey, z + 31),
										new PlacementSettings().func_186220_a(Rotation.CLOCKWISE_180).func_186214_a(Mirror.NONE).func_186218_a(null)
												.func_186222_a(false),
										((World) world).field_73012_v);
						}
						changey = changey + 8;
						new Object() {
							private int ticks = 0;
							private float waitTicks;
							private IWorld world;

							public void start(IWorld world, int waitTicks) {
								this.waitTicks = waitTicks;
								MinecraftForge.EVENT_BUS.register(this);
								this.world = world;
							}

							@SubscribeEvent
							public void tick(TickEvent.ServerTickEvent event) {
								if (event.phase == TickEvent.Phase.END) {
									this.ticks += 1;
									if (this.ticks >= this.waitTicks)
										run();
								}
							}

							private void run() {
								{
									MinecraftForge.EVENT_BUS.unregister(this);
								}
							}
						}.start(world, (int) 4);
					}
					if (world instanceof ServerWorld) {
						Template template = ((ServerWorld) world).func_184163_y()
								.func_200220_a(new ResourceLocation("faithfulbackrooms", topstructure));
						if (template != null)
							template.func_237144_a_((ServerWorld) world, new BlockPos(x + 31, y + changey, z + 31),
									new PlacementSettings().func_186220_a(Rotation.CLOCKWISE_180).func_186214_a(Mirror.NONE).func_186218_a(null)
											.func_186222_a(false),
									((World) world).field_73012_v);
					}
				}
				// Same cell as the other branches; this branch stores facing 3.
				world.func_180501_a(new BlockPos(x + 31, y + 32, z), Radius11SenaryBillerBlock.block.func_176223_P(), 3);
				if (!world.func_201670_d()) {
					BlockPos _bp = new BlockPos(x + 31, y + 32, z);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74780_a("facing", (double) 3);
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
			}
			// A counterclockwise quarter turn sends x offsets to negative z, so the origin moves
			// 31 along z instead of x.
			if (world.func_180495_p(new BlockPos(x, y + 1, z)).func_177230_c() == Blocks.field_196720_fB) {
				for (int index8 = 0; index8 < (int) (1); index8++) {
					if (world instanceof ServerWorld) {
						Template template = ((ServerWorld) world).func_184163_y()
								.func_200220_a(new ResourceLocation("faithfulbackrooms", lowstructure));
						if (template != null)
							template.func_237144_a_((ServerWorld) world, new BlockPos(x, y + changey, z + 31),
									new PlacementSettings().func_186220_a(Rotation.COUNTERCLOCKWISE_90).func_186214_a(Mirror.NONE).func_186218_a(null)
											.func_186222_a(false),
									((World) world).field_73012_v);
					}
					changey = changey + 8;
					for (int index9 = 0; index9 < (int) randint; index9++) {
						if (world instanceof ServerWorld) {
							Template template = ((ServerWorld) world).func_184163_y()
									.func_200220_a(new ResourceLocation("faithfulbackrooms", midstructure));
							if (template != null)
								template.func_237144_a_((ServerWorld) world, new BlockPos(x, y + changey, z + 31),
										new PlacementSettings().func_186220_a(Rotation.COUNTERCLOCKWISE_90).func_186214_a(Mirror.NONE).func_186218_a(null)
												.func_186222_a(false),
										((World) world).field_73012_v);
						}
						changey = changey + 8;
						new Object() {
							private int ticks = 0;
							private float waitTicks;
							private IWorld world;

							public void start(IWorld world, int waitTicks) {
								this.waitTicks = waitTicks;
								MinecraftForge.EVENT_BUS.register(this);
								this.world = world;
							}

							@SubscribeEvent
							public void tick(TickEvent.ServerTickEvent event) {
								if (event.phase == TickEvent.Phase.END) {
									this.ticks += 1;
									if (this.ticks >= this.waitTicks)
										run();
								}
							}

							private void run() {
								{
									MinecraftForge.EVENT_BUS.unregister(this);
								}
							}
						}.start(world, (int) 4);
					}
					if (world instanceof ServerWorld) {
						Template template = ((ServerWorld) world).func_184163_y()
								.func_200220_a(new ResourceLocation("faithfulbackrooms", topstructure));
						if (template != null)
							template.func_237144_a_((ServerWorld) world, new BlockPos(x, y + changey, z + 31),
									new PlacementSettings().func_186220_a(Rotation.COUNTERCLOCKWISE_90).func_186214_a(Mirror.NONE).func_186218_a(null)
											.func_186222_a(false),
									((World) world).field_73012_v);
					}
				}
				// Same cell as the other branches; this branch stores facing 4.
				world.func_180501_a(new BlockPos(x + 31, y + 32, z), Radius11SenaryBillerBlock.block.func_176223_P(), 3);
				if (!world.func_201670_d()) {
					BlockPos _bp = new BlockPos(x + 31, y + 32, z);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74780_a("facing", (double) 4);
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
			}
			// The marker is written whether or not an orientation block matched. A trigger with no
			// orientation block above is also marked and never builds on later calls.
			world.func_180501_a(new BlockPos(x, y - 1, z), Blocks.field_196719_fA.func_176223_P(), 3);
		}
		// Runs on every call, including calls where the marker below skipped generation.
		if ((FaithfulbackroomsModVariables.MapVariables.get(world).loadbuffer11_3)) {
			// Only neighbours exactly 32 blocks away that are Radius11MiniBlock are converted;
			// blocks of any other type there are left unchanged.
			if (world.func_180495_p(new BlockPos(x + 32, y, z)).func_177230_c() == Radius11MiniBlock.block) {
				world.func_180501_a(new BlockPos(x + 32, y, z), Radius11FillscraperBufferBlock.block.func_176223_P(), 3);
			}
			if (world.func_180495_p(new BlockPos(x - 32, y, z)).func_177230_c() == Radius11MiniBlock.block) {
				world.func_180501_a(new BlockPos(x - 32, y, z), Radius11FillscraperBufferBlock.block.func_176223_P(), 3);
			}
			if (world.func_180495_p(new BlockPos(x, y, z + 32)).func_177230_c() == Radius11MiniBlock.block) {
				world.func_180501_a(new BlockPos(x, y, z + 32), Radius11FillscraperBufferBlock.block.func_176223_P(), 3);
			}
			if (world.func_180495_p(new BlockPos(x, y, z - 32)).func_177230_c() == Radius11MiniBlock.block) {
				world.func_180501_a(new BlockPos(x, y, z - 32), Radius11FillscraperBufferBlock.block.func_176223_P(), 3);
			}
			// replace this block, carrying over any matching state properties
			{
				BlockPos _bp = new BlockPos(x, y, z);
				// The target block's default state is the base that matching properties from the
				// current state are copied onto.
				BlockState _bs = Blocks.field_150357_h.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					// Looks up a property of the target block with the same name as the old one.
					// Null means the target has no such property, and that value is dropped.
					Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (_property != null && _bs.func_177229_b(_property) != null)
						try {
							// with throws when the value does not suit the target property, for
							// example a value outside its allowed set. The empty catch keeps the
							// default for that property and moves on to the next one.
							_bs = (BlockState) _bs.func_206870_a(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				// Flag 3 notifies neighbours and sends the change to clients; after this, the
				// position no longer holds the block that triggered the procedure.
				world.func_180501_a(_bp, _bs, 3);
			}
		}
	}
}
