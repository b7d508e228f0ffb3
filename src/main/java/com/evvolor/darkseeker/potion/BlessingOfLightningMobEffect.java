/*
 * Status effect built with the BENEFICIAL category and -1; m_19481_ returns its fixed string and
 * m_6584_ returns true whatever the duration and amplifier.
 */
package com.evvolor.darkseeker.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * Beneficial effect keyed effect.darkseeker.blessing_of_lightning.
 */
public class BlessingOfLightningMobEffect extends MobEffect {
	public BlessingOfLightningMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -1);
	}

	@Override
	public String m_19481_() {
		return "effect.darkseeker.blessing_of_lightning";
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
