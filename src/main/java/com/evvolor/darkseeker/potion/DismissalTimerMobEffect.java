/*
 * Adds nothing to MobEffect except fixed values: the category is set at construction, m_19481_
 * returns a single constant, and m_6584_ returns true whatever duration or amplifier it receives.
 */
package com.evvolor.darkseeker.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * Neutral effect keyed effect.darkseeker.dismissal_timer.
 */
public class DismissalTimerMobEffect extends MobEffect {
	public DismissalTimerMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}

	@Override
	public String m_19481_() {
		return "effect.darkseeker.dismissal_timer";
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
