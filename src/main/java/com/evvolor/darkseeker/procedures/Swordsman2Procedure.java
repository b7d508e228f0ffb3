/*
 * While the "Swordsman2" timer is zero or below, this gives COUNTER_STANCE for 200 ticks and a
 * 300-tick cooldown on the m_21205_ item. It also sets the timer to 300 and adds
 * SWORDSMAN_2_COOLDOWN for 300 ticks. GameEventsTest lists "Swordsman2" among the timers that fall
 * by one per tick and stop at 0, so this runs at most once per 300 ticks.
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
 * Sword ability: COUNTER_STANCE. Fires while "Swordsman2" is zero or below.
 */
public class Swordsman2Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity.getPersistentData().m_128459_("Swordsman2") <= 0) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(DarkseekerModMobEffects.COUNTER_STANCE.get(), 200, 0));
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_(), 300);
			// The timer and the visible cooldown effect both use 300, so they end on the same
			// tick.
			entity.getPersistentData().m_128347_("Swordsman2", 300);
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(DarkseekerModMobEffects.SWORDSMAN_2_COOLDOWN.get(), 300, 0, true, true));
		}
	}
}
