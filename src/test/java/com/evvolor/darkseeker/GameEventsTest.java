/*
 * Drives the mod's event handlers through GameTestBase's level, player and tick loop, and checks
 * what they leave behind: kill counts and shards, flask cooldowns, sanity tiers, armour weight,
 * rolled mob health, per-tick timers, class passives, and hit and crit effects. The helpers put a
 * stack in the main hand, spawn a target dummy, attack with 10-tick gaps until death, and read
 * inventory counts, effect amplifiers and persistent doubles. Tests often set PlayerVariables
 * fields directly and then tick, so results appear only after the next tick has run the handlers.
 * Random outcomes are pinned either by levels or chances above 1, or by loops that retry a roll.
 */
package com.evvolor.darkseeker;

import static org.junit.jupiter.api.Assertions.*;

import com.evvolor.darkseeker.init.DarkseekerModEnchantments;
import com.evvolor.darkseeker.init.DarkseekerModEntities;
import com.evvolor.darkseeker.init.DarkseekerModItems;
import com.evvolor.darkseeker.init.DarkseekerModMobEffects;
import com.evvolor.darkseeker.network.DarkseekerModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;

import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;

class GameEventsTest extends GameTestBase {
	/**
	 * Builds a new stack with a single enchantment at any level; high levels are what turn several
	 * random rolls into certainties below.
	 */
	private static ItemStack enchanted(Item item, Enchantment enchantment, int level) {
		ItemStack stack = new ItemStack(item);
		stack.m_41663_(enchantment, level);
		return stack;
	}

	/**
	 * Replaces the main-hand stack; passing ItemStack.f_41583_ empties the hand.
	 */
	private void hold(ItemStack stack) {
		player.m_21008_(InteractionHand.MAIN_HAND, stack);
	}

	// 5 blocks away, facing the player: no crit from behind (its hit has no attacker) takes the kill
	private Monster dummy() {
		Monster m = spawn(DarkseekerModEntities.TARGET_DUMMY.get(), 5, 64, 0);
		m.m_146922_(180);
		return m;
	}

	// hits the monster every 10 ticks (its invulnerability) until it dies
	private void attackUntilDead(Monster m) {
		while (m.m_6084_()) {
			player.m_5706_(m);
			tick(10);
		}
	}

	/**
	 * Adds up stack sizes for the item across the f_35974_ list, so a split stack still counts in
	 * full.
	 */
	private int count(Item item) {
		return player.m_150109_().f_35974_.stream().filter(s -> s.m_41720_() == item).mapToInt(ItemStack::m_41613_).sum();
	}

	/**
	 * Returns -1 when the effect is missing, so -1 asserts absence and 0 asserts the first level.
	 */
	private static int amp(LivingEntity e, MobEffect effect) {
		MobEffectInstance i = e.m_21124_(effect);
		return i == null ? -1 : i.m_19564_();
	}

	/**
	 * Reads a double from the player's persistent data, where the mod keeps its timers and
	 * counters.
	 */
	private double data(String key) {
		return player.getPersistentData().m_128459_(key);
	}

	@Test
	void fortyOneKnightsKilledWithASwordPassiveGiveASeekerShard() {
		hold(enchanted(DarkseekerModItems.GAUNTLET.get(), DarkseekerModEnchantments.SWORD_PASSIVE.get(), 1));
		// the knights face the way the player does, so heroic crits from behind help the kills
		for (int k = 1; k <= 41; k++) {
			attackUntilDead(spawn(DarkseekerModEntities.UNDEAD_KNIGHT.get(), 5, 64, 0));
			// Kill 40 brings the count to 40 with no shard. Kill 41 finds 40 and pays one Seeker
			// Shard instead of counting, leaving 0 on both copies and exactly one chat line.
			if (k == 40) {
				assertEquals(40, vars(player).MasteryKillCount);
				assertEquals(0, count(DarkseekerModItems.SEEKER_SHARD.get()));
			}
		}
		assertEquals(1, count(DarkseekerModItems.SEEKER_SHARD.get()));
		assertEquals(1, player.chat.stream().filter("You have obtained a Seeker Shard!"::equals).count());
		assertEquals(0, vars(player).MasteryKillCount);
		assertEquals(0, clientVars().MasteryKillCount);
	}

