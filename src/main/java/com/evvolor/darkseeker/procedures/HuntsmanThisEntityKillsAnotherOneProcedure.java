/*
 * Runs when the entity kills another and, unless it has the OVERCONFIDENCE effect, counts kills in
 * its Forage value and gives itself three effects. Each count up to 10 adds one; the kill that
 * finds exactly 10 drops a random number of items and resets the counter to 0, so a drop happens
 * every eleventh kill.
 */
package com.evvolor.darkseeker.procedures;

import com.evvolor.darkseeker.init.DarkseekerModMobEffects;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class HuntsmanThisEntityKillsAnotherOneProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (!(entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(DarkseekerModMobEffects.OVERCONFIDENCE_EFFECT.get()))) {
			if (entity.getPersistentData().m_128459_("Forage") < 10) {
				entity.getPersistentData().m_128347_("Forage", (entity.getPersistentData().m_128459_("Forage") + 1));
			} else if (entity.getPersistentData().m_128459_("Forage") == 10) {
				// The bound is redrawn on every pass, so the loop stops at the first draw that is
				// not above the current index; large drops are rarer than a single draw in 0 to 31
				// would suggest.
				for (int index0 = 0; index0 < ((int) (Math.random() * 32)); index0++) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, (new ItemStack(Items.f_42412_)));
							entityToSpawn.m_32010_(10);
							_level.m_7967_(entityToSpawn);
						}
					}
				}
				// A Forage above 10 matches neither branch and stays unchanged, while the effects
				// below still apply.
				entity.getPersistentData().m_128347_("Forage", 0);
			}
			// Amplifier 2 is the third level of each effect; the third effect lasts a single tick.
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 200, 2));
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 300, 2));
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19601_, 1, 0));
		}
	}
}
