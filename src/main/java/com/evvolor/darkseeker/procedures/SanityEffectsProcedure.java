/*
 * Applies the effects of the player's Sanity capability value once per player tick. From 100 to
 * 150 it gives two short effects and sets "Sanity1Active". Above 150 up to 200 it gives three and
 * sets "Sanity2Active". Above 200 it deals damage of 99 times the m_21233_ value and resets Sanity
 * to 130, and below 0 it clamps the value to 0. Once Sanity falls under a band, that band's flag
 * lets a later call remove its effects; each call also shows the value and clears
 * "TauntInvisibility".
 */
package com.evvolor.darkseeker.procedures;

import com.evvolor.darkseeker.network.DarkseekerModVariables;

import javax.annotation.Nullable;

import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SanityEffectsProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// A player tick event fires in both the START and END phases, so filtering on END gives
		// one pass per tick instead of two.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	/**
	 * Public entry point for callers that have no event; it runs the same logic with a null event.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// Each read falls back to a fresh PlayerVariables through orElse, so an entity without the
		// capability is judged on that default object, and the ifPresent writes skip it. The bands
		// touch at their ends and the first match wins: 150 takes this branch and 200 takes the
		// next one, so the damage branch needs a value above 200.
		if ((entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).Sanity >= 100
				&& (entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).Sanity <= 150) {
			// These instances last only 2 ticks, so the effects hold only while this branch keeps
			// running each tick and end soon after it stops.
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 2, 0, true, true));
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19599_, 2, 2, true, true));
			entity.getPersistentData().m_128379_("Sanity1Active", true);
		} else if ((entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).Sanity >= 150
				&& (entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).Sanity <= 200) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 2, 2, true, true));
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 2, 4, true, true));
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19612_, 2, 1, true, true));
			entity.getPersistentData().m_128379_("Sanity2Active", true);
		} else if ((entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).Sanity >= 200) {
			// Sanity overflow kills the player, then resets sanity
			if (entity instanceof LivingEntity _entity)
				_entity.m_6469_(new DamageSource("died of heart attack").m_19380_(), (float) (99 * (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1)));
			{
				// 130 lies in the first band, so the next tick gives band-one effects instead of
				// dealing damage again.
				double _setval = 130;
				entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Sanity = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).Sanity < 0) {
			{
				// Negative values, such as those left when the flasks subtract from a small
				// positive Sanity, are raised back to 0 here.
				double _setval = 0;
				entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Sanity = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getPersistentData().m_128471_("Sanity1Active"))
				&& (entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).Sanity < 100) {
			// Cleanup is reached only when no branch above matched, so Sanity is between 0 and 100
			// here. With both flags set, for example after a drop from 180 to 50, this tick clears
			// band one and the next tick clears band two.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MobEffects.f_19613_);
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MobEffects.f_19599_);
			entity.getPersistentData().m_128379_("Sanity1Active", false);
		} else if ((entity.getPersistentData().m_128471_("Sanity2Active"))
				&& (entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).Sanity < 150) {
			// This branch is reached only after Sanity1Active is already false, because the
			// previous branch takes priority.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MobEffects.f_19613_);
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MobEffects.f_19598_);
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MobEffects.f_19612_);
			entity.getPersistentData().m_128379_("Sanity2Active", false);
		}
		// The value is shown with ".0" replaced by a space, so 130.0 appears as "130 ". Nothing is
		// shown at 0 or below, and nothing is shown unless the player's level reports false from
		// m_5776_.
		if ((entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).Sanity > 0) {
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent(("" + (entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).Sanity).replace(".0", " ")),
						(true));
		}
		// The flag is cleared on every call that finds it set, so it lasts at most until this
		// procedure's next run.
		if (entity.getPersistentData().m_128471_("TauntInvisibility"))
			entity.getPersistentData().m_128379_("TauntInvisibility", false);
	}
}
