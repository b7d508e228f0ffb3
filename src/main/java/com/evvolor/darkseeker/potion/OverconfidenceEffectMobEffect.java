/*
 * Carries no logic of its own on top of MobEffect: the constructor sets the category once,
 * m_19481_ always returns the same constant string, and m_6584_ returns true for any duration and
 * amplifier.
 */
package com.evvolor.darkseeker.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * Beneficial effect keyed effect.darkseeker.overconfidence_effect.
 */
public class OverconfidenceEffectMobEffect extends MobEffect {
	public OverconfidenceEffectMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -1);
	}

	@Override
	public String m_19481_() {
		return "effect.darkseeker.overconfidence_effect";
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
