/*
 * Drives the mercenary mobs through short scripted fights and clicks in the test world that
 * GameTestBase provides, checking taming, following, kill reports, dismissal and each class's
 * combat effects. Each test spawns entities at fixed block positions, acts through the player's
 * clicks and attacks, and advances the world with tick or with tickUntil, which fails when its
 * condition never holds in time. Results are read from effect amplifiers (amp), from numbers kept
 * in each entity's persistent data (data) and from the lines gathered in player.chat. Within a
 * test the order and count of ticks matter, since several checked numbers count down each tick, so
 * the ticks between an action and an assertion fix the expected value.
 */
package com.evvolor.darkseeker;

import static org.junit.jupiter.api.Assertions.*;

import com.evvolor.darkseeker.entity.*;
import com.evvolor.darkseeker.init.DarkseekerModEntities;
import com.evvolor.darkseeker.init.DarkseekerModItems;
import com.evvolor.darkseeker.init.DarkseekerModMobEffects;

import java.util.List;
import java.util.function.BooleanSupplier;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.junit.jupiter.api.Test;

class MercenariesTest extends GameTestBase {
	/**
	 * The same hand is passed to every m_21008_ and m_36157_ call, so placing an item and clicking
	 * always use one slot.
	 */
	private static final InteractionHand HAND = InteractionHand.MAIN_HAND;

	/** Ticks until the condition holds (at most max ticks); fails if it never does. */
	private void tickUntil(BooleanSupplier done, int max, String what) {
		// The condition is checked before each tick, so one that already holds costs no tick;
		// after max ticks it is checked once more and the assert fails with the what text.
		for (int i = 0; i < max && !done.getAsBoolean(); i++)
			tick(1);
		assertTrue(done.getAsBoolean(), what);
	}

	private static int amp(LivingEntity entity, MobEffect effect) {
		// Returns -1 for a missing effect, so an expected amplifier of 0 is told apart from no
		// effect at all.
		return entity.m_21023_(effect) ? entity.m_21124_(effect).m_19564_() : -1;
	}

	private static double data(LivingEntity entity, String key) {
		// Reads the number stored under key in the entity's persistent data, where the mod keeps
		// its counters and cooldowns.
		return entity.getPersistentData().m_128459_(key);
	}

	@Test
	void emeraldsTameASwordsmanAndHealIt() {
		SwordsmanEntity swordsman = spawn(DarkseekerModEntities.SWORDSMAN.get(), 1, 64, 0);
		player.m_36157_(swordsman, HAND);
		assertFalse(swordsman.m_21824_(), "an empty hand does not tame");
		assertTrue(player.chat.isEmpty(), "no kill report to a stranger");
		ItemStack emeralds = new ItemStack(Items.f_42616_, 64);
		player.m_21008_(HAND, emeralds);
		int fed = 0;
		// Clicks repeat until m_21824_ is true, capped at 60 so a mob that never tames fails the
		// next assert instead of looping forever; fed counts the clicks.
		while (!swordsman.m_21824_() && fed < 60) {
			player.m_36157_(swordsman, HAND);
			fed++;
		}
		assertTrue(swordsman.m_21824_());
		assertSame(player, swordsman.m_142480_());
		// For example, tamed on the third click leaves 64 - 3 = 61 emeralds.
		assertEquals(64 - fed, emeralds.m_41613_(), "every feeding eats one emerald");
		assertEquals(List.of("This Mercenary has 0 kills."), player.chat, "the taming click reports to the new owner");
		// Health is set to 20 so the next emerald click has room to heal: it must end at 24 and
		// cost one more emerald (63 - fed).
		swordsman.m_21153_(20);
		player.m_36157_(swordsman, HAND);
		assertEquals(24, swordsman.m_21223_(), 1e-4);
		assertEquals(63 - fed, emeralds.m_41613_());
		// The player jumps to x=30 while the swordsman stands near x=1, so the check below passes
		// only if it moves toward the player.
		player.m_6034_(30, 64, 0);
		tickUntil(() -> swordsman.m_20280_(player) < 25, 40, "it follows its owner");
	}

