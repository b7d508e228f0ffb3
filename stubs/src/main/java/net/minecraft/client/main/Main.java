// Stand-in for the host class net.minecraft.client.main.Main: starts the game with the mod and reads commands from stdin.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

public class Main {
	private static ServerPlayer shown;
	private static int seen;

	/**
	 * The launch arguments are ignored here, whereas the game's Main parses them for options such
	 * as the user name and game directory.
	 */
	public static void main(String[] args) throws IOException {
		MinecraftServer server = MinecraftServer.start();
		UUID id = server.login("Dev").m_142081_();
		printChat(server.getPlayer(id));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;) {
			line = line.strip();
			ServerPlayer player = server.getPlayer(id);
			String[] words = line.split("\\s+");
			if (line.startsWith("/"))
				server.runCommand(player, line);
			else if (words.length == 2 && words[0].equals("tick") && words[1].matches("\\d{1,9}"))
				for (int i = Integer.parseInt(words[1]); i > 0; i--)
					server.tick();
			else if (line.equals("status"))
				status(player);
			else if (!line.isEmpty())
				System.out.println("usage: /<command> | tick <n> | status");
			printChat(server.getPlayer(id));
		}
	}

	private static void status(ServerPlayer player) {
		System.out.println("health " + player.m_21223_() + "/" + player.m_21233_());
		for (MobEffectInstance effect : player.m_21220_())
			System.out.println("effect " + effect.m_19544_().getRegistryName() + " amplifier " + effect.m_19564_() + " ticks " + effect.m_19557_());
		item("mainhand", player.m_21205_());
		item("offhand", player.m_21206_());
		for (EquipmentSlot slot : new EquipmentSlot[]{EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET})
			item(slot.name().toLowerCase(), player.m_6844_(slot));
		CompoundTag caps = player.m_20240_(new CompoundTag()).m_128469_("ForgeCaps");
		for (String key : caps.m_128431_())
			System.out.println("capability " + key + " " + caps.m_128423_(key));
	}

	private static void item(String where, ItemStack stack) {
		System.out.println(where + " " + (stack.m_41619_() ? "empty" : stack.m_41720_().getRegistryName() + " x" + stack.m_41613_()));
	}

	// the chat lines the player was sent since the last print (a respawned player starts a new list)
	private static void printChat(ServerPlayer player) {
		if (player != shown) {
			shown = player;
			seen = 0;
		}
		while (seen < player.chat.size())
			System.out.println(player.chat.get(seen++));
	}
}
