/*
 * Reads a UUID string from the player capability and resolves it to a live entity, which is placed
 * one block along x from the given position; if nothing resolves, the player gets a chat message.
 */
package com.evvolor.darkseeker.procedures;

import com.evvolor.darkseeker.network.DarkseekerModVariables;

import java.util.UUID;

import net.minecraft.network.chat.TextComponent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

/**
 * Moves the entity whose UUID is stored in HasHorse beside the player, if it is in this level.
 */
public class CallHorseKeybindOnKeyPressedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// With no capability present, orElse falls back to a fresh PlayerVariables, so HasHorse
		// takes that object's default value.
		String _uuid = (entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).HasHorse;
		// The lookup only happens on a ServerLevel with a non-empty string; a non-empty value that
		// is not a valid UUID makes UUID.fromString throw IllegalArgumentException.
		Entity _horse = (world instanceof ServerLevel _level && !_uuid.isEmpty()) ? _level.m_8791_(UUID.fromString(_uuid)) : null;
		if (_horse != null) {
			_horse.m_6034_(x + 1, y, z);
		} else if (entity instanceof Player _player && !_player.f_19853_.m_5776_()) {
			_player.m_5661_(new TextComponent("There is no marked horse to call."), (false));
		}
	}
}
