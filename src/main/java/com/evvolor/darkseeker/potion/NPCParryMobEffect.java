/*
 * Holds no state of its own beyond MobEffect: the constructor sets the category, m_19481_ returns
 * a fixed string, and m_6584_ answers true for any duration and amplifier.
 */
package com.evvolor.darkseeker.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * Beneficial effect keyed effect.darkseeker.npc_parry.
 */
public class NPCParryMobEffect extends MobEffect {
	public NPCParryMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -1);
	}

	@Override
	public String m_19481_() {
		return "effect.darkseeker.npc_parry";
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
