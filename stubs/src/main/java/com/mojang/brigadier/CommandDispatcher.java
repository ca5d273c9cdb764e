// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package com.mojang.brigadier;

import java.util.HashMap;
import java.util.Map;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;

/** Runs a command line word by word down the registered tree: literals match their word, arguments parse theirs. */
public class CommandDispatcher<S> {
	private final CommandNode<S> root = new CommandNode<>("", null);

	public CommandNode<S> register(LiteralArgumentBuilder<S> command) {
		CommandNode<S> n = command.build();
		root.children.removeIf(c -> c.name.equals(n.name));
		root.children.add(n);
		return n;
	}

	public int execute(String input, S source) throws CommandSyntaxException {
		String[] words = input.trim().isEmpty() ? new String[0] : input.trim().split("\\s+");
		Map<String, Object> args = new HashMap<>();
		CommandNode<S> node = root;
		for (String w : words) {
			CommandNode<S> next = null;
			CommandSyntaxException err = null;
			for (CommandNode<S> c : node.children) {
				if (!c.requirement.test(source))
					continue;
				if (c.type == null) {
					if (c.name.equals(w)) {
						next = c;
						break;
					}
				} else {
					try {
						args.put(c.name, c.type.parse(w));
						next = c;
						break;
					} catch (CommandSyntaxException e) {
						err = e;
					}
				}
			}
			if (next == null)
				throw err != null ? err : new CommandSyntaxException("Unknown or incomplete command: " + input);
			node = next;
		}
		if (node == root || node.command == null)
			throw new CommandSyntaxException("Unknown or incomplete command: " + input);
		return node.command.run(new CommandContext<>(source, input, args));
	}
}
