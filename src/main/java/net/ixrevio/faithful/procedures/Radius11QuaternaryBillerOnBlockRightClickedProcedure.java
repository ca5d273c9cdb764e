/*
 * On a right-click at a position, scans a box 32 wide in x and z and 150 tall above it and reworks
 * the marker blocks found there, but only while a flag in the world's map variables is set. The
 * first two scans store random numbers in the tile data of two marker block types, under the keys
 * "type" and "material", and then a tick counter is registered. When GenerationDetailingGameRule
 * is on, two passes each pick random replacement states for three other marker types and overwrite
 * every match, keeping shared properties. After those passes the clicked position itself becomes
 * DryConcreteBlock. All working state is local, read from the dependency map and the world.
 */
package net.ixrevio.faithful.procedures;

import java.util.Map;
import java.util.Random;

import net.ixrevio.faithful.FaithfulbackroomsMod;
import net.ixrevio.faithful.FaithfulbackroomsModVariables;
import net.ixrevio.faithful.block.BeigeBricksBlock;
import net.ixrevio.faithful.block.BlueConcreteWallBlock;
import net.ixrevio.faithful.block.DryConcreteBlock;
import net.ixrevio.faithful.block.LightGrayConcreteBlock;
import net.ixrevio.faithful.block.Radius11BillerBlock;
import net.ixrevio.faithful.block.Radius11InnerWallBlock;
import net.ixrevio.faithful.block.Radius11QuinaryBillerBlock;
import net.ixrevio.faithful.block.Radius11SecondaryBillerBlock;
import net.ixrevio.faithful.block.Radius11TertiaryBillerBlock;
import net.ixrevio.faithful.world.GenerationDetailingGameRule;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.state.Property;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class Radius11QuaternaryBillerOnBlockRightClickedProcedure {
	/**
	 * Takes world plus x, y and z from the map. A missing key logs a warning and returns, while a
	 * key present with a null value returns silently. Coordinates must be Integer or Double, since
	 * any other number type fails the cast.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency world for procedure Radius11QuaternaryBillerOnBlockRightClicked!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency x for procedure Radius11QuaternaryBillerOnBlockRightClicked!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency y for procedure Radius11QuaternaryBillerOnBlockRightClicked!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency z for procedure Radius11QuaternaryBillerOnBlockRightClicked!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		boolean found = false;
		// block holds the replacement state reused across scans. It starts as the default state of
		// Blocks.field_150350_a, and a draw that matches no branch leaves its previous value in
		// place.
		BlockState block = Blocks.field_150350_a.func_176223_P();
		double sx = 0;
		double sy = 0;
		double sz = 0;
		double randint = 0;
		double type = 0;
		// Nothing runs unless loadbuffer11_4 is set. This method reads the flag but never clears
		// it, so each click while it is set repeats all the work.
		if (FaithfulbackroomsModVariables.MapVariables.get(world).loadbuffer11_4) {
			type = (double) MathHelper.func_76136_a(new Random(), (int) (1), (int) (7));
			sx = x;
			// sy starts one below y because each layer increments it before scanning, so the first
			// layer checked is y itself.
			sy = (double) (y - 1);
			sz = z;
			// Each scan covers 150 layers of 32 by 32 columns: x runs from x down to x-31 and z
			// from z up to z+31. Clicked at (100, 64, 200), a scan visits x 69..100, y 64..213 and
			// z 200..231, which is 153,600 positions.
			for (int index0 = 0; index0 < (int) (150); index0++) {
				sy = (double) (sy + 1);
				sx = x;
				sz = z;
				for (int index1 = 0; index1 < (int) (32); index1++) {
					for (int index2 = 0; index2 < (int) (32); index2++) {
						if (world.func_180495_p(new BlockPos(sx, sy, sz)).func_177230_c() == Radius11InnerWallBlock.block) {
							// Tile data is written only when func_201670_d is false, and the
							// marker block itself is left in place.
							if (!world.func_201670_d()) {
								BlockPos _bp = new BlockPos(sx, sy, sz);
								TileEntity _tileEntity = world.func_175625_s(_bp);
								BlockState _bs = world.func_180495_p(_bp);
								if (_tileEntity != null)
									_tileEntity.getTileData().func_74780_a("type", (type));
								// The position is notified with the same state as both old and
								// new, since only tile data changed.
								if (world instanceof World)
									((World) world).func_184138_a(_bp, _bs, _bs, 3);
							}
						}
						sx = (double) (sx - 1);
					}
					sz = (double) (sz + 1);
					sx = x;
				}
			}
			// A fresh draw, bounded by 1 and 8, is stored under "material" on tertiary biller
			// blocks; the scan otherwise matches the first one.
			type = (double) MathHelper.func_76136_a(new Random(), (int) (1), (int) (8));
			sx = x;
			sy = (double) (y - 1);
			sz = z;
			for (int index3 = 0; index3 < (int) (150); index3++) {
				sy = (double) (sy + 1);
				sx = x;
				sz = z;
				for (int index4 = 0; index4 < (int) (32); index4++) {
					for (int index5 = 0; index5 < (int) (32); index5++) {
						if (world.func_180495_p(new BlockPos(sx, sy, sz)).func_177230_c() == Radius11TertiaryBillerBlock.block) {
							if (!world.func_201670_d()) {
								BlockPos _bp = new BlockPos(sx, sy, sz);
								TileEntity _tileEntity = world.func_175625_s(_bp);
								BlockState _bs = world.func_180495_p(_bp);
								if (_tileEntity != null)
									_tileEntity.getTileData().func_74780_a("material", (type));
								if (world instanceof World)
									((World) world).func_184138_a(_bp, _bs, _bs, 3);
							}
						}
						sx = (double) (sx - 1);
					}
					sz = (double) (sz + 1);
					sx = x;
				}
			}
			// waits the given number of server ticks, then unregisters itself
			new Object() {
				// ticks counts END phases of server ticks, and waitTicks is the limit passed to
				// start.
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

				// run only unregisters the listener, so the steps below run at once rather than
				// after the wait.
				private void run() {
					MinecraftForge.EVENT_BUS.unregister(this);
				}
			}.start(world, 60);
			type = (double) MathHelper.func_76136_a(new Random(), (int) (1), (int) (7));
			// The replacement passes and the final change to the clicked block all sit inside this
			// game rule check. With the rule off, only the two tile data scans and the counter
			// run.
			if (world.func_72912_H().func_82574_x().func_223586_b(GenerationDetailingGameRule.gamerule)) {
				// Two passes are made, each drawing new states, and a 40 tick counter is
				// registered at the end of each one.
				for (int index6 = 0; index6 < (int) (2); index6++) {
					// This draw, bounded by 1 and 8, chooses the state for Radius11BillerBlock
					// positions.
					randint = (double) MathHelper.func_76136_a(new Random(), (int) (1), (int) (8));
					if (randint == 1) {
						block = Blocks.field_196623_P.func_176223_P();
					}
					if (randint == 2) {
						block = Blocks.field_196782_fr.func_176223_P();
					}
					if (randint == 3) {
						block = BlueConcreteWallBlock.block.func_176223_P();
					}
					if (randint == 4) {
						block = Blocks.field_196770_fj.func_176223_P();
					}
					if (randint == 5) {
						block = BeigeBricksBlock.block.func_176223_P();
					}
					if (randint == 6) {
						block = Blocks.field_196817_hS.func_176223_P();
					}
					if (randint == 7) {
						block = Blocks.field_196582_bJ.func_176223_P();
					}
					if (randint == 8) {
						block = LightGrayConcreteBlock.block.func_176223_P();
					}
					sx = x;
					sy = (double) (y - 1);
					sz = z;
					for (int index7 = 0; index7 < (int) (150); index7++) {
						sy = (double) (sy + 1);
						sx = x;
						sz = z;
						for (int index8 = 0; index8 < (int) (32); index8++) {
							for (int index9 = 0; index9 < (int) (32); index9++) {
								if (world.func_180495_p(new BlockPos(sx, sy, sz)).func_177230_c() == Radius11BillerBlock.block) {
									BlockPos _bp = new BlockPos(sx, sy, sz);
									BlockState _bs = block;
									BlockState _bso = world.func_180495_p(_bp);
									// carry over matching properties of the replaced state
									for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
										// Properties are matched by name in the new block's state
										// container. A name the new block lacks yields null and is
										// skipped.
										Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
										if (_property != null && _bs.func_177229_b(_property) != null)
											try {
												_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
											} catch (Exception e) {
											}
									}
									// Writes the built state with flag 3. The block at this
									// position changes, so later scans no longer match it as
									// Radius11BillerBlock.
									world.func_180501_a(_bp, _bs, 3);
								}
								sx = (double) (sx - 1);
							}
							sz = (double) (sz + 1);
							sx = x;
						}
					}
					// Branches 1 and 4 set the same state, as do 3 and 5. Those two states each
					// take two of the five tested values, and the state for 2 takes one.
					randint = (double) MathHelper.func_76136_a(new Random(), (int) (1), (int) (5));
					if (randint == 1) {
						block = Blocks.field_196824_gy.func_176223_P();
					}
					if (randint == 2) {
						block = Blocks.field_196816_gr.func_176223_P();
					}
					if (randint == 3) {
						block = Blocks.field_196807_gj.func_176223_P();
					}
					if (randint == 4) {
						block = Blocks.field_196824_gy.func_176223_P();
					}
					if (randint == 5) {
						block = Blocks.field_196807_gj.func_176223_P();
					}
					sx = x;
					sy = (double) (y - 1);
					sz = z;
					for (int index10 = 0; index10 < (int) (150); index10++) {
						sy = (double) (sy + 1);
						sx = x;
						sz = z;
						for (int index11 = 0; index11 < (int) (32); index11++) {
							for (int index12 = 0; index12 < (int) (32); index12++) {
								if (world.func_180495_p(new BlockPos(sx, sy, sz)).func_177230_c() == Radius11SecondaryBillerBlock.block) {
									BlockPos _bp = new BlockPos(sx, sy, sz);
									BlockState _bs = block;
									BlockState _bso = world.func_180495_p(_bp);
									for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
										Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
										if (_property != null && _bs.func_177229_b(_property) != null)
											try {
												_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
											} catch (Exception e) {
											}
									}
									world.func_180501_a(_bp, _bs, 3);
								}
								sx = (double) (sx - 1);
							}
							sz = (double) (sz + 1);
							sx = x;
						}
					}
					// Quinary biller positions always get this fixed state, the same one that
					// branch 4 of the first draw picks.
					block = Blocks.field_196770_fj.func_176223_P();
					sx = x;
					sy = (double) (y - 1);
					sz = z;
					for (int index13 = 0; index13 < (int) (150); index13++) {
						sy = (double) (sy + 1);
						sx = x;
						sz = z;
						for (int index14 = 0; index14 < (int) (32); index14++) {
							for (int index15 = 0; index15 < (int) (32); index15++) {
								if (world.func_180495_p(new BlockPos(sx, sy, sz)).func_177230_c() == Radius11QuinaryBillerBlock.block) {
									BlockPos _bp = new BlockPos(sx, sy, sz);
									BlockState _bs = block;
									BlockState _bso = world.func_180495_p(_bp);
									for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
										Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
										if (_property != null && _bs.func_177229_b(_property) != null)
											try {
												_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
											} catch (Exception e) {
											}
									}
									world.func_180501_a(_bp, _bs, 3);
								}
								sx = (double) (sx - 1);
							}
							sz = (double) (sz + 1);
							sx = x;
						}
					}
					// A second counter, set to 40 ticks, behaves like the one above. With the rule
					// on, two such listeners are registered per click.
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
							MinecraftForge.EVENT_BUS.unregister(this);
						}
					}.start(world, 40);
				}
				{
					BlockPos _bp = new BlockPos(x, y, z);
					BlockState _bs = DryConcreteBlock.block.func_176223_P();
					BlockState _bso = world.func_180495_p(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
						Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
						if (_property != null && _bs.func_177229_b(_property) != null)
							try {
								_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.func_180501_a(_bp, _bs, 3);
				}
			}
		}
	}
}
