/*
 * Raises the double stored under "KillCount" in the entity's persistent data by one, reading and
 * writing the same key on every call.
 */
package com.evvolor.darkseeker.procedures;

import net.minecraft.world.entity.Entity;

/**
 * Counts one kill on the mercenary that made it; GetMercenaryKillCountProcedure reports the count.
 */
public class MercenaryKillCountProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("KillCount", (entity.getPersistentData().m_128459_("KillCount") + 1));
	}
}
