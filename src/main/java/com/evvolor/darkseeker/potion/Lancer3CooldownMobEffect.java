/*
 * Holds no state beyond MobEffect: the constructor sets the category once, m_19481_ always returns
 * the same constant string, and m_6584_ returns true for any duration and amplifier.
 */
package com.evvolor.darkseeker.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * Neutral effect keyed effect.darkseeker.lancer_3_cooldown.
 */
public class Lancer3CooldownMobEffect extends MobEffect {
	public Lancer3CooldownMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}

	@Override
	public String m_19481_() {
		return "effect.darkseeker.lancer_3_cooldown";
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