	@Test
	void masteryCountsOnlyRecentAttackersAndTheEtherealHelmetCountsApart() {
		DarkseekerModVariables.PlayerVariables v = vars(player);
		hold(enchanted(DarkseekerModItems.GAUNTLET.get(), DarkseekerModEnchantments.SWORD_PASSIVE.get(), 1));
		// attacking puts the player in combat; AttackCount runs down to 0 with the other timers
		Monster m = dummy();
		// One attack sets AttackCount to 200 and adds IN_COMBAT. Both are gone after 200 ticks.
		player.m_5706_(m);
		assertEquals(200, data("AttackCount"));
		assertTrue(player.m_21023_(DarkseekerModMobEffects.IN_COMBAT.get()));
		tick(200);
		assertEquals(0, data("AttackCount"));
		assertFalse(player.m_21023_(DarkseekerModMobEffects.IN_COMBAT.get()));
		// The dummy dies from a damage source with no attack in the last 200 ticks, so the kill
		// adds nothing to MasteryKillCount.
		m.m_6469_(DamageSource.f_19319_, 1000);
		assertFalse(m.m_6084_());
		assertEquals(0, v.MasteryKillCount);
		// below the tier goal a kill counts; a weapon without a passive counts nothing
		v.MasteryKillCount = 39;
		attackUntilDead(dummy());
		assertEquals(40, v.MasteryKillCount);
		hold(new ItemStack(Items.f_42616_));
		attackUntilDead(dummy());
		assertEquals(40, v.MasteryKillCount);
		assertEquals(0, count(DarkseekerModItems.SEEKER_SHARD.get()));
		// the ethereal helmet: only EtherealKillCount moves, and above 99 it gives an ethereal shard
		hold(enchanted(DarkseekerModItems.GAUNTLET.get(), DarkseekerModEnchantments.SWORD_PASSIVE.get(), 1));
		player.m_8061_(EquipmentSlot.HEAD, new ItemStack(DarkseekerModItems.ETHEREAL_MARK_HELMET.get()));
		// 99 becomes 100 with no shard. The next kill finds a count above 99, gives the Ethereal
		// Shard and resets to 0, while MasteryKillCount stays at 40 throughout.
		v.EtherealKillCount = 99;
		attackUntilDead(dummy());
		assertEquals(100, v.EtherealKillCount);
		assertEquals(40, v.MasteryKillCount);
		attackUntilDead(dummy());
		assertEquals(0, v.EtherealKillCount);
		assertEquals(1, count(DarkseekerModItems.ETHEREAL_SHARD.get()));
		assertTrue(player.chat.contains("You have obtained an Ethereal Shard!"));
		// a ranged class past tier 1 counts its kills with its passive weapon
		player.m_8061_(EquipmentSlot.HEAD, ItemStack.f_41583_);
		// Huntsman2 with BOW_PASSIVE at level 2 counts the kill, so 40 becomes 41.
		v.MasteryVariable = "Huntsman2";
		hold(enchanted(Items.f_42616_, DarkseekerModEnchantments.BOW_PASSIVE.get(), 2));
		attackUntilDead(dummy());
		assertEquals(41, v.MasteryKillCount);
	}

	@Test
	void replenishingResetsFlaskCooldownsOnlyWithFlaskReset() {
		Item[] flasks = { DarkseekerModItems.HEALING_FLASK.get(), DarkseekerModItems.SHIELD_FLASK.get(), DarkseekerModItems.SANITY_FLASK.get(),
				DarkseekerModItems.HUNGER_FLASK.get() };
		// All four flasks get 900-tick cooldowns, and a kill with a plain gauntlet must leave
		// every one of them in place.
		for (Item f : flasks)
			player.m_36335_().m_41524_(f, 900);
		hold(new ItemStack(DarkseekerModItems.GAUNTLET.get()));
		attackUntilDead(dummy());
		for (Item f : flasks)
			assertTrue(player.m_36335_().m_41519_(f));
		// level 33: 0.03 + 0.03 * 33 > 1, so the reset is certain
		hold(enchanted(DarkseekerModItems.GAUNTLET.get(), DarkseekerModEnchantments.FLASK_RESET.get(), 33));
		attackUntilDead(dummy());
		// The reset is checked one tick after the kill.
		tick(1);
		for (Item f : flasks)
			assertFalse(player.m_36335_().m_41519_(f));
	}

