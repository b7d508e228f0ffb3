/*
 * Holds no state beyond MobEffect: the category is set once by the constructor, m_19481_ always
 * returns the same constant string, and m_6584_ returns true for every duration and amplifier.
 */
package com.evvolor.darkseeker.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * Neutral effect keyed effect.darkseeker.pugilist_2_cooldown.
 */
public class Pugilist2CooldownMobEffect extends MobEffect {
	public Pugilist2CooldownMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}

	@Override
	public String m_19481_() {
		return "effect.darkseeker.pugilist_2_cooldown";
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
