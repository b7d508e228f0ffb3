/*
 * Gives the killing swordsman one more persistent KillCount through MercenaryKillCountProcedure. A
 * null entity counts nothing.
 */
package com.evvolor.darkseeker.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class SwordsmanThisEntityKillsAnotherOneProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// entity is the killer, the swordsman itself.
		MercenaryKillCountProcedure.execute(entity);
	}
}
