/*
 * Sends an entity entering Level 114 to a fixed point and shows the level title. It places a
 * Radius114Block at (0, 80, 0) when func_175623_d reports true for that spot, then puts the entity
 * at (9, 113, 2). An anonymous listener then registers on the Forge event bus and counts server
 * ticks. The second placement and the title commands run straight away in the same call.
 */
package net.ixrevio.faithful.procedures;

import java.util.Collections;
import java.util.Map;

import net.ixrevio.faithful.FaithfulbackroomsMod;
import net.ixrevio.faithful.block.Radius114Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class Level114PlayerEntersDimensionProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key is logged, but a key present with a null value returns silently.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency world for procedure Level114PlayerEntersDimension!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency entity for procedure Level114PlayerEntersDimension!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		if (world.func_175623_d(new BlockPos(0, 80, 0))) {
			// Flag 3 is passed to func_180501_a; when func_175623_d is false, the existing block
			// is left in place.
			world.func_180501_a(new BlockPos(0, 80, 0), Radius114Block.block.func_176223_P(), 3);
		}
		{
			Entity _ent = entity;
			_ent.func_70634_a(9, 113, 2);
			if (_ent instanceof ServerPlayerEntity) {
				((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(9, 113, 2, _ent.field_70177_z, _ent.field_70125_A, Collections.emptySet());
			}
		}
		// This object owns its own bus registration: it subscribes in start and removes itself in
		// run, so each call to this method adds one short-lived listener.
		new Object() {
			private int ticks = 0;
			private float waitTicks;
			private IWorld world;

			public void start(IWorld world, int waitTicks) {
				// waitTicks is set before registering, so the first tick already compares against
				// the right limit; world is set afterward and is not read by tick.
				this.waitTicks = waitTicks;
				MinecraftForge.EVENT_BUS.register(this);
				this.world = world;
			}

			@SubscribeEvent
			public void tick(TickEvent.ServerTickEvent event) {
				// Only the END phase is counted, so each server tick adds one, and the limit of 20
				// is reached on the twentieth tick.
				if (event.phase == TickEvent.Phase.END) {
					this.ticks += 1;
					if (this.ticks >= this.waitTicks)
						run();
				}
			}

			private void run() {
				// The only action taken when the count is reached is removing the listener from
				// the bus.
				MinecraftForge.EVENT_BUS.unregister(this);
			}
		}.start(world, (int) (20));
		{
			// This runs in the same call, right after start returns, not after the counted ticks.
			Entity _ent = entity;
			_ent.func_70634_a(9, 113, 2);
			if (_ent instanceof ServerPlayerEntity) {
				((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(9, 113, 2, _ent.field_70177_z, _ent.field_70125_A, Collections.emptySet());
			}
		}
		{
			// Runs only on the server with a server present, at permission level 4. The subtitle
			// comes before the title so it shows with it.
			Entity _entity = entity;
			if (!_entity.field_70170_p.field_72995_K && _entity.field_70170_p.func_73046_m() != null)
				_entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(_entity.func_195051_bN().func_197031_a().func_197033_a(4), "/title @p subtitle {\"text\":\"Level 114\", \"bold\":false, \"italic\":false, \"color\":\"yellow\"}");
		}
		{
			Entity _entity = entity;
			if (!_entity.field_70170_p.field_72995_K && _entity.field_70170_p.func_73046_m() != null)
				_entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(_entity.func_195051_bN().func_197031_a().func_197033_a(4), "title @p title {\"text\":\"The Infamart\", \"bold\":true, \"italic\":false, \"color\":\"purple\"}");
		}
	}
}
