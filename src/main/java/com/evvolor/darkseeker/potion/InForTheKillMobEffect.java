/*
 * Adds nothing to MobEffect beyond constants: the constructor fixes the category, m_19481_ returns
 * the same string every time, and m_6584_ returns true for any duration and amplifier.
 */
package com.evvolor.darkseeker.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * Beneficial effect keyed effect.darkseeker.in_for_the_kill.
 */
public class InForTheKillMobEffect extends MobEffect {
	public InForTheKillMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -1);
	}

	@Override
	public String m_19481_() {
		return "effect.darkseeker.in_for_the_kill";
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
