/*
 * Applies the BLEED effect on attack when the attacker's m_21205_ item carries HONED_EDGE_ENCHANT.
 * onEntityAttacked forwards the target and the source's m_7639_ entity to execute. execute reads
 * the enchantment level, from 1 to 3, then picks a chance band by the target's m_21230_ value. A
 * higher m_21230_ lowers the chance, while a higher level raises the chance, the duration and the
 * amplifier. Targets in the minecraft:skeletons entity tag never receive the effect.
 */
package com.evvolor.darkseeker.procedures;

import com.evvolor.darkseeker.init.DarkseekerModEnchantments;
import com.evvolor.darkseeker.init.DarkseekerModMobEffects;

import javax.annotation.Nullable;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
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
public class HonedEdgeProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity(), event.getSource().m_7639_());
		}
	}

	/**
	 * Entry point for callers that have no event; it forwards a null event, which the body never
	 * reads.
	 */
	public static void execute(Entity entity, Entity sourceentity) {
		execute(null, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, Entity entity, Entity sourceentity) {
		// Without both the target and the attacking entity there is no enchanted item to check.
		if (entity == null || sourceentity == null)
			return;
		// The empty branch ends the call for tagged targets. The level is looked up separately for
		// each of 1, 2 and 3, so level 0 or any level above 3 matches no branch, and a non-living
		// attacker is checked with the empty stack.
		if (entity.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("minecraft:skeletons")))) {
		} else if ((EnchantmentHelper.m_44843_(DarkseekerModEnchantments.HONED_EDGE_ENCHANT.get(),
				sourceentity instanceof LivingEntity _livEnt13 ? _livEnt13.m_21205_() : ItemStack.f_41583_) == 1)) {
			// Level 1 gives BLEED for 200 ticks at amplifier 0. Bands are tested in order, so a
			// boundary value goes to the lower band: 7 gets 30% and 11 gets 25%. A non-living
			// target reads 0 and lands in this band, but the instanceof check then skips m_7292_.
			if (((entity instanceof LivingEntity _livEnt15 ? _livEnt15.m_21230_() : 0) <= 7)) {
				// Math.random() returns values in [0, 1), so <= 0.3 passes about 30% of the time.
				if ((Math.random() <= 0.3)) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(DarkseekerModMobEffects.BLEED.get(), 200, 0));
				}
			} else if (((entity instanceof LivingEntity _livEnt137 ? _livEnt137.m_21230_() : 0) >= 7)
					&& ((entity instanceof LivingEntity _livEnt142 ? _livEnt142.m_21230_() : 0) <= 11)) {
				// An m_21230_ from just above 7 up to 11 gets a 25% chance.
				if ((Math.random() <= 0.25)) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(DarkseekerModMobEffects.BLEED.get(), 200, 0));
				}
			} else if (((entity instanceof LivingEntity _livEnt274 ? _livEnt274.m_21230_() : 0) >= 11)
					&& ((entity instanceof LivingEntity _livEnt279 ? _livEnt279.m_21230_() : 0) <= 15)) {
				// Above 11 up to 15 gets 20%.
				if ((Math.random() <= 0.2)) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(DarkseekerModMobEffects.BLEED.get(), 200, 0));
				}
			} else if (((entity instanceof LivingEntity _livEnt411 ? _livEnt411.m_21230_() : 0) >= 15)
					&& ((entity instanceof LivingEntity _livEnt416 ? _livEnt416.m_21230_() : 0) <= 20)) {
				// Above 15 up to 20 gets 15%.
				if ((Math.random() <= 0.15)) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(DarkseekerModMobEffects.BLEED.get(), 200, 0));
				}
			} else if (((entity instanceof LivingEntity _livEnt550 ? _livEnt550.m_21230_() : 0) >= 20)) {
				if ((Math.random() <= 0)) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(DarkseekerModMobEffects.BLEED.get(), 200, 0));
				}
			}
		} else if ((EnchantmentHelper.m_44843_(DarkseekerModEnchantments.HONED_EDGE_ENCHANT.get(),
				sourceentity instanceof LivingEntity _livEnt663 ? _livEnt663.m_21205_() : ItemStack.f_41583_) == 2)) {
			// Level 2 lasts 250 ticks at amplifier 1, with chances of 60%, 50%, 35%, 20% and 5%
			// across the same bands.
			if (((entity instanceof LivingEntity _livEnt665 ? _livEnt665.m_21230_() : 0) <= 7)) {
				if ((Math.random() <= 0.6)) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(DarkseekerModMobEffects.BLEED.get(), 250, 1));
				}
			} else if (((entity instanceof LivingEntity _livEnt763 ? _livEnt763.m_21230_() : 0) >= 7)
					&& ((entity instanceof LivingEntity _livEnt768 ? _livEnt768.m_21230_() : 0) <= 11)) {
				if ((Math.random() <= 0.5)) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(DarkseekerModMobEffects.BLEED.get(), 250, 1));
				}
			} else if (((entity instanceof LivingEntity _livEnt890 ? _livEnt890.m_21230_() : 0) >= 11)
					&& ((entity instanceof LivingEntity _livEnt895 ? _livEnt895.m_21230_() : 0) <= 15)) {
				if ((Math.random() <= 0.35)) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(DarkseekerModMobEffects.BLEED.get(), 250, 1));
				}
			} else if (((entity instanceof LivingEntity _livEnt134 ? _livEnt134.m_21230_() : 0) >= 15)
					&& ((entity instanceof LivingEntity _livEnt139 ? _livEnt139.m_21230_() : 0) <= 20)) {
				if ((Math.random() <= 0.2)) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(DarkseekerModMobEffects.BLEED.get(), 250, 1));
				}
			} else if (((entity instanceof LivingEntity _livEnt278 ? _livEnt278.m_21230_() : 0) >= 20)) {
				// At 21 or more the chance falls to 5%; exactly 20 is caught by the band above
				// with 20%.
				if ((Math.random() <= 0.05)) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(DarkseekerModMobEffects.BLEED.get(), 250, 1));
				}
			}
		} else if ((EnchantmentHelper.m_44843_(DarkseekerModEnchantments.HONED_EDGE_ENCHANT.get(),
				sourceentity instanceof LivingEntity _livEnt409 ? _livEnt409.m_21205_() : ItemStack.f_41583_) == 3)) {
			// Level 3 lasts 300 ticks at amplifier 2. At 7 or less there is no roll, so every hit
			// applies BLEED.
			if (((entity instanceof LivingEntity _livEnt411 ? _livEnt411.m_21230_() : 0) <= 7)) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(DarkseekerModMobEffects.BLEED.get(), 300, 2));
			} else if (((entity instanceof LivingEntity _livEnt509 ? _livEnt509.m_21230_() : 0) >= 7)
					&& ((entity instanceof LivingEntity _livEnt514 ? _livEnt514.m_21230_() : 0) <= 11)) {
				// Above 7 up to 11 gets 80%.
				if ((Math.random() <= 0.8)) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(DarkseekerModMobEffects.BLEED.get(), 300, 2));
				}
			} else if (((entity instanceof LivingEntity _livEnt618 ? _livEnt618.m_21230_() : 0) >= 11)
					&& ((entity instanceof LivingEntity _livEnt623 ? _livEnt623.m_21230_() : 0) <= 15)) {
				// Above 11 up to 15 gets 50%.
				if ((Math.random() <= 0.5)) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(DarkseekerModMobEffects.BLEED.get(), 300, 2));
				}
			} else if (((entity instanceof LivingEntity _livEnt766 ? _livEnt766.m_21230_() : 0) >= 15)
					&& ((entity instanceof LivingEntity _livEnt771 ? _livEnt771.m_21230_() : 0) <= 20)) {
				// Above 15 up to 20 gets 35%.
				if ((Math.random() <= 0.35)) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(DarkseekerModMobEffects.BLEED.get(), 300, 2));
				}
			} else if (((entity instanceof LivingEntity _livEnt906 ? _livEnt906.m_21230_() : 0) >= 20)) {
				// Above 20 still gets 20% at this level.
				if ((Math.random() <= 0.2)) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(DarkseekerModMobEffects.BLEED.get(), 300, 2));
				}
			}
		}
	}
}
