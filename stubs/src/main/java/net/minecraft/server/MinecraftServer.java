// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.mojang.authlib.GameProfile;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.management.PlayerList;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.feature.template.TemplateManager;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.ServerWorldInfo;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.network.simple.SimpleChannel;
import net.minecraftforge.fml.server.ServerLifecycleHooks;

/** The game's server: its levels, players, command manager and structure templates; ticks when told to. */
public class MinecraftServer {
	private final Map<RegistryKey<World>, ServerWorld> worlds = new LinkedHashMap<>();
	private final ServerWorldInfo worldInfo = new ServerWorldInfo();
	private final Commands commands = new Commands();
	private final PlayerList playerList = new PlayerList();
	private final TemplateManager templates = new TemplateManager();
	private final net.minecraft.advancements.AdvancementManager advancements = new net.minecraft.advancements.AdvancementManager();
	/** What commands run from the console printed. */
	public final List<String> consoleOutput = new ArrayList<>();
	private int tickCount;

	public MinecraftServer() {
		ServerLifecycleHooks.setServer(this);
	}

	/** Creates a level with the given biome (the overworld is created first). */
	public ServerWorld createWorld(RegistryKey<World> key, Biome biome) {
		ServerWorld w = new ServerWorld(this, worldInfo, key, biome);
		worlds.put(key, w);
		return w;
	}

	/** getWorld: null for a dimension that does not exist */
	public ServerWorld func_71218_a(RegistryKey<World> key) {
		return worlds.get(key);
	}

	/** getWorld by name, e.g. "faithfulbackrooms:level_2" */
	public ServerWorld getWorld(String name) {
		return func_71218_a(RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation(name)));
	}

	/** func_241755_D_: the overworld */
	public ServerWorld func_241755_D_() {
		return worlds.get(World.field_234918_g_);
	}

	public Collection<RegistryKey<World>> getWorldKeys() {
		return worlds.keySet();
	}

	/** getCommandManager */
	public Commands func_195571_aL() {
		return commands;
	}

	/** getPlayerList */
	public PlayerList func_184103_al() {
		return playerList;
	}

	/** func_240792_aT_: the structure template manager */
	public TemplateManager func_240792_aT_() {
		return templates;
	}

	/** getAdvancementManager */
	public net.minecraft.advancements.AdvancementManager func_191949_aK() {
		return advancements;
	}

	public GameRules getGameRules() {
		return worldInfo.func_82574_x();
	}

	/** The console's command source: full permission, in the overworld at the origin. */
	public CommandSource func_195573_aH() {
		return new CommandSource(this, func_241755_D_(), new Vector3d(0, 0, 0), null, 4, false, consoleOutput);
	}

	/** A player logs in: placed in the overworld at the spawn point. The first to join this server is the client's player. */
	public ServerPlayerEntity addPlayer(String name) {
		ServerWorld world = func_241755_D_();
		ServerPlayerEntity player = new ServerPlayerEntity(this, world, new GameProfile(null, name));
		player.func_70012_b(0.5, 64, 0.5, 0, 0);
		world.func_217376_c(player);
		if (playerList.func_181057_v().isEmpty())
			SimpleChannel.clientPlayer = player;
		playerList.func_181057_v().add(player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		return player;
	}

	/** One tick of the whole server: every level, then every player. */
	public void tick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		tickCount++;
		worldInfo.tick();
		for (ServerWorld w : new ArrayList<>(worlds.values()))
			w.tick();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
	}

	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++)
			tick();
	}
}
