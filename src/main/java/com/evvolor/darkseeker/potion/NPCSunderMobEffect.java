/*
 * Extends MobEffect without extra behaviour: the category is fixed in the constructor, m_19481_
 * returns one constant string, and m_6584_ returns true for every duration and amplifier.
 */
package com.evvolor.darkseeker.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * Beneficial effect keyed effect.darkseeker.npc_sunder.
 */
public class NPCSunderMobEffect extends MobEffect {
	public NPCSunderMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -1);
	}

	@Override
	public String m_19481_() {
		return "effect.darkseeker.npc_sunder";
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
