/*
 * Mirrors the MARKED effect onto two vanilla effects on every living-entity update tick. Each tick
 * re-adds both for 60 ticks at MARKED's own amplifier. So they last as long as MARKED does and run
 * out within 60 ticks after it ends. The event hook and the public execute both funnel into the
 * private overload.
 */
package com.evvolor.darkseeker.procedures;

import com.evvolor.darkseeker.init.DarkseekerModMobEffects;

import javax.annotation.Nullable;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class MarkedEffectProcedure {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingUpdateEvent event) {
		execute(event, event.getEntityLiving());
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	/**
	 * The event is accepted but not read, so calls from the public overload with null behave
	 * exactly like event-driven ones.
	 */
	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(DarkseekerModMobEffects.MARKED.get()))) {
			// The amplifier copies MARKED's, so a MARKED amplifier of 1 gives this effect
			// amplifier 1; the two true flags are the ambient and visible arguments.
			if (entity instanceof LivingEntity _livingEntity4)
				_livingEntity4.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 60,
						((entity instanceof LivingEntity _livEnt12 && _livEnt12.m_21023_(DarkseekerModMobEffects.MARKED.get()))
								? _livEnt12.m_21124_(DarkseekerModMobEffects.MARKED.get()).m_19564_()
								: 0),
						(true), (true)));
			// Same 60-tick refresh and copied amplifier as the effect above, so both effects
			// always share one level.
			if (entity instanceof LivingEntity _livingEntity20)
				_livingEntity20.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60,
						((entity instanceof LivingEntity _livEnt28 && _livEnt28.m_21023_(DarkseekerModMobEffects.MARKED.get()))
								? _livEnt28.m_21124_(DarkseekerModMobEffects.MARKED.get()).m_19564_()
								: 0),
						(true), (true)));
		}
	}
}
