/*
 * Reacts to a hit on an entity that holds the NPC parry effect and lacks the overconfidence
 * effect. It swaps that parry marker for a 30-tick PARRY effect at amplifier 1 and a vanilla
 * effect at amplifier 99. It also strips the vanilla effect that the kill procedure grants and
 * sets "Duelist1" to 200.
 */
package com.evvolor.darkseeker.procedures;

import com.evvolor.darkseeker.init.DarkseekerModMobEffects;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class DuelistEntityIsHurtProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (!((entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(DarkseekerModMobEffects.OVERCONFIDENCE_EFFECT.get())))) {
			if (entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(DarkseekerModMobEffects.NPC_PARRY.get())) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(MobEffects.f_19600_);
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(DarkseekerModMobEffects.PARRY.get(), 30, 1));
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 30, 99));
				// Removing the marker makes the parry fire on one hit only, until something grants
				// NPC_PARRY again.
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(DarkseekerModMobEffects.NPC_PARRY.get());
				entity.getPersistentData().m_128347_("Duelist1", 200);
			}
		}
	}
}
