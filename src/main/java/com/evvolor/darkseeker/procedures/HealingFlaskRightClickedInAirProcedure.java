/*
 * Handles a right-click in the air with the flask: heals the living user, then puts the flask item
 * itself on cooldown for players.
 */
package com.evvolor.darkseeker.procedures;

import com.evvolor.darkseeker.init.DarkseekerModItems;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class HealingFlaskRightClickedInAirProcedure {
	/**
	 * A non-living entity is neither healed nor given a cooldown.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Heals 10 health (five hearts), capped at max health by m_5634_.
		if (entity instanceof LivingEntity _entity)
			_entity.m_5634_(10);
		// 600 ticks (30 s), like the hunger flask; ReplenishingProcedure cuts it to 1.
		if (entity instanceof Player _player)
			_player.m_36335_().m_41524_(DarkseekerModItems.HEALING_FLASK.get(), 600);
	}
}
