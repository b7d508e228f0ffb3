/*
 * Answers a key press by telling the player how many more monster kills stand between them and
 * their next shard, using counters read from the entity's player-variables capability. When the
 * entity wears the ethereal mark helmet on its head, the counter is EtherealKillCount against a
 * goal of 100. Otherwise it is MasteryKillCount, against a goal set by the numeric suffix of
 * MasteryVariable: 40, 50, 60 or 70 for suffixes 1 to 4. Each path tests the one-kill-left case
 * first so it gets singular wording, and every message is sent only to a player whose world is not
 * the client side. The capability is only read, never written.
 */
package com.evvolor.darkseeker.procedures;

import com.evvolor.darkseeker.init.DarkseekerModItems;
import com.evvolor.darkseeker.network.DarkseekerModVariables;

import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/**
 * Holds one static entry point and no state, so calls need no instance and nothing carries over
 * between key presses.
 */
public class KillCountKeybindOnKeyPressedProcedure {
	/**
	 * Every capability lookup is repeated inline rather than stored once. Each lookup that finds
	 * no capability falls back to a fresh PlayerVariables, so an entity without one is judged by
	 * that object's default field values, read afresh at each comparison.
	 */
	public static void execute(Entity entity) {
		// A null entity returns at once with no message, since every branch below dereferences it.
		if (entity == null)
			return;
		// The head slot is read only for living entities; any other entity compares the fallback
		// stack instead, so the type check avoids a cast failure and the helmet test still yields
		// a plain true or false.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == DarkseekerModItems.ETHEREAL_MARK_HELMET.get()) {
			// Exactly 99 is handled before the general case so the message reads "1 more monster"
			// in the singular. A count of 100 or above matches neither this test nor the branch
			// below, so a helmet wearer at that count gets no message.
			if (entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables()).EtherealKillCount == 99) {
				// The pattern match both filters out non-player entities and binds the player for
				// the send. The side check keeps the message from being sent by the client-side
				// copy of the world, so the text comes from the other side only.
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_()) {
					_player.m_5661_(new TextComponent("You must slay 1 more monster to receive your next Ethereal Shard."), (false));
				}
			} else {
				// Remaining kills are 100 minus the count, so a count of 37 gives 63. If the count
				// prints as 37.0, the joined text first reads "You must slay 63.0more monsters"
				// and the replacement turns it into "You must slay 63 more monsters".
				if (entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables()).EtherealKillCount < 99) {
					// Only a player on the non-client side is messaged here as well; a non-player
					// entity reaches this point and gets nothing.
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_()) {
						// the count's trailing ".0" is replaced by the space before "more"
						_player.m_5661_(new TextComponent(("You must slay " + (100 - entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables()).EtherealKillCount) + "" + "more monsters to receive your next Ethereal Shard.").replace(".0", " ")),
								(false));
					}
				}
			}
		} else {
			// One-kill-left test for the mastery path. Each tier is the group of eight mastery
			// names sharing a suffix, paired with a threshold one below that tier's goal: 39, 49,
			// 59 or 69. Because && binds tighter than ||, each parenthesized name group pairs only
			// with the count that follows it, so "Ronin2" with 49 matches while "Ronin2" with 39
			// does not. Names compare case-sensitively through equals, and a name outside these 32
			// never matches here.
			if (((entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).MasteryVariable.equals("Skirmisher1")
					|| (entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).MasteryVariable.equals("Slayer1")
					|| (entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).MasteryVariable.equals("Huntsman1")
					|| (entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).MasteryVariable.equals("Ronin1")
					|| (entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).MasteryVariable.equals("Lancer1")
					|| (entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).MasteryVariable.equals("Duelist1")
					|| (entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).MasteryVariable.equals("Pugilist1")
					|| (entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).MasteryVariable.equals("Swordsman1"))
					&& (entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).MasteryKillCount == 39
					|| ((entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).MasteryVariable.equals("Skirmisher2")
					|| (entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).MasteryVariable.equals("Slayer2")
					|| (entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).MasteryVariable.equals("Huntsman2")
					|| (entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).MasteryVariable.equals("Ronin2")
					|| (entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).MasteryVariable.equals("Lancer2")
					|| (entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).MasteryVariable.equals("Duelist2")
					|| (entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).MasteryVariable.equals("Pugilist2")
					|| (entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).MasteryVariable.equals("Swordsman2"))
					&& (entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).MasteryKillCount == 49
					|| ((entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).MasteryVariable.equals("Skirmisher3")
					|| (entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).MasteryVariable.equals("Slayer3")
					|| (entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).MasteryVariable.equals("Huntsman3")
					|| (entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).MasteryVariable.equals("Ronin3")
					|| (entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).MasteryVariable.equals("Lancer3")
					|| (entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).MasteryVariable.equals("Duelist3")
					|| (entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).MasteryVariable.equals("Pugilist3")
					|| (entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).MasteryVariable.equals("Swordsman3"))
					&& (entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).MasteryKillCount == 59
					|| ((entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).MasteryVariable.equals("Skirmisher4")
					|| (entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).MasteryVariable.equals("Slayer4")
					|| (entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).MasteryVariable.equals("Huntsman4")
					|| (entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).MasteryVariable.equals("Ronin4")
					|| (entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).MasteryVariable.equals("Lancer4")
					|| (entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).MasteryVariable.equals("Duelist4")
					|| (entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).MasteryVariable.equals("Pugilist4")
					|| (entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).MasteryVariable.equals("Swordsman4"))
					&& (entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).MasteryKillCount == 69) {
				// Reached for the singular case of any of the four tiers. The text names a plain
				// Shard rather than the Ethereal Shard of the helmet path.
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_()) {
					_player.m_5661_(new TextComponent("You must slay 1 more monster to receive your next Shard."), (false));
				}
			} else {
				// A tier 1 name needs a count below 39 to be sent the plural message. A tier 1
				// name with a count of 40 or more fails this test and the tier 2 to 4 name tests
				// below, so no message is sent.
				if (((entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).MasteryVariable.equals("Skirmisher1")
						|| (entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).MasteryVariable.equals("Slayer1")
						|| (entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).MasteryVariable.equals("Huntsman1")
						|| (entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).MasteryVariable.equals("Ronin1")
						|| (entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).MasteryVariable.equals("Lancer1")
						|| (entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).MasteryVariable.equals("Duelist1")
						|| (entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).MasteryVariable.equals("Pugilist1")
						|| (entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).MasteryVariable.equals("Swordsman1"))
						&& (entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).MasteryKillCount < 39) {
					// Runs only for a player on the non-client side who holds a tier 1 name and
					// fewer than 39 kills.
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_()) {
						// Remaining kills for tier 1 are 40 minus MasteryKillCount. A count of 12
						// gives 28 and, once any trailing ".0" is replaced, "You must slay 28 more
						// monsters to receive your next Shard."
						_player.m_5661_(new TextComponent(("You must slay " + (40 - entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables()).MasteryKillCount) + "" + "more monsters to receive your next Shard.").replace(".0", " ")),
								(false));
					}
				} else {
					// Tier 2 is picked by name alone. Tier 1 names never match here, and a count
					// of exactly 49 with a tier 2 name was already taken by the singular branch,
					// so it does not reach this test.
					if ((entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).MasteryVariable.equals("Skirmisher2")
							|| (entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).MasteryVariable.equals("Slayer2")
							|| (entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).MasteryVariable.equals("Huntsman2")
							|| (entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).MasteryVariable.equals("Ronin2")
							|| (entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).MasteryVariable.equals("Lancer2")
							|| (entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).MasteryVariable.equals("Duelist2")
							|| (entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).MasteryVariable.equals("Pugilist2")
							|| (entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).MasteryVariable.equals("Swordsman2")) {
						if (entity instanceof Player _player && !_player.f_19853_.m_5776_()) {
							// Tier 2 counts toward a goal of 50, so a count of 30 gives "You must
							// slay 20 more monsters" after the replacement.
							_player.m_5661_(new TextComponent(("You must slay " + (50 - entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables()).MasteryKillCount) + "" + "more monsters to receive your next Shard.").replace(".0", " ")),
									(false));
						}
					} else {
						// Tier 3 names are tried only after the tier 1 and tier 2 tests both
						// failed to match, so the order of these nested tests sets which goal
						// applies.
						if ((entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).MasteryVariable.equals("Skirmisher3")
								|| (entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).MasteryVariable.equals("Slayer3")
								|| (entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).MasteryVariable.equals("Huntsman3")
								|| (entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).MasteryVariable.equals("Ronin3")
								|| (entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).MasteryVariable.equals("Lancer3")
								|| (entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).MasteryVariable.equals("Duelist3")
								|| (entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).MasteryVariable.equals("Pugilist3")
								|| (entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).MasteryVariable.equals("Swordsman3")) {
							if (entity instanceof Player _player && !_player.f_19853_.m_5776_()) {
								// Tier 3 counts toward a goal of 60, so a count of 45 gives 15
								// remaining kills in the message.
								_player.m_5661_(new TextComponent(("You must slay " + (60 - entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables()).MasteryKillCount) + "" + "more monsters to receive your next Shard.").replace(".0", " ")),
										(false));
							}
						} else {
							// Tier 4 is the last name test. A MasteryVariable matching none of the
							// four tiers, such as an empty or unrelated name, falls off the end
							// with no message.
							if ((entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).MasteryVariable.equals("Skirmisher4")
									|| (entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).MasteryVariable.equals("Slayer4")
									|| (entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).MasteryVariable.equals("Huntsman4")
									|| (entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).MasteryVariable.equals("Ronin4")
									|| (entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).MasteryVariable.equals("Lancer4")
									|| (entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).MasteryVariable.equals("Duelist4")
									|| (entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).MasteryVariable.equals("Pugilist4")
									|| (entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables())).MasteryVariable.equals("Swordsman4")) {
								if (entity instanceof Player _player && !_player.f_19853_.m_5776_()) {
									// Tier 4 counts toward a goal of 70, so a count of 0 gives
									// "You must slay 70 more monsters to receive your next Shard."
									_player.m_5661_(new TextComponent(("You must slay " + (70 - entity.getCapability(DarkseekerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DarkseekerModVariables.PlayerVariables()).MasteryKillCount) + "" + "more monsters to receive your next Shard.").replace(".0", " ")),
											(false));
								}
							}
						}
					}
				}
			}
		}
	}
}
