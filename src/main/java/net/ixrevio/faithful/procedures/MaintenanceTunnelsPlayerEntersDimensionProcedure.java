/*
 * When a player arrives, places two radius marker blocks at fixed spots above the origin,
 * teleports the player to one of two fixed points and shows the level's title. A set
 * maintenancecustomexit flag sends the player to the upper point and is then cleared, so that
 * choice applies to a single entry only.
 */
package net.ixrevio.faithful.procedures;

import java.util.Collections;
import java.util.Map;

import net.ixrevio.faithful.FaithfulbackroomsMod;
import net.ixrevio.faithful.FaithfulbackroomsModVariables;
import net.ixrevio.faithful.block.RadiusMaintenance2Block;
import net.ixrevio.faithful.block.RadiusMaintenanceBlock;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

public class MaintenanceTunnelsPlayerEntersDimensionProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency world for procedure MaintenanceTunnelsPlayerEntersDimension!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency entity for procedure MaintenanceTunnelsPlayerEntersDimension!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		boolean found = false;
		double checkx = 0;
		double checky = 0;
		double checkz = 0;
		world.func_180501_a(new BlockPos(0, 40, 0), RadiusMaintenanceBlock.block.func_176223_P(), 3);
		world.func_180501_a(new BlockPos(0, 51, 0), RadiusMaintenance2Block.block.func_176223_P(), 3);
		// An entity without the capability reads a freshly constructed PlayerVariables default
		// instead of failing.
		if (entity.getCapability(FaithfulbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new FaithfulbackroomsModVariables.PlayerVariables()).maintenancecustomexit == true) {
			{
				Entity _ent = entity;
				// Moves the entity, and for a server player also sends the position with an empty
				// relative set, so the client takes it as absolute and keeps its yaw and pitch.
				_ent.func_70634_a(7, 25, 5);
				if (_ent instanceof ServerPlayerEntity) {
					((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(7, 25, 5, _ent.field_70177_z, _ent.field_70125_A, Collections.emptySet());
				}
			}
			{
				boolean _setval = false;
				// Clearing and syncing happen only if the capability exists; the sync pushes the
				// reset flag to the player's client.
				entity.getCapability(FaithfulbackroomsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.maintenancecustomexit = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			{
				Entity _ent = entity;
				// Without the flag, the player lands 11 blocks lower, at y 14.
				_ent.func_70634_a(7, 14, 5);
				if (_ent instanceof ServerPlayerEntity) {
					((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(7, 14, 5, _ent.field_70177_z, _ent.field_70125_A, Collections.emptySet());
				}
			}
		}
		// Both title commands run on the server at permission level 4 from the player's own
		// command source, so @p resolves near the player. The subtitle is set first because it
		// appears only together with the next title shown.
		if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null)
			entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(entity.func_195051_bN().func_197031_a().func_197033_a(4),
					("/title @p subtitle {\"text\":\"Unnumbered Level\", \"bold\":false, \"italic\":false, \"color\":\"yellow\"}"));
		if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null)
			entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(entity.func_195051_bN().func_197031_a().func_197033_a(4),
					("title @p title {\"text\":\"Maintenance Tunnels\", \"bold\":true, \"italic\":false, \"color\":\"White\"}"));
	}
}
