/*
 * Each player tick, unless the entity has ABILITY_SWAP_COOLDOWN_EFFECT, applies a passive to
 * entities whose capability MasteryVariable contains "Pugilist". With all four pugilist armor
 * pieces worn and a nonzero KNUCKLE_PASSIVE level on the m_21205_ item, three 3-tick effects are
 * renewed and f_19598_ is removed. Otherwise the f_22276_ attribute gets a tiered m_22100_ value
 * chosen by m_21230_, along with matching 20-tick effects. The persistent "PugilistPassiveActive"
 * flag lets the attribute be reset to 20 once after the mastery is lost.
 */
package com.evvolor.darkseeker.procedures;

import com.evvolor.darkseeker.init.DarkseekerModEnchantments;
import com.evvolor.darkseeker.init.DarkseekerModItems;
import com.evvolor.darkseeker.init.DarkseekerModMobEffects;
import com.evvolor.darkseeker.network.DarkseekerModVariables;

import javax.annotation.Nullable;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class PathOfIronPassiveProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// PlayerTickEvent fires in both START and END phases, so this filter keeps the work to one
		// pass per tick.
		if (event.phase == TickEvent.Phase.END) {

			execute(event, event.player);
		}
	}

	/**
	 * Entry for callers that have no event; it passes null as the event.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// If the entity is not a LivingEntity, the pattern fails and the negation is true, so only
		// living entities carrying the swap-cooldown effect are skipped. While the effect lasts,
		// the reset branch below is skipped too.
		if (!(entity instanceof LivingEntity _entity && _entity.m_21023_(DarkseekerModMobEffects.ABILITY_SWAP_COOLDOWN_EFFECT.get()))) {
			// An entity without the capability is checked against a freshly built default
			// PlayerVariables instead.
			if ((entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).MasteryVariable.contains("Pugilist")) {
				// A non-living entity compares empty stacks here, so the full-set branch can't
				// match for it.
				if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == DarkseekerModItems.PUGILIST_ARMOR_HELMET.get()
						&& (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == DarkseekerModItems.PUGILIST_ARMOR_CHESTPLATE.get()
						&& (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41720_() == DarkseekerModItems.PUGILIST_ARMOR_LEGGINGS.get()
						&& (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41720_() == DarkseekerModItems.PUGILIST_ARMOR_BOOTS.get()
						&& EnchantmentHelper.m_44843_(DarkseekerModEnchantments.KNUCKLE_PASSIVE.get(), entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_) != 0) {
					// These 3-tick effects are renewed every tick, so they stop within three ticks
					// once the full-set condition fails.
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 3, 2, true, true));
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 3, 1, true, true));
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19599_, 3, 1, true, true));
					// The tiered branch below applies f_19598_ for 20 ticks; removing it here
					// keeps it from lingering after the full set is put on.
					if (entity instanceof LivingEntity _entity)
						_entity.m_21195_(MobEffects.f_19598_);
				} else {
					// Tiers by the m_21230_ value: 0 gives 60, 1 to 12 gives 50, 13 to 15 gives
					// 40, 16 to 20 gives 30, above 20 gives 20. A negative value matches no tier,
					// so the attribute is left unchanged.
					if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21230_() : 0) == 0) {
						((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22100_(60);
						if (entity instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 20, 1, true, true));
						if (entity instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 20, 5, true, true));
					} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21230_() : 0) > 0 && (entity instanceof LivingEntity _livEnt ? _livEnt.m_21230_() : 0) <= 12) {
						((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22100_(50);
						if (entity instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 20, 0, true, true));
						if (entity instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 20, 2, true, true));
					} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21230_() : 0) >= 13 && (entity instanceof LivingEntity _livEnt ? _livEnt.m_21230_() : 0) <= 15) {
						((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22100_(40);
						if (entity instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 20, 0, true, true));
						if (entity instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19599_, 20, 0, true, true));
					} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21230_() : 0) >= 16 && (entity instanceof LivingEntity _livEnt ? _livEnt.m_21230_() : 0) <= 20) {
						((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22100_(30);
						if (entity instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 20, 1, true, true));
						if (entity instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19599_, 20, 1, true, true));
					} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21230_() : 0) > 20) {
						((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22100_(20);
						// Above 20 the amplifier is (int)(2 + (v - 20) * 0.1): for example v = 25
						// gives 2.5, truncated to 2, and v = 30 gives 3.
						if (entity instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 20, (int) (2 + ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21230_() : 0) - 20) * 0.1), true, true));
						if (entity instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19599_, 20, (int) (2 + ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21230_() : 0) - 20) * 0.1), true, true));
					}
				}
				// Set on every tick that has the Pugilist mastery, in both the full-set and tiered
				// branches.
				entity.getPersistentData().m_128379_("PugilistPassiveActive", true);
			} else if (entity.getPersistentData().m_128471_("PugilistPassiveActive")
					&& !(entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).MasteryVariable.contains("Pugilist")) {
				((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22100_(20);
				entity.getPersistentData().m_128379_("PugilistPassiveActive", false);
			}
		}
	}
}
