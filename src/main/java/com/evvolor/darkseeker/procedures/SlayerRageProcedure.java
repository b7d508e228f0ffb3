/*
 * On the END phase of each player tick, acts while the persistent Rage flag is true. It refreshes
 * RAGE, f_19598_ at level 5 and f_19596_, each with a 1-tick duration, and removes f_19606_ and
 * f_19605_. It clears the flag once m_44843_ reports GREATSWORD_PASSIVE as 0 on the m_21205_ item.
 */
package com.evvolor.darkseeker.procedures;

import com.evvolor.darkseeker.init.DarkseekerModEnchantments;
import com.evvolor.darkseeker.init.DarkseekerModMobEffects;

import javax.annotation.Nullable;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SlayerRageProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		if (entity.getPersistentData().m_128471_("Rage")) {
			// Durations of 1 tick mean these effects last only as long as this procedure keeps
			// reapplying them every tick.
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(DarkseekerModMobEffects.RAGE.get(), 1, 0, true, true));
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 1, 5, true, true));
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 1, 0, true, true));
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MobEffects.f_19606_);
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MobEffects.f_19605_);
			// This check comes last, so the effects are still applied on the tick the flag is
			// cleared. Non-living entities test ItemStack.f_41583_ instead.
			if (EnchantmentHelper.m_44843_(DarkseekerModEnchantments.GREATSWORD_PASSIVE.get(), entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_) == 0) {
				entity.getPersistentData().m_128379_("Rage", false);
			}
		}
	}
}
