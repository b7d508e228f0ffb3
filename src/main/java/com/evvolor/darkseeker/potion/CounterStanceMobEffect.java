/*
 * Status effect built with the BENEFICIAL category and -1, whose m_6584_ returns true for any
 * duration and amplifier.
 */
package com.evvolor.darkseeker.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * Beneficial effect keyed effect.darkseeker.counter_stance.
 */
public class CounterStanceMobEffect extends MobEffect {
	public CounterStanceMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -1);
	}

	@Override
	public String m_19481_() {
		return "effect.darkseeker.counter_stance";
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
