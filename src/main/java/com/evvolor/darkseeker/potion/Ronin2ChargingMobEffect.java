/*
 * Extends MobEffect without extra behaviour: the category is fixed once in the constructor,
 * m_19481_ returns a constant string, and m_6584_ returns true for every duration and amplifier.
 */
package com.evvolor.darkseeker.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * Beneficial effect keyed effect.darkseeker.ronin_2_charging.
 */
public class Ronin2ChargingMobEffect extends MobEffect {
	public Ronin2ChargingMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -1);
	}

	@Override
	public String m_19481_() {
		return "effect.darkseeker.ronin_2_charging";
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
