/*
 * Unless SWORDSMAN_3_COOLDOWN is already present, this gives SHIELDING for 200 ticks, a 300-tick
 * item cooldown and SWORDSMAN_3_COOLDOWN for 300 ticks.
 */
package com.evvolor.darkseeker.procedures;

import com.evvolor.darkseeker.init.DarkseekerModMobEffects;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

/**
 * Crouching sword ability: SHIELDING (ShieldingEffectProcedure). No timer counts down
 * "Swordsman3", so the cooldown effect itself is the gate.
 */
public class Swordsman3Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// A non-living entity passes this test, yet none of the steps below apply to it.
		if (!(entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(DarkseekerModMobEffects.SWORDSMAN_3_COOLDOWN.get()))) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(DarkseekerModMobEffects.SHIELDING.get(), 200, 0));
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_(), 300);
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(DarkseekerModMobEffects.SWORDSMAN_3_COOLDOWN.get(), 300, 0, true, true));
		}
	}
}
