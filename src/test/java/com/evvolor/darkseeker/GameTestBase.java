/*
 * Gives each test class a new server, its overworld and a player logged in as Dev, rebuilt before
 * every test. Tests then drive the game through tick, spawn and the capability lookups, and only
 * after startGame has run.
 */
package com.evvolor.darkseeker;

import com.evvolor.darkseeker.network.DarkseekerModVariables;

import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

import org.junit.jupiter.api.BeforeEach;

/**
 * Each test gets a fresh stand-in server with the mod loaded and one logged-in player, who is also
 * the client's player.
 */
public abstract class GameTestBase {
	protected MinecraftServer server;
	protected ServerLevel level;
	protected ServerPlayer player;

	@BeforeEach
	void startGame() {
		// All three fields are reassigned here, so no world or player state carries over from one
		// test to the next.
		server = MinecraftServer.start();
		level = server.overworld();
		player = server.login("Dev");
	}

	/**
	 * A count of zero or less runs no ticks.
	 */
	protected void tick(int ticks) {
		for (int i = 0; i < ticks; i++)
			server.tick();
	}

	protected static DarkseekerModVariables.PlayerVariables vars(Entity entity) {
		// orElse(null) makes vars return null for an entity without the capability, so a caller
		// that reads a field from the result fails with a NullPointerException there.
		return entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	protected static DarkseekerModVariables.PlayerVariables clientVars() {
		return vars(Minecraft.m_91087_().f_91074_);
	}

	protected <T extends Entity> T spawn(EntityType<T> type, double x, double y, double z) {
		T entity = type.m_20615_(level);
		entity.m_6034_(x, y, z);
		level.m_7967_(entity);
		return entity;
	}
}
