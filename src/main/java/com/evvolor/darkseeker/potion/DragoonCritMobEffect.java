/*
 * Holds no state and no logic beyond MobEffect: its category is set at construction, m_19481_
 * returns a constant, and m_6584_ gives true for any duration and amplifier.
 */
package com.evvolor.darkseeker.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * Beneficial effect keyed effect.darkseeker.dragoon_crit.
 */
public class DragoonCritMobEffect extends MobEffect {
	public DragoonCritMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -1);
	}

	@Override
	public String m_19481_() {
		return "effect.darkseeker.dragoon_crit";
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
