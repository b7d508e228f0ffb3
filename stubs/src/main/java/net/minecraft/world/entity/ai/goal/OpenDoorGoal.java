// Stand-in for the host class net.minecraft.world.entity.ai.goal.OpenDoorGoal (no doors in the stand-in: it never starts).
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

public class OpenDoorGoal extends Goal {
	/**
	 * The game throws for a mob without ground navigation; any mob is accepted here.
	 */
	public OpenDoorGoal(Mob mob, boolean closeDoor) {
	}

	@Override
	public boolean m_8036_() {
		return false;
	}
}
