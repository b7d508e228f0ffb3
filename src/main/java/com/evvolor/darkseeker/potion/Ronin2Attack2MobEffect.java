/*
 * Carries no logic of its own on top of MobEffect: the category is set by the constructor,
 * m_19481_ returns one constant string, and m_6584_ returns true for every duration and amplifier.
 */
package com.evvolor.darkseeker.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * Beneficial effect keyed effect.darkseeker.ronin_2_attack_2.
 */
public class Ronin2Attack2MobEffect extends MobEffect {
	public Ronin2Attack2MobEffect() {
		super(MobEffectCategory.BENEFICIAL, -1);
	}

	@Override
	public String m_19481_() {
		return "effect.darkseeker.ronin_2_attack_2";
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