	@Test
	void duelistKillsRaisePerfectionWhichGivesStrength() {
		vars(player).MasteryVariable = "Duelist2";
		hold(enchanted(DarkseekerModItems.GAUNTLET.get(), DarkseekerModEnchantments.LONGSWORD_PASSIVE.get(), 2));
		// With Duelist2 and LONGSWORD_PASSIVE 2, each of the six kills adds one Perfection.
		for (int i = 0; i < 6; i++)
			attackUntilDead(dummy());
		assertEquals(6, data("Perfection"));
		tick(1);
		assertEquals(1, amp(player, MobEffects.f_19600_));
		// PERFECTION's amplifier sits one below the count: 6 kills give amplifier 5.
		assertEquals(5, amp(player, DarkseekerModMobEffects.PERFECTION.get()));
		// the swap cooldown stops the count; dropping the weapon resets it
		player.m_7292_(new MobEffectInstance(DarkseekerModMobEffects.ABILITY_SWAP_COOLDOWN_EFFECT.get(), 100));
		attackUntilDead(dummy());
		assertEquals(6, data("Perfection"));
		hold(ItemStack.f_41583_);
		tick(1);
		assertEquals(0, data("Perfection"));
	}

	@Test
	void wakingUpTellsTheKillsLeftForTheNextShard() {
		DarkseekerModVariables.PlayerVariables v = vars(player);
		v.MasteryVariable = "Swordsman1";
		v.MasteryKillCount = 10;
		// Each m_6145_(false, true) call must leave the kills-left message as the last chat line.
		player.m_5802_(new BlockPos(0, 64, 0));
		player.m_6145_(false, true);
		// Tier-1 goal 40: 40 - 10 = 30. At 39 the count is 1, and the wording turns singular.
		assertEquals("You must slay 30 more monsters to receive your next Shard.", player.chat.get(player.chat.size() - 1));
		assertFalse(player.m_5803_());
		v.MasteryKillCount = 39;
		player.m_6145_(false, true);
		assertEquals("You must slay 1 more monster to receive your next Shard.", player.chat.get(player.chat.size() - 1));
		v.MasteryVariable = "Swordsman3";
		v.MasteryKillCount = 10;
		player.m_6145_(false, true);
		// Tier-3 goal 60: 60 - 10 = 50.
		assertEquals("You must slay 50 more monsters to receive your next Shard.", player.chat.get(player.chat.size() - 1));
		player.m_8061_(EquipmentSlot.HEAD, new ItemStack(DarkseekerModItems.ETHEREAL_MARK_HELMET.get()));
		v.EtherealKillCount = 40;
		player.m_6145_(false, true);
		// With the ethereal helmet worn, the message switches to the ethereal goal of 100: 100 -
		// 40 = 60.
		assertEquals("You must slay 60 more monsters to receive your next Ethereal Shard.", player.chat.get(player.chat.size() - 1));
	}

	@Test
	void sanityPast200KillsAndRespawningGivesHorrorAnd20Sanity() {
		vars(player).Sanity = 201;
		// A single tick at 201 is fatal. Sanity reads 130 by then and 150 after the respawn, the
		// same +20 that CommandsTest expects.
		tick(1);
		assertTrue(player.m_21224_());
		assertEquals(130, vars(player).Sanity);
		ServerPlayer p = server.respawn(player, false);
		assertEquals(150, vars(p).Sanity);
		assertEquals(150, clientVars().Sanity);
		assertEquals(0, amp(p, DarkseekerModMobEffects.HORROR.get()));
		// HORROR is given at amplifier 0 for 600 ticks, and health after respawn is 20.
		assertEquals(600, p.m_21124_(DarkseekerModMobEffects.HORROR.get()).m_19557_());
		assertEquals(1, amp(p, MobEffects.f_19613_));
		assertEquals(20, p.m_21223_());
	}

