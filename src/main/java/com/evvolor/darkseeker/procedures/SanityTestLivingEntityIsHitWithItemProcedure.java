/*
 * Passes 15 to the entity's m_20254_, after a null check.
 */
package com.evvolor.darkseeker.procedures;

import net.minecraft.world.entity.Entity;

public class SanityTestLivingEntityIsHitWithItemProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.m_20254_(15);
	}
}
