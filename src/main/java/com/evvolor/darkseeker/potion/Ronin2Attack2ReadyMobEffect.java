/*
 * Extends MobEffect with fixed values only: the constructor sets the category once, m_19481_
 * always returns the same constant string, and m_6584_ is true for any duration and amplifier.
 */
package com.evvolor.darkseeker.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * Beneficial effect keyed effect.darkseeker.ronin_2_attack_2_ready.
 */
public class Ronin2Attack2ReadyMobEffect extends MobEffect {
	public Ronin2Attack2ReadyMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -1);
	}

	@Override
	public String m_19481_() {
		return "effect.darkseeker.ronin_2_attack_2_ready";
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
