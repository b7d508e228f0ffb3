/*
 * Sets the CrossbowTracker flag in the player capability and syncs it. An entity without the
 * capability is left unchanged, because ifPresent skips the lambda.
 */
package com.evvolor.darkseeker.procedures;

import com.evvolor.darkseeker.network.DarkseekerModVariables;

import net.minecraft.world.entity.Entity;

public class CrossbowTrackerTrueCommandExecutedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			boolean _setval = true;
			entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.CrossbowTracker = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
