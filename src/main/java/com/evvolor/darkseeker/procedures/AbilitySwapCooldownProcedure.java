/*
 * At the end of each player tick, adds ABILITY_SWAP_COOLDOWN_EFFECT for 1200 ticks at amplifier 0
 * when a mastery name is missing and its passive enchantment is present. Eight pairs are tested in
 * order: Skirmisher with DAGGER_PASSIVE, Slayer with GREATSWORD_PASSIVE, Huntsman with
 * AXE_PASSIVE, Ronin with TACHI_PASSIVE, Lancer with SPEAR_PASSIVE, Duelist with
 * LONGSWORD_PASSIVE, Pugilist with KNUCKLE_PASSIVE and Swordsman with SWORD_PASSIVE. A pair
 * matches when the name is absent from MasteryVariable and EnchantmentHelper.m_44843_ gives a
 * non-zero result for that enchantment on the m_21205_ stack. Because the branches are nested
 * elses, the effect is added at most once per tick, from the first matching pair, and added again
 * on every later tick that still matches.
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
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registers the static tick handler with the Forge event bus.
 */
@Mod.EventBusSubscriber
public class AbilitySwapCooldownProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// PlayerTickEvent fires in both the START and END phases; acting only in END keeps the
		// checks to one run per tick.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	/**
	 * Entry point for callers that have no event; the null event is not read.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// If the capability is absent, a new PlayerVariables stands in and its MasteryVariable is
		// tested. Entities that are not LivingEntity are tested against ItemStack.f_41583_.
		if (!(entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new DarkseekerModVariables.PlayerVariables())).MasteryVariable.contains("Skirmisher")
				&& EnchantmentHelper.m_44843_(DarkseekerModEnchantments.DAGGER_PASSIVE.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) != 0) {
			// Only LivingEntity instances receive the effect; other entities pass through with no
			// change.
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(DarkseekerModMobEffects.ABILITY_SWAP_COOLDOWN_EFFECT.get(), 1200, 0));
		} else {
			// Reached when the Skirmisher pair did not match, either because the mastery is
			// present or because the dagger result is zero; the same shape repeats down the chain.
			if (!(entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DarkseekerModVariables.PlayerVariables())).MasteryVariable.contains("Slayer")
					&& EnchantmentHelper.m_44843_(DarkseekerModEnchantments.GREATSWORD_PASSIVE.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) != 0) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(DarkseekerModMobEffects.ABILITY_SWAP_COOLDOWN_EFFECT.get(), 1200, 0));
			} else {
				if (!(entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new DarkseekerModVariables.PlayerVariables())).MasteryVariable.contains("Huntsman")
						&& EnchantmentHelper.m_44843_(DarkseekerModEnchantments.AXE_PASSIVE.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) != 0) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(DarkseekerModMobEffects.ABILITY_SWAP_COOLDOWN_EFFECT.get(), 1200, 0));
				} else {
					if (!(entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new DarkseekerModVariables.PlayerVariables())).MasteryVariable.contains("Ronin")
							&& EnchantmentHelper.m_44843_(DarkseekerModEnchantments.TACHI_PASSIVE.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) != 0) {
						if (entity instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(DarkseekerModMobEffects.ABILITY_SWAP_COOLDOWN_EFFECT.get(), 1200, 0));
					} else {
						if (!(entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new DarkseekerModVariables.PlayerVariables())).MasteryVariable.contains("Lancer")
								&& EnchantmentHelper.m_44843_(DarkseekerModEnchantments.SPEAR_PASSIVE.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) != 0) {
							if (entity instanceof LivingEntity _entity)
								_entity.m_7292_(new MobEffectInstance(DarkseekerModMobEffects.ABILITY_SWAP_COOLDOWN_EFFECT.get(), 1200, 0));
						} else {
							if (!(entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new DarkseekerModVariables.PlayerVariables())).MasteryVariable.contains("Duelist")
									&& EnchantmentHelper.m_44843_(DarkseekerModEnchantments.LONGSWORD_PASSIVE.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) != 0) {
								if (entity instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance(DarkseekerModMobEffects.ABILITY_SWAP_COOLDOWN_EFFECT.get(), 1200, 0));
							} else {
								if (!(entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new DarkseekerModVariables.PlayerVariables())).MasteryVariable.contains("Pugilist")
										&& EnchantmentHelper.m_44843_(DarkseekerModEnchantments.KNUCKLE_PASSIVE.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) != 0) {
									if (entity instanceof LivingEntity _entity)
										_entity.m_7292_(new MobEffectInstance(DarkseekerModMobEffects.ABILITY_SWAP_COOLDOWN_EFFECT.get(), 1200, 0));
								} else {
									// This is the last pair; when it also fails, nothing is added
									// this tick and any cooldown already on the entity is left as
									// it is.
									if (!(entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new DarkseekerModVariables.PlayerVariables())).MasteryVariable.contains("Swordsman")
											&& EnchantmentHelper
													.m_44843_(DarkseekerModEnchantments.SWORD_PASSIVE.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) != 0) {
										if (entity instanceof LivingEntity _entity)
											_entity.m_7292_(new MobEffectInstance(DarkseekerModMobEffects.ABILITY_SWAP_COOLDOWN_EFFECT.get(), 1200, 0));
									}
								}
							}
						}
					}
				}
			}
		}
	}
}
