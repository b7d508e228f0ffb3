/*
 * Grants one point of the "Perfection" counter, kept in the entity's persistent data, to whatever
 * entity the damage source credits when a living entity dies. The point is given only if that
 * entity lacks the ability-swap cooldown effect, holds a main-hand item with longsword passive
 * level 2 or more, has under 15 Perfection and has an armor weight of 3 or less.
 */
package com.evvolor.darkseeker.procedures;

import com.evvolor.darkseeker.init.DarkseekerModEnchantments;
import com.evvolor.darkseeker.init.DarkseekerModMobEffects;
import com.evvolor.darkseeker.network.DarkseekerModVariables;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class Duelist2Procedure {
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		if (event != null && event.getEntity() != null) {
			// The credited entity can be null, for example on a death with no attacker; the
			// private overload returns early in that case.
			execute(event, event.getSource().m_7639_());
		}
	}

	public static void execute(Entity sourceentity) {
		execute(null, sourceentity);
	}

	private static void execute(@Nullable Event event, Entity sourceentity) {
		if (sourceentity == null)
			return;
		// A non-living source passes the cooldown test but has its enchantment level read from a
		// fallback stack. A missing capability falls back to a fresh PlayerVariables, so its
		// default ArmorWeight decides. Because the cap is checked before adding, Perfection stops
		// at 15: 14 becomes 15, and 15 stays 15.
		if (!(sourceentity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(DarkseekerModMobEffects.ABILITY_SWAP_COOLDOWN_EFFECT.get()))
				&& (EnchantmentHelper.m_44843_(DarkseekerModEnchantments.LONGSWORD_PASSIVE.get(), (sourceentity instanceof LivingEntity _livEnt5 ? _livEnt5.m_21205_() : ItemStack.f_41583_)) >= 2
						&& sourceentity.getPersistentData().m_128459_("Perfection") < 15
						&& (sourceentity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).ArmorWeight <= 3)) {
			sourceentity.getPersistentData().m_128347_("Perfection", (sourceentity.getPersistentData().m_128459_("Perfection") + 1));
		}
	}
}
