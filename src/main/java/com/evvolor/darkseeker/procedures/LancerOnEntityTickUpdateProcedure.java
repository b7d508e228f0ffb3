/*
 * Applies a lancer's per-tick effects to the entity passed in. Nothing happens while it has
 * OVERCONFIDENCE_EFFECT. Otherwise NPC_SUNDER is gated by the persistent "Lancer3" number, and a
 * 60-tick, amplifier-2 effect follows an item check.
 */
package com.evvolor.darkseeker.procedures;

import com.evvolor.darkseeker.init.DarkseekerModMobEffects;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class LancerOnEntityTickUpdateProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (!(entity instanceof LivingEntity _livEnt42 && _livEnt42.m_21023_(DarkseekerModMobEffects.OVERCONFIDENCE_EFFECT.get()))) {
			// "Lancer3" is the sunder cooldown
			if (entity.getPersistentData().m_128459_("Lancer3") > 0) {
			} else {
				// Fires only when the entity is a Mob and what m_5448_ returns is also a Mob; a
				// null result fails the instanceof.
				if (((entity instanceof Mob _entity ? _entity.m_5448_() : null)) instanceof Mob) {
					if (entity instanceof LivingEntity _livingEntity52)
						_livingEntity52
								.m_7292_(new MobEffectInstance(DarkseekerModMobEffects.NPC_SUNDER.get(), 100, 0));
					// Setting 600 keeps the branch above from running again while "Lancer3" stays
					// above zero.
					entity.getPersistentData().m_128347_("Lancer3", 600);
				}
			}
			// Non-living entities read the empty stack, which cannot match the item, so only
			// living entities can get this effect.
			if ((((entity instanceof LivingEntity _livEnt77 ? _livEnt77.m_21206_() : ItemStack.f_41583_)).m_41720_() == Items.f_42740_)
					&& (entity instanceof LivingEntity _livingEntity79))
				_livingEntity79.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 60, 2, (true), (true)));
		}
	}
}
