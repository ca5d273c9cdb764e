// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraftforge.fml.network.simple;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import io.netty.buffer.Unpooled;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.NetworkDirection;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

/**
 * A message channel delivered in-process: each message is encoded to bytes, decoded again, and handed to its handler,
 * as it would be on the other side. Messages sent to the client are kept in {@link #toClients}.
 */
public class SimpleChannel {
	private final ResourceLocation name;
	private final Map<Class<?>, Registration<?>> registrations = new HashMap<>();
	/** Messages the server sent to players, in order. */
	public final List<Object> toClients = new ArrayList<>();
	/** The player whose client sends messages to the server (the stand-in has one client). */
	public static ServerPlayerEntity clientPlayer;

	public SimpleChannel(ResourceLocation name) {
		this.name = name;
	}

	private static final class Registration<M> {
		final BiConsumer<M, PacketBuffer> encoder;
		final Function<PacketBuffer, M> decoder;
		final BiConsumer<M, Supplier<NetworkEvent.Context>> handler;

		Registration(BiConsumer<M, PacketBuffer> encoder, Function<PacketBuffer, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
			this.encoder = encoder;
			this.decoder = decoder;
			this.handler = handler;
		}
	}

	public <M> void registerMessage(int index, Class<M> messageType, BiConsumer<M, PacketBuffer> encoder, Function<PacketBuffer, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
		registrations.put(messageType, new Registration<>(encoder, decoder, handler));
	}

	@SuppressWarnings("unchecked")
	private <M> void deliver(M message, NetworkDirection direction, ServerPlayerEntity sender) {
		Registration<M> r = (Registration<M>) registrations.get(message.getClass());
		if (r == null)
			throw new IllegalArgumentException("Message " + message.getClass() + " is not registered on " + name);
		PacketBuffer buf = new PacketBuffer(Unpooled.buffer());
		r.encoder.accept(message, buf);
		M copy = r.decoder.apply(buf);
		NetworkEvent.Context ctx = new NetworkEvent.Context(direction, sender);
		r.handler.accept(copy, () -> ctx);
	}

	/** sendToServer: handled on the server as sent by the client's player */
	public <M> void sendToServer(M message) {
		deliver(message, NetworkDirection.PLAY_TO_SERVER, clientPlayer);
	}

	/** send: handled on the (single) client */
	public <M> void send(PacketDistributor.PacketTarget target, M message) {
		toClients.add(message);
		deliver(message, NetworkDirection.PLAY_TO_CLIENT, null);
	}
}