	@Test
	void sanityTiersGiveAndTakeTheirEffects() {
		DarkseekerModVariables.PlayerVariables v = vars(player);
		// Both 100 and 150 fall in the first tier, with f_19613_ at amplifier 0 and f_19599_ at 2.
		for (double s : new double[] { 100, 150 }) {
			v.Sanity = s;
			tick(1);
			assertEquals(0, amp(player, MobEffects.f_19613_));
			assertEquals(2, amp(player, MobEffects.f_19599_));
		}
		// The action bar shows the number followed by one space.
		assertEquals("150 ", player.actionBar);
		v.Sanity = 50;
		tick(1);
		// Dropping to 50 removes both first-tier effects and clears Sanity1Active.
		assertEquals(-1, amp(player, MobEffects.f_19613_));
		assertEquals(-1, amp(player, MobEffects.f_19599_));
		assertFalse(player.getPersistentData().m_128471_("Sanity1Active"));
		// Both 151 and 200 fall in the second tier. The player survives at 200, while the previous
		// test shows 201 is fatal.
		for (double s : new double[] { 151, 200 }) {
			v.Sanity = s;
			tick(1);
			assertEquals(2, amp(player, MobEffects.f_19613_));
			assertEquals(4, amp(player, MobEffects.f_19598_));
			assertEquals(1, amp(player, MobEffects.f_19612_));
			assertFalse(player.m_21224_());
		}
		v.Sanity = 50;
		tick(1);
		assertEquals(-1, amp(player, MobEffects.f_19613_));
		assertEquals(-1, amp(player, MobEffects.f_19612_));
		assertFalse(player.getPersistentData().m_128471_("Sanity2Active"));
		// A negative Sanity is raised to 0 within one tick.
		v.Sanity = -5;
		tick(1);
		assertEquals(0, v.Sanity);
	}

	@Test
	void armourWornSetsArmorWeightAndSlowsClassWeapons() {
		assertEquals(0, vars(player).ArmorWeight);
		player.m_8061_(EquipmentSlot.CHEST, new ItemStack(Items.f_42469_));
		tick(1);
		// The value is written to both copies, the client one included.
		assertEquals(3, vars(player).ArmorWeight);
		assertEquals(3, clientVars().ArmorWeight);
		// the heaviest piece decides
		player.m_8061_(EquipmentSlot.FEET, new ItemStack(Items.f_42483_));
		tick(1);
		assertEquals(5, vars(player).ArmorWeight);
		player.m_8061_(EquipmentSlot.FEET, ItemStack.f_41583_);
		player.m_8061_(EquipmentSlot.CHEST, new ItemStack(Items.f_42408_));
		tick(1);
		assertEquals(1, vars(player).ArmorWeight);
		// f_42472_ on the head with f_42408_ on the chest gives 4, above the chest's 1.
		player.m_8061_(EquipmentSlot.HEAD, new ItemStack(Items.f_42472_));
		hold(enchanted(Items.f_42616_, DarkseekerModEnchantments.DAGGER_PASSIVE.get(), 1));
		tick(1);
		assertEquals(4, vars(player).ArmorWeight);
		// Holding the dagger passive with ArmorWeight 4 adds f_19597_ at amplifier 3.
		assertEquals(3, amp(player, MobEffects.f_19597_));
		player.m_8061_(EquipmentSlot.HEAD, ItemStack.f_41583_);
		player.m_8061_(EquipmentSlot.CHEST, ItemStack.f_41583_);
		tick(4);
		assertEquals(0, vars(player).ArmorWeight);
		assertEquals(-1, amp(player, MobEffects.f_19597_));
	}

