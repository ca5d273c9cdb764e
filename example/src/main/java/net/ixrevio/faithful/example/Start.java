package net.ixrevio.faithful.example;

import java.util.Map;
import java.util.TreeSet;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * Does Forge's part for the example: loads the mod through the stand-in loader, starts the server with its levels and one
 * player, runs each command-line argument as a console command, ticks, and prints what the mod registered.
 * Example: mvn -q compile exec:java -Dexec.args="'noclip 2'"
 */
public class Start {
	public static void main(String[] args) {
		Map<String, Object> mods = ModLoader.loadMods();
		MinecraftServer server = ModLoader.startServer();
		ServerPlayerEntity player = server.addPlayer("Player");
		System.out.println("Loaded mods: " + mods.keySet());
		for (String command : args) {
			int result = server.func_195571_aL().func_197059_a(player.func_195051_bN().func_197033_a(4), command);
			System.out.println("/" + command + " -> " + result + ", player now in " + player.field_70170_p.func_234923_W_().func_240901_a_() + " at "
					+ player.func_226277_ct_() + " " + player.func_226278_cu_() + " " + player.func_226281_cx_());
		}
		server.tick(20);
		for (String line : player.messages)
			System.out.println("[chat] " + line);
		for (String line : player.titles)
			System.out.println("[title] " + line);
		print("blocks", ForgeRegistries.BLOCKS);
		print("items", ForgeRegistries.ITEMS);
		print("entities", ForgeRegistries.ENTITIES);
		print("enchantments", ForgeRegistries.ENCHANTMENTS);
		print("biomes", ForgeRegistries.BIOMES);
		print("sounds", ForgeRegistries.SOUND_EVENTS);
		System.out.println("levels: " + server.getWorldKeys().size());
		server.getWorldKeys().forEach(k -> System.out.println("  " + k.func_240901_a_()));
	}

	private static void print(String what, IForgeRegistry<?> registry) {
		TreeSet<String> names = new TreeSet<>();
		for (ResourceLocation name : registry.getKeys())
			if (name.func_110624_b().equals("faithfulbackrooms"))
				names.add(name.toString());
		System.out.println(what + ": " + names.size());
		names.forEach(n -> System.out.println("  " + n));
	}
}
