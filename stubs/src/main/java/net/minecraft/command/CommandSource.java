// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.command;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.server.ServerWorld;

/** Who runs a command, where, with what permission; feedback goes to the output list. */
public class CommandSource {
	private final MinecraftServer server;
	private final ServerWorld world;
	private final Vector3d pos;
	private final Entity entity;
	private final int permissionLevel;
	private final boolean feedbackDisabled;
	private final List<String> output;

	public CommandSource(MinecraftServer server, ServerWorld world, Vector3d pos, Entity entity, int permissionLevel, boolean feedbackDisabled, List<String> output) {
		this.server = server;
		this.world = world;
		this.pos = pos;
		this.entity = entity;
		this.permissionLevel = permissionLevel;
		this.feedbackDisabled = feedbackDisabled;
		this.output = output;
	}

	/** withFeedbackDisabled */
	public CommandSource func_197031_a() {
		return new CommandSource(server, world, pos, entity, permissionLevel, true, output);
	}

	/** withPermissionLevel */
	public CommandSource func_197033_a(int level) {
		return new CommandSource(server, world, pos, entity, level, feedbackDisabled, output);
	}

	/** withWorld */
	public CommandSource func_201003_a(ServerWorld world) {
		return new CommandSource(server, world, pos, entity, permissionLevel, feedbackDisabled, output);
	}

	/** getWorld */
	public ServerWorld func_197023_e() {
		return world;
	}

	/** getEntity */
	public Entity func_197022_f() {
		return entity;
	}

	/** getPos */
	public Vector3d func_197036_d() {
		return pos;
	}

	/** getServer */
	public MinecraftServer func_197028_i() {
		return server;
	}

	/** sendErrorMessage: errors are shown even with feedback off */
	public void func_197021_a(ITextComponent message) {
		if (output != null)
			output.add(message.getString());
	}
}
