/*
 * Raises a player's MEDITATION level step by step while a persistent "Meditation" flag is true and
 * the effect is still active. It runs once per player tick and counts ticks in the persistent
 * "Meditate" number. Each time the count reaches 20 it re-applies MEDITATION one amplifier higher.
 */
package com.evvolor.darkseeker.procedures;

import com.evvolor.darkseeker.init.DarkseekerModMobEffects;

import javax.annotation.Nullable;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class MeditationEffectProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Player ticks fire in a START and an END phase; filtering on END keeps the count to one
		// step per tick.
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
		// Clearing the flag before it is read means the counter never advances on a tick when
		// MEDITATION is gone.
		if (!((entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(DarkseekerModMobEffects.MEDITATION.get())))) {
			entity.getPersistentData().m_128379_("Meditation", (false));
		}
		if (entity.getPersistentData().m_128471_("Meditation")) {
			entity.getPersistentData().m_128347_("Meditate", (entity.getPersistentData().m_128459_("Meditate") + 1));
			// every 20 ticks of meditating, raise the effect level by one
			if (entity.getPersistentData().m_128459_("Meditate") >= 20) {
				// Keeps the current duration and adds one to the amplifier. Starting at 0, after
				// 60 counted ticks the amplifier is 3.
				if (entity instanceof LivingEntity _livingEntity15)
					_livingEntity15.m_7292_(new MobEffectInstance(DarkseekerModMobEffects.MEDITATION.get(),
							((entity instanceof LivingEntity _livEnt11 && _livEnt11.m_21023_(DarkseekerModMobEffects.MEDITATION.get()))
									? _livEnt11.m_21124_(DarkseekerModMobEffects.MEDITATION.get()).m_19557_()
									: 0),
							((entity instanceof LivingEntity _livEnt13 && _livEnt13.m_21023_(DarkseekerModMobEffects.MEDITATION.get()))
									? _livEnt13.m_21124_(DarkseekerModMobEffects.MEDITATION.get()).m_19564_()
									: 0) + 1));
				// The count is reset only here, so a count left below 20 when the flag is cleared
				// carries into the next session.
				entity.getPersistentData().m_128347_("Meditate", 0);
			}
		}
	}
}
