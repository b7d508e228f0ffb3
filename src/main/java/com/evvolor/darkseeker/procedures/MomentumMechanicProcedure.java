/*
 * On the END phase of each player tick, keeps a Momentum counter in the entity's persistent data
 * that grows by 1 while m_20142_ is true and resets to 0 when it is false. When the counter is
 * already at 40, f_19598_ is applied for 60 ticks at a higher amplifier and the counter restarts
 * from 0. With m_20142_ held, the boost therefore comes every 41 calls: 40 increments, then one
 * application.
 */
package com.evvolor.darkseeker.procedures;

import javax.annotation.Nullable;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class MomentumMechanicProcedure {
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
		if (entity.m_20142_()) {
			if (entity.getPersistentData().m_128459_("Momentum") >= 40) {
				// If the current amplifier is 10 or more, the effect is reapplied at 9; otherwise
				// it is the current value plus 2. No effect counts as 0 and gives 2, and 8 gives
				// 10.
				if ((entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(MobEffects.f_19598_)
						? _livEnt0.m_21124_(MobEffects.f_19598_).m_19564_() : 0) >= 10) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 60, 9));
				} else if ((entity instanceof LivingEntity _livEnt3 && _livEnt3.m_21023_(MobEffects.f_19598_)
						? _livEnt3.m_21124_(MobEffects.f_19598_).m_19564_() : 0) < 10) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 60,
								(entity instanceof LivingEntity _livEnt6 && _livEnt6.m_21023_(MobEffects.f_19598_)
										? _livEnt6.m_21124_(MobEffects.f_19598_).m_19564_() : 0)
										+ 2));
				}
				entity.getPersistentData().m_128347_("Momentum", 0);
			} else {
				entity.getPersistentData().m_128347_("Momentum", entity.getPersistentData().m_128459_("Momentum") + 1);
			}
		} else {
			entity.getPersistentData().m_128347_("Momentum", 0);
		}
	}
}
