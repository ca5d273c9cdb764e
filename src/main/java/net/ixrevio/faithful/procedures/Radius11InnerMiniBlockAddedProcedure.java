/*
 * Decorates a position with random furniture while the GenerationDetailingGameRule boolean is on.
 * executeProcedure picks a horizontal facing and has a 1 in 60 chance to turn the block itself
 * into a Radius11InnerPathfinderBlock. It then starts a 40-tick self-unregistering server-tick
 * counter and draws from 1 to 200. If the block above is air, draws 1–5 each place one of five
 * blocks there. The chair, coffee table and sofa are turned toward the chosen facing, while the
 * crate and the block for draw 5 keep their default state.
 */
package net.ixrevio.faithful.procedures;

import java.util.Map;
import java.util.Random;

import net.ixrevio.faithful.FaithfulbackroomsMod;
import net.ixrevio.faithful.block.CoffeeTableBlock;
import net.ixrevio.faithful.block.CrateBlock;
import net.ixrevio.faithful.block.ManillaChairBlock;
import net.ixrevio.faithful.block.MoistSofaBlock;
import net.ixrevio.faithful.block.Radius11InnerPathfinderBlock;
import net.ixrevio.faithful.world.GenerationDetailingGameRule;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.Property;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.IWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class Radius11InnerMiniBlockAddedProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null dependency returns early; the warning is logged only when the key is absent
		// altogether.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency world for procedure Radius11InnerMiniBlockAdded!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency x for procedure Radius11InnerMiniBlockAdded!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency y for procedure Radius11InnerMiniBlockAdded!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency z for procedure Radius11InnerMiniBlockAdded!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Integer coordinates are widened to double; any other value must already be a Double or
		// the cast throws.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		double randint = 0;
		// NORTH is only a starting value: the first draw below always replaces it with one of the
		// four horizontal directions, 1 to 4 mapping to north, east, south, west.
		Direction randir = Direction.NORTH;
		if (world.func_72912_H().func_82574_x().func_223586_b(GenerationDetailingGameRule.gamerule)) {
			randint = MathHelper.func_76136_a(new Random(), 1, 4);
			if (randint == 1) {
				randir = Direction.NORTH;
			}
			if (randint == 2) {
				randir = Direction.EAST;
			}
			if (randint == 3) {
				randir = Direction.SOUTH;
			}
			if (randint == 4) {
				randir = Direction.WEST;
			}
			// randint is reused. This second draw, from 1 to 60, replaces the block at the
			// position itself with the pathfinder block only when it lands on 1.
			randint = MathHelper.func_76136_a(new Random(), 1, 60);
			if (randint == 1) {
				world.func_180501_a(new BlockPos(x, y, z),
						Radius11InnerPathfinderBlock.block.func_176223_P(), 3);
			}
			// The listener counts END-phase server ticks until 40 and then unregisters. The
			// furniture placement below does not wait for it.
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
			}.start(world, (int) 40);
			// This is the third use of randint: 5 of the 200 values place something, so about 1 in
			// 40 positions with air above gain a block. For example, a draw of 3 yields a sofa,
			// and any draw from 6 to 200 leaves the space empty.
			randint = MathHelper.func_76136_a(new Random(), 1, 200);
			// Only the space above is tested for air, and every furniture block is written at y +
			// 1, never at the position itself.
			if (world.func_175623_d(new BlockPos(x, (y + 1), z))) {
				if (randint == 1) {
					world.func_180501_a(new BlockPos(x, (y + 1), z),
							ManillaChairBlock.block.func_176223_P(), 3);
					// The state just placed is read back and given randir through its facing
					// property. If the block has no facing, the fallback sets its axis property to
					// randir's axis, so EAST or WEST give the X axis. A block with neither
					// property, or with a facing property of another type, throws, and the empty
					// catch leaves the default orientation.
					try {
						BlockState _bs = world.func_180495_p(new BlockPos(x, (y + 1), z));
						DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O()
								.func_185920_a("facing");
						if (_property != null) {
							world.func_180501_a(new BlockPos(x, (y + 1), z),
									_bs.func_206870_a(_property, randir), 3);
						} else {
							world.func_180501_a(new BlockPos(x, (y + 1), z),
									_bs.func_206870_a(
											(EnumProperty) _bs.func_177230_c().func_176194_O()
													.func_185920_a("axis"),
											randir.func_176740_k()),
									3);
						}
					} catch (Exception e) {
					}
				}
				// Draw 2: a coffee table, oriented by the same facing-then-axis steps as the
				// chair.
				if (randint == 2) {
					world.func_180501_a(new BlockPos(x, (y + 1), z),
							CoffeeTableBlock.block.func_176223_P(), 3);
					try {
						BlockState _bs = world.func_180495_p(new BlockPos(x, (y + 1), z));
						DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O()
								.func_185920_a("facing");
						if (_property != null) {
							world.func_180501_a(new BlockPos(x, (y + 1), z),
									_bs.func_206870_a(_property, randir), 3);
						} else {
							world.func_180501_a(new BlockPos(x, (y + 1), z),
									_bs.func_206870_a(
											(EnumProperty) _bs.func_177230_c().func_176194_O()
													.func_185920_a("axis"),
											randir.func_176740_k()),
									3);
						}
					} catch (Exception e) {
					}
				}
				// Draw 3: a moist sofa, oriented the same way.
				if (randint == 3) {
					world.func_180501_a(new BlockPos(x, (y + 1), z),
							MoistSofaBlock.block.func_176223_P(), 3);
					try {
						BlockState _bs = world.func_180495_p(new BlockPos(x, (y + 1), z));
						DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O()
								.func_185920_a("facing");
						if (_property != null) {
							world.func_180501_a(new BlockPos(x, (y + 1), z),
									_bs.func_206870_a(_property, randir), 3);
						} else {
							world.func_180501_a(new BlockPos(x, (y + 1), z),
									_bs.func_206870_a(
											(EnumProperty) _bs.func_177230_c().func_176194_O()
													.func_185920_a("axis"),
											randir.func_176740_k()),
									3);
						}
					} catch (Exception e) {
					}
				}
				// Draw 4: a crate at its default state, with no orientation step.
				if (randint == 4) {
					world.func_180501_a(new BlockPos(x, (y + 1), z),
							CrateBlock.block.func_176223_P(), 3);
				}
				// Draw 5 places the vanilla block field_150462_ai, also left unrotated.
				if (randint == 5) {
					world.func_180501_a(new BlockPos(x, (y + 1), z),
							Blocks.field_150462_ai.func_176223_P(), 3);
				}
			}
		}
	}
}
