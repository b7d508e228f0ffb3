/*
 * Sets the ShieldTracker field of the entity's player-variables capability to true and syncs it.
 * Null entities, and entities without the capability, are left unchanged.
 */
package com.evvolor.darkseeker.procedures;

import com.evvolor.darkseeker.network.DarkseekerModVariables;

import net.minecraft.world.entity.Entity;

public class ShieldTrackerTrueCommandExecutedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.ShieldTracker = true;
			capability.syncPlayerVariables(entity);
		});
	}
}
