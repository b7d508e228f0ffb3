/*
 * Defines a neutral-category MobEffect whose m_19481_ returns
 * "effect.darkseeker.swordsman_3_cooldown" and whose m_6584_ answers true for every duration and
 * amplifier passed in.
 */
package com.evvolor.darkseeker.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class Swordsman3CooldownMobEffect extends MobEffect {
	public Swordsman3CooldownMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}

	@Override
	public String m_19481_() {
		return "effect.darkseeker.swordsman_3_cooldown";
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
