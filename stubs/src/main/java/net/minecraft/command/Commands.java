// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.command;

import java.util.Locale;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

/**
 * The server's command manager. It knows the vanilla commands the mod sends (execute in … run …, tp/teleport, title, gamerule)
 * and hands every other command to the brigadier dispatcher, where the mod registers its own.
 */
public class Commands {
	private final CommandDispatcher<CommandSource> dispatcher = new CommandDispatcher<>();

	/** literal */
	public static LiteralArgumentBuilder<CommandSource> func_197057_a(String name) {
		return LiteralArgumentBuilder.literal(name);
	}

	/** argument */
	public static <T> RequiredArgumentBuilder<CommandSource, T> func_197056_a(String name, ArgumentType<T> type) {
		return RequiredArgumentBuilder.argument(name, type);
	}

	/** getDispatcher */
	public CommandDispatcher<CommandSource> func_197054_a() {
		return dispatcher;
	}

	/** handleCommand: returns the command's result, 0 when it failed */
	public int func_197059_a(CommandSource source, String command) {
		String cmd = command.startsWith("/") ? command.substring(1) : command;
		try {
			return run(source, cmd.trim());
		} catch (CommandSyntaxException e) {
			source.func_197021_a(new StringTextComponent(e.getMessage()));
			return 0;
		}
	}

	private int run(CommandSource source, String cmd) throws CommandSyntaxException {
		String[] w = cmd.split("\\s+");
		// Unlike the game, where execute, teleport, title and gamerule are brigadier commands in
		// the dispatcher, here they are parsed by hand first, so a dispatcher node with one of
		// these names is never reached.
		switch (w[0]) {
			case "execute":
				return execute(source, w, 1);
			case "tp":
			case "teleport":
				return teleport(source, w);
			case "title":
				return title(source, cmd);
			case "gamerule":
				return gamerule(source, w);
			default:
				return dispatcher.execute(cmd, source);
		}
	}

	private int execute(CommandSource source, String[] w, int i) throws CommandSyntaxException {
		while (i < w.length) {
			// Only the in and run clauses are known here; other vanilla execute clauses such as
			// as, at or if end in an error.
			if (w[i].equals("in") && i + 1 < w.length) {
				RegistryKey<World> key = RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation(w[i + 1]));
				ServerWorld target = source.func_197028_i().func_71218_a(key);
				if (target == null)
					throw new CommandSyntaxException("Unknown dimension: " + w[i + 1]);
				source = source.func_201003_a(target);
				i += 2;
			} else if (w[i].equals("run")) {
				return run(source, String.join(" ", java.util.Arrays.copyOfRange(w, i + 1, w.length)));
			} else {
				throw new CommandSyntaxException("Unknown execute clause: " + w[i]);
			}
		}
		throw new CommandSyntaxException("Incomplete execute command");
	}

	private int teleport(CommandSource source, String[] w) throws CommandSyntaxException {
		Entity target = source.func_197022_f();
		int i = 1;
		if (w.length == 5) {
			target = select(source, w[1]);
			i = 2;
		}
		if (target == null || w.length - i != 3)
			throw new CommandSyntaxException("Usage: teleport [target] x y z");
		double x = coord(w[i], target.func_226277_ct_()), y = coord(w[i + 1], target.func_226278_cu_()), z = coord(w[i + 2], target.func_226281_cx_());
		target.teleportTo(source.func_197023_e(), x, y, z);
		return 1;
	}

	private static double coord(String s, double current) throws CommandSyntaxException {
		try {
			if (s.startsWith("~"))
				return current + (s.length() > 1 ? Double.parseDouble(s.substring(1)) : 0);
			return Double.parseDouble(s);
		} catch (NumberFormatException e) {
			throw new CommandSyntaxException("Invalid coordinate: " + s);
		}
	}

	private Entity select(CommandSource source, String selector) {
		if (selector.equals("@s"))
			return source.func_197022_f();
		MinecraftServer server = source.func_197028_i();
		if (selector.equals("@p")) {
			ServerPlayerEntity nearest = null;
			double best = Double.MAX_VALUE;
			for (ServerPlayerEntity p : source.func_197023_e().func_217490_a()) {
				double d = p.func_70092_e(source.func_197036_d().field_72450_a, source.func_197036_d().field_72448_b, source.func_197036_d().field_72449_c);
				if (d < best) {
					best = d;
					nearest = p;
				}
			}
			return nearest != null ? nearest : source.func_197022_f();
		}
		for (ServerPlayerEntity p : server.func_184103_al().func_181057_v())
			if (p.getName().equals(selector))
				return p;
		return null;
	}

	private int title(CommandSource source, String cmd) throws CommandSyntaxException {
		String[] w = cmd.split("\\s+", 4);
		if (w.length < 4)
			throw new CommandSyntaxException("Usage: title <target> title|subtitle <text>");
		Entity target = select(source, w[1]);
		if (!(target instanceof ServerPlayerEntity))
			throw new CommandSyntaxException("No player was found");
		((ServerPlayerEntity) target).titles.add(w[2].toLowerCase(Locale.ROOT) + " " + w[3]);
		return 1;
	}

	private int gamerule(CommandSource source, String[] w) throws CommandSyntaxException {
		GameRules.RuleKey<?> key = w.length == 3 ? GameRules.byName(w[1]) : null;
		if (key == null)
			throw new CommandSyntaxException("Usage: gamerule <known rule> <value>");
		source.func_197028_i().getGameRules().func_223585_a((GameRules.RuleKey) key).parse(w[2]);
		return 1;
	}
}
