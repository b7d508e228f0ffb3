/*
 * Adds no behaviour to MobEffect: the category is chosen once at construction, m_19481_ always
 * returns the same string, and m_6584_ returns true for any duration and amplifier.
 */
package com.evvolor.darkseeker.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * Beneficial effect keyed effect.darkseeker.grappling.
 */
public class GrapplingMobEffect extends MobEffect {
	public GrapplingMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -1);
	}

	@Override
	public String m_19481_() {
		return "effect.darkseeker.grappling";
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
