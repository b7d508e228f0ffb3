// Stand-in for the host class net.minecraft.world.entity.ai.goal.FloatGoal (the stand-in has no fluids: it never starts).
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.Mob;

public class FloatGoal extends Goal {
	public FloatGoal(Mob mob) {
		// The game also sets the mob's navigation to float; here the mob is ignored.
		this.m_7021_(EnumSet.of(Flag.JUMP));
	}

	@Override
	public boolean m_8036_() {
		return false;
	}
}
