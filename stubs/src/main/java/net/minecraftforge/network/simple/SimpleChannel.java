// Stand-in for the host class net.minecraftforge.network.simple.SimpleChannel: messages are encoded to bytes and decoded at once on the other side.
package net.minecraftforge.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class SimpleChannel {
	private record Handler<M>(int index, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> consumer) {
	}

	private final ResourceLocation name;
	private final Map<Class<?>, Handler<?>> byType = new HashMap<>();
	private final Map<Integer, Handler<?>> byIndex = new HashMap<>();

	public SimpleChannel(ResourceLocation name) {
		this.name = name;
	}

	public <M> void registerMessage(int index, Class<M> messageType, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> messageConsumer) {
		Handler<M> h = new Handler<>(index, encoder, decoder, messageConsumer);
		byType.put(messageType, h);
		byIndex.put(index, h);
	}

	/** To a client: delivered when the target is the player of the local client. */
	public <M> void send(PacketDistributor.PacketTarget target, M message) {
		Minecraft mc = Minecraft.m_91087_();
		if (target.getTarget() instanceof ServerPlayer player && mc.f_91074_ != null && player.m_142081_().equals(mc.f_91074_.m_142081_()))
			deliver(message, new NetworkEvent.Context(NetworkDirection.PLAY_TO_CLIENT, null));
	}

	public <M> void sendToServer(M message) {
		ServerPlayer sender = MinecraftServer.current().getPlayer(Minecraft.m_91087_().f_91074_.m_142081_());
		deliver(message, new NetworkEvent.Context(NetworkDirection.PLAY_TO_SERVER, sender));
	}

	@SuppressWarnings("unchecked")
	private <M> void deliver(M message, NetworkEvent.Context context) {
		Handler<M> h = (Handler<M>) byType.get(message.getClass());
		if (h == null)
			throw new IllegalArgumentException("Invalid message " + message.getClass().getName() + " on channel " + name);
		FriendlyByteBuf buf = new FriendlyByteBuf();
		buf.writeByte(h.index);
		h.encoder.accept(message, buf);
		Handler<Object> in = (Handler<Object>) byIndex.get((int) buf.readUnsignedByte());
		// The handler runs on the caller's thread before this returns; in Forge it runs later, on
		// the receiving side's network thread.
		in.consumer.accept(in.decoder.apply(buf), () -> context);
	}
}
