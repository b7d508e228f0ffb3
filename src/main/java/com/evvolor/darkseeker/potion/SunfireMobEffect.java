/*
 * Defines a harmful MobEffect whose m_19481_ returns "effect.darkseeker.sunfire" and whose m_6584_
 * returns true for every duration and amplifier.
 */
package com.evvolor.darkseeker.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class SunfireMobEffect extends MobEffect {
	public SunfireMobEffect() {
		super(MobEffectCategory.HARMFUL, -1);
	}

	@Override
	public String m_19481_() {
		return "effect.darkseeker.sunfire";
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
