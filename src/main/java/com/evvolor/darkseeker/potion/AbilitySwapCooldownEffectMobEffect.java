/*
 * Status effect built with the NEUTRAL category and -1; it returns its fixed string from m_19481_
 * and true from m_6584_ for every duration and amplifier.
 */
package com.evvolor.darkseeker.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * Neutral effect keyed effect.darkseeker.ability_swap_cooldown_effect.
 */
public class AbilitySwapCooldownEffectMobEffect extends MobEffect {
	public AbilitySwapCooldownEffectMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}

	@Override
	public String m_19481_() {
		return "effect.darkseeker.ability_swap_cooldown_effect";
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
