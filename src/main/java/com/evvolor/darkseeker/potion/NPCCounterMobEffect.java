/*
 * Carries no logic beyond MobEffect: the constructor fixes the category, m_19481_ returns a
 * constant string on every call, and m_6584_ returns true for any duration and amplifier.
 */
package com.evvolor.darkseeker.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * Beneficial effect keyed effect.darkseeker.npc_counter.
 */
public class NPCCounterMobEffect extends MobEffect {
	public NPCCounterMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -1);
	}

	@Override
	public String m_19481_() {
		return "effect.darkseeker.npc_counter";
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
