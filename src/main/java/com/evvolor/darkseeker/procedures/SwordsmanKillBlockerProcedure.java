/*
 * On the END phase of each player tick, copies whether the entity has any of five blessing effects
 * into the capability's SwordsmanBlocker field. While a blessing is present, it also sets
 * SwBlessing to 0. Each write is followed by a sync, so both fields are rewritten and synced every
 * tick, even when unchanged.
 */
package com.evvolor.darkseeker.procedures;

import com.evvolor.darkseeker.init.DarkseekerModMobEffects;
import com.evvolor.darkseeker.network.DarkseekerModVariables;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SwordsmanKillBlockerProcedure {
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
		// Reusing the pattern name _livEnt1 compiles because each binding is scoped to its own
		// operand. A non-living entity fails all five checks and takes the else branch.
		if ((entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21023_(DarkseekerModMobEffects.BLESSING_OF_FIRE.get()) : false)
				|| (entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21023_(DarkseekerModMobEffects.BLESSING_OF_EARTH.get()) : false)
				|| (entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21023_(DarkseekerModMobEffects.BLESSING_OF_LIGHT.get()) : false)
				|| (entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21023_(DarkseekerModMobEffects.BLESSING_OF_LIGHTNING.get()) : false)
				|| (entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21023_(DarkseekerModMobEffects.BLESSINGOF_FROST.get()) : false)) {
			entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.SwordsmanBlocker = true;
				capability.syncPlayerVariables(entity);
			});
			// This reads the field just set to true, so it passes whenever the capability is
			// present. Without the capability, orElse yields a fresh PlayerVariables, and the
			// ifPresent below does nothing.
			if ((entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).SwordsmanBlocker) {
				entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SwBlessing = 0;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			// Clearing the flag whenever no blessing is active makes it reflect the current
			// effects only.
			entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.SwordsmanBlocker = false;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
