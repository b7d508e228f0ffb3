/*
 * Adds no behaviour beyond MobEffect: the constructor fixes the category, m_19481_ returns a
 * constant string, and m_6584_ returns true for every duration and amplifier.
 */
package com.evvolor.darkseeker.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * Harmful effect keyed effect.darkseeker.horror.
 */
public class HorrorMobEffect extends MobEffect {
	public HorrorMobEffect() {
		super(MobEffectCategory.HARMFUL, -1);
	}

	@Override
	public String m_19481_() {
		return "effect.darkseeker.horror";
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
