/*
 * Sets the entity's ShieldTracker capability flag to false and syncs it, leaving an entity without
 * the capability unchanged.
 */
package com.evvolor.darkseeker.procedures;

import com.evvolor.darkseeker.network.DarkseekerModVariables;

import net.minecraft.world.entity.Entity;

public class ShieldTrackerFalseCommandExecutedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			boolean _setval = false;
			entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.ShieldTracker = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
