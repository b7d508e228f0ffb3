/*
 * When any living entity dies, this may reset the killer's flask cooldowns, depending on the
 * FLASK_RESET level of the item returned by m_21205_. The chance is 3% plus 3% per level. On
 * success, a player killer gets m_41524_ called on m_36335_ for each of the four flask items with
 * 1. When the world's m_5776_ is true, a healing-flask stack is also passed to
 * Minecraft.m_91087_().f_91063_.m_109113_.
 */
package com.evvolor.darkseeker.procedures;

import com.evvolor.darkseeker.init.DarkseekerModEnchantments;
import com.evvolor.darkseeker.init.DarkseekerModItems;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ReplenishingProcedure {
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		if (event != null && event.getEntity() != null) {
			// The source entity from m_7639_ may be null, for example for deaths with no attacker;
			// execute returns early in that case.
			execute(event, event.getEntity().f_19853_, event.getSource().m_7639_());
		}
	}

	public static void execute(LevelAccessor world, Entity sourceentity) {
		execute(null, world, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity sourceentity) {
		if (sourceentity == null)
			return;
		// A level of 0 fails the first test, so no roll is made. Level 1 gives 0.06, level 2 gives
		// 0.09, and level 3 gives 0.12.
		if (!(EnchantmentHelper.m_44843_(DarkseekerModEnchantments.FLASK_RESET
				.get(), (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_))
				== 0) && (Math.random() <= (0.03 + (0.03
						* EnchantmentHelper.m_44843_(DarkseekerModEnchantments.FLASK_RESET.get(), (sourceentity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21205_() : ItemStack.f_41583_)))))) {
			// A non-player killer that passes the roll gets none of the four calls.
			if (sourceentity instanceof Player _player)
				_player.m_36335_().m_41524_(DarkseekerModItems.HEALING_FLASK.get(), 1);
			if (sourceentity instanceof Player _player)
				_player.m_36335_().m_41524_(DarkseekerModItems.SHIELD_FLASK.get(), 1);
			if (sourceentity instanceof Player _player)
				_player.m_36335_().m_41524_(DarkseekerModItems.SANITY_FLASK.get(), 1);
			if (sourceentity instanceof Player _player)
				_player.m_36335_().m_41524_(DarkseekerModItems.HUNGER_FLASK.get(), 1);
			// The Minecraft.m_91087_() call is guarded by world.m_5776_().
			if (world.m_5776_()) {
				Minecraft.m_91087_().f_91063_.m_109113_(new ItemStack(DarkseekerModItems.HEALING_FLASK.get()));
			}
		}
	}
}
