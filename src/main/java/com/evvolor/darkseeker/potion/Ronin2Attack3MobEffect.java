/*
 * Adds nothing to MobEffect but constants: the category is fixed at construction, m_19481_ returns
 * one string on every call, and m_6584_ returns true for every duration and amplifier.
 */
package com.evvolor.darkseeker.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * Beneficial effect keyed effect.darkseeker.ronin_2_attack_3.
 */
public class Ronin2Attack3MobEffect extends MobEffect {
	public Ronin2Attack3MobEffect() {
		super(MobEffectCategory.BENEFICIAL, -1);
	}

	@Override
	public String m_19481_() {
		return "effect.darkseeker.ronin_2_attack_3";
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
