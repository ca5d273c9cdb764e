/*
 * Runs Level5LobbyPlayerEntersDimensionProcedure when a player's dimension change lands in
 * faithfulbackrooms:level_5_lobby. Registering on the Forge event bus in the constructor routes
 * every dimension change here. Only the destination is checked, not where the player came from.
 */
package net.ixrevio.faithful.world.dimension;

import java.util.HashMap;
import java.util.Map;

import net.ixrevio.faithful.FaithfulbackroomsModElements;
import net.ixrevio.faithfulbackrooms.procedures.Level5LobbyPlayerEntersDimensionProcedure;
import net.minecraft.entity.Entity;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

@FaithfulbackroomsModElements.ModElement.Tag
public class Level5LobbyDimension extends FaithfulbackroomsModElements.ModElement {
	public Level5LobbyDimension(FaithfulbackroomsModElements instance) {
		super(instance, 403);
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	public void onPlayerChangedDimensionEvent(PlayerEvent.PlayerChangedDimensionEvent event) {
		Entity entity = event.getPlayer();
		World world = entity.field_70170_p;
		// Unlike the level_0 handler, this procedure gets only the entity and the world, with no
		// coordinates. The key is compared with == against one built on each event.
		if (event.getTo() == RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("faithfulbackrooms:level_5_lobby"))) {
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("world", world);
				Level5LobbyPlayerEntersDimensionProcedure.executeProcedure($_dependencies);
			}
		}
	}
}
