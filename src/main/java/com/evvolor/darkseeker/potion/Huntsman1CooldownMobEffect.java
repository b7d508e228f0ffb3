/*
 * Carries no logic of its own on top of MobEffect: the category is set at construction, m_19481_
 * always returns one constant, and m_6584_ returns true for any duration and amplifier.
 */
package com.evvolor.darkseeker.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * Neutral effect keyed effect.darkseeker.huntsman_1_cooldown.
 */
public class Huntsman1CooldownMobEffect extends MobEffect {
	public Huntsman1CooldownMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}

	@Override
	public String m_19481_() {
		return "effect.darkseeker.huntsman_1_cooldown";
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
