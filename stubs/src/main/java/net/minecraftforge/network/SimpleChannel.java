// Stand-in for Forge 48 (stubs/), not Forge: a channel of registered messages. send encodes a message into a buffer, decodes it and runs
// its handler: on the server with this client's player as the sender, or on this client when it is to this client's player.
package net.minecraftforge.network;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.network.CustomPayloadEvent;

public class SimpleChannel {
	private final ResourceLocation name;
	private final Map<Class<?>, MessageBuilder<?>> messages = new HashMap<>();

	SimpleChannel(ResourceLocation name) {
		this.name = name;
	}

	public <MSG> MessageBuilder<MSG> messageBuilder(Class<MSG> type, int id, NetworkDirection direction) {
		return new MessageBuilder<>(type, direction);
	}

	@SuppressWarnings("unchecked")
	public <MSG> void send(MSG message, PacketDistributor.PacketTarget target) {
		MessageBuilder<MSG> kind = (MessageBuilder<MSG>) messages.get(message.getClass());
		if (kind == null)
			throw new IllegalArgumentException("Unregistered message " + message.getClass() + " on " + name);
		boolean toServer = target.distributor() == PacketDistributor.SERVER;
		if (toServer != (kind.direction == NetworkDirection.PLAY_TO_SERVER))
			throw new IllegalStateException("Wrong direction for " + message.getClass());
		ServerPlayer client = Minecraft.m_91087_().f_91074_.serverPlayer;
		if (!toServer && target.target() != client)
			return;
		FriendlyByteBuf buf = new FriendlyByteBuf();
		kind.encoder.accept(message, buf);
		kind.consumer.accept(kind.decoder.apply(buf), new CustomPayloadEvent.Context(toServer ? client : null));
	}

	public class MessageBuilder<MSG> {
		private final Class<MSG> type;
		private final NetworkDirection direction;
		private BiConsumer<MSG, FriendlyByteBuf> encoder;
		private Function<FriendlyByteBuf, MSG> decoder;
		private BiConsumer<MSG, CustomPayloadEvent.Context> consumer;

		private MessageBuilder(Class<MSG> type, NetworkDirection direction) {
			this.type = type;
			this.direction = direction;
		}

		public MessageBuilder<MSG> encoder(BiConsumer<MSG, FriendlyByteBuf> encoder) {
			this.encoder = encoder;
			return this;
		}

		public MessageBuilder<MSG> decoder(Function<FriendlyByteBuf, MSG> decoder) {
			this.decoder = decoder;
			return this;
		}

		public MessageBuilder<MSG> consumerNetworkThread(BiConsumer<MSG, CustomPayloadEvent.Context> consumer) {
			this.consumer = consumer;
			return this;
		}

		/** Forge runs such a handler on the game's thread: here, through the context's enqueueWork. */
		public MessageBuilder<MSG> consumerMainThread(BiConsumer<MSG, CustomPayloadEvent.Context> consumer) {
			this.consumer = (message, context) -> {
				context.enqueueWork(() -> consumer.accept(message, context));
				context.setPacketHandled(true);
			};
			return this;
		}

		public void add() {
			messages.put(type, this);
		}
	}
}
