/*
 * Lets a mob answer a Monster target with three 100-tick effect instances at amplifiers 0, 3 and
 * 19, then blocks that burst with a "RoninNPC" counter set to 600. The counter drops by one on
 * each later call. Nothing happens at all while m_21023_ reports OVERCONFIDENCE_EFFECT.
 */
package com.evvolor.darkseeker.procedures;

import com.evvolor.darkseeker.init.DarkseekerModMobEffects;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.Monster;

public class RoninOnEntityTickUpdateProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (!((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(DarkseekerModMobEffects.OVERCONFIDENCE_EFFECT.get()) : false))) {
			// A non-Mob gets a null target, which is never a Monster, so only a Mob whose m_5448_
			// is a Monster can fire.
			if (entity.getPersistentData().m_128459_("RoninNPC") <= 0 && (entity instanceof Mob _entity ? _entity.m_5448_() : null) instanceof Monster) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 100, 0));
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 100, 3));
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 100, 19));
				entity.getPersistentData().m_128347_("RoninNPC", 600);
			} else {
				if (entity.getPersistentData().m_128459_("RoninNPC") > 0)
					entity.getPersistentData().m_128347_("RoninNPC", (entity.getPersistentData().m_128459_("RoninNPC") - 1));
			}
		}
	}
}
