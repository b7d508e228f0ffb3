/*
 * Counts down twelve per-entity timers kept in each living entity's persistent data, one step per
 * update event. For each key in turn it reads the value and, only if it is above zero, writes it
 * back one lower. A timer set to 3 therefore reads 2, 1 and then 0 over three updates, and stays
 * at 0 after that. This handler only ever lowers the values and never sets or raises them.
 */
package com.evvolor.darkseeker.procedures;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class AbilityCooldownsProcedure {
	/**
	 * Fires for every living entity on each of its updates, so all twelve timers count in updates.
	 */
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingUpdateEvent event) {
		execute(event, event.getEntityLiving());
	}

	/**
	 * Runs one countdown step outside the event system; the event argument becomes null and is
	 * never read.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// The above-zero check stops timers at the floor: 0 stays 0, while a fractional 0.5 drops
		// once to -0.5 and then stays there.
		if ((entity.getPersistentData().m_128459_("Skirmisher1")) > 0) {
			entity.getPersistentData().m_128347_("Skirmisher1", ((entity.getPersistentData().m_128459_("Skirmisher1")) - 1));
		}
		if ((entity.getPersistentData().m_128459_("Lancer2")) > 0) {
			entity.getPersistentData().m_128347_("Lancer2", ((entity.getPersistentData().m_128459_("Lancer2")) - 1));
		}
		if ((entity.getPersistentData().m_128459_("Lancer3")) > 0) {
			entity.getPersistentData().m_128347_("Lancer3", ((entity.getPersistentData().m_128459_("Lancer3")) - 1));
		}
		if ((entity.getPersistentData().m_128459_("Slayer2")) > 0) {
			entity.getPersistentData().m_128347_("Slayer2", ((entity.getPersistentData().m_128459_("Slayer2")) - 1));
		}
		if ((entity.getPersistentData().m_128459_("Pugilist2")) > 0) {
			entity.getPersistentData().m_128347_("Pugilist2", ((entity.getPersistentData().m_128459_("Pugilist2")) - 1));
		}
		if ((entity.getPersistentData().m_128459_("Pugilist3")) > 0) {
			entity.getPersistentData().m_128347_("Pugilist3", ((entity.getPersistentData().m_128459_("Pugilist3")) - 1));
		}
		if ((entity.getPersistentData().m_128459_("Ronin3")) > 0) {
			entity.getPersistentData().m_128347_("Ronin3", ((entity.getPersistentData().m_128459_("Ronin3")) - 1));
		}
		if ((entity.getPersistentData().m_128459_("Duelist1")) > 0) {
			entity.getPersistentData().m_128347_("Duelist1", ((entity.getPersistentData().m_128459_("Duelist1")) - 1));
		}
		if ((entity.getPersistentData().m_128459_("Swordsman2")) > 0) {
			entity.getPersistentData().m_128347_("Swordsman2", ((entity.getPersistentData().m_128459_("Swordsman2")) - 1));
		}
		if ((entity.getPersistentData().m_128459_("Huntsman1")) > 0) {
			entity.getPersistentData().m_128347_("Huntsman1", ((entity.getPersistentData().m_128459_("Huntsman1")) - 1));
		}
		if ((entity.getPersistentData().m_128459_("AttackCount")) > 0) {
			entity.getPersistentData().m_128347_("AttackCount", ((entity.getPersistentData().m_128459_("AttackCount")) - 1));
		}
		if ((entity.getPersistentData().m_128459_("DismissTimer")) > 0) {
			entity.getPersistentData().m_128347_("DismissTimer", ((entity.getPersistentData().m_128459_("DismissTimer")) - 1));
		}
	}
}
