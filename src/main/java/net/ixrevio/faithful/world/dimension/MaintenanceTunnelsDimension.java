/*
 * Runs MaintenanceTunnelsPlayerEntersDimensionProcedure when a player changes dimension into
 * faithfulbackrooms:maintenance_tunnels. The constructor's registration on the Forge event bus
 * routes each dimension change to the handler, which filters only on the destination.
 */
package net.ixrevio.faithful.world.dimension;

import java.util.HashMap;
import java.util.Map;

import net.ixrevio.faithful.FaithfulbackroomsModElements;
import net.ixrevio.faithful.procedures.MaintenanceTunnelsPlayerEntersDimensionProcedure;
import net.minecraft.entity.Entity;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

@FaithfulbackroomsModElements.ModElement.Tag
public class MaintenanceTunnelsDimension extends FaithfulbackroomsModElements.ModElement {
	public MaintenanceTunnelsDimension(FaithfulbackroomsModElements instance) {
		super(instance, 408);
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	public void onPlayerChangedDimensionEvent(PlayerEvent.PlayerChangedDimensionEvent event) {
		Entity entity = event.getPlayer();
		World world = entity.field_70170_p;
		// The map holds just entity and world, and the world is read from the player's world field
		// when the event is handled. The destination key is compared with == against one built on
		// each event.
		if (event.getTo() == RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("faithfulbackrooms:maintenance_tunnels"))) {
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("world", world);
				MaintenanceTunnelsPlayerEntersDimensionProcedure.executeProcedure($_dependencies);
			}
		}
	}
}
