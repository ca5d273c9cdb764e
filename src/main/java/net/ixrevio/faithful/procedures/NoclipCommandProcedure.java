/*
 * Teleports an entity into one of the mod's dimensions, chosen by the numeric LevelNumber command
 * argument. The procedure reads a Brigadier command context and an entity from the dependencies
 * map, then compares LevelNumber against a fixed set of values. On a match it builds a vanilla
 * "execute in <dimension> run tp x y z" command and passes it, with a source derived from the
 * entity, through the call chain on the entity's field_70170_p. Values 0–11, 45, 114, 188 and 279
 * select numbered levels, 1001–1007 select named dimensions, and any other value does nothing.
 */
package net.ixrevio.faithful.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import java.util.Map;

import net.ixrevio.faithful.FaithfulbackroomsMod;
import net.minecraft.command.CommandSource;
import net.minecraft.entity.Entity;

/**
 * Stateless holder whose single static method is the whole procedure; nothing is kept between
 * calls.
 */
public class NoclipCommandProcedure {
	/**
	 * Expects "arguments" to be a CommandContext<CommandSource> that defines a double argument
	 * named LevelNumber, and "entity" to be an Entity. An entry of another type fails with
	 * ClassCastException, and Brigadier's getDouble throws if the context has no LevelNumber
	 * argument.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing dependency ends the procedure before any cast. The warning is logged only when
		// the key is absent, so a key that is present with a null value returns silently.
		if (dependencies.get("arguments") == null) {
			if (!dependencies.containsKey("arguments"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency arguments for procedure NoclipCommand!");
			return;
		}
		// Same rule as for arguments: an absent key warns, while a null value returns without a
		// log line.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				FaithfulbackroomsMod.LOGGER.warn("Failed to load dependency entity for procedure NoclipCommand!");
			return;
		}
		// Both casts run only after the null checks above, so entity is never null below; the
		// generic type of the context is not verified by the cast.
		CommandContext<CommandSource> arguments = (CommandContext<CommandSource>) dependencies.get("arguments");
		Entity entity = (Entity) dependencies.get("entity");
		// LevelNumber is compared by exact double equality, so a fractional value such as 2.5
		// matches no branch. The blocks are separate ifs rather than an else-if chain, so the
		// argument is read again in each block; because every compared constant is distinct, at
		// most one block fires.
		if (DoubleArgumentType.getDouble(arguments, "LevelNumber") == 0) {
			Entity ent = entity;
			// The command is issued only when field_72995_K is false and func_73046_m returns
			// non-null; otherwise this branch quietly does nothing.
			if (!ent.field_70170_p.field_72995_K) {
				if (ent.field_70170_p.func_73046_m() != null) {
					// A tp with coordinates and no target moves the command's executor, so the
					// entity that is moved depends on the source derived from ent. For example,
					// LevelNumber 3 yields "execute in faithfulbackrooms:level_3 run tp 0 55 0",
					// which places that executor at x 0, y 55, z 0 in level_3.
					ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(ent.func_195051_bN().func_197031_a().func_197033_a(4),
							"execute in faithfulbackrooms:level_0 run tp 0 55 0");
				}
			}
		}
		if (DoubleArgumentType.getDouble(arguments, "LevelNumber") == 1) {
			Entity ent = entity;
			if (!ent.field_70170_p.field_72995_K) {
				if (ent.field_70170_p.func_73046_m() != null) {
					ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(ent.func_195051_bN().func_197031_a().func_197033_a(4),
							"execute in faithfulbackrooms:level_1 run tp 0 55 0");
				}
			}
		}
		if (DoubleArgumentType.getDouble(arguments, "LevelNumber") == 2) {
			Entity ent = entity;
			if (!ent.field_70170_p.field_72995_K) {
				if (ent.field_70170_p.func_73046_m() != null) {
					ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(ent.func_195051_bN().func_197031_a().func_197033_a(4),
							"execute in faithfulbackrooms:level_2 run tp 0 55 0");
				}
			}
		}
		if (DoubleArgumentType.getDouble(arguments, "LevelNumber") == 3) {
			Entity ent = entity;
			if (!ent.field_70170_p.field_72995_K) {
				if (ent.field_70170_p.func_73046_m() != null) {
					ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(ent.func_195051_bN().func_197031_a().func_197033_a(4),
							"execute in faithfulbackrooms:level_3 run tp 0 55 0");
				}
			}
		}
		if (DoubleArgumentType.getDouble(arguments, "LevelNumber") == 4) {
			Entity ent = entity;
			if (!ent.field_70170_p.field_72995_K) {
				if (ent.field_70170_p.func_73046_m() != null) {
					ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(ent.func_195051_bN().func_197031_a().func_197033_a(4),
							"execute in faithfulbackrooms:level_4 run tp 0 55 0");
				}
			}
		}
		if (DoubleArgumentType.getDouble(arguments, "LevelNumber") == 5) {
			Entity ent = entity;
			if (!ent.field_70170_p.field_72995_K) {
				if (ent.field_70170_p.func_73046_m() != null) {
					ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(ent.func_195051_bN().func_197031_a().func_197033_a(4),
							"execute in faithfulbackrooms:level_5 run tp 0 55 0");
				}
			}
		}
		// Value 6 is the one numbered level whose dimension id breaks the level_N pattern: it
		// targets level_6p_1.
		if (DoubleArgumentType.getDouble(arguments, "LevelNumber") == 6) {
			Entity ent = entity;
			if (!ent.field_70170_p.field_72995_K) {
				if (ent.field_70170_p.func_73046_m() != null) {
					ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(ent.func_195051_bN().func_197031_a().func_197033_a(4),
							"execute in faithfulbackrooms:level_6p_1 run tp 0 55 0");
				}
			}
		}
		if (DoubleArgumentType.getDouble(arguments, "LevelNumber") == 7) {
			Entity ent = entity;
			if (!ent.field_70170_p.field_72995_K) {
				if (ent.field_70170_p.func_73046_m() != null) {
					ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(ent.func_195051_bN().func_197031_a().func_197033_a(4),
							"execute in faithfulbackrooms:level_7 run tp 0 55 0");
				}
			}
		}
		if (DoubleArgumentType.getDouble(arguments, "LevelNumber") == 8) {
			Entity ent = entity;
			if (!ent.field_70170_p.field_72995_K) {
				if (ent.field_70170_p.func_73046_m() != null) {
					ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(ent.func_195051_bN().func_197031_a().func_197033_a(4),
							"execute in faithfulbackrooms:level_8 run tp 0 55 0");
				}
			}
		}
		if (DoubleArgumentType.getDouble(arguments, "LevelNumber") == 9) {
			Entity ent = entity;
			if (!ent.field_70170_p.field_72995_K) {
				if (ent.field_70170_p.func_73046_m() != null) {
					ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(ent.func_195051_bN().func_197031_a().func_197033_a(4),
							"execute in faithfulbackrooms:level_9 run tp 0 55 0");
				}
			}
		}
		if (DoubleArgumentType.getDouble(arguments, "LevelNumber") == 10) {
			Entity ent = entity;
			if (!ent.field_70170_p.field_72995_K) {
				if (ent.field_70170_p.func_73046_m() != null) {
					ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(ent.func_195051_bN().func_197031_a().func_197033_a(4),
							"execute in faithfulbackrooms:level_10 run tp 0 55 0");
				}
			}
		}
		// Level 11 lands at y 70 instead of the y 55 used by most other targets.
		if (DoubleArgumentType.getDouble(arguments, "LevelNumber") == 11) {
			Entity ent = entity;
			if (!ent.field_70170_p.field_72995_K) {
				if (ent.field_70170_p.func_73046_m() != null) {
					ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(ent.func_195051_bN().func_197031_a().func_197033_a(4),
							"execute in faithfulbackrooms:level_11 run tp 0 70 0");
				}
			}
		}
		// Values 188, 279, 114 and 45 are tested out of numeric order. Since every test is an
		// exact match, the order of these blocks has no effect on the outcome.
		if (DoubleArgumentType.getDouble(arguments, "LevelNumber") == 188) {
			Entity ent = entity;
			if (!ent.field_70170_p.field_72995_K) {
				if (ent.field_70170_p.func_73046_m() != null) {
					ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(ent.func_195051_bN().func_197031_a().func_197033_a(4),
							"execute in faithfulbackrooms:level_188 run tp 0 55 0");
				}
			}
		}
		if (DoubleArgumentType.getDouble(arguments, "LevelNumber") == 279) {
			Entity ent = entity;
			if (!ent.field_70170_p.field_72995_K) {
				if (ent.field_70170_p.func_73046_m() != null) {
					ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(ent.func_195051_bN().func_197031_a().func_197033_a(4),
							"execute in faithfulbackrooms:level_279 run tp 0 55 0");
				}
			}
		}
		if (DoubleArgumentType.getDouble(arguments, "LevelNumber") == 114) {
			Entity ent = entity;
			if (!ent.field_70170_p.field_72995_K) {
				if (ent.field_70170_p.func_73046_m() != null) {
					ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(ent.func_195051_bN().func_197031_a().func_197033_a(4),
							"execute in faithfulbackrooms:level_114 run tp 0 55 0");
				}
			}
		}
		if (DoubleArgumentType.getDouble(arguments, "LevelNumber") == 45) {
			Entity ent = entity;
			if (!ent.field_70170_p.field_72995_K) {
				if (ent.field_70170_p.func_73046_m() != null) {
					ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(ent.func_195051_bN().func_197031_a().func_197033_a(4),
							"execute in faithfulbackrooms:level_45 run tp 0 55 0");
				}
			}
		}
		// From 1001 upward the values select named dimensions rather than numbered levels,
		// starting with the_hub.
		if (DoubleArgumentType.getDouble(arguments, "LevelNumber") == 1001) {
			Entity ent = entity;
			if (!ent.field_70170_p.field_72995_K) {
				if (ent.field_70170_p.func_73046_m() != null) {
					ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(ent.func_195051_bN().func_197031_a().func_197033_a(4),
							"execute in faithfulbackrooms:the_hub run tp 0 55 0");
				}
			}
		}
		// the_metro uses its own arrival point of 9 41 9 rather than 0 55 0.
		if (DoubleArgumentType.getDouble(arguments, "LevelNumber") == 1002) {
			Entity ent = entity;
			if (!ent.field_70170_p.field_72995_K) {
				if (ent.field_70170_p.func_73046_m() != null) {
					ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(ent.func_195051_bN().func_197031_a().func_197033_a(4),
							"execute in faithfulbackrooms:the_metro run tp 9 41 9");
				}
			}
		}
		if (DoubleArgumentType.getDouble(arguments, "LevelNumber") == 1003) {
			Entity ent = entity;
			if (!ent.field_70170_p.field_72995_K) {
				if (ent.field_70170_p.func_73046_m() != null) {
					ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(ent.func_195051_bN().func_197031_a().func_197033_a(4),
							"execute in faithfulbackrooms:the_end run tp 0 55 0");
				}
			}
		}
		if (DoubleArgumentType.getDouble(arguments, "LevelNumber") == 1004) {
			Entity ent = entity;
			if (!ent.field_70170_p.field_72995_K) {
				if (ent.field_70170_p.func_73046_m() != null) {
					ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(ent.func_195051_bN().func_197031_a().func_197033_a(4),
							"execute in faithfulbackrooms:elevator_shaft run tp 0 55 0");
				}
			}
		}
		if (DoubleArgumentType.getDouble(arguments, "LevelNumber") == 1005) {
			Entity ent = entity;
			if (!ent.field_70170_p.field_72995_K) {
				if (ent.field_70170_p.func_73046_m() != null) {
					ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(ent.func_195051_bN().func_197031_a().func_197033_a(4),
							"execute in faithfulbackrooms:maintenance_tunnels run tp 0 55 0");
				}
			}
		}
		// level_fun also has custom coordinates, 15 102 1.
		if (DoubleArgumentType.getDouble(arguments, "LevelNumber") == 1006) {
			Entity ent = entity;
			if (!ent.field_70170_p.field_72995_K) {
				if (ent.field_70170_p.func_73046_m() != null) {
					ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(ent.func_195051_bN().func_197031_a().func_197033_a(4),
							"execute in faithfulbackrooms:level_fun run tp 15 102 1");
				}
			}
		}
		// 1007 is the highest value handled. Any unlisted whole number, such as 12 or 1008, fails
		// every test, and the method returns without issuing a command.
		if (DoubleArgumentType.getDouble(arguments, "LevelNumber") == 1007) {
			Entity ent = entity;
			if (!ent.field_70170_p.field_72995_K) {
				if (ent.field_70170_p.func_73046_m() != null) {
					ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(ent.func_195051_bN().func_197031_a().func_197033_a(4),
							"execute in faithfulbackrooms:the_poolrooms run tp 0 55 0");
				}
			}
		}
	}
}
