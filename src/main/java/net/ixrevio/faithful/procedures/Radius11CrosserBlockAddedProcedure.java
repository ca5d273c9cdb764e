/*
 * Places one of two crossing structure templates beside the given position, choosing the template
 * and its origin from the block directly below. executeProcedure checks the world and x, y, z
 * dependencies and starts a self-unregistering server-tick counter. It then compares the block at
 * y - 1 with four vanilla blocks, each tied to level_11_northcrossing_1 or level_11_eastcrossing_1
 * at its own offset. A template is placed only when the world is a ServerWorld and the template
 * loads. In the other branch, the block at the position becomes dry concrete and keeps any
 * matching properties of the block it replaces.
 */
package net.ixrevio.faithful.procedures;

import java.util.Map;
import java.util.Random;

import net.ixrevio.faithful.FaithfulbackroomsMod;
import net.ixrevio.faithful.block.DryConcreteBlock;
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
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class Radius11CrosserBlockAddedProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null value returns early. The warning fires only when the key is absent, not when it
		// maps to null.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency world for procedure Radius11CrosserBlockAdded!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency x for procedure Radius11CrosserBlockAdded!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency y for procedure Radius11CrosserBlockAdded!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency z for procedure Radius11CrosserBlockAdded!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Integer coordinates are widened to double; any other type is cast to Double and throws
		// if it is something else.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		double randint = 0;
		// This anonymous listener counts END-phase server ticks and unregisters itself once the
		// count reaches the wait passed to start, 20 here. Its run does nothing besides
		// unregistering, and the code after start executes at once rather than after the wait.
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
		}.start(world, (int) 20);
		randint = MathHelper.func_76136_a(new Random(), 1, 1);
		if (randint == 1) {
			// When the block below is field_196721_fC, the north crossing goes in with its origin
			// six blocks toward negative x and one toward negative z. For example, position (100,
			// 64, 200) gives origin (94, 64, 199).
			if (world.func_180495_p(new BlockPos(x, (y - 1), z)).func_177230_c() == Blocks.field_196721_fC
					&& world instanceof ServerWorld) {
				// The template is looked up in the server's template manager under the
				// faithfulbackrooms namespace. A null result places nothing.
				Template template = ((ServerWorld) world).func_184163_y()
						.func_200220_a(new ResourceLocation("faithfulbackrooms", "level_11_northcrossing_1"));
				if (template != null) {
					// Placed without rotation or mirroring, using the world's own random source.
					// The cast to World holds here because the branch already requires a
					// ServerWorld.
					template.func_237144_a_((ServerWorld) world,
							new BlockPos((x - 6), y, (z - 1)), new PlacementSettings().func_186220_a(Rotation.NONE)
									.func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
							((World) world).field_73012_v);
				}
			}
			// When the block below is field_196778_fp, the east crossing goes in 25 blocks toward
			// negative z with no x shift, so (100, 64, 200) gives origin (100, 64, 175).
			if (world.func_180495_p(new BlockPos(x, (y - 1), z)).func_177230_c() == Blocks.field_196778_fp
					&& world instanceof ServerWorld) {
				Template template = ((ServerWorld) world).func_184163_y()
						.func_200220_a(new ResourceLocation("faithfulbackrooms", "level_11_eastcrossing_1"));
				if (template != null) {
					template.func_237144_a_((ServerWorld) world,
							new BlockPos(x, y, (z - 25)), new PlacementSettings().func_186220_a(Rotation.NONE)
									.func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
							((World) world).field_73012_v);
				}
			}
			// field_196720_fB also uses the north crossing, at (x - 6, y, z) with no z shift. That
			// is one block further along z than in the field_196721_fC case.
			if (world.func_180495_p(new BlockPos(x, (y - 1), z)).func_177230_c() == Blocks.field_196720_fB
					&& world instanceof ServerWorld) {
				Template template = ((ServerWorld) world).func_184163_y()
						.func_200220_a(new ResourceLocation("faithfulbackrooms", "level_11_northcrossing_1"));
				if (template != null) {
					template.func_237144_a_((ServerWorld) world,
							new BlockPos((x - 6), y, z), new PlacementSettings().func_186220_a(Rotation.NONE)
									.func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
							((World) world).field_73012_v);
				}
			}
			// field_196797_fz gets the same east crossing at the same offset as field_196778_fp.
			if (world.func_180495_p(new BlockPos(x, (y - 1), z)).func_177230_c() == Blocks.field_196797_fz
					&& world instanceof ServerWorld) {
				Template template = ((ServerWorld) world).func_184163_y()
						.func_200220_a(new ResourceLocation("faithfulbackrooms", "level_11_eastcrossing_1"));
				if (template != null) {
					template.func_237144_a_((ServerWorld) world,
							new BlockPos(x, y, (z - 25)), new PlacementSettings().func_186220_a(Rotation.NONE)
									.func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
							((World) world).field_73012_v);
				}
			}
		} else {
			{
				BlockPos _bp = new BlockPos(x, y, z);
				BlockState _bs = DryConcreteBlock.block.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				// Same property carry-over as for the billboard panels: every same-named property
				// of the old block is applied to the concrete state, and values it rejects are
				// silently skipped.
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
