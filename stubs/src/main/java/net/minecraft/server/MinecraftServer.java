// Stand-in for the host class net.minecraft.server.MinecraftServer: the integrated server and its game loop.
package net.minecraft.server;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.commands.Commands;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.ModLoader;

public class MinecraftServer {
	private static MinecraftServer current;
	private final Map<ResourceLocation, ServerLevel> levels = new LinkedHashMap<>();
	private final List<ServerPlayer> players = new ArrayList<>();
	private final Commands commands;

	private MinecraftServer() {
		// Only these two levels exist; vanilla also creates the end and any datapack dimensions.
		for (String id : List.of("overworld", "the_nether"))
			levels.put(new ResourceLocation(id), new ServerLevel());
		commands = new Commands();
	}

	// glue: boots the client, loads the mod (once per process) and starts a fresh server with an overworld and a nether
	public static MinecraftServer start() {
		new Minecraft();
		ModLoader.load();
		return current = new MinecraftServer();
	}

	public static MinecraftServer current() {
		return current;
	}

	public ServerLevel overworld() {
		return getLevel(new ResourceLocation("overworld"));
	}

	public ServerLevel getLevel(ResourceLocation dimension) {
		// Keyed by location here; vanilla looks levels up by a ResourceKey<Level>.
		return levels.get(dimension);
	}

	// glue: a player joins at 0,64,0 in the overworld; the first one is also the client's player
	public ServerPlayer login(String name) {
		ServerPlayer player = new ServerPlayer(overworld(), UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)), name);
		player.m_6034_(0, 64, 0);
		Minecraft mc = Minecraft.m_91087_();
		if (mc.f_91074_ == null)
			clientPlayer(player);
		players.add(player);
		overworld().m_7967_(player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		return player;
	}

	public ServerPlayer getPlayer(UUID id) {
		for (ServerPlayer player : players)
			if (player.m_142081_().equals(id))
				return player;
		return null;
	}

	// glue: one game tick
	public void tick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		// Only the levels tick; vanilla's tick also runs the player list, connections and
		// autosaves.
		for (ServerLevel level : levels.values())
			level.tick();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
	}

	// glue: PlayerList.respawn; a new player object replaces the old one in the overworld
	public ServerPlayer respawn(ServerPlayer old, boolean keepEverything) {
		players.remove(old);
		old.f_19853_.entities().remove(old);
		old.m_142687_(Entity.RemovalReason.DISCARDED);
		ServerPlayer player = new ServerPlayer(overworld(), old.m_142081_(), old.m_5446_().getString());
		player.m_6034_(0, 64, 0);
		player.m_9015_(old, keepEverything);
		if (isClientPlayer(old))
			clientPlayer(player);
		overworld().m_7967_(player);
		players.add(player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player));
		return player;
	}

	// glue: the player travels to another level
	public void changeDimension(ServerPlayer player, ServerLevel to) {
		// The position is kept as it is; vanilla moves the player to a portal or a spawn point in
		// the target level.
		player.f_19853_.entities().remove(player);
		if (isClientPlayer(player))
			clientPlayer(player);
		to.m_7967_(player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(player));
	}

	// glue: the player's chat command, e.g. "/sanityset 3"
	public int runCommand(ServerPlayer player, String command) {
		return commands.m_82117_(player.m_20203_(), command);
	}

	private static boolean isClientPlayer(ServerPlayer player) {
		LocalPlayer local = Minecraft.m_91087_().f_91074_;
		return local != null && local.m_142081_().equals(player.m_142081_());
	}

	// as the client does on joining, respawning or changing dimension: a fresh client player object
	private static void clientPlayer(ServerPlayer player) {
		Minecraft mc = Minecraft.m_91087_();
		if (mc.f_91074_ != null)
			mc.f_91073_.entities().remove(mc.f_91074_);
		mc.f_91074_ = new LocalPlayer(mc.f_91073_, player.m_142081_(), player.m_5446_().getString());
		mc.f_91074_.m_6034_(player.m_20185_(), player.m_20186_(), player.m_20189_());
		mc.f_91073_.m_7967_(mc.f_91074_);
	}
}
