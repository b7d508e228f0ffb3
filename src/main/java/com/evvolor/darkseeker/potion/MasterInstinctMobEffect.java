/*
 * Adds no behaviour on top of MobEffect: the constructor chooses the category once, m_19481_
 * always returns a single constant string, and m_6584_ is true for any duration and amplifier.
 */
package com.evvolor.darkseeker.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * Beneficial effect keyed effect.darkseeker.master_instinct.
 */
public class MasterInstinctMobEffect extends MobEffect {
	public MasterInstinctMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -1);
	}

	@Override
	public String m_19481_() {
		return "effect.darkseeker.master_instinct";
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
