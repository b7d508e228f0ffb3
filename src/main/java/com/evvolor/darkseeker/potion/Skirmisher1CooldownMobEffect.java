/*
 * Holds only fixed values over MobEffect: the constructor fixes the category once, m_19481_
 * returns a single constant string, and m_6584_ is true for any duration and amplifier.
 */
package com.evvolor.darkseeker.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * Neutral effect keyed effect.darkseeker.skirmisher_1_cooldown.
 */
public class Skirmisher1CooldownMobEffect extends MobEffect {
	public Skirmisher1CooldownMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}

	@Override
	public String m_19481_() {
		return "effect.darkseeker.skirmisher_1_cooldown";
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
