/*
 * Reminds a player, after waking from sleep, how many more monster kills remain before their next
 * shard. While an ETHEREAL_MARK_HELMET is worn, the count comes from EtherealKillCount against a
 * goal of 100. Otherwise it comes from MasteryKillCount against a goal set by the tier digit that
 * ends one of the eight listed MasteryVariable names: tiers 1 to 4 give goals of 40, 50, 60 and
 * 70. The wake-up handler and the public execute(Entity) both lead into the private execute, which
 * re-reads the player-variables capability for every comparison instead of keeping it in a local.
 * Values are only read here; no counter is changed.
 */
package com.evvolor.darkseeker.procedures;

import com.evvolor.darkseeker.init.DarkseekerModItems;
import com.evvolor.darkseeker.network.DarkseekerModVariables;

import javax.annotation.Nullable;

import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.player.PlayerWakeUpEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class DailyKillcountReminderProcedure {
	/**
	 * Runs on every PlayerWakeUpEvent. The event is passed along, but the private execute never
	 * reads it, so the result is the same as calling execute(Entity) with the event's entity.
	 */
	@SubscribeEvent
	public static void onEntityEndSleep(PlayerWakeUpEvent event) {
		execute(event, event.getEntity());
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	// The counts are doubles; replace(".0", " ") drops the decimal part and supplies the space before "more".
	private static void execute(@Nullable Event event, Entity entity) {
		// A null entity gets no message, and returning here keeps every capability lookup below
		// from running on null.
		if (entity == null)
			return;
		// Chooses the branch from the head slot. The stack from m_6844_ for EquipmentSlot.HEAD, or
		// ItemStack.f_41583_ when the entity is not a LivingEntity, has its item compared by
		// identity with ETHEREAL_MARK_HELMET. With the helmet on, only the ethereal count is
		// reported, even if a mastery is also set.
		if (((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)).m_41720_() == DarkseekerModItems.ETHEREAL_MARK_HELMET.get()) {
			// Exactly 99 is split off so the text can use the singular "monster" with a fixed 1.
			// Because orElse supplies a fresh PlayerVariables when the capability is absent, an
			// entity without it is judged by that object's default values.
			if ((entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).EtherealKillCount == 99) {
				// The text is sent only through the Player pattern binding and only when that
				// player's f_19853_ gives false from m_5776_. A non-player wearer gets nothing,
				// and the same guard is repeated before every message below.
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("You must slay 1 more monster to receive your next Ethereal Shard."), (false));
			} else if ((entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).EtherealKillCount < 99) {
				// Covers counts below 99. With EtherealKillCount 40.0 the text is built as 100 -
				// 40.0 = 60.0 and comes out as "slay 60 more monsters". A count of 100 or above
				// matches neither test, so the helmet branch then sends nothing.
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent(("You must slay " + (100 - (entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).EtherealKillCount) + "more monsters to receive your next Ethereal Shard.").replace(".0", " ")), (false));
			}
		} else if ((!(entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).MasteryVariable.equals("Skirmisher1")
				&& !(entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).MasteryVariable.equals("Slayer1")
				&& !(entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).MasteryVariable.equals("Huntsman1")
				&& !(entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).MasteryVariable.equals("Ronin1")
				&& !(entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).MasteryVariable.equals("Lancer1")
				&& !(entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).MasteryVariable.equals("Duelist1")
				&& !(entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).MasteryVariable.equals("Pugilist1")
				&& !(entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).MasteryVariable.equals("Swordsman1")
				|| (entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).MasteryKillCount != 39)
				&& (!(entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).MasteryVariable.equals("Skirmisher2")
						&& !(entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).MasteryVariable.equals("Slayer2")
						&& !(entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).MasteryVariable.equals("Huntsman2")
						&& !(entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).MasteryVariable.equals("Ronin2")
						&& !(entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).MasteryVariable.equals("Lancer2")
						&& !(entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).MasteryVariable.equals("Duelist2")
						&& !(entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).MasteryVariable.equals("Pugilist2")
						&& !(entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).MasteryVariable.equals("Swordsman2")
						|| (entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).MasteryKillCount != 49)
				&& (!(entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).MasteryVariable.equals("Skirmisher3")
						&& !(entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).MasteryVariable.equals("Slayer3")
						&& !(entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).MasteryVariable.equals("Huntsman3")
						&& !(entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).MasteryVariable.equals("Ronin3")
						&& !(entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).MasteryVariable.equals("Lancer3")
						&& !(entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).MasteryVariable.equals("Duelist3")
						&& !(entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).MasteryVariable.equals("Pugilist3")
						&& !(entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).MasteryVariable.equals("Swordsman3")
						|| (entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).MasteryKillCount != 59)
				&& (!(entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).MasteryVariable.equals("Skirmisher4")
						&& !(entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).MasteryVariable.equals("Slayer4")
						&& !(entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).MasteryVariable.equals("Huntsman4")
						&& !(entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).MasteryVariable.equals("Ronin4")
						&& !(entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).MasteryVariable.equals("Lancer4")
						&& !(entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).MasteryVariable.equals("Duelist4")
						&& !(entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).MasteryVariable.equals("Pugilist4")
						&& !(entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).MasteryVariable.equals("Swordsman4")
						|| (entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).MasteryKillCount != 69)) {
			// Reaching this block means the outer test found no listed mastery sitting exactly one
			// kill short of its tier goal (39, 49, 59 or 69); those cases fall to the final else.
			// This test passes unless the mastery is a tier-1 name with fewer than 39 kills, which
			// goes to the 40-goal message. Tier-1 names above 39 kills pass, match no later tier
			// and so receive no message.
			if (!(entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).MasteryVariable.equals("Skirmisher1")
					&& !(entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).MasteryVariable.equals("Slayer1")
					&& !(entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).MasteryVariable.equals("Huntsman1")
					&& !(entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).MasteryVariable.equals("Ronin1")
					&& !(entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).MasteryVariable.equals("Lancer1")
					&& !(entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).MasteryVariable.equals("Duelist1")
					&& !(entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).MasteryVariable.equals("Pugilist1")
					&& !(entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).MasteryVariable.equals("Swordsman1")
					|| !((entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).MasteryKillCount < 39)) {
				// Tier-2 names drop to the 50-goal else with no further count test. Every other
				// value, including one outside the eight listed families, carries on to the tier-3
				// test.
				if (!(entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).MasteryVariable.equals("Skirmisher2")
						&& !(entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).MasteryVariable.equals("Slayer2")
						&& !(entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).MasteryVariable.equals("Huntsman2")
						&& !(entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).MasteryVariable.equals("Ronin2")
						&& !(entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).MasteryVariable.equals("Lancer2")
						&& !(entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).MasteryVariable.equals("Duelist2")
						&& !(entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).MasteryVariable.equals("Pugilist2")
						&& !(entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).MasteryVariable.equals("Swordsman2")) {
					// Tier-3 names take the 60-goal else. Anything else that reaches this point is
					// messaged only if it is a tier-4 name.
					if (!(entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).MasteryVariable.equals("Skirmisher3")
							&& !(entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).MasteryVariable.equals("Slayer3")
							&& !(entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).MasteryVariable.equals("Huntsman3")
							&& !(entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).MasteryVariable.equals("Ronin3")
							&& !(entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).MasteryVariable.equals("Lancer3")
							&& !(entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).MasteryVariable.equals("Duelist3")
							&& !(entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).MasteryVariable.equals("Pugilist3")
							&& !(entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).MasteryVariable.equals("Swordsman3")) {
						// Only the eight tier-4 names produce a message here. A MasteryVariable
						// that matches none of the 32 listed names, for example an unrelated
						// value, leaves the method without sending anything.
						if ((entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).MasteryVariable.equals("Skirmisher4")
								|| (entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).MasteryVariable.equals("Slayer4")
								|| (entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).MasteryVariable.equals("Huntsman4")
								|| (entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).MasteryVariable.equals("Ronin4")
								|| (entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).MasteryVariable.equals("Lancer4")
								|| (entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).MasteryVariable.equals("Duelist4")
								|| (entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).MasteryVariable.equals("Pugilist4")
								|| (entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).MasteryVariable.equals("Swordsman4")) {
							// Goal 70 for tier 4. With MasteryKillCount 61.0 the text reads "slay
							// 9 more monsters". A count of exactly 69 never gets here, because the
							// outer test sent it to the singular message.
							if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
								_player.m_5661_(new TextComponent(("You must slay " + (70 - (entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).MasteryKillCount) + "more monsters to receive your next Shard.")
										.replace(".0", " ")), (false));
						}
					} else {
						// Goal 60 for tier 3, worked the same way: 52.0 kills gives 60 - 52.0 =
						// 8.0, shown as 8. Exactly 59 was already diverted to the singular
						// message.
						if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
							_player.m_5661_(new TextComponent(("You must slay " + (60 - (entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).MasteryKillCount) + "more monsters to receive your next Shard.")
									.replace(".0", " ")), (false));
					}
				} else {
					// Goal 50 for tier 2: 45.0 kills gives 5.0, shown as 5. Exactly 49 was
					// diverted to the singular message by the outer test.
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(new TextComponent(("You must slay " + (50 - (entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).MasteryKillCount) + "more monsters to receive your next Shard.")
								.replace(".0", " ")), (false));
				}
			} else {
				// Goal 40 for tier 1, reached only with fewer than 39 kills: 12.0 kills gives
				// 28.0, shown as 28. Since 39 goes to the singular text and higher counts are
				// routed elsewhere, the number printed here is always above 1.
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent(("You must slay " + (40 - (entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).MasteryKillCount) + "more monsters to receive your next Shard.")
							.replace(".0", " ")), (false));
			}
		} else {
			// Reached when the mastery belongs to a listed tier and MasteryKillCount is exactly
			// one short of that tier's goal, such as a tier-3 name at 59. The singular wording
			// carries no computed number, so no replace is needed.
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent("You must slay 1 more monster to receive your next Shard."), (false));
		}
	}
}
