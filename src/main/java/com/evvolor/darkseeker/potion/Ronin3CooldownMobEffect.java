/*
 * Carries no logic beyond MobEffect: the constructor sets the category, m_19481_ returns one
 * constant string, and m_6584_ returns true for any duration and amplifier.
 */
package com.evvolor.darkseeker.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * Neutral effect keyed effect.darkseeker.ronin_3_cooldown.
 */
public class Ronin3CooldownMobEffect extends MobEffect {
	public Ronin3CooldownMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}

	@Override
	public String m_19481_() {
		return "effect.darkseeker.ronin_3_cooldown";
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
