/*
 * Checks the three READY stances from 3 down to 1 and converts only the first one found. Its READY
 * effect is removed, the matching RONIN_2_ATTACK effect is added for 200 ticks, and Sen is set to
 * 0. If no READY stance is present, nothing changes, and Sen keeps its value.
 */
package com.evvolor.darkseeker.procedures;

import com.evvolor.darkseeker.init.DarkseekerModMobEffects;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Tachi ability: the stance that the Sen count has readied (RONIN_2_ATTACK_n_READY, kept up by
 * EntityParticlesProcedure) becomes RONIN_2_ATTACK_n, which Ronin2AttackProcedure spends on the
 * next hit. Sen is spent, so nothing fires again until it has built up.
 */
public class Ronin2Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Stance 3 is tested first. An entity holding both ATTACK_2_READY and ATTACK_1_READY
		// therefore gets RONIN_2_ATTACK_2 and keeps ATTACK_1_READY, while Sen is still set to 0.
		if (entity instanceof LivingEntity _livEnt3 && _livEnt3.m_21023_(DarkseekerModMobEffects.RONIN_2_ATTACK_3_READY.get())) {
			_livEnt3.m_21195_(DarkseekerModMobEffects.RONIN_2_ATTACK_3_READY.get());
			// The 200 ticks are a window to use the stance. GameEventsTest shows RONIN_2_ATTACK_1
			// removed on the next tachi hit, which also applies DEEP_WOUNDS and gives
			// RONIN_2_CHARGING a tick later.
			_livEnt3.m_7292_(new MobEffectInstance(DarkseekerModMobEffects.RONIN_2_ATTACK_3.get(), 200, 0));
			entity.getPersistentData().m_128347_("Sen", 0);
		} else if (entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(DarkseekerModMobEffects.RONIN_2_ATTACK_2_READY.get())) {
			_livEnt2.m_21195_(DarkseekerModMobEffects.RONIN_2_ATTACK_2_READY.get());
			_livEnt2.m_7292_(new MobEffectInstance(DarkseekerModMobEffects.RONIN_2_ATTACK_2.get(), 200, 0));
			entity.getPersistentData().m_128347_("Sen", 0);
		} else if (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(DarkseekerModMobEffects.RONIN_2_ATTACK_1_READY.get())) {
			_livEnt1.m_21195_(DarkseekerModMobEffects.RONIN_2_ATTACK_1_READY.get());
			_livEnt1.m_7292_(new MobEffectInstance(DarkseekerModMobEffects.RONIN_2_ATTACK_1.get(), 200, 0));
			entity.getPersistentData().m_128347_("Sen", 0);
		}
	}
}
