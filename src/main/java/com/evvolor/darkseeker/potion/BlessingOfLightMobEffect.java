/*
 * Status effect built with the BENEFICIAL category and -1; m_19481_ returns its fixed string and
 * m_6584_ returns true for every input.
 */
package com.evvolor.darkseeker.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * Beneficial effect keyed effect.darkseeker.blessing_of_light.
 */
public class BlessingOfLightMobEffect extends MobEffect {
	public BlessingOfLightMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -1);
	}

	@Override
	public String m_19481_() {
		return "effect.darkseeker.blessing_of_light";
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
