/*
 * Runs on every living-entity tick. While the entity has SHIELDING and its m_6103_ value is under
 * 20, it counts ticks in the persistent ShieldingTick value. When the count reaches 40, it applies
 * f_19617_ and resets the count to 0. If the entity already has f_19617_, the new instance is one
 * level above the current one. If not, it gets level 0 for as long as the SHIELDING instance's
 * m_19557_ value.
 */
package com.evvolor.darkseeker.procedures;

import com.evvolor.darkseeker.init.DarkseekerModMobEffects;

import javax.annotation.Nullable;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ShieldingEffectProcedure {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingUpdateEvent event) {
		execute(event, event.getEntityLiving());
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// Non-player entities read 0 on the right-hand side, so for them the m_6103_ limit always
		// passes and only SHIELDING matters.
		if ((entity instanceof LivingEntity _livEnt26 ? _livEnt26.m_21023_(DarkseekerModMobEffects.SHIELDING.get()) : false)
				&& (entity instanceof Player _plr17 ? _plr17.m_6103_() : 0) < 20) {
			// After a reset the counter climbs 0, 1, …, 40, so the effect fires on the 41st
			// qualifying tick.
			if (entity.getPersistentData().m_128459_("ShieldingTick") >= 40) {
				if (entity instanceof LivingEntity _livEnt37 ? _livEnt37.m_21023_(MobEffects.f_19617_) : false) {
					// The inner m_21023_ test repeats this one, so the level is always the
					// existing m_19564_ plus one (2 becomes 3), and the duration is fixed at 60.
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 60,
								(entity instanceof LivingEntity _livEnt39 && _livEnt39.m_21023_(MobEffects.f_19617_) ? (entity instanceof LivingEntity _livEnt40 ? _livEnt40.m_21124_(MobEffects.f_19617_).m_19564_() : 0) : 0) + 1));
				} else {
					// The duration comes from the SHIELDING instance, which the outer check
					// already found present, so the 0 fallback is not reached here.
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19617_,
								(entity instanceof LivingEntity _livEnt45 && _livEnt45.m_21023_(DarkseekerModMobEffects.SHIELDING.get())) ? (entity instanceof LivingEntity _livEnt46 ? _livEnt46.m_21124_(DarkseekerModMobEffects.SHIELDING.get()).m_19557_() : 0) : 0, 0));
				}
				entity.getPersistentData().m_128347_("ShieldingTick", 0);
			} else {
				// The counter only advances while both outer conditions hold, so losing SHIELDING
				// freezes the count rather than clearing it.
				entity.getPersistentData().m_128347_("ShieldingTick", (entity.getPersistentData().m_128459_("ShieldingTick") + 1));
			}
		}
	}
}