	@Test
	void tameLancerTakesUpItsOwnersFightWithSunderOnlyAgainstMobs() {
		LancerEntity tame = spawn(DarkseekerModEntities.LANCER.get(), 1, 64, 1);
		tame.m_21828_(player);
		LancerEntity wild = spawn(DarkseekerModEntities.LANCER.get(), 1, 64, 0);
		tick(1);
		player.m_146922_(-90); // facing the wild lancer, east
		player.m_5706_(wild);
		tickUntil(() -> tame.m_5448_() == wild && wild.m_5448_() == player, 40, "owner's fight taken up, attacker hit back");
		tick(1);
		// Lancer3 is read on both lancers: the tame one fights a mob and the wild one fights the
		// player, so only the first may get sunder.
		assertEquals(599, data(tame, "Lancer3"), 1, "a Mob target gives sunder and its cooldown");
		assertEquals(0, data(wild, "Lancer3"), "a player target gives none");
		assertFalse(wild.m_21023_(DarkseekerModMobEffects.NPC_SUNDER.get()));
	}

	@Test
	void lancerKillsTheKnightThatHitItsOwnerAndReportsTheKill() {
		LancerEntity lancer = spawn(DarkseekerModEntities.LANCER.get(), 1, 64, 1);
		lancer.m_21828_(player);
		UndeadKnightEntity knight = spawn(DarkseekerModEntities.UNDEAD_KNIGHT.get(), 1, 64, 0);
		// Nothing is told to attack; the lancer is expected to act only after the knight has hurt
		// its owner.
		tickUntil(() -> player.m_21188_() == knight, 100, "the knight hits the player");
		tickUntil(() -> lancer.m_5448_() == knight && data(lancer, "Lancer3") > 0, 100, "the lancer takes on the knight with sunder");
		// The test takes the loss of NPC_SUNDER to mean the sundering hit landed, then requires
		// the knight alive with at least 10 health lost.
		tickUntil(() -> !lancer.m_21023_(DarkseekerModMobEffects.NPC_SUNDER.get()), 100, "sunder is spent on a hit");
		assertTrue(knight.m_6084_() && knight.m_21233_() - knight.m_21223_() >= 10, "the sundering hit tore through the armour");
		knight.m_21153_(0.5F); // cut the long fight short
		tickUntil(() -> !knight.m_6084_(), 100, "the lancer kills the knight");
		// An empty-hand click by the owner brings the kill report; the last chat line is read
		// because earlier lines may be there.
		player.m_36157_(lancer, HAND);
		assertEquals("This Mercenary has 1 kills.", player.chat.get(player.chat.size() - 1));
	}

	@Test
	void killFinishedByAttackerlessDamageCountsForTheMercenaryThatHurtIt() {
		SlayerEntity slayer = spawn(DarkseekerModEntities.SLAYER.get(), 1, 64, 1);
		slayer.m_21828_(player);
		UndeadKnightEntity knight = spawn(DarkseekerModEntities.UNDEAD_KNIGHT.get(), 1, 64, 0);
		slayer.m_21557_(true);
		knight.m_21557_(true); // nothing else hurts the knight
		// The slayer's own hit must land first, so the mercenary has hurt the knight before the
		// final damage.
		assertTrue(slayer.m_7327_(knight));
		tick(20);
		// 1000 damage from DamageSource.f_19319_ names no attacker, so the count of 1 below can
		// only come from the slayer's earlier hit.
		knight.m_6469_(DamageSource.f_19319_, 1000);
		assertFalse(knight.m_6084_());
		player.m_36157_(slayer, HAND);
		assertEquals("This Mercenary has 1 kills.", player.chat.get(player.chat.size() - 1));
	}

