/*
 * Carries a key event from client to server as two ints and runs
 * MarkHorseKeybindOnKeyPressedProcedure for the sending player. The int constructor builds the
 * outgoing message, and buffer() writes type and then pressedms. The FriendlyByteBuf constructor
 * reads them back in that same order, and handler() queues pressAction on the main thread.
 */
package com.evvolor.darkseeker.network;

import com.evvolor.darkseeker.procedures.MarkHorseKeybindOnKeyPressedProcedure;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkEvent;

/**
 * Key message: registered by DarkseekerMod, sent by DarkseekerModKeyMappings.
 */
public class MarkHorseKeybindMessage {
	int type, pressedms;

	public MarkHorseKeybindMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	/**
	 * Read order must mirror buffer(), or the two ints arrive swapped.
	 */
	public MarkHorseKeybindMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(MarkHorseKeybindMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(MarkHorseKeybindMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// enqueueWork defers pressAction to the main game thread, and the sender is fetched inside
		// that task.
		context.enqueueWork(() -> pressAction(context.getSender(), message.type, message.pressedms));
		context.setPacketHandled(true);
	}

	/**
	 * Only type 0 reaches the procedure, which receives only the player.
	 */
	public static void pressAction(Player entity, int type, int pressedms) {
		Level world = entity.f_19853_;
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		// The key listener also calls this on the client; only the server copy acts.
		if (type == 0 && !world.m_5776_()) {
			MarkHorseKeybindOnKeyPressedProcedure.execute(entity);
		}
	}
}
