/*
 * Carries no logic of its own on top of MobEffect: the constructor sets the category once,
 * m_19481_ returns a constant, and m_6584_ answers true for every duration and amplifier.
 */
package com.evvolor.darkseeker.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * Beneficial effect keyed effect.darkseeker.defensive_stance.
 */
public class DefensiveStanceMobEffect extends MobEffect {
	public DefensiveStanceMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -1);
	}

	@Override
	public String m_19481_() {
		return "effect.darkseeker.defensive_stance";
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
