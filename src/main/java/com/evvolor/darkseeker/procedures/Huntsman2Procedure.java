/*
 * On each LivingAttackEvent, marks the attacked entity and raises a crit-chance counter in its
 * persistent data when the attacker holds an item with the BOW_PASSIVE enchantment. The attacker
 * must not have the swap-cooldown effect, must have ArmorWeight of at most 2 and must hit a target
 * whose MARKED amplifier is below 3. The enchantment level then picks how much the counter grows
 * and where it stops.
 */
package com.evvolor.darkseeker.procedures;

import com.evvolor.darkseeker.init.DarkseekerModEnchantments;
import com.evvolor.darkseeker.init.DarkseekerModMobEffects;
import com.evvolor.darkseeker.network.DarkseekerModVariables;

import javax.annotation.Nullable;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class Huntsman2Procedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		if (event != null && event.getEntity() != null) {
			// The attacker comes from the damage source's m_7639_ and may be null, which the
			// shared execute then ignores.
			execute(event, event.getEntity(), event.getSource().m_7639_());
		}
	}

	public static void execute(Entity entity, Entity sourceentity) {
		// The event is passed as null because the shared body never reads it.
		execute(null, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// A non-living attacker counts as having no cooldown but gets an empty held stack, so its
		// enchantment level is 0 and the check fails.
		if ((!(sourceentity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(DarkseekerModMobEffects.ABILITY_SWAP_COOLDOWN_EFFECT.get()))
				&& (sourceentity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).ArmorWeight <= 2)
				&& (EnchantmentHelper.m_44843_(DarkseekerModEnchantments.BOW_PASSIVE.get(),
						(sourceentity instanceof LivingEntity _livEnt3 ? _livEnt3.m_21205_() : ItemStack.f_41583_)) != 0)
				&& ((entity instanceof LivingEntity _livEnt7 && _livEnt7.m_21023_(DarkseekerModMobEffects.MARKED.get())
						? _livEnt7.m_21124_(DarkseekerModMobEffects.MARKED.get()).m_19564_()
						: 0) < 3)) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(DarkseekerModMobEffects.MARKED.get(), 600, 0));
			// Reads back the amplifier now present and reapplies MARKED one higher; a target that
			// was unmarked is read as 0 and ends at 1. Because the gate requires a level below 3,
			// the amplifier can reach at most 3.
			if (entity instanceof LivingEntity _livEnt11 && _livEnt11.m_21023_(DarkseekerModMobEffects.MARKED.get())) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(DarkseekerModMobEffects.MARKED.get(), 600, (int) ((entity instanceof LivingEntity _livEnt15
							&& _livEnt15.m_21023_(DarkseekerModMobEffects.MARKED.get())
									? _livEnt15.m_21124_(DarkseekerModMobEffects.MARKED.get()).m_19564_()
									: 0) + 1)));
			}
			// Each enchantment level adds a fixed step up to its own cap: level 1 adds 3 to a cap
			// of 9, 2 adds 4 to 12, 3 adds 5 to 15, 4 adds 6 to 18. Starting from 0 at level 3,
			// hits give 5, 10 and 15, after which no branch fires. Levels above 4 never change the
			// counter.
			if (EnchantmentHelper.m_44843_(DarkseekerModEnchantments.BOW_PASSIVE.get(),
					(sourceentity instanceof LivingEntity _livEnt19 ? _livEnt19.m_21205_() : ItemStack.f_41583_)) == 1 && (entity.getPersistentData().m_128459_("MarkedCritChance") < 9)) {
				entity.getPersistentData().m_128347_("MarkedCritChance", (entity.getPersistentData().m_128459_("MarkedCritChance") + 3));
			} else if (EnchantmentHelper.m_44843_(DarkseekerModEnchantments.BOW_PASSIVE.get(),
					(sourceentity instanceof LivingEntity _livEnt24 ? _livEnt24.m_21205_() : ItemStack.f_41583_)) == 2
					&& entity.getPersistentData().m_128459_("MarkedCritChance") < 12) {
				entity.getPersistentData().m_128347_("MarkedCritChance", (entity.getPersistentData().m_128459_("MarkedCritChance") + 4));
			} else if (EnchantmentHelper.m_44843_(DarkseekerModEnchantments.BOW_PASSIVE.get(),
					(sourceentity instanceof LivingEntity _livEnt29 ? _livEnt29.m_21205_() : ItemStack.f_41583_)) == 3
					&& entity.getPersistentData().m_128459_("MarkedCritChance") < 15) {
				entity.getPersistentData().m_128347_("MarkedCritChance", (entity.getPersistentData().m_128459_("MarkedCritChance") + 5));
			} else if (EnchantmentHelper.m_44843_(DarkseekerModEnchantments.BOW_PASSIVE.get(),
					(sourceentity instanceof LivingEntity _livEnt34 ? _livEnt34.m_21205_() : ItemStack.f_41583_)) == 4
					&& entity.getPersistentData().m_128459_("MarkedCritChance") < 18) {
				entity.getPersistentData().m_128347_("MarkedCritChance", (entity.getPersistentData().m_128459_("MarkedCritChance") + 6));
			}
		}
	}
}
