/*
 * Reports a tamed entity's persistent "KillCount" to the interacting player as a whole number; the
 * int cast drops any fraction, so 4.9 shows as 4.
 */
package com.evvolor.darkseeker.procedures;

import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;

public class GetMercenaryKillCountProcedure {
	/**
	 * Both entities are required; either one being null ends the call without a message.
	 */
	public static void execute(Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// Only the owner is told, and only on the server.
		if (entity instanceof TamableAnimal _tamEnt && sourceentity instanceof Player _player && _tamEnt.m_21830_(_player) && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("This Mercenary has " + (int) entity.getPersistentData().m_128459_("KillCount") + " kills."), (false));
	}
}
