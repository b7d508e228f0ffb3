/*
 * Parses command argument "0" as a double. When parsing succeeds, it stores the value in the
 * Sanity capability variable and syncs it.
 */
package com.evvolor.darkseeker.procedures;

import com.evvolor.darkseeker.network.DarkseekerModVariables;

import java.util.HashMap;

import net.minecraft.world.entity.Entity;

public class SanitySetCommandExecutedProcedure {
	public static void execute(Entity entity, HashMap<String, String> cmdparams) {
		if (entity == null)
			return;
		// An absent or non-numeric "0" leaves Sanity as it is.
		double _setval;
		try {
			// trim lets surrounding spaces through. Negative and fractional numbers are stored as
			// typed, and GameEventsTest shows a later tick raising a negative Sanity to 0.
			_setval = Double.parseDouble(cmdparams.get("0").trim());
		} catch (Exception e) {
			return;
		}
		entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.Sanity = _setval;
			capability.syncPlayerVariables(entity);
		});
	}
}
