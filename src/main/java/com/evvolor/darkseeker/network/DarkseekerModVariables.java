/*
 * Keeps a per-player set of named values as a Forge capability, saves it as NBT and mirrors it to
 * the owning client. PlayerVariablesProvider attaches one PlayerVariables to each Player that is
 * not a FakePlayer and stores it through writeNBT and readNBT. The login, respawn and
 * dimension-change handlers send it through PlayerVariablesSyncMessage, whose handler copies every
 * field into the client player's copy. On cloning, part of the values is copied every time and the
 * rest only when isWasDeath is false. Each field appears in writeNBT, readNBT, the sync handler
 * and clonePlayer, and all four must change together.
 */
package com.evvolor.darkseeker.network;

import com.evvolor.darkseeker.DarkseekerMod;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class DarkseekerModVariables {
	/**
	 * Both init overloads share a name; the event bus tells them apart by their event parameter
	 * type. This one hands the message class, its encoder, its decoding constructor and its
	 * handler to DarkseekerMod.addNetworkMessage.
	 */
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		DarkseekerMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		// Registers PlayerVariables so that PLAYER_VARIABLES_CAPABILITY refers to a registered
		// type.
		event.register(PlayerVariables.class);
	}

	/**
	 * With no bus argument these handlers subscribe to the Forge event bus, not the mod bus used
	 * by the outer class; player events are posted on the Forge bus.
	 */
	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
			// The m_5776_ check skips the send on one side, and syncPlayerVariables itself sends
			// only for a ServerPlayer; if the capability is absent, a fresh default
			// PlayerVariables is sent instead.
			if (!event.getPlayer().f_19853_.m_5776_())
				(event.getPlayer().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).syncPlayerVariables(event.getPlayer());
		}

		@SubscribeEvent
		public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
			if (!event.getPlayer().f_19853_.m_5776_())
				(event.getPlayer().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).syncPlayerVariables(event.getPlayer());
		}

		@SubscribeEvent
		public static void onPlayerChangedDimensionSyncPlayerVariables(PlayerEvent.PlayerChangedDimensionEvent event) {
			if (!event.getPlayer().f_19853_.m_5776_())
				(event.getPlayer().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).syncPlayerVariables(event.getPlayer());
		}

		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			// revive is called on the original before its capability is read; its values are then
			// copied one field at a time into the new entity's capability.
			event.getOriginal().revive();
			PlayerVariables original = event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			PlayerVariables clone = event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			// Any field added later but left out of both blocks starts from its default value in
			// the new player.
			clone.Sanity = original.Sanity;
			clone.Soulbound = original.Soulbound;
			clone.HasHorse = original.HasHorse;
			clone.MasteryKillCount = original.MasteryKillCount;
			clone.MasteryVariable = original.MasteryVariable;
			clone.EtherealKillCount = original.EtherealKillCount;
			clone.BowTracker = original.BowTracker;
			clone.CrossbowTracker = original.CrossbowTracker;
			clone.ShieldTracker = original.ShieldTracker;
			clone.TutorialTracker = original.TutorialTracker;
			clone.CritChance = original.CritChance;
			// The remaining values are reset on death
			if (!event.isWasDeath()) {
				clone.ArmorWeight = original.ArmorWeight;
				clone.SwordsmanBlessing = original.SwordsmanBlessing;
				clone.SwBlessing = original.SwBlessing;
				clone.SwBRNG = original.SwBRNG;
				clone.SwBlessed = original.SwBlessed;
				clone.SwordsmanBlocker = original.SwordsmanBlocker;
				clone.fuckall = original.fuckall;
			}
		}
	}

	/**
	 * The anonymous CapabilityToken subclass carries the PlayerVariables type argument, so
	 * CapabilityManager can return the matching capability.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<>() {
	});

	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilitySerializable<Tag> {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Only Player entities that are not FakePlayer get the data, under the key
			// darkseeker:player_variables; lookups on other entities hit the orElse defaults used
			// throughout this class.
			if (event.getObject() instanceof Player && !(event.getObject() instanceof FakePlayer))
				event.addCapability(new ResourceLocation("darkseeker", "player_variables"), new PlayerVariablesProvider());
		}

		private final PlayerVariables playerVariables = new PlayerVariables();
		/**
		 * The LazyOptional always yields the same playerVariables object, so lookups see the
		 * values the NBT methods read and write.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Any other capability gets an empty optional; the side argument is ignored.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public Tag serializeNBT() {
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(Tag nbt) {
			playerVariables.readNBT(nbt);
		}
	}

	/**
	 * Callers change the public fields directly and nothing here syncs on write, so a change
	 * reaches the client only when syncPlayerVariables is called.
	 */
	public static class PlayerVariables {
		public double Sanity = 0;
		public double Soulbound = 0;
		public double ArmorWeight = 0;
		public String HasHorse = "";
		public double MasteryKillCount = 0;
		public String MasteryVariable = "\"\"";
		public double EtherealKillCount = 0;
		public boolean BowTracker = false;
		public boolean CrossbowTracker = false;
		public boolean ShieldTracker = false;
		public boolean TutorialTracker = false;
		public double CritChance = 0;
		public double SwordsmanBlessing = 0;
		public double SwBlessing = 0;
		public double SwBRNG = 0;
		public double SwBlessed = 0;
		public boolean SwordsmanBlocker = false;
		public boolean fuckall = false;

		public void syncPlayerVariables(Entity entity) {
			// Sends through PacketDistributor.PLAYER to that one ServerPlayer; for any other
			// entity, including a client-side player, it does nothing.
			if (entity instanceof ServerPlayer serverPlayer)
				DarkseekerMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		public Tag writeNBT() {
			// Doubles, strings and booleans are stored under keys equal to the field names;
			// readNBT must use the same key and the getter for the same type.
			CompoundTag nbt = new CompoundTag();
			nbt.m_128347_("Sanity", Sanity);
			nbt.m_128347_("Soulbound", Soulbound);
			nbt.m_128347_("ArmorWeight", ArmorWeight);
			nbt.m_128359_("HasHorse", HasHorse);
			nbt.m_128347_("MasteryKillCount", MasteryKillCount);
			nbt.m_128359_("MasteryVariable", MasteryVariable);
			nbt.m_128347_("EtherealKillCount", EtherealKillCount);
			nbt.m_128379_("BowTracker", BowTracker);
			nbt.m_128379_("CrossbowTracker", CrossbowTracker);
			nbt.m_128379_("ShieldTracker", ShieldTracker);
			nbt.m_128379_("TutorialTracker", TutorialTracker);
			nbt.m_128347_("CritChance", CritChance);
			nbt.m_128347_("SwordsmanBlessing", SwordsmanBlessing);
			nbt.m_128347_("SwBlessing", SwBlessing);
			nbt.m_128347_("SwBRNG", SwBRNG);
			nbt.m_128347_("SwBlessed", SwBlessed);
			nbt.m_128379_("SwordsmanBlocker", SwordsmanBlocker);
			nbt.m_128379_("fuckall", fuckall);
			return nbt;
		}

		public void readNBT(Tag tag) {
			// The cast assumes the tag came from writeNBT; any other Tag type throws
			// ClassCastException.
			CompoundTag nbt = (CompoundTag) tag;
			Sanity = nbt.m_128459_("Sanity");
			Soulbound = nbt.m_128459_("Soulbound");
			ArmorWeight = nbt.m_128459_("ArmorWeight");
			HasHorse = nbt.m_128461_("HasHorse");
			MasteryKillCount = nbt.m_128459_("MasteryKillCount");
			MasteryVariable = nbt.m_128461_("MasteryVariable");
			EtherealKillCount = nbt.m_128459_("EtherealKillCount");
			BowTracker = nbt.m_128471_("BowTracker");
			CrossbowTracker = nbt.m_128471_("CrossbowTracker");
			ShieldTracker = nbt.m_128471_("ShieldTracker");
			TutorialTracker = nbt.m_128471_("TutorialTracker");
			CritChance = nbt.m_128459_("CritChance");
			SwordsmanBlessing = nbt.m_128459_("SwordsmanBlessing");
			SwBlessing = nbt.m_128459_("SwBlessing");
			SwBRNG = nbt.m_128459_("SwBRNG");
			SwBlessed = nbt.m_128459_("SwBlessed");
			SwordsmanBlocker = nbt.m_128471_("SwordsmanBlocker");
			fuckall = nbt.m_128471_("fuckall");
		}
	}

	/**
	 * Wraps a PlayerVariables for the network; the whole object travels as the CompoundTag from
	 * writeNBT.
	 */
	public static class PlayerVariablesSyncMessage {
		public PlayerVariables data;

		/**
		 * Decoding constructor: builds a fresh PlayerVariables and fills it from the tag in the
		 * buffer, so it mirrors what buffer wrote.
		 */
		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = new PlayerVariables();
			this.data.readNBT(buffer.m_130260_());
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			// Encodes by writing the whole NBT compound, so the wire format follows writeNBT's
			// keys.
			buffer.m_130079_((CompoundTag) message.data.writeNBT());
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// enqueueWork runs the copy on the main game thread instead of the network thread.
			context.enqueueWork(() -> {
				// Only a client applies the data; a copy that arrives on the server is ignored.
				if (!context.getDirection().getReceptionSide().isServer()) {
					// Fields are copied into the existing object because the provider's
					// playerVariables field is final and its LazyOptional keeps pointing at it; if
					// the local player lacks the capability, the copy lands in a discarded default
					// object.
					PlayerVariables variables = Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
					variables.Sanity = message.data.Sanity;
					variables.Soulbound = message.data.Soulbound;
					variables.ArmorWeight = message.data.ArmorWeight;
					variables.HasHorse = message.data.HasHorse;
					variables.MasteryKillCount = message.data.MasteryKillCount;
					variables.MasteryVariable = message.data.MasteryVariable;
					variables.EtherealKillCount = message.data.EtherealKillCount;
					variables.BowTracker = message.data.BowTracker;
					variables.CrossbowTracker = message.data.CrossbowTracker;
					variables.ShieldTracker = message.data.ShieldTracker;
					variables.TutorialTracker = message.data.TutorialTracker;
					variables.CritChance = message.data.CritChance;
					variables.SwordsmanBlessing = message.data.SwordsmanBlessing;
					variables.SwBlessing = message.data.SwBlessing;
					variables.SwBRNG = message.data.SwBRNG;
					variables.SwBlessed = message.data.SwBlessed;
					variables.SwordsmanBlocker = message.data.SwordsmanBlocker;
					variables.fuckall = message.data.fuckall;
				}
			});
			// The packet is marked handled straight away, before the queued work has run.
			context.setPacketHandled(true);
		}
	}
}
