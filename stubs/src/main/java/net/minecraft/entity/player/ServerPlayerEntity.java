// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import com.mojang.authlib.GameProfile;

import net.minecraft.advancements.PlayerAdvancements;
import net.minecraft.network.play.ServerPlayNetHandler;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.server.ServerWorld;

/** A player on the server; what it is told (messages, titles) is kept in order. */
public class ServerPlayerEntity extends PlayerEntity {
	public final MinecraftServer field_71133_b;
	public ServerPlayNetHandler field_71135_a;
	private final PlayerAdvancements advancements;
	/** Chat and action-bar messages and command feedback this player got, in order. */
	public final List<String> messages = new ArrayList<>();
	/** Titles and subtitles shown to this player, as "title {json}" / "subtitle {json}". */
	public final List<String> titles = new ArrayList<>();

	public ServerPlayerEntity(MinecraftServer server, ServerWorld world, GameProfile profile) {
		super(world, profile);
		this.field_71133_b = server;
		this.field_71135_a = new ServerPlayNetHandler(server, this);
		this.advancements = new PlayerAdvancements(this);
	}

	/** getAdvancements */
	public PlayerAdvancements func_192039_O() {
		return advancements;
	}

	/** hasDisconnected: set when the player leaves */
	public boolean func_193105_t() {
		return disconnected;
	}

	/** Whether the player has left the server. */
	public boolean disconnected;

	@Override
	public void func_146105_b(ITextComponent message, boolean actionBar) {
		messages.add(message.getString());
	}
}
