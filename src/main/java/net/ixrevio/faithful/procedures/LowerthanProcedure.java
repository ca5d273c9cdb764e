/*
 * Runs a check for each player on every tick. A Forge tick handler puts the player's position,
 * world and entity into a string-keyed map and passes it to executeProcedure. That method
 * validates the map, resolves a registry id at the passed position, and compares it with a fixed
 * list of namespaced ids, each paired with a height threshold. When the entity is below the
 * threshold for the matching id, it either calls func_213293_j with (0, 0.6, 0) or runs a teleport
 * command string with the entity as the command source. No state is kept between calls.
 */
package net.ixrevio.faithful.procedures;

import java.util.HashMap;
import java.util.Map;

import net.ixrevio.faithful.FaithfulbackroomsMod;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Holds no fields; all work is static and is started by GlobalTrigger below.
 */
public class LowerthanProcedure {
	/**
	 * Expects the keys world, x, y, z and entity, with x, y and z given as Integer or Double. If
	 * any of these is null the method returns without acting. It logs a warning only when the key
	 * is missing altogether, so a key that is present with a null value fails silently.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency world for procedure Lowerthan!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency x for procedure Lowerthan!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency y for procedure Lowerthan!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency z for procedure Lowerthan!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency entity for procedure Lowerthan!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// An Integer is widened to double and any other value is unboxed as Double, so a Long or
		// Float under these keys would throw ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		// Each block below repeats the same lookup: the id that func_177774_c returns for the
		// value func_226691_t_ gives at (x, y, z), null-checked before equals. The compared ids
		// all differ, so at most one id test can hold per call. The height test reads the entity's
		// own func_226278_cu_, while the lookup uses the passed coordinates; the tick handler
		// supplies the same value for both. Example: a height of 49.9 in level_0_biome calls
		// func_213293_j, but 50.0 does not.
		if ((entity.func_226278_cu_() < 50) && (world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z))) != null
				&& world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z))).equals(new ResourceLocation("faithfulbackrooms:level_0_biome")))) {
			entity.func_213293_j((0), (0.6), (0));
		}
		if ((entity.func_226278_cu_() < 50) && (world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z))) != null
				&& world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z))).equals(new ResourceLocation("faithfulbackrooms:level_1_biome")))) {
			entity.func_213293_j((0), (0.6), (0));
		}
		if ((entity.func_226278_cu_() < 50) && (world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z))) != null
				&& world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z))).equals(new ResourceLocation("faithfulbackrooms:level_2_biome")))) {
			entity.func_213293_j((0), (0.6), (0));
		}
		if ((entity.func_226278_cu_() < 50) && (world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z))) != null
				&& world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z))).equals(new ResourceLocation("faithfulbackrooms:level_3_biome")))) {
			entity.func_213293_j((0), (0.6), (0));
		}
		if ((entity.func_226278_cu_() < 50) && (world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z))) != null
				&& world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z))).equals(new ResourceLocation("faithfulbackrooms:level_4_biome")))) {
			entity.func_213293_j((0), (0.6), (0));
		}
		if ((entity.func_226278_cu_() < 50) && (world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z))) != null
				&& world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z))).equals(new ResourceLocation("faithfulbackrooms:level_5_biome")))) {
			entity.func_213293_j((0), (0.6), (0));
		}
		if ((entity.func_226278_cu_() < 50) && (world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z))) != null
				&& world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z))).equals(new ResourceLocation("faithfulbackrooms:level_5_lobby_biome")))) {
			entity.func_213293_j((0), (0.6), (0));
		}
		if ((entity.func_226278_cu_() < 50) && (world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z))) != null
				&& world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z))).equals(new ResourceLocation("faithfulbackrooms:level_6_biome")))) {
			entity.func_213293_j((0), (0.6), (0));
		}
		if ((entity.func_226278_cu_() < 50) && (world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z))) != null
				&& world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z))).equals(new ResourceLocation("faithfulbackrooms:level_6p_1_biome")))) {
			entity.func_213293_j((0), (0.6), (0));
		}
		if ((entity.func_226278_cu_() < 50) && (world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z))) != null
				&& world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z))).equals(new ResourceLocation("faithfulbackrooms:level_27_biome")))) {
			entity.func_213293_j((0), (0.6), (0));
		}
		if ((entity.func_226278_cu_() < 50) && (world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z))) != null
				&& world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z))).equals(new ResourceLocation("faithfulbackrooms:level_33p_1_biome")))) {
			entity.func_213293_j((0), (0.6), (0));
		}
		// the_hub uses a higher cutoff of 56, so a height of 53 triggers here even though it would
		// fail the 50 test used for most other ids.
		if ((entity.func_226278_cu_() < 56) && (world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z))) != null
				&& world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z))).equals(new ResourceLocation("faithfulbackrooms:the_hub_biome")))) {
			entity.func_213293_j((0), (0.6), (0));
		}
		if ((entity.func_226278_cu_() < 50) && (world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z))) != null
				&& world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z))).equals(new ResourceLocation("faithfulbackrooms:the_metro_biome")))) {
			entity.func_213293_j((0), (0.6), (0));
		}
		if ((entity.func_226278_cu_() < 50) && (world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z))) != null
				&& world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z))).equals(new ResourceLocation("faithfulbackrooms:level_1_corridors_biome")))) {
			entity.func_213293_j((0), (0.6), (0));
		}
		if ((entity.func_226278_cu_() < 50) && (world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z))) != null
				&& world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z))).equals(new ResourceLocation("faithfulbackrooms:on_board_train_biome")))) {
			entity.func_213293_j((0), (0.6), (0));
		}
		// This test is inclusive, so a height of exactly 0 counts here, unlike the strict below-0
		// test used for elevator_shaft_biome further down.
		if ((entity.func_226278_cu_() <= 0) && (world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z))) != null
				&& world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z))).equals(new ResourceLocation("faithfulbackrooms:white_void_biome")))) {
			{
				Entity _ent = entity;
				// The command runs only when field_72995_K is false and func_73046_m() is
				// non-null; otherwise this branch does nothing. The ~ ~ ~ coordinates keep the
				// entity's position and change only the dimension, to faithfulbackrooms:level_12.
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null)
					_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4), "execute in faithfulbackrooms:level_12 run teleport ~ ~ ~");
			}
		}
		// Needs a height strictly below 0, so 0 itself does not trigger. The entity is then sent
		// to the same coordinates in faithfulbackrooms:level_0.
		if ((entity.func_226278_cu_() < 0) && (world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z))) != null
				&& world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z))).equals(new ResourceLocation("faithfulbackrooms:elevator_shaft_biome")))) {
			{
				Entity _ent = entity;
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null)
					_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4), "execute in faithfulbackrooms:level_0 run teleport ~ ~ ~");
			}
		}
		if ((entity.func_226278_cu_() < 50) && (world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z))) != null
				&& world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z))).equals(new ResourceLocation("faithfulbackrooms:the_end_biome")))) {
			entity.func_213293_j((0), (0.6), (0));
		}
		// Three conditions must all hold here: a height below 20, the level_26905_forest id, and
		// func_201696_r at the position returning at most 2. Unlike the relative teleports above,
		// this one sends the entity to the fixed coordinates 0 60 0 in faithfulbackrooms:level_8.
		if ((entity.func_226278_cu_() < 20) && (world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z))) != null
				&& world.func_241828_r().func_243612_b(Registry.field_239720_u_).func_177774_c(world.func_226691_t_(new BlockPos(x, y, z))).equals(new ResourceLocation("faithfulbackrooms:level_26905_forest"))) && (world.func_201696_r(new BlockPos(x, y, z)) <= 2)) {
			{
				Entity _ent = entity;
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null)
					_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4), "execute in faithfulbackrooms:level_8 run teleport 0 60 0");
			}
		}
	}

	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			// Player tick events fire in both a START and an END phase. Filtering to END makes the
			// procedure run once per player per tick.
			if (event.phase == TickEvent.Phase.END) {
				Entity entity = event.player;
				World world = entity.field_70170_p;
				// i, j and k are passed on as x, y and z. All are doubles, so the Integer branch
				// in executeProcedure is never taken for calls from here.
				double i = entity.func_226277_ct_();
				double j = entity.func_226278_cu_();
				double k = entity.func_226281_cx_();
				{
					// A new map is built on every call, so nothing carries over between players or
					// ticks.
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("x", i);
					$_dependencies.put("y", j);
					$_dependencies.put("z", k);
					$_dependencies.put("world", world);
					$_dependencies.put("entity", entity);
					$_dependencies.put("event", event);
					executeProcedure($_dependencies);
				}
			}
		}
	}
}
