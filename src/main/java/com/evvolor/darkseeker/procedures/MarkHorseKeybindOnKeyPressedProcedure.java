/*
 * Writes the text form of the ridden entity's UUID into HasHorse and syncs it. When nothing is
 * ridden, HasHorse keeps its old value.
 */
package com.evvolor.darkseeker.procedures;

import com.evvolor.darkseeker.network.DarkseekerModVariables;

import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

/**
 * Stores in HasHorse the UUID of the entity the player is riding.
 */
public class MarkHorseKeybindOnKeyPressedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity.m_20202_() != null) {
			// UUID.toString gives the hyphenated form, so HasHorse holds text that UUID.fromString
			// can turn back into a UUID.
			String _setval = entity.m_20202_().m_142081_().toString();
			entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.HasHorse = _setval;
				capability.syncPlayerVariables(entity);
			});
		} else if (entity instanceof Player _player && !_player.f_19853_.m_5776_()) {
			_player.m_5661_(new TextComponent("You are not riding anything to mark."), (false));
		}
	}
}
