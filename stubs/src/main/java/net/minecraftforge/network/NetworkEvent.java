// Stand-in for the host class net.minecraftforge.network.NetworkEvent (its Context only).
package net.minecraftforge.network;

import java.util.concurrent.CompletableFuture;

import javax.annotation.Nullable;

import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.eventbus.api.Event;

public class NetworkEvent extends Event {
	public static class Context {
		private final NetworkDirection direction;
		private final ServerPlayer sender;

		public Context(NetworkDirection direction, @Nullable ServerPlayer sender) {
			this.direction = direction;
			this.sender = sender;
		}

		public NetworkDirection getDirection() {
			return direction;
		}

		/** The sending player for messages to the server, else null. */
		@Nullable
		public ServerPlayer getSender() {
			return sender;
		}

		/** Runs the work at once (the stand-in has a single thread). */
		public CompletableFuture<Void> enqueueWork(Runnable runnable) {
			runnable.run();
			return CompletableFuture.completedFuture(null);
		}

		// accepted: there is no network stack to tell
		public void setPacketHandled(boolean packetHandled) {
		}
	}
}
