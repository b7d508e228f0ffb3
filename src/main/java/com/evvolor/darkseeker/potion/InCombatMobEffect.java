/*
 * Extends MobEffect with fixed values only: the category comes from the constructor, m_19481_
 * returns a constant, and m_6584_ is true for every duration and amplifier.
 */
package com.evvolor.darkseeker.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * Neutral effect keyed effect.darkseeker.in_combat.
 */
public class InCombatMobEffect extends MobEffect {
	public InCombatMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}

	@Override
	public String m_19481_() {
		return "effect.darkseeker.in_combat";
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
