/*
 * Raises the world's shared spawntrain flag on a wall-clock schedule. A nested subscriber on the
 * Forge event bus runs the procedure at the end phase of each world tick, passing the world and
 * the event in a dependency map. The procedure sets the flag and syncs the world's map variables
 * whenever the system clock reads second 1 of a minute that is a multiple of five.
 */
package net.ixrevio.faithful.procedures;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import net.ixrevio.faithful.FaithfulbackroomsMod;
import net.ixrevio.faithful.FaithfulbackroomsModVariables;
import net.minecraft.world.IWorld;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class SpawntraintimerProcedure {
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onWorldTick(TickEvent.WorldTickEvent event) {
			// Filtering to the END phase keeps the check to one run per world per tick instead of
			// two.
			if (event.phase == TickEvent.Phase.END) {
				IWorld world = event.world;
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("world", world);
				dependencies.put("event", event);
				SpawntraintimerProcedure.executeProcedure(dependencies);
			}
		}
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency world for procedure Spawntraintimer!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// The minute list covers all twelve multiples of five (0, 5, ..., 55), so at 14:35:01
		// local time the flag is set; because the test holds for that whole second, it passes on
		// every tick within it, not just once.
		if ((((Calendar.getInstance().get(Calendar.SECOND)) == 1) && (((Calendar.getInstance().get(Calendar.MINUTE)) == 5) || ((Calendar.getInstance().get(Calendar.MINUTE)) == 10)
				|| ((Calendar.getInstance().get(Calendar.MINUTE)) == 15) || ((Calendar.getInstance().get(Calendar.MINUTE)) == 20) || ((Calendar.getInstance().get(Calendar.MINUTE)) == 25)
				|| ((Calendar.getInstance().get(Calendar.MINUTE)) == 30) || ((Calendar.getInstance().get(Calendar.MINUTE)) == 35) || ((Calendar.getInstance().get(Calendar.MINUTE)) == 40)
				|| ((Calendar.getInstance().get(Calendar.MINUTE)) == 45) || ((Calendar.getInstance().get(Calendar.MINUTE)) == 50) || ((Calendar.getInstance().get(Calendar.MINUTE)) == 55)
				|| ((Calendar.getInstance().get(Calendar.MINUTE)) == 0)))) {
			// Only ever sets the flag to true; nothing here clears it, and the sync below runs
			// after every such write.
			FaithfulbackroomsModVariables.MapVariables.get(world).spawntrain = true;
			FaithfulbackroomsModVariables.MapVariables.get(world).syncData(world);
		}
	}
}
