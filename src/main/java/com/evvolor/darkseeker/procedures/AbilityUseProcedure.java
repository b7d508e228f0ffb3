/*
 * Picks at most one ability procedure to run for an entity, and does nothing while m_21023_
 * reports ABILITY_SWAP_COOLDOWN_EFFECT on it. The choice walks an else-if chain over results from
 * EnchantmentHelper.m_44843_ for passive enchantments on the m_21205_ stack, the ArmorWeight
 * capability value and m_6144_. The first branch that matches wins, and later branches are not
 * tested. Most procedures receive the world and coordinates, while Ronin3 and Duelist3 receive
 * only the entity.
 */
package com.evvolor.darkseeker.procedures;

import com.evvolor.darkseeker.init.DarkseekerModEnchantments;
import com.evvolor.darkseeker.init.DarkseekerModMobEffects;
import com.evvolor.darkseeker.network.DarkseekerModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.LevelAccessor;

public class AbilityUseProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Entities that are not LivingEntity count as free of the cooldown and go on to the
		// checks.
		if (!((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(DarkseekerModMobEffects.ABILITY_SWAP_COOLDOWN_EFFECT.get()) : false))) {
			// DAGGER_PASSIVE needs a result of at least 1 with ArmorWeight at most 1; with
			// ArmorWeight 2 this branch fails and the chain moves on to the axe test.
			if (EnchantmentHelper.m_44843_(DarkseekerModEnchantments.DAGGER_PASSIVE.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) >= 1
					&& (entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).ArmorWeight <= 1) {
				DaggerPassiveEffectProcedure.execute(world, x, y, z, entity);
			} else if (EnchantmentHelper.m_44843_(DarkseekerModEnchantments.AXE_PASSIVE.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) >= 1
					&& (entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).ArmorWeight <= 2) {
				Huntsman1Procedure.execute(world, x, y, z, entity);
			} else if (EnchantmentHelper.m_44843_(DarkseekerModEnchantments.SPEAR_PASSIVE.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) >= 3
					&& (entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).ArmorWeight <= 4 && !entity.m_6144_()) {
				// Lancer2 needs SPEAR_PASSIVE of 3 or more with m_6144_ false, and Lancer3 needs 4
				// or more with m_6144_ true. A result of 3 with m_6144_ true matches neither and
				// falls through.
				Lancer2Procedure.execute(world, x, y, z, entity);
			} else if (EnchantmentHelper.m_44843_(DarkseekerModEnchantments.SPEAR_PASSIVE.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) >= 4
					&& (entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).ArmorWeight <= 4 && entity.m_6144_()) {
				Lancer3Procedure.execute(world, x, y, z, entity);
			} else if (EnchantmentHelper.m_44843_(DarkseekerModEnchantments.GREATSWORD_PASSIVE.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) >= 3
					&& !entity.m_6144_()) {
				// The two greatsword branches do not check ArmorWeight, so any weight reaches
				// Slayer2 or Slayer3 when the level and m_6144_ fit.
				Slayer2Procedure.execute(world, x, y, z, entity);
			} else if (EnchantmentHelper.m_44843_(DarkseekerModEnchantments.GREATSWORD_PASSIVE.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) >= 4
					&& entity.m_6144_()) {
				Slayer3Procedure.execute(world, x, y, z, entity);
			} else if (EnchantmentHelper.m_44843_(DarkseekerModEnchantments.KNUCKLE_PASSIVE.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) >= 2
					&& !entity.m_6144_()) {
				// Only the m_6144_-false case has a knuckle branch; with m_6144_ true a knuckle
				// result falls through.
				Pugilist2Procedure.execute(world, x, y, z, entity);
			} else if (EnchantmentHelper.m_44843_(DarkseekerModEnchantments.TACHI_PASSIVE.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) >= 1
					&& (entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).ArmorWeight <= 1 && !entity.m_6144_()) {
				Ronin2Procedure.execute(world, x, y, z, entity);
			} else if (EnchantmentHelper.m_44843_(DarkseekerModEnchantments.TACHI_PASSIVE.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) >= 4
					&& (entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).ArmorWeight <= 1 && entity.m_6144_()) {
				Ronin3Procedure.execute(entity);
			} else if (!(EnchantmentHelper.m_44843_(DarkseekerModEnchantments.LONGSWORD_PASSIVE.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) >= 1
					|| EnchantmentHelper.m_44843_(DarkseekerModEnchantments.PARRY_ENCHANT.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) != 0) || entity.m_6144_()) {
				// This block is entered when LONGSWORD_PASSIVE is below 1 and PARRY_ENCHANT is
				// zero, or when m_6144_ is true; otherwise ParryEffectProcedure runs. For example,
				// LONGSWORD_PASSIVE 2 with m_6144_ false parries. The same item with m_6144_ true
				// lands here, fails Duelist3's level of 4 and goes on to the sword tests.
				if (EnchantmentHelper.m_44843_(DarkseekerModEnchantments.LONGSWORD_PASSIVE.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) >= 4
						&& (entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).ArmorWeight <= 3 && entity.m_6144_()) {
					Duelist3Procedure.execute(entity);
				} else if (EnchantmentHelper.m_44843_(DarkseekerModEnchantments.SWORD_PASSIVE.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) >= 3
						&& (entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).ArmorWeight <= 4 && !entity.m_6144_()) {
					// A stack carrying only SWORD_PASSIVE reaches this point through the first
					// half of the block condition. For example, level 3 with ArmorWeight 2 and
					// m_6144_ false runs Swordsman2, and no ability runs if none of the three
					// inner tests match.
					Swordsman2Procedure.execute(world, x, y, z, entity);
				} else if (EnchantmentHelper.m_44843_(DarkseekerModEnchantments.SWORD_PASSIVE.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) >= 4
						&& (entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).ArmorWeight <= 4 && entity.m_6144_()) {
					Swordsman3Procedure.execute(world, x, y, z, entity);
				}
			} else {
				ParryEffectProcedure.execute(world, entity);
			}
		}
	}
}
