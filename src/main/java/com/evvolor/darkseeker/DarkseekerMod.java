/*
 * Sets up the mod when Forge constructs it. It loads the tab holder and hands the item, entity,
 * enchantment and mob effect deferred registers to the mod event bus. It then registers four
 * message types on one shared network channel. Each message type supplies an encoder, a decoding
 * constructor and a handler, and takes the next numeric id from a static counter.
 */
package com.evvolor.darkseeker;

import com.evvolor.darkseeker.init.DarkseekerModEnchantments;
import com.evvolor.darkseeker.init.DarkseekerModEntities;
import com.evvolor.darkseeker.init.DarkseekerModItems;
import com.evvolor.darkseeker.init.DarkseekerModMobEffects;
import com.evvolor.darkseeker.init.DarkseekerModTabs;
import com.evvolor.darkseeker.network.CallHorseKeybindMessage;
import com.evvolor.darkseeker.network.KillCountKeybindMessage;
import com.evvolor.darkseeker.network.MarkHorseKeybindMessage;
import com.evvolor.darkseeker.network.UseAbilityMessage;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

/**
 * The mod's entry point. The tab must exist before the item suppliers run, so it is loaded first.
 */
@Mod("darkseeker")
public class DarkseekerMod {
	public static final String MODID = "darkseeker";
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * The channel id is darkseeker:darkseeker, and both acceptance checks compare against the
	 * exact string "1", so a peer reporting any other protocol version is refused.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	/**
	 * Each registration uses the current value and then increments it, giving ids 0 to 3 in
	 * constructor order. Both sides must register in that same order to agree on ids, so new
	 * messages belong after the last one.
	 */
	private static int messageID = 0;

	public DarkseekerMod() {
		DarkseekerModTabs.load();
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		DarkseekerModItems.REGISTRY.register(bus);
		DarkseekerModEntities.REGISTRY.register(bus);
		DarkseekerModEnchantments.REGISTRY.register(bus);
		DarkseekerModMobEffects.REGISTRY.register(bus);
		addNetworkMessage(UseAbilityMessage.class, UseAbilityMessage::buffer, UseAbilityMessage::new, UseAbilityMessage::handler);
		addNetworkMessage(KillCountKeybindMessage.class, KillCountKeybindMessage::buffer, KillCountKeybindMessage::new, KillCountKeybindMessage::handler);
		addNetworkMessage(MarkHorseKeybindMessage.class, MarkHorseKeybindMessage::buffer, MarkHorseKeybindMessage::new, MarkHorseKeybindMessage::handler);
		addNetworkMessage(CallHorseKeybindMessage.class, CallHorseKeybindMessage::buffer, CallHorseKeybindMessage::new, CallHorseKeybindMessage::handler);
	}

	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder, BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}
}
