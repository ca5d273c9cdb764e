/*
 * Drives two world-wide flags from the real-time system clock on every world tick. A nested
 * subscriber forwards each tick's end phase to executeProcedure. That method sets l1lightstate
 * from the current minute and trainapproachsignal from the current second in the world's
 * MapVariables, syncing after each write.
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

public class Light1cycleProcedure {
	/**
	 * The annotation registers this class on the Forge event bus. The END phase check limits it to
	 * one run per world per tick rather than two.
	 */
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onWorldTick(TickEvent.WorldTickEvent event) {
			if (event.phase == TickEvent.Phase.END) {
				IWorld world = event.world;
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("world", world);
				dependencies.put("event", event);
				executeProcedure(dependencies);
			}
		}
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency world for procedure Light1cycle!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Light state toggles every ten minutes of the real-time clock
		if (Calendar.getInstance().get(Calendar.MINUTE) >= 10) {
			{
				boolean _setval = true;
				FaithfulbackroomsModVariables.MapVariables.get(world).l1lightstate = _setval;
				FaithfulbackroomsModVariables.MapVariables.get(world).syncData(world);
			}
		}
		// The minute checks cascade with no else, so the last threshold reached wins. At minute 35
		// the value is set true, then false, then true, leaving true. Minutes 0 to 9 match none
		// and keep the previous value, and minute 59 ends false.
		if (Calendar.getInstance().get(Calendar.MINUTE) >= 20) {
			{
				boolean _setval = false;
				FaithfulbackroomsModVariables.MapVariables.get(world).l1lightstate = _setval;
				FaithfulbackroomsModVariables.MapVariables.get(world).syncData(world);
			}
		}
		if (Calendar.getInstance().get(Calendar.MINUTE) >= 30) {
			{
				boolean _setval = true;
				FaithfulbackroomsModVariables.MapVariables.get(world).l1lightstate = _setval;
				FaithfulbackroomsModVariables.MapVariables.get(world).syncData(world);
			}
		}
		if (Calendar.getInstance().get(Calendar.MINUTE) >= 40) {
			{
				boolean _setval = false;
				FaithfulbackroomsModVariables.MapVariables.get(world).l1lightstate = _setval;
				FaithfulbackroomsModVariables.MapVariables.get(world).syncData(world);
			}
		}
		if (Calendar.getInstance().get(Calendar.MINUTE) >= 50) {
			{
				boolean _setval = true;
				FaithfulbackroomsModVariables.MapVariables.get(world).l1lightstate = _setval;
				FaithfulbackroomsModVariables.MapVariables.get(world).syncData(world);
			}
		}
		if (Calendar.getInstance().get(Calendar.MINUTE) >= 59) {
			{
				boolean _setval = false;
				FaithfulbackroomsModVariables.MapVariables.get(world).l1lightstate = _setval;
				FaithfulbackroomsModVariables.MapVariables.get(world).syncData(world);
			}
		}
		// Each Calendar.getInstance call reads the clock again, so a minute or second boundary can
		// fall between checks. trainapproachsignal is true on every tick during second 1 of each
		// minute and false otherwise, and it is written and synced on every tick either way.
		if (Calendar.getInstance().get(Calendar.SECOND) == 1) {
			{
				boolean _setval = true;
				FaithfulbackroomsModVariables.MapVariables.get(world).trainapproachsignal = _setval;
				FaithfulbackroomsModVariables.MapVariables.get(world).syncData(world);
			}
		} else {
			{
				boolean _setval = false;
				FaithfulbackroomsModVariables.MapVariables.get(world).trainapproachsignal = _setval;
				FaithfulbackroomsModVariables.MapVariables.get(world).syncData(world);
			}
		}
	}
}
