/*
 * Status effect built with the HARMFUL category and -1, whose m_6584_ answers true for any
 * duration and amplifier.
 */
package com.evvolor.darkseeker.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * Harmful effect keyed effect.darkseeker.bleed.
 */
public class BleedMobEffect extends MobEffect {
	public BleedMobEffect() {
		super(MobEffectCategory.HARMFUL, -1);
	}

	@Override
	public String m_19481_() {
		return "effect.darkseeker.bleed";
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
