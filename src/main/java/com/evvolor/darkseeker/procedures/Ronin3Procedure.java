/*
 * Gives an entity a one-shot ability when its stored "Ronin3" value is zero or below. It hands out
 * a MEDITATION instance and a second effect, each lasting 200 ticks, and raises the "Meditation"
 * and "Zantetsuken" flags. For a player it registers the main-hand item with 300 through m_36335_,
 * then stores 300 as "Ronin3" and adds a 300-tick RONIN_3_COOLDOWN instance.
 */
package com.evvolor.darkseeker.procedures;

import com.evvolor.darkseeker.init.DarkseekerModMobEffects;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class Ronin3Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The block stores 300 itself, so an immediate second call does nothing until the value is
		// back at zero or below.
		if (entity.getPersistentData().m_128459_("Ronin3") <= 0) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(DarkseekerModMobEffects.MEDITATION.get(), 200, 0));
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 200, 4));
			entity.getPersistentData().m_128379_("Meditation", true);
			entity.getPersistentData().m_128379_("Zantetsuken", true);
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_(), 300);
			entity.getPersistentData().m_128347_("Ronin3", 300);
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(DarkseekerModMobEffects.RONIN_3_COOLDOWN.get(), 300, 0, true, true));
		}
	}
}
