/*
 * Drives the radius train doors from a shared world variable, doorsopen, where 100 marks the idle
 * state. When the value is anything else, both door cells, at 3 and 4 blocks below the given
 * position, become RadiusTrainDoorsBlock. Each of them gets an "exit" number equal to doorsopen
 * when that value is 0 to 5, and a bell sound plays. An anonymous listener on the Forge event bus
 * then counts 120 server ticks, sets doorsopen back to 100, syncs it and replaces both door cells
 * with a vanilla block. After that the listener unregisters itself.
 */
package net.ixrevio.faithful.procedures;

import com.google.common.collect.UnmodifiableIterator;

import java.util.Map;

import net.ixrevio.faithful.FaithfulbackroomsMod;
import net.ixrevio.faithful.FaithfulbackroomsModVariables;
import net.ixrevio.faithful.block.RadiusTrainDoorsBlock;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.state.Property;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.registries.ForgeRegistries;

public class RadiusTrainDoorControllerUpdateTickProcedure {
	/**
	 * Reads world and x, y, z from the dependency map. If doorsopen is 100 it does nothing.
	 * Otherwise it sets up the doors at once and starts the delayed closing.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key with a null value returns without logging; only a key that is missing from the map
		// logs a warning. The same pattern repeats for x, y and z.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency world for procedure RadiusTrainDoorControllerUpdateTick!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency x for procedure RadiusTrainDoorControllerUpdateTick!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency y for procedure RadiusTrainDoorControllerUpdateTick!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency z for procedure RadiusTrainDoorControllerUpdateTick!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// An Integer is unboxed and widened to double. Any other type is cast to Double, so a Long
		// or Float here would throw ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// 100 is the resting value that the delayed run() writes back. Every other value,
		// including numbers outside 0 to 5, takes this branch and swaps in the door blocks.
		if (!(FaithfulbackroomsModVariables.WorldVariables.get(world).doorsopen == 100)) {
			{
				// The upper door cell sits 3 blocks below the controller, and the lower one, 4
				// blocks below, is handled the same way in the next block.
				BlockPos replacepos = new BlockPos(x, (y - 3), z);
				BlockState replaceblock = RadiusTrainDoorsBlock.block.func_176223_P();
				BlockState _bs = world.func_180495_p(replacepos);
				// Walks every property of the state now at the cell. Each value is copied onto the
				// new door state when that block has a property of the same name, so matching
				// properties carry over.
				for (UnmodifiableIterator<Map.Entry<Property<?>, Comparable<?>>> iterator = _bs.func_206871_b().entrySet().iterator(); iterator.hasNext();) {
					Map.Entry<Property<?>, Comparable<?>> entry = iterator.next();
					Property property = replaceblock.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					// A property with the right name whose value the door block does not accept
					// makes the with-call throw. The empty catch then leaves the default value in
					// place.
					if ((property != null) && (replaceblock.func_177229_b(property) != null)) {
						try {
							replaceblock = (BlockState) replaceblock.func_206870_a(property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
					}
				}
				world.func_180501_a(replacepos, replaceblock, 3);
			}
			{
				// Same replacement as the upper cell, one block lower.
				BlockPos replacepos = new BlockPos(x, (y - 4), z);
				BlockState replaceblock = RadiusTrainDoorsBlock.block.func_176223_P();
				BlockState _bs = world.func_180495_p(replacepos);
				for (UnmodifiableIterator<Map.Entry<Property<?>, Comparable<?>>> iterator = _bs.func_206871_b().entrySet().iterator(); iterator.hasNext();) {
					Map.Entry<Property<?>, Comparable<?>> entry = iterator.next();
					Property property = replaceblock.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if ((property != null) && (replaceblock.func_177229_b(property) != null)) {
						try {
							replaceblock = (BlockState) replaceblock.func_206870_a(property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
					}
				}
				world.func_180501_a(replacepos, replaceblock, 3);
			}
			// The six branches below are the same except for the number. Each writes the current
			// doorsopen value into the tile entity's "exit" key at both cells. For example,
			// doorsopen 3 stores exit 3 in both, while a value such as 7 stores nothing.
			if (FaithfulbackroomsModVariables.WorldVariables.get(world).doorsopen == 0) {
				if (!world.func_201670_d()) {
					BlockPos _bp = new BlockPos(x, (y - 3), z);
					// The cell was just replaced, so the tile entity comes from the new door
					// block. If there is none, the tag write is skipped and only the update call
					// runs.
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74780_a("exit", 0);
					// The same state is passed as both the old and the new value, so the position
					// is reported without changing the block.
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				if (!world.func_201670_d()) {
					BlockPos _bp = new BlockPos(x, (y - 4), z);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74780_a("exit", 0);
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
			}
			if (FaithfulbackroomsModVariables.WorldVariables.get(world).doorsopen == 1) {
				if (!world.func_201670_d()) {
					BlockPos _bp = new BlockPos(x, (y - 3), z);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74780_a("exit", 1);
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				if (!world.func_201670_d()) {
					BlockPos _bp = new BlockPos(x, (y - 4), z);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74780_a("exit", 1);
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
			}
			if (FaithfulbackroomsModVariables.WorldVariables.get(world).doorsopen == 2) {
				if (!world.func_201670_d()) {
					BlockPos _bp = new BlockPos(x, (y - 3), z);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74780_a("exit", 2);
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				if (!world.func_201670_d()) {
					BlockPos _bp = new BlockPos(x, (y - 4), z);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74780_a("exit", 2);
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
			}
			if (FaithfulbackroomsModVariables.WorldVariables.get(world).doorsopen == 3) {
				if (!world.func_201670_d()) {
					BlockPos _bp = new BlockPos(x, (y - 3), z);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74780_a("exit", 3);
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				if (!world.func_201670_d()) {
					BlockPos _bp = new BlockPos(x, (y - 4), z);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74780_a("exit", 3);
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
			}
			if (FaithfulbackroomsModVariables.WorldVariables.get(world).doorsopen == 4) {
				if (!world.func_201670_d()) {
					BlockPos _bp = new BlockPos(x, (y - 3), z);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74780_a("exit", 4);
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				if (!world.func_201670_d()) {
					BlockPos _bp = new BlockPos(x, (y - 4), z);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74780_a("exit", 4);
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
			}
			if (FaithfulbackroomsModVariables.WorldVariables.get(world).doorsopen == 5) {
				if (!world.func_201670_d()) {
					BlockPos _bp = new BlockPos(x, (y - 3), z);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74780_a("exit", 5);
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				if (!world.func_201670_d()) {
					BlockPos _bp = new BlockPos(x, (y - 4), z);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74780_a("exit", 5);
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
			}
			// Plays the bell at the controller position with volume 2 and pitch 1, through one of
			// two calls chosen by the same side check used above.
			if (world instanceof World && !world.func_201670_d()) {
				((World) world).func_184133_a(null, new BlockPos(x, y, z),
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.bell")), SoundCategory.MASTER,
						(float) 2, (float) 1);
			} else {
				((World) world).func_184134_a(x, y, z,
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.bell")), SoundCategory.MASTER,
						(float) 2, (float) 1, false);
			}
			// A one-shot timer built from an anonymous class. It captures world and the
			// effectively final x, y and z, and holds its own tick count. Nothing else references
			// it, so the event bus registration keeps it alive until run() unregisters it.
			new Object() {
				private int ticks = 0;
				// Stored as a float, but it is only compared against the integer tick count.
				private float waitTicks;
				private IWorld world;
				// Registers on the bus before storing world. run() is only reached after at least
				// one tick event, so world is set by then.
				public void start(IWorld world, int waitTicks) {
					this.waitTicks = waitTicks;
					MinecraftForge.EVENT_BUS.register(this);
					this.world = world;
				}

				@SubscribeEvent
				public void tick(TickEvent.ServerTickEvent event) {
					// Counts only the END phase, so each server tick adds exactly one. With
					// waitTicks 120, run() fires at the end of the 120th tick after registration.
					if (event.phase == TickEvent.Phase.END) {
						this.ticks += 1;
						if (this.ticks >= this.waitTicks)
							run();
					}
				}

				private void run() {
					{
						FaithfulbackroomsModVariables.WorldVariables worldVariables = FaithfulbackroomsModVariables.WorldVariables.get(world);
						// Sets the idle value and syncs it first, so that later calls of
						// executeProcedure see 100 and skip the door setup.
						worldVariables.doorsopen = 100;
						worldVariables.syncData(world);
					}
					{
						BlockPos replacepos = new BlockPos(x, (y - 3), z);
						// Both door cells are replaced with a vanilla block, and matching
						// properties are carried over the same way as when the doors were placed.
						BlockState replaceblock = Blocks.field_196807_gj.func_176223_P();
						BlockState _bs = world.func_180495_p(replacepos);
						for (UnmodifiableIterator<Map.Entry<Property<?>, Comparable<?>>> iterator = _bs.func_206871_b().entrySet().iterator(); iterator.hasNext();) {
							Map.Entry<Property<?>, Comparable<?>> entry = iterator.next();
							Property property = replaceblock.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
							if ((property != null) && (replaceblock.func_177229_b(property) != null)) {
								try {
									replaceblock = (BlockState) replaceblock.func_206870_a(property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
							}
						}
						world.func_180501_a(replacepos, replaceblock, 3);
					}
					{
						BlockPos replacepos = new BlockPos(x, (y - 4), z);
						BlockState replaceblock = Blocks.field_196807_gj.func_176223_P();
						BlockState _bs = world.func_180495_p(replacepos);
						for (UnmodifiableIterator<Map.Entry<Property<?>, Comparable<?>>> iterator = _bs.func_206871_b().entrySet().iterator(); iterator.hasNext();) {
							Map.Entry<Property<?>, Comparable<?>> entry = iterator.next();
							Property property = replaceblock.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
							if ((property != null) && (replaceblock.func_177229_b(property) != null)) {
								try {
									replaceblock = (BlockState) replaceblock.func_206870_a(property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
							}
						}
						world.func_180501_a(replacepos, replaceblock, 3);
					}
					// Unregisters after the work is done. Without this, run() would repeat on
					// every later tick, because ticks stays at or above waitTicks.
					MinecraftForge.EVENT_BUS.unregister(this);
				}
			}.start(world, (int) 120);
		}
	}
}
