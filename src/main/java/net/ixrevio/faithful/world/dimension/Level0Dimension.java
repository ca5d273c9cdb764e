/*
 * Runs Level0PlayerEntersDimensionProcedure whenever a player changes dimension into
 * faithfulbackrooms:level_0. The constructor registers this instance on the Forge event bus, so
 * every dimension change reaches the handler, which filters by destination.
 */
package net.ixrevio.faithful.world.dimension;

import java.util.HashMap;
import java.util.Map;

import net.ixrevio.faithful.FaithfulbackroomsModElements;
import net.ixrevio.faithful.procedures.Level0PlayerEntersDimensionProcedure;
import net.minecraft.entity.Entity;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

@FaithfulbackroomsModElements.ModElement.Tag
public class Level0Dimension extends FaithfulbackroomsModElements.ModElement {
	public Level0Dimension(FaithfulbackroomsModElements instance) {
		super(instance, 401);
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	public void onPlayerChangedDimensionEvent(PlayerEvent.PlayerChangedDimensionEvent event) {
		Entity entity = event.getPlayer();
		World world = entity.field_70170_p;
		// The position is read as doubles, so the procedure gets x, y and z boxed as Double, along
		// with the player and the world read from it.
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		// The destination key is compared by reference with ==, against a key built on each event
		// from the dimension registry key and the level_0 name.
		if (event.getTo() == RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("faithfulbackrooms:level_0"))) {
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				Level0PlayerEntersDimensionProcedure.executeProcedure($_dependencies);
			}
		}
	}
}
