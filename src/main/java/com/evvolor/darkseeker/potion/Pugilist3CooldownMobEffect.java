/*
 * Carries no logic of its own over MobEffect: the constructor fixes the category, m_19481_ returns
 * one constant string every time, and m_6584_ returns true for any duration and amplifier.
 */
package com.evvolor.darkseeker.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * Neutral effect keyed effect.darkseeker.pugilist_3_cooldown.
 */
public class Pugilist3CooldownMobEffect extends MobEffect {
	public Pugilist3CooldownMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}

	@Override
	public String m_19481_() {
		return "effect.darkseeker.pugilist_3_cooldown";
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