	@Test
	void dismissalGemWarnsThenDismisses() {
		// Spawned untamed, so the first gem click below must do nothing.
		PugilistEntity merc = spawn(DarkseekerModEntities.PUGILIST.get(), 1, 64, 0);
		ItemStack gem = new ItemStack(DarkseekerModItems.DISMISSAL_GEM.get());
		player.m_21008_(HAND, gem);
		player.m_36157_(merc, HAND);
		assertTrue(player.chat.isEmpty(), "an untamed mercenary cannot be dismissed");
		merc.m_21828_(player);
		// A second player with its own gem clicks twice, the same two clicks that dismiss for the
		// owner, and must get no result.
		ServerPlayer other = server.login("Other");
		other.m_21008_(HAND, new ItemStack(DarkseekerModItems.DISMISSAL_GEM.get()));
		other.m_36157_(merc, HAND);
		other.m_36157_(merc, HAND);
		tick(1);
		assertTrue(other.chat.isEmpty() && !merc.m_146910_(), "only the owner can dismiss");
		player.m_36157_(merc, HAND);
		assertEquals("Are you sure you want to dismiss this Mercenary?", player.chat.get(0));
		assertTrue(merc.m_21023_(DarkseekerModMobEffects.DISMISSAL_TIMER.get()));
		assertEquals(99, amp(merc, MobEffects.f_19597_));
		// After 200 ticks the warning has lapsed, so this click warns again instead of dismissing:
		// two warnings in chat and the mercenary still present.
		tick(200);
		player.m_36157_(merc, HAND);
		assertEquals(2, player.chat.stream().filter(l -> l.startsWith("Are you sure")).count(), "the warning lapses after 200 ticks");
		tick(1);
		assertFalse(merc.m_146910_());
		// This click follows a fresh warning, so it dismisses: the mercenary is removed, the gem
		// is used up and the player's DismissTimer is back to 0.
		player.m_36157_(merc, HAND);
		tick(1);
		assertTrue(player.chat.contains("It is done"));
		assertTrue(merc.m_146910_());
		assertFalse(level.entities().contains(merc));
		assertTrue(player.m_21205_().m_41619_(), "the gem is spent");
		assertEquals(0, data(player, "DismissTimer"));
	}

