/*
 * Returns true only for a TamableAnimal whose m_21824_() is true, and false for null or any other
 * entity.
 */
package com.evvolor.darkseeker.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.TamableAnimal;

public class TamedNPCTargetProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return entity instanceof TamableAnimal _tamEnt && _tamEnt.m_21824_();
	}
}
