/*
 * Defines a harmful MobEffect whose m_19481_ returns "effect.darkseeker.sunder" and whose m_6584_
 * returns true for every duration and amplifier.
 */
package com.evvolor.darkseeker.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class SunderMobEffect extends MobEffect {
	public SunderMobEffect() {
		super(MobEffectCategory.HARMFUL, -1);
	}

	@Override
	public String m_19481_() {
		return "effect.darkseeker.sunder";
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
