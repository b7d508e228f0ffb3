/*
 * Extends MobEffect without extra logic: the category is fixed at construction, m_19481_ returns a
 * constant, and m_6584_ returns true for every duration and amplifier.
 */
package com.evvolor.darkseeker.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * Harmful effect keyed effect.darkseeker.marked.
 */
public class MarkedMobEffect extends MobEffect {
	public MarkedMobEffect() {
		super(MobEffectCategory.HARMFUL, -1);
	}

	@Override
	public String m_19481_() {
		return "effect.darkseeker.marked";
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
