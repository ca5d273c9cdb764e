/*
 * Decorates the level 0 ceiling as blocks are added. When the block at (x, y, z) lies in the
 * faithfulbackrooms:level_0_biome biome, a 1 in 20 roll may turn pairs of neighbouring old ceiling
 * blocks along the x axis into ceiling lights. A separate 1 in 100 roll may replace the block
 * itself with a modern vent. Every swap uses the same property-copying step, so a placed block
 * keeps any state values it shares with the block it replaces.
 */
package net.ixrevio.faithful.procedures;

import java.util.Map;
import java.util.Random;

import net.ixrevio.faithful.FaithfulbackroomsMod;
import net.ixrevio.faithful.block.CeilingLightBlock;
import net.ixrevio.faithful.block.ModernVentBlock;
import net.ixrevio.faithful.block.OldCeilingBlock;
import net.minecraft.block.BlockState;
import net.minecraft.state.Property;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.IWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class OldCeilingBlockAddedProcedure {

	/**
	 * Each dependency check returns early on a null value, but it logs a warning only when the key
	 * is missing; a key that is present with a null value aborts silently.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency world for procedure OldCeilingBlockAdded!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency x for procedure OldCeilingBlockAdded!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency y for procedure OldCeilingBlockAdded!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency z for procedure OldCeilingBlockAdded!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Coordinates may arrive as Integer or Double; any other boxed type makes the (double)
		// cast throw ClassCastException. BlockPos floors these doubles, so 3.7 becomes block 3.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		double randint = 0;
		{
			// The biome at the block is looked up and mapped to its registry name. The null test
			// comes first so that equals never runs on a biome with no name, and outside
			// level_0_biome the procedure does nothing.
			if (world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z))) != null
					&& world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z)))
							.equals(new ResourceLocation("faithfulbackrooms:level_0_biome"))) {
				// Waits 20 server ticks, then only unregisters itself
				new Object() {
					// Counts only END-phase server ticks, so each server tick adds exactly one.
					private int ticks = 0;
					private float waitTicks;
					private IWorld world;

					// Registering puts this object on the Forge event bus, which then calls tick
					// on every server tick until run unregisters it.
					public void start(IWorld world, int waitTicks) {
						this.waitTicks = waitTicks;
						MinecraftForge.EVENT_BUS.register(this);
						this.world = world;
					}

					@SubscribeEvent
					public void tick(TickEvent.ServerTickEvent event) {
						if (event.phase == TickEvent.Phase.END) {
							this.ticks += 1;
							// With waitTicks 20, ticks reaches 20 on the twentieth END phase and
							// run fires. The placements below are not tied to this wait and happen
							// in the same call.
							if (this.ticks >= this.waitTicks)
								run();
						}
					}

					private void run() {
						MinecraftForge.EVENT_BUS.unregister(this);
					}
				}.start(world, (int) 20);
				// Draws an integer from 1 to 20 inclusive, so the light branch runs with a 1 in 20
				// chance.
				randint = (double) (MathHelper.func_76136_a(new Random(), (int) 1, (int) 20));
				if (randint == 1) {
					// Lights go in only as a pair, so both x+1 and x+2 must already be old ceiling
					// blocks. For x = 10 this checks 11 and 12, and the x-1/x-2 test below is
					// independent, so one roll can place up to four lights (8, 9, 11, 12).
					if (world.func_180495_p(new BlockPos(x + 1, y, z)).func_177230_c() == OldCeilingBlock.block
							&& world.func_180495_p(new BlockPos(x + 2, y, z)).func_177230_c() == OldCeilingBlock.block) {
						{
							BlockPos _bp = new BlockPos(x + 1, y, z);
							BlockState _bs = CeilingLightBlock.block.func_176223_P();
							BlockState _bso = world.func_180495_p(_bp);
							// Copies each property of the current block onto the light's default
							// state when the light has a property of the same name. A value the
							// light cannot take throws, the empty catch skips it, and the default
							// stays.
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
						{
							BlockPos _bp = new BlockPos(x + 2, y, z);
							BlockState _bs = CeilingLightBlock.block.func_176223_P();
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
					if (world.func_180495_p(new BlockPos(x - 1, y, z)).func_177230_c() == OldCeilingBlock.block
							&& world.func_180495_p(new BlockPos(x - 2, y, z)).func_177230_c() == OldCeilingBlock.block) {
						{
							BlockPos _bp = new BlockPos(x - 1, y, z);
							BlockState _bs = CeilingLightBlock.block.func_176223_P();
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
						{
							BlockPos _bp = new BlockPos(x - 2, y, z);
							BlockState _bs = CeilingLightBlock.block.func_176223_P();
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
				// A second, independent roll from 1 to 100. A result of 1 turns the block at (x,
				// y, z) itself into a modern vent, even if lights were just placed beside it.
				randint = (double) (MathHelper.func_76136_a(new Random(), (int) 1, (int) 100));
				if (randint == 1) {
					{
						BlockPos _bp = new BlockPos(x, y, z);
						BlockState _bs = ModernVentBlock.block.func_176223_P();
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
}
