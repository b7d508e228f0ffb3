/*
 * Status effect built with the BENEFICIAL category and -1; m_19481_ returns its fixed string and
 * m_6584_ returns true for every input.
 */
package com.evvolor.darkseeker.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * Beneficial effect keyed effect.darkseeker.blessingof_frost.
 */
public class BlessingofFrostMobEffect extends MobEffect {
	public BlessingofFrostMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -1);
	}

	@Override
	public String m_19481_() {
		return "effect.darkseeker.blessingof_frost";
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
