/*
 * Lets an owner dismiss their own tamed animal by right-clicking it twice with a DISMISSAL_GEM.
 * The first click warns the player, applies two 200-tick effects to the animal and stores 200
 * under DismissTimer in the owner's persistent data. A later click while that value is still
 * positive removes the animal, takes one gem and resets the value to 0.
 */
package com.evvolor.darkseeker.procedures;

import com.evvolor.darkseeker.init.DarkseekerModItems;
import com.evvolor.darkseeker.init.DarkseekerModMobEffects;

import javax.annotation.Nullable;

import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class TamedDismissalProcedure {
	@SubscribeEvent
	public static void onRightClickEntity(PlayerInteractEvent.EntityInteract event) {
		// EntityInteract is posted once per hand; comparing against the player's m_7655_() lets
		// only one of those through, so a single click is not handled twice.
		if (event.getHand() != event.getPlayer().m_7655_())
			return;
		execute(event, event.getTarget(), event.getPlayer());
	}

	/**
	 * Entry point for callers without an event; the same checks and effects apply.
	 */
	public static void execute(Entity entity, Entity sourceentity) {
		execute(null, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// Needs a DISMISSAL_GEM in the source's hand and a TamableAnimal target that passes
		// _tamIs.m_21824_() and is owned by the source. A source that is not living is checked
		// against the ItemStack.f_41583_ stack.
		if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == DarkseekerModItems.DISMISSAL_GEM
				.get() && (entity instanceof TamableAnimal _tamIs && _tamIs.m_21824_() && sourceentity instanceof LivingEntity _livEnt1 && _tamIs.m_21830_(_livEnt1))) {
			// The number stored under DismissTimer on the clicking entity, not on the animal,
			// decides which click this is: 0 or below means the first click. Within this method it
			// only returns to 0 on the confirming click.
			if ((sourceentity.getPersistentData().m_128459_("DismissTimer")) <= 0) {
				// Wolves get the tamed-animal wording; every other TamableAnimal gets the
				// mercenary wording.
				if (!(entity instanceof Wolf)) {
					if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(new TextComponent("Are you sure you want to dismiss this Mercenary?"), (false));
				} else if (entity instanceof Wolf) {
					if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(new TextComponent("Are you sure you want to dismiss this Tamed animal?"), (false));
				}
				// Both effects last 200 ticks, the same figure written to DismissTimer below.
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 200, 99));
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(DarkseekerModMobEffects.DISMISSAL_TIMER.get(), 200, 0));
				sourceentity.getPersistentData().m_128347_("DismissTimer", 200);
			} else if ((sourceentity.getPersistentData().m_128459_("DismissTimer")) > 0) {
				// Only the m_146870_() call on the animal is gated on m_5776_() being false for
				// its level. The gem removal, message and reset below run either way.
				if (!entity.f_19853_.m_5776_()) {
					entity.m_146870_();
				}
				// Passes 1 with a predicate that matches any stack whose item equals
				// DISMISSAL_GEM.
				if (sourceentity instanceof Player _player)
					_player.m_150109_().m_36022_(
							p -> new ItemStack(DarkseekerModItems.DISMISSAL_GEM.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_
									.m_39730_());
				if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("It is done"), (false));
				// After this reset, the next qualifying click on any owned tamed animal starts a
				// fresh warning instead of dismissing it.
				sourceentity.getPersistentData().m_128347_("DismissTimer", 0);
			}
		}
	}
}
