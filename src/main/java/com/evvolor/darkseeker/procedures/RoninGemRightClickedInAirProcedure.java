/*
 * Writes "Ronin1" into MasteryVariable and 0 into MasteryKillCount, each followed by a sync. An
 * entity without the capability is left as it was.
 */
package com.evvolor.darkseeker.procedures;

import com.evvolor.darkseeker.network.DarkseekerModVariables;

import net.minecraft.world.entity.Entity;

public class RoninGemRightClickedInAirProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Chooses the class at tier 1 and restarts the kill count towards the next shard.
		{
			// In GameEventsTest, "Ronin1" combined with a held spear brings the swap cooldown,
			// which stops SUNDER from rising.
			String _setval = "Ronin1";
			entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.MasteryVariable = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = 0;
			entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.MasteryKillCount = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
