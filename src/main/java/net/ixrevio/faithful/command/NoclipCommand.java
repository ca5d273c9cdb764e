/*
 * Registers the noclip command in two forms. A bare noclip runs NoclipCommandExecutedProcedure
 * with the source's entity, and noclip followed by a number runs NoclipCommandProcedure with the
 * command context, the source position and its world.
 */
package net.ixrevio.faithful.command;

import com.mojang.brigadier.arguments.DoubleArgumentType;

import java.util.HashMap;
import java.util.Map;

import net.ixrevio.faithful.FaithfulbackroomsModElements;
import net.ixrevio.faithful.procedures.NoclipCommandProcedure;
import net.ixrevio.faithfulbackrooms.procedures.NoclipCommandExecutedProcedure;
import net.minecraft.command.Commands;
import net.minecraft.entity.Entity;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

@FaithfulbackroomsModElements.ModElement.Tag
public class NoclipCommand extends FaithfulbackroomsModElements.ModElement {
	public NoclipCommand(FaithfulbackroomsModElements instance) {
		super(instance, 420);
		// Registers on the Forge event bus so that registerCommand receives RegisterCommandsEvent;
		// without this the command is never added.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	public void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.func_197057_a("noclip").executes(arguments -> {
			Entity entity = arguments.getSource().func_197022_f();
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				NoclipCommandExecutedProcedure.executeProcedure($_dependencies);
			}
			// Both forms return 0, whatever the procedure does.
			return 0;
		}).then(Commands.func_197056_a("LevelNumber", DoubleArgumentType.doubleArg()).executes(arguments -> {
			ServerWorld world = arguments.getSource().func_197023_e();
			double x = arguments.getSource().func_197036_d().func_82615_a();
			double y = arguments.getSource().func_197036_d().func_82617_b();
			double z = arguments.getSource().func_197036_d().func_82616_c();
			Entity entity = arguments.getSource().func_197022_f();
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("arguments", arguments);
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				NoclipCommandProcedure.executeProcedure($_dependencies);
			}
			return 0;
		})));
	}
}