	@Test
	void joiningMonstersGetTheirVariantHealth() {
		Set<Float> seen = new HashSet<>();
		for (int i = 0; i < 100; i++) {
			Mob m = spawn(DarkseekerModEntities.UNDEAD_KNIGHT.get(), 5, 64, 0);
			// Each spawn starts at full health of whatever maximum it rolled.
			assertEquals(m.m_21233_(), m.m_21223_());
			float max = m.m_21233_();
			level.m_7967_(m); // joins again, as after a chunk reload: no second roll
			assertEquals(max, m.m_21233_());
			seen.add(m.m_21233_());
		}
		// The test relies on 100 spawns rolling each of the three maxima at least once.
		assertEquals(Set.of(30f, 45f, 60f), seen);
		// not a monster: never scaled
		for (int i = 0; i < 20; i++)
			assertEquals(30, spawn(DarkseekerModEntities.SWORDSMAN.get(), 5, 64, 0).m_21233_());
	}

	@Test
	void livingTicksRunTimersBleedMarksShieldingAndFlags() {
		Monster m = dummy();
		CompoundTag d = m.getPersistentData();
		// Each timer is set to 3 on both the dummy and the player. After 2 ticks Huntsman1 reads
		// 1, and after 5 ticks every timer reads 0: they fall by one per tick and stop at 0
		// instead of going to -2.
		String[] timers = { "Skirmisher1", "Lancer2", "Lancer3", "Slayer2", "Pugilist2", "Pugilist3", "Ronin3", "Duelist1", "Swordsman2", "Huntsman1", "AttackCount" };
		for (String t : timers) {
			d.m_128347_(t, 3);
			player.getPersistentData().m_128347_(t, 3);
		}
		tick(2);
		assertEquals(1, d.m_128459_("Huntsman1"));
		tick(3);
		for (String t : timers) {
			assertEquals(0, d.m_128459_(t), t);
			assertEquals(0, data(t), t);
		}
		// bleed: 4 + a tenth of the max health every 30 ticks; deep wounds: 0.3 of the health missing
		float max = m.m_21233_();
		m.m_7292_(new MobEffectInstance(DarkseekerModMobEffects.BLEED.get(), 100));
		tick(29);
		assertEquals(max, m.m_21223_());
		tick(1);
		// Damage lands on the 30th tick. With a maximum of 30, for example, 30 - 4 - 3 = 23.
		assertEquals(max - 4 - 0.1f * max, m.m_21223_(), 1e-4);
		m.m_21195_(DarkseekerModMobEffects.BLEED.get());
		m.m_7292_(new MobEffectInstance(DarkseekerModMobEffects.DEEP_WOUNDS.get(), 100));
		float h = m.m_21223_();
		tick(30);
		// Continuing that example from 23 of 30, 0.3 × 7 = 2.1, leaving 20.9.
		assertEquals(h - 0.3f * (max - h), m.m_21223_(), 1e-4);
		// marked: weakness and slowness at its level
		m.m_7292_(new MobEffectInstance(DarkseekerModMobEffects.MARKED.get(), 100, 2));
		tick(1);
		assertEquals(2, amp(m, MobEffects.f_19613_));
		assertEquals(2, amp(m, MobEffects.f_19597_));
		// shielding: absorption on the 41st tick, one level more each 41 ticks
		m.m_7292_(new MobEffectInstance(DarkseekerModMobEffects.SHIELDING.get(), 200));
		tick(40);
		assertEquals(-1, amp(m, MobEffects.f_19617_));
		tick(1);
		assertEquals(0, amp(m, MobEffects.f_19617_));
		tick(41);
		assertEquals(1, amp(m, MobEffects.f_19617_));
		// one-shot flags act once
		d.m_128379_("DragoonCritParticle", true);
		d.m_128379_("TenkaGokenAoE", true);
		// Clearing the list first means the check sees only particles spawned on this tick.
		level.particles.clear();
		tick(1);
		assertFalse(d.m_128471_("DragoonCritParticle"));
		assertFalse(d.m_128471_("TenkaGokenAoE"));
		assertTrue(level.particles.contains(ParticleTypes.f_123808_));
		assertEquals(1, level.explosions.size());
		// A second tick adds no explosion, which shows the TenkaGokenAoE flag was spent.
		tick(1);
		assertEquals(1, level.explosions.size());
	}