	@Test
	void duelistParriesTheHitWhileItHasNpcParry() {
		DuelistEntity duelist = spawn(DarkseekerModEntities.DUELIST.get(), 1, 64, 0);
		// Both effects last 200 ticks; the single hit below must use both up, leaving health at
		// 30, PARRY at amplifier 1 and Duelist1 at 200.
		duelist.m_7292_(new MobEffectInstance(DarkseekerModMobEffects.NPC_PARRY.get(), 200, 0));
		duelist.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 200, 0));
		player.m_146922_(-90);
		player.m_5706_(duelist);
		assertEquals(30, duelist.m_21223_(), 1e-4, "the parried hit does no damage");
		assertFalse(duelist.m_21023_(DarkseekerModMobEffects.NPC_PARRY.get()), "one parry per NPC_PARRY");
		assertFalse(duelist.m_21023_(MobEffects.f_19600_));
		assertEquals(1, amp(duelist, DarkseekerModMobEffects.PARRY.get()));
		assertEquals(200, data(duelist, "Duelist1"));
		// 40 ticks later NPC_PARRY is gone, so the same attack now takes health below 30.
		tick(40);
		player.m_5706_(duelist);
		assertTrue(duelist.m_21223_() < 30, "without NPC_PARRY the hit lands");
	}

	@Test
	void huntsmanCountsForageOnKills() {
		HuntsmanEntity huntsman = spawn(DarkseekerModEntities.HUNTSMAN.get(), 1, 64, 1);
		// Kill 1 starts with Forage unset and leaves it at 1; kills 2 to 4 preset it to 10 and
		// expect 0, so reaching 10 resets it, while KillCount rises by one each kill.
		for (int kill = 1; kill <= 4; kill++) {
			if (kill >= 2)
				huntsman.getPersistentData().m_128347_("Forage", 10);
			TargetDummyEntity dummy = spawn(DarkseekerModEntities.TARGET_DUMMY.get(), 1, 64, 0);
			dummy.m_21153_(1);
			tickUntil(() -> !dummy.m_6084_(), 400, "the huntsman kills the dummy");
			assertEquals(kill == 1 ? 1 : 0, data(huntsman, "Forage"), "counted up, then reset at 10");
			assertEquals(kill, data(huntsman, "KillCount"));
		}
		// each forage drops 0 to 31 arrows
		assertTrue(level.entities().stream().anyMatch(e -> e instanceof ItemEntity i && i.m_32055_().m_41720_() == Items.f_42412_));
		assertEquals(2, amp(huntsman, MobEffects.f_19596_));
		assertEquals(2, amp(huntsman, MobEffects.f_19605_));
		assertEquals(20, player.m_21223_(), 1e-4, "the dummy never attacks");
	}

	@Test
	void roninBuffsAgainstAMonsterAndResetsOnKill() {
		RoninEntity ronin = spawn(DarkseekerModEntities.RONIN.get(), 1, 64, 1);
		TargetDummyEntity dummy = spawn(DarkseekerModEntities.TARGET_DUMMY.get(), 1, 64, 0);
		tickUntil(() -> ronin.m_21023_(MobEffects.f_19596_), 100, "buffs against a Monster target");
		assertSame(dummy, ronin.m_5448_());
		assertEquals(0, amp(ronin, MobEffects.f_19613_));
		assertEquals(3, amp(ronin, MobEffects.f_19596_));
		assertEquals(19, amp(ronin, MobEffects.f_19598_));
		assertEquals(600, data(ronin, "RoninNPC"));
		// RoninNPC falls by one per tick, 600 then 595 after 5 ticks, which shows it was not set
		// again while the target stayed.
		tick(5);
		assertEquals(595, data(ronin, "RoninNPC"), "counts down, no retrigger");
		dummy.m_21153_(1);
		tickUntil(() -> !dummy.m_6084_(), 200, "the ronin kills the dummy");
		assertEquals(0, data(ronin, "RoninNPC"));
		assertEquals(1, amp(ronin, MobEffects.f_19600_));
	}

	@Test
	void slayerGainsAbsorptionByHealthBandWhenHurt() {
		SlayerEntity full = spawn(DarkseekerModEntities.SLAYER.get(), 1, 64, 0);
		// The second slayer starts at 15 health so one hit each gives different amplifiers: 0 for
		// the full one, 2 for this one.
		SlayerEntity half = spawn(DarkseekerModEntities.SLAYER.get(), 1, 64, -1);
		half.m_21153_(15);
		player.m_146922_(-90); // facing both, east
		player.m_5706_(full);
		player.m_5706_(half);
		// Nine ticks without the effect, then present after one more, pins the delay at 10 ticks
		// after the hit.
		tick(9);
		assertFalse(full.m_21023_(MobEffects.f_19617_), "applied 10 ticks later");
		tick(1);
		assertEquals(0, amp(full, MobEffects.f_19617_), "health sampled before the hit: top band");
		assertEquals(2, amp(half, MobEffects.f_19617_));
		// The second hit on half comes while its f_19617_ still runs; 10 ticks later its duration
		// must be under 80, so it was not renewed.
		tick(20);
		player.m_5706_(half);
		tick(10);
		assertTrue(half.m_21124_(MobEffects.f_19617_).m_19557_() < 80, "nothing new while absorption lasts");
	}

	@Test
	void swordsmanGetsHeroicCritOnlyAgainstMonsters() {
		// The hunter and the dummy stand at x=40, away from the player's fight with the other
		// swordsman at x=1, so each swordsman has its own target.
		SwordsmanEntity hunter = spawn(DarkseekerModEntities.SWORDSMAN.get(), 40, 64, 1);
		spawn(DarkseekerModEntities.TARGET_DUMMY.get(), 40, 64, 0);
		SwordsmanEntity angry = spawn(DarkseekerModEntities.SWORDSMAN.get(), 1, 64, 0);
		tick(1);
		player.m_146922_(-90);
		player.m_5706_(angry);
		tickUntil(() -> hunter.m_21023_(DarkseekerModMobEffects.NPC_HEROIC_CRIT.get()), 100, "crit against a Monster target");
		// Swordsman2 above 590 shows the crit's counter was set only a few ticks earlier.
		assertTrue(data(hunter, "Swordsman2") > 590);
		assertSame(player, angry.m_5448_());
		assertFalse(angry.m_21023_(DarkseekerModMobEffects.NPC_HEROIC_CRIT.get()), "no crit against a player");
	}
}
