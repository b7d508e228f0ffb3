/*
 * Adjusts each player's Sanity capability value once per tick, using tick counters kept in the
 * entity's persistent data. While m_21023_ reports IN_COMBAT, a CombatDuration counter climbs and,
 * on reaching 20, gives a 33% chance of Sanity +1 before it resets. Out of combat, when
 * m_36324_().m_38702_() is 20 and Sanity is above zero, a SanityRegen counter does the same with a
 * 15% chance of Sanity -1. Each change is written through the capability and then passed to
 * syncPlayerVariables.
 */
package com.evvolor.darkseeker.procedures;

import com.evvolor.darkseeker.init.DarkseekerModMobEffects;
import com.evvolor.darkseeker.network.DarkseekerModVariables;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class PlayerInCombatProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// PlayerTickEvent fires in both START and END phases, so only END is handled and each tick
		// is counted once.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	/**
	 * Lets other code run the same logic without an event.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _livEnt26 && _livEnt26.m_21023_(DarkseekerModMobEffects.IN_COMBAT.get())) {
			// The counter goes 0 to 19 on successive ticks, and at 20 it rolls and resets. One
			// roll therefore happens every 21 in-combat ticks.
			if (entity.getPersistentData().m_128459_("CombatDuration") >= 20) {
				if (Math.random() <= 0.33) {
					{
						// A missing capability falls back to a new PlayerVariables for the read,
						// but the write in ifPresent is then skipped, so nothing changes.
						double _setval = (entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY,
								null)
								.orElse(new DarkseekerModVariables.PlayerVariables())).Sanity
								+ 1;
						entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.Sanity = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
				}
				// Resets whether or not the roll succeeded.
				entity.getPersistentData().m_128347_("CombatDuration", 0);
			} else if (entity.getPersistentData().m_128459_("CombatDuration") < 21) {
				entity.getPersistentData().m_128347_("CombatDuration", (entity.getPersistentData().m_128459_("CombatDuration") + 1));
			}
		} else {
			if (!(entity instanceof LivingEntity _livEnt32 && _livEnt32.m_21023_(DarkseekerModMobEffects.IN_COMBAT.get()))) {
				// Non-players compare 0 with 20, so only players reach the regeneration path.
				if ((entity instanceof Player _plr40 ? _plr40.m_36324_().m_38702_() : 0) == 20) {
					if ((entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).Sanity
							> 0) {
						// Increments before the check, so the roll happens every 20 qualifying
						// ticks: 1 through 20, then a reset to 0.
						entity.getPersistentData().m_128347_("SanityRegen", (entity.getPersistentData().m_128459_("SanityRegen") + 1));
						if (entity.getPersistentData().m_128459_("SanityRegen") >= 20) {
							if (Math.random() <= 0.15) {
								{
									double _setval = (entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY,
											null)
											.orElse(new DarkseekerModVariables.PlayerVariables())).Sanity
											- 1;
									entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.ifPresent(capability -> {
												capability.Sanity = _setval;
												capability.syncPlayerVariables(entity);
											});
								}
							}
							entity.getPersistentData().m_128347_("SanityRegen", 0);
						}
					}
				}
			}
		}
	}
}
