/*
 * Defines a neutral-category mob effect whose m_19481_ returns a fixed key string.
 */
package com.evvolor.darkseeker.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class TutorialAbilityCooldownMobEffect extends MobEffect {
	public TutorialAbilityCooldownMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}

	public String m_19481_() {
		return "effect.darkseeker.tutorial_ability_cooldown";
	}

	/**
	 * Returns true for every duration and amplifier, ignoring both arguments.
	 */
	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
