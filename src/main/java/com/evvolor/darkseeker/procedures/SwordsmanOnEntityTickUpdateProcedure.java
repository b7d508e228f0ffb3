/*
 * For an entity without OVERCONFIDENCE_EFFECT, grants NPC_HEROIC_CRIT for 200 ticks and sets the
 * persistent Swordsman2 value to 600. This happens when Swordsman2 is 0 or less and the m_5448_
 * target is a Monster. Separately, while the m_21206_ item is Items.f_42740_, it applies f_19606_
 * at level 2 for 60 ticks.
 */
package com.evvolor.darkseeker.procedures;

import com.evvolor.darkseeker.init.DarkseekerModMobEffects;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class SwordsmanOnEntityTickUpdateProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (!(entity instanceof LivingEntity _livEnt8 ? _livEnt8.m_21023_(DarkseekerModMobEffects.OVERCONFIDENCE_EFFECT.get()) : false)) {
			// Entities that are not a Mob yield null, which fails the instanceof Monster test.
			if (entity.getPersistentData().m_128459_("Swordsman2") <= 0
					&& (entity instanceof Mob _mobEnt9 ? _mobEnt9.m_5448_() : null) instanceof Monster) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(DarkseekerModMobEffects.NPC_HEROIC_CRIT.get(), 200, 0));
				// Nothing in this procedure lowers Swordsman2 from 600, so further grants here
				// wait until that value is 0 or less.
				entity.getPersistentData().m_128347_("Swordsman2", 600);
			}
			// Non-living entities compare the item of ItemStack.f_41583_ instead.
			if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)).m_41720_() == Items.f_42740_) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 60, 2, true, true));
			}
		}
	}
}
