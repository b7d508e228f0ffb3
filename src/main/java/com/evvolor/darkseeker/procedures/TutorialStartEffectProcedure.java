/*
 * Sets TutorialTracker to true on the entity's player-variables capability, then calls
 * syncPlayerVariables; null entities and entities lacking the capability are skipped.
 */
package com.evvolor.darkseeker.procedures;

import com.evvolor.darkseeker.network.DarkseekerModVariables;

import net.minecraft.world.entity.Entity;

public class TutorialStartEffectProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.TutorialTracker = true;
			capability.syncPlayerVariables(entity);
		});
	}
}