	@Test
	void playerTicksApplyClassPassives() {
		DarkseekerModVariables.PlayerVariables v = vars(player);
		// a class weapon without its class: the swap cooldown
		v.MasteryVariable = "Slayer2";
		hold(enchanted(Items.f_42616_, DarkseekerModEnchantments.GREATSWORD_PASSIVE.get(), 2));
		tick(1);
		// Slayer2 holding a greatsword passive matches its class, so no swap cooldown appears.
		assertFalse(player.m_21023_(DarkseekerModMobEffects.ABILITY_SWAP_COOLDOWN_EFFECT.get()));
		// slayer rage lasts while a greatsword is held
		player.getPersistentData().m_128379_("Rage", true);
		// The f_19605_ effect is added so the check can show Rage removing it on the next tick.
		player.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 100));
		tick(1);
		assertEquals(0, amp(player, DarkseekerModMobEffects.RAGE.get()));
		assertEquals(5, amp(player, MobEffects.f_19598_));
		assertEquals(-1, amp(player, MobEffects.f_19605_));
		hold(ItemStack.f_41583_);
		// Two ticks after the greatsword leaves the hand, both the flag and RAGE are gone.
		tick(2);
		assertFalse(player.getPersistentData().m_128471_("Rage"));
		assertEquals(-1, amp(player, DarkseekerModMobEffects.RAGE.get()));
		v.MasteryVariable = "Lancer1";
		hold(enchanted(Items.f_42616_, DarkseekerModEnchantments.GREATSWORD_PASSIVE.get(), 2));
		tick(1);
		// Lancer1 holding a greatsword passive gets a 1200-tick swap cooldown. It is removed at
		// once so the later checks start without it.
		assertEquals(1200, player.m_21124_(DarkseekerModMobEffects.ABILITY_SWAP_COOLDOWN_EFFECT.get()).m_19557_());
		player.m_21195_(DarkseekerModMobEffects.ABILITY_SWAP_COOLDOWN_EFFECT.get());
		hold(ItemStack.f_41583_);
		// path of iron: a pugilist's max health and effects follow the armour value
		v.MasteryVariable = "Pugilist1";
		tick(1);
		assertEquals(60, player.m_21233_());
		assertEquals(1, amp(player, MobEffects.f_19606_));
		player.m_8061_(EquipmentSlot.HEAD, new ItemStack(DarkseekerModItems.PUGILIST_ARMOR_HELMET.get()));
		player.m_8061_(EquipmentSlot.CHEST, new ItemStack(DarkseekerModItems.PUGILIST_ARMOR_CHESTPLATE.get()));
		player.m_8061_(EquipmentSlot.LEGS, new ItemStack(DarkseekerModItems.PUGILIST_ARMOR_LEGGINGS.get()));
		player.m_8061_(EquipmentSlot.FEET, new ItemStack(DarkseekerModItems.PUGILIST_ARMOR_BOOTS.get()));
		tick(1);
		// With full pugilist armour, armour goes above 0 and max health drops below 60, so health
		// falls as armour rises.
		assertTrue(player.m_21230_() > 0);
		assertTrue(player.m_21233_() < 60);
		hold(enchanted(Items.f_42616_, DarkseekerModEnchantments.KNUCKLE_PASSIVE.get(), 1));
		tick(1);
		assertEquals(2, amp(player, MobEffects.f_19606_));
		assertEquals(1, amp(player, MobEffects.f_19600_));
		assertEquals(-1, amp(player, MobEffects.f_19598_));
		hold(ItemStack.f_41583_);
		v.MasteryVariable = "";
		tick(1);
		// With no class set, max health returns to 20 and PugilistPassiveActive is cleared.
		assertEquals(20, player.m_21233_());
		assertFalse(player.getPersistentData().m_128471_("PugilistPassiveActive"));
		// momentum: haste 2 levels higher every 41 sprinting ticks; stopping resets it
		tick(25);
		player.m_6858_(true);
		tick(40);
		assertEquals(-1, amp(player, MobEffects.f_19598_));
		tick(1);
		// Sprinting for 40 ticks adds nothing, and the 41st tick brings f_19598_ at amplifier 2.
		assertEquals(2, amp(player, MobEffects.f_19598_));
		player.m_6858_(false);
		tick(1);
		assertEquals(0, data("Momentum"));
		// meditation: one level more every 20 ticks while meditating; the flag ends with the effect
		player.m_7292_(new MobEffectInstance(DarkseekerModMobEffects.MEDITATION.get(), 100));
		player.getPersistentData().m_128379_("Meditation", true);
		tick(20);
		// After 20 meditating ticks the effect moves from amplifier 0 to 1.
		assertEquals(1, amp(player, DarkseekerModMobEffects.MEDITATION.get()));
		player.m_21195_(DarkseekerModMobEffects.MEDITATION.get());
		tick(1);
		assertFalse(player.getPersistentData().m_128471_("Meditation"));
		// stealth reset counters
		player.m_7292_(new MobEffectInstance(DarkseekerModMobEffects.HEADHUNT.get(), 100));
		tick(1);
		// HEADHUNT sets Huntsman1Reset to 10, and it counts down by one on the next tick.
		assertEquals(10, data("Huntsman1Reset"));
		tick(1);
		assertEquals(9, data("Huntsman1Reset"));
	}

	@Test
	void combatRaisesSanityAndRestLowersItSwordsmanBlessingsFire() {
		DarkseekerModVariables.PlayerVariables v = vars(player);
		v.Sanity = 50;
		Monster m = dummy();
		// in combat a roll every 21 ticks may raise Sanity (33%)
		for (int i = 0; i < 40 && v.Sanity <= 50; i++) {
			player.m_5706_(m);
			m.m_21153_(m.m_21233_());
			tick(21);
		}
		assertEquals(51, v.Sanity);
		// out of combat, fed, a roll every 20 ticks may lower it (15%)
		tick(200);
		// Up to 200 rolls at 15%. Missing all of them has a chance of 0.85^200, which is under
		// 1e-14.
		for (int i = 0; i < 200 && v.Sanity >= 51; i++)
			tick(20);
		assertEquals(50, v.Sanity);
		// a rolled blessing fires once; while blessed the kill blocker holds and SwBlessing stays 0
		v.SwBRNG = 3;
		v.SwBlessing = 7;
		tick(1);
		// SwBRNG 3 with SwBlessing 7 gives BLESSING_OF_LIGHTNING for 1200 ticks, within 1, and
		// SwBRNG returns to 0.
		assertEquals(1200, player.m_21124_(DarkseekerModMobEffects.BLESSING_OF_LIGHTNING.get()).m_19557_(), 1);
		assertEquals(0, v.SwBRNG);
		// While blessed, SwBlessing is forced to 0 and SwordsmanBlocker is set on both copies.
		// Removing the blessing clears the blocker on the next tick.
		v.SwBlessing = 4;
		tick(1);
		assertEquals(0, v.SwBlessing);
		assertTrue(v.SwordsmanBlocker);
		assertTrue(clientVars().SwordsmanBlocker);
		player.m_21195_(DarkseekerModMobEffects.BLESSING_OF_LIGHTNING.get());
		tick(1);
		assertFalse(v.SwordsmanBlocker);
	}

	@Test
	void attacksApplyTheWeaponsAndClassesEffects() {
		DarkseekerModVariables.PlayerVariables v = vars(player);
		Monster m = dummy();
		// blood toll: the blood sword costs its wielder 2 to 5 health per hit
		hold(new ItemStack(DarkseekerModItems.BLOODSWORD.get()));
		player.m_5706_(m);
		// Starting from 20, the blood sword hit must leave health above 15 and no higher than 18.
		assertTrue(player.m_21223_() > 15 && player.m_21223_() <= 18, "" + player.m_21223_());
		// honed edge 3 always bleeds a lightly armoured target
		hold(enchanted(Items.f_42616_, DarkseekerModEnchantments.HONED_EDGE_ENCHANT.get(), 3));
		// Ten ticks between hits let each new hit land.
		tick(10);
		player.m_5706_(m);
		assertEquals(2, amp(m, DarkseekerModMobEffects.BLEED.get()));
		// huntsman marks: MARKED one level up and 3 more crit chance per hit
		hold(enchanted(Items.f_42616_, DarkseekerModEnchantments.BOW_PASSIVE.get(), 1));
		for (int i = 1; i <= 2; i++) {
			tick(10);
			player.m_5706_(m);
			// Hit i gives MARKED amplifier i and MarkedCritChance 3 × i: amplifier 1 and 3, then
			// amplifier 2 and 6.
			assertEquals(i, amp(m, DarkseekerModMobEffects.MARKED.get()));
			assertEquals(3 * i, m.getPersistentData().m_128459_("MarkedCritChance"));
		}
		// piercing: a lancer's spear (level 6: certain) raises SUNDER; the swap cooldown stops it
		v.MasteryVariable = "Lancer1";
		hold(enchanted(Items.f_42616_, DarkseekerModEnchantments.SPEAR_PASSIVE.get(), 6));
		tick(10);
		player.m_5706_(m);
		assertEquals(1, amp(m, DarkseekerModMobEffects.SUNDER.get()));
		// Switching to Ronin1 with the spear still in hand brings the swap cooldown, so the next
		// hit leaves SUNDER at amplifier 1.
		v.MasteryVariable = "Ronin1";
		tick(10);
		player.m_5706_(m);
		assertEquals(1, amp(m, DarkseekerModMobEffects.SUNDER.get()));
		// ronin: each tachi hit adds Sen; a readied stance is spent on the next hit
		player.m_21195_(DarkseekerModMobEffects.ABILITY_SWAP_COOLDOWN_EFFECT.get());
		hold(enchanted(Items.f_42616_, DarkseekerModEnchantments.TACHI_PASSIVE.get(), 1));
		player.m_7292_(new MobEffectInstance(DarkseekerModMobEffects.RONIN_2_ATTACK_1.get(), 100));
		tick(10);
		// The tachi hit raises Sen to 1, applies DEEP_WOUNDS at amplifier 1 and spends
		// RONIN_2_ATTACK_1. RONIN_2_CHARGING follows one tick later.
		player.m_5706_(m);
		assertEquals(1, data("Sen"));
		assertEquals(1, amp(m, DarkseekerModMobEffects.DEEP_WOUNDS.get()));
		assertFalse(player.m_21023_(DarkseekerModMobEffects.RONIN_2_ATTACK_1.get()));
		tick(1);
		assertTrue(player.m_21023_(DarkseekerModMobEffects.RONIN_2_CHARGING.get()));
		// heroic crit (certain at CritChance 1): Sanity -4, -2 per player near, a hit of 20 to 30 + 15% max health 2 ticks later
		v.CritChance = 1;
		v.Sanity = 20;
		hold(ItemStack.f_41583_);
		m = dummy();
		player.m_5706_(m);
		// 20 - 4 - 2 = 14, with the attacker as the only player nearby.
		assertEquals(14, v.Sanity);
		float h = m.m_21223_();
		tick(1);
		// The crit damage is not there on the first tick and has landed by the second.
		assertEquals(h, m.m_21223_());
		tick(1);
		assertTrue(m.m_21223_() <= h - 23, h + " " + m.m_21223_());
	}

	@Test
	void monsterCritsHitSlayersHarder() {
		DarkseekerModVariables.PlayerVariables v = vars(player);
		Mob knight = spawn(DarkseekerModEntities.UNDEAD_KNIGHT.get(), 1, 64, 0);
		v.Sanity = 500;
		knight.m_7327_(player);
		// An ordinary knight hit takes 3, leaving 17, and does not change Sanity.
		assertEquals(17, player.m_21223_());
		assertEquals(500, v.Sanity);
		// a slayer: 0.08 + Sanity * 0.002 > 1, so the crit is certain
		player.f_19802_ = 0;
		player.m_21153_(20);
		v.MasteryVariable = "Slayer1";
		knight.m_7327_(player);
		// For the slayer the crit takes 12 instead of 3. It also adds BLEED at amplifier 5 and
		// f_19610_ at amplifier 0, and raises Sanity by 150, from 500 to 650.
		assertEquals(8, player.m_21223_());
		assertEquals(5, amp(player, DarkseekerModMobEffects.BLEED.get()));
		assertEquals(0, amp(player, MobEffects.f_19610_));
		assertEquals(650, v.Sanity);
	}
}
