/*
 * Has no effect for any entity: the null check returns, and nothing else follows.
 */
package com.evvolor.darkseeker.procedures;

import net.minecraft.world.entity.Entity;

/**
 * The swordsman's heroic crit and shield guard live in its tick procedure; nothing in the code
 * asks more of it when hurt.
 */
public class SwordsmanEntityIsHurtProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
	}
}
