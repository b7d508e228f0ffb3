/*
 * Forge subscriber on LivingAttackEvent. Whenever a player is the source of an attack, that
 * player, not the target, is marked for 200 ticks.
 */
package com.evvolor.darkseeker.procedures;

import com.evvolor.darkseeker.init.DarkseekerModMobEffects;

import javax.annotation.Nullable;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * A player attacking a living entity is in combat: IN_COMBAT (PlayerInCombatProcedure) and a
 * persistent "AttackCount" (MasterySystemProcedure), which AbilityCooldownsProcedure runs down.
 */
@Mod.EventBusSubscriber
public class EnterCombatProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		if (event != null && event.getEntity() != null) {
			// The source entity passed here can be null; execute returns early in that case.
			execute(event, event.getEntity(), event.getSource().m_7639_());
		}
	}

	/**
	 * Entry point for callers without an event. It passes a null event, which the private overload
	 * never reads.
	 */
	public static void execute(Entity entity, Entity sourceentity) {
		execute(null, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		if (sourceentity instanceof Player _player) {
			// This is reapplied on every player attack with a fresh 200-tick duration.
			_player.m_7292_(new MobEffectInstance(DarkseekerModMobEffects.IN_COMBAT.get(), 200, 0, true, true));
			// Every hit overwrites "AttackCount" with 200, so repeated attacks restart it rather
			// than add to it.
			sourceentity.getPersistentData().m_128347_("AttackCount", 200);
		}
	}
}
