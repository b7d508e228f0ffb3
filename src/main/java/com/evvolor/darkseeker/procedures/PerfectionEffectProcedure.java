/*
 * Each player tick at END phase, applies a 2-tick f_19600_ effect scaled by the persistent
 * "Perfection" value. This needs a LONGSWORD_PASSIVE level of at least 2 on the m_21205_ item,
 * "Perfection" above 2, and the capability's ArmorWeight at most 3. When the level is below 2,
 * "Perfection" and "MasterInstinct" are zeroed. If only the count or the weight condition fails,
 * both values are kept.
 */
package com.evvolor.darkseeker.procedures;

import com.evvolor.darkseeker.init.DarkseekerModEnchantments;
import com.evvolor.darkseeker.network.DarkseekerModVariables;

import javax.annotation.Nullable;

import net.minecraft.world.effect.MobEffectInstance;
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
public class PerfectionEffectProcedure {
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
		if (EnchantmentHelper.m_44843_(DarkseekerModEnchantments.LONGSWORD_PASSIVE.get(), entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_) >= 2
				&& entity.getPersistentData().m_128459_("Perfection") > 2 && (entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).ArmorWeight <= 3) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 2, (int) (entity.getPersistentData().m_128459_("Perfection") / 3 - 1), true, true));
		} else {
			// The level is checked again so the reset happens only for the enchantment level,
			// never because ArmorWeight is too high or the count is too low.
			if (EnchantmentHelper.m_44843_(DarkseekerModEnchantments.LONGSWORD_PASSIVE.get(), entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_) < 2) {
				entity.getPersistentData().m_128347_("Perfection", 0);
				entity.getPersistentData().m_128347_("MasterInstinct", 0);
			}
		}
	}
}
