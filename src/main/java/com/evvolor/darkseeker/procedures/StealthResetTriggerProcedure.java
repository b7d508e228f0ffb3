/*
 * On the END phase of each player tick, runs two independent countdowns kept in persistent data.
 * Each decrements by 1 while positive. When it is 0 or less and its trigger holds, it is reloaded.
 * Skirmisher1Reset reloads to 100 when f_19609_ is present and m_44843_ reports DAGGER_PASSIVE as
 * exactly 4 on the m_21205_ item. Huntsman1Reset reloads to 10 when HEADHUNT is present.
 */
package com.evvolor.darkseeker.procedures;

import com.evvolor.darkseeker.init.DarkseekerModEnchantments;
import com.evvolor.darkseeker.init.DarkseekerModMobEffects;

import javax.annotation.Nullable;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class StealthResetTriggerProcedure {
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
		// Decrementing and reloading never happen on the same tick. A reload to 100 therefore
		// reaches 0 after 100 ticks and can reload on the following tick.
		if (entity.getPersistentData().m_128459_("Skirmisher1Reset") > 0) {
			entity.getPersistentData().m_128347_("Skirmisher1Reset", (entity.getPersistentData().m_128459_("Skirmisher1Reset") - 1));
		} else if ((entity instanceof LivingEntity _livEnt6 ? _livEnt6.m_21023_(MobEffects.f_19609_) : false)
				&& EnchantmentHelper.m_44843_(DarkseekerModEnchantments.DAGGER_PASSIVE.get(), entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_) == 4) {
			entity.getPersistentData().m_128347_("Skirmisher1Reset", 100);
		}
		// Evaluated independently of the Skirmisher branch. With HEADHUNT held continuously, the
		// value cycles from 10 down to 0, then back to 10.
		if (entity.getPersistentData().m_128459_("Huntsman1Reset") > 0) {
			entity.getPersistentData().m_128347_("Huntsman1Reset", (entity.getPersistentData().m_128459_("Huntsman1Reset") - 1));
		} else if ((entity instanceof LivingEntity _livEnt17 ? _livEnt17.m_21023_(DarkseekerModMobEffects.HEADHUNT.get()) : false)) {
			entity.getPersistentData().m_128347_("Huntsman1Reset", 10);
		}
	}
}
