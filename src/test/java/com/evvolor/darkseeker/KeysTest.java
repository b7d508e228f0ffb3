/*
 * Presses the mod's keys on the client and checks what the server did. R fires the ability of the
 * held weapon's passive enchantment, gated by the chosen class, the passive's level, crouching,
 * armour weight and per-ability timers; N reports kill counts in chat; Y and H mark and call a
 * ridden entity. Class gems set MasteryVariable, and arm must run before each R press so that the
 * gem, the weapon and one settling tick are in place. Ability timers are kept in the player's
 * persistent data under names such as Slayer2 and read through data.
 */
package com.evvolor.darkseeker;

import static org.junit.jupiter.api.Assertions.*;

import com.evvolor.darkseeker.init.DarkseekerModEnchantments;
import com.evvolor.darkseeker.init.DarkseekerModEntities;
import com.evvolor.darkseeker.init.DarkseekerModItems;
import com.evvolor.darkseeker.init.DarkseekerModMobEffects;

import java.util.List;
import java.util.function.Supplier;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

import net.minecraft.client.Minecraft;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;

/** Jobs 9 to 12 and 14: the R, N, Y and H keys reach the server; class gems choose the class. */
class KeysTest extends GameTestBase {
	/**
	 * A fresh gem stack is put in the main hand and used through the server player's game-mode
	 * handler, the same path ItemsTest's use takes.
	 */
	private void useGem(Supplier<Item> gem) {
		player.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(gem.get()));
		player.f_8941_.m_6261_(player, level, player.m_21205_(), InteractionHand.MAIN_HAND);
	}

	/** Uses the class gem, takes a weapon with the passive in hand and lets one tick pass. */
	private ItemStack arm(Supplier<Item> gem, Supplier<Enchantment> passive, int lvl) {
		useGem(gem);
		// The same sword item is used in every test; the enchantment added next, not the sword, is
		// what differs between tests.
		ItemStack weapon = new ItemStack(DarkseekerModItems.BLOODSWORD.get());
		weapon.m_41663_(passive.get(), lvl);
		player.m_8061_(EquipmentSlot.MAINHAND, weapon);
		// One tick lets the game react to the new gem and weapon before any key is pressed, for
		// example by applying ABILITY_SWAP_COOLDOWN_EFFECT when the class does not match.
		tick(1);
		return weapon;
	}

	private static void press(int key) {
		// Tests assert on server state right after this call with no ticks in between, so the
		// key's effect must be handled within the press.
		Minecraft.m_91087_().pressKey(key);
	}

	private boolean has(Supplier<MobEffect> effect) {
		return player.m_21023_(effect.get());
	}

	private double data(String key) {
		// Values are read as doubles, so integer literals in the assertions are widened before
		// comparing.
		return player.getPersistentData().m_128459_(key);
	}

	private boolean coolingDown(ItemStack weapon) {
		return player.m_36335_().m_41519_(weapon.m_41720_());
	}

	@Test
	void gemsChooseTheClassAndSync() {
		// The count is set to 25 before each gem, so the expected 0 afterwards shows that choosing
		// a class resets it; each gem must give tier 1 of its class, the name plus "1".
		vars(player).MasteryKillCount = 25;
		String[] names = {"Skirmisher", "Slayer", "Huntsman", "Ronin", "Lancer", "Duelist", "Pugilist", "Swordsman"};
		List<Supplier<Item>> gems = List.of(DarkseekerModItems.SKIRMISHER_GEM::get, DarkseekerModItems.SLAYER_GEM::get, DarkseekerModItems.HUNTSMAN_GEM::get,
				DarkseekerModItems.RONIN_GEM::get, DarkseekerModItems.LANCER_GEM::get, DarkseekerModItems.DUELIST_GEM::get, DarkseekerModItems.PUGILIST_GEM::get,
				DarkseekerModItems.SWORDSMAN_GEM::get);
		for (int i = 0; i < gems.size(); i++) {
			useGem(gems.get(i));
			assertEquals(names[i] + "1", vars(player).MasteryVariable);
			assertEquals(0, vars(player).MasteryKillCount);
			// The client's copy must match as well, so the new class is synced during the gem use
			// itself.
			assertEquals(names[i] + "1", clientVars().MasteryVariable);
			vars(player).MasteryKillCount = 25;
		}
	}

	@Test
	void wrongClassKeepsTheAbilityBlocked() {
		// With the Ronin gem and the greatsword passive, the arming tick applies
		// ABILITY_SWAP_COOLDOWN_EFFECT and R changes nothing: no Rage flag, no cooldown effect, no
		// timer and no weapon cooldown.
		ItemStack weapon = arm(DarkseekerModItems.RONIN_GEM::get, DarkseekerModEnchantments.GREATSWORD_PASSIVE::get, 3);
		assertTrue(has(DarkseekerModMobEffects.ABILITY_SWAP_COOLDOWN_EFFECT));
		press(GLFW.GLFW_KEY_R);
		assertFalse(player.getPersistentData().m_128471_("Rage"));
		assertFalse(has(DarkseekerModMobEffects.SLAYER_2_COOLDOWN));
		assertEquals(0, data("Slayer2"));
		assertFalse(coolingDown(weapon));
	}

	@Test
	void slayerGreatswordRageOncePerTimer() {
		ItemStack weapon = arm(DarkseekerModItems.SLAYER_GEM::get, DarkseekerModEnchantments.GREATSWORD_PASSIVE::get, 3);
		assertFalse(has(DarkseekerModMobEffects.ABILITY_SWAP_COOLDOWN_EFFECT));
		// crouching needs level 4 (Slayer3): level 3 does nothing
		player.m_20260_(true);
		press(GLFW.GLFW_KEY_R);
		assertEquals(0, data("Slayer2"));
		player.m_20260_(false);
		// Standing, the same key sets the Rage and particle flags, starts SLAYER_2_COOLDOWN, sets
		// Slayer2 to 300 and puts the weapon on cooldown.
		press(GLFW.GLFW_KEY_R);
		assertTrue(player.getPersistentData().m_128471_("Rage"));
		assertTrue(player.getPersistentData().m_128471_("BattleshoutParticle"));
		assertTrue(has(DarkseekerModMobEffects.SLAYER_2_COOLDOWN));
		assertEquals(300, data("Slayer2"));
		assertTrue(coolingDown(weapon));
		// Five ticks take Slayer2 from 300 to 295 and turn the Rage flag into the RAGE effect; the
		// later check depends on that 295.
		tick(5);
		assertTrue(has(DarkseekerModMobEffects.RAGE));
		int left = player.m_21124_(DarkseekerModMobEffects.SLAYER_2_COOLDOWN.get()).m_19557_();
		// The Rage flag is cleared so a second trigger would show. It stays false, and the timer
		// and the cooldown's duration are unchanged, so R is refused while the timer runs.
		player.getPersistentData().m_128379_("Rage", false);
		press(GLFW.GLFW_KEY_R);
		assertFalse(player.getPersistentData().m_128471_("Rage"));
		assertEquals(295, data("Slayer2"));
		assertEquals(left, player.m_21124_(DarkseekerModMobEffects.SLAYER_2_COOLDOWN.get()).m_19557_());
	}

	@Test
	void crouchingGreatswordTakesDefensiveStance() {
		// Level 4 opens the crouching branch, which gives DEFENSIVE_STANCE under the same
		// SLAYER_2_COOLDOWN as Rage but sets no Rage flag.
		arm(DarkseekerModItems.SLAYER_GEM::get, DarkseekerModEnchantments.GREATSWORD_PASSIVE::get, 4);
		player.m_20260_(true);
		press(GLFW.GLFW_KEY_R);
		assertTrue(has(DarkseekerModMobEffects.DEFENSIVE_STANCE));
		assertTrue(has(DarkseekerModMobEffects.SLAYER_2_COOLDOWN));
		assertFalse(player.getPersistentData().m_128471_("Rage"));
	}

	@Test
	void daggerNeedsLightArmour() {
		ItemStack weapon = arm(DarkseekerModItems.SKIRMISHER_GEM::get, DarkseekerModEnchantments.DAGGER_PASSIVE::get, 1);
		// With this head item, ArmorWeight is 2 after a tick and R does nothing; after the swap
		// and a tick, R grants the effect, a 300 Skirmisher1 timer and the weapon cooldown.
		player.m_8061_(EquipmentSlot.HEAD, new ItemStack(Items.f_42464_));
		tick(1);
		assertEquals(2, vars(player).ArmorWeight);
		press(GLFW.GLFW_KEY_R);
		assertFalse(has(() -> MobEffects.f_19609_));
		assertEquals(0, data("Skirmisher1"));
		player.m_8061_(EquipmentSlot.HEAD, new ItemStack(Items.f_42407_));
		tick(1);
		press(GLFW.GLFW_KEY_R);
		assertTrue(has(() -> MobEffects.f_19609_));
		assertTrue(has(DarkseekerModMobEffects.SKIRMISHER_1_COOLDOWN));
		assertEquals(300, data("Skirmisher1"));
		assertTrue(coolingDown(weapon));
	}

	@Test
	void axeHeadhunts() {
		// Huntsman1 starts at 300, like Slayer2 and Skirmisher1.
		arm(DarkseekerModItems.HUNTSMAN_GEM::get, DarkseekerModEnchantments.AXE_PASSIVE::get, 1);
		press(GLFW.GLFW_KEY_R);
		assertTrue(has(DarkseekerModMobEffects.HEADHUNT));
		assertTrue(has(DarkseekerModMobEffects.HUNTSMAN_1_COOLDOWN));
		assertEquals(300, data("Huntsman1"));
	}

	@Test
	void spearDragoonStandingAndGuardCrouching() {
		// Level 4 allows both branches. Standing gives DRAGOON, DRAGOON_CRIT and its particle flag
		// under LANCER_2_COOLDOWN; crouching then gives GUARD with a 300 Lancer3 timer, so the
		// standing ability's cooldown does not block the crouching one.
		arm(DarkseekerModItems.LANCER_GEM::get, DarkseekerModEnchantments.SPEAR_PASSIVE::get, 4);
		press(GLFW.GLFW_KEY_R);
		assertTrue(has(DarkseekerModMobEffects.DRAGOON) && has(DarkseekerModMobEffects.DRAGOON_CRIT));
		assertTrue(player.getPersistentData().m_128471_("DragoonCritParticle"));
		assertTrue(has(DarkseekerModMobEffects.LANCER_2_COOLDOWN));
		assertFalse(has(DarkseekerModMobEffects.GUARD));
		player.m_20260_(true);
		press(GLFW.GLFW_KEY_R);
		assertTrue(has(DarkseekerModMobEffects.GUARD));
		assertTrue(has(DarkseekerModMobEffects.LANCER_3_COOLDOWN));
		assertEquals(300, data("Lancer3"));
	}

	@Test
	void knuckleGrapples() {
		// Level 2 is enough here: the grapple applies and Pugilist2 is set to 300.
		arm(DarkseekerModItems.PUGILIST_GEM::get, DarkseekerModEnchantments.KNUCKLE_PASSIVE::get, 2);
		press(GLFW.GLFW_KEY_R);
		assertTrue(has(DarkseekerModMobEffects.GRAPPLE));
		assertTrue(has(DarkseekerModMobEffects.PUGILIST_2_COOLDOWN));
		assertEquals(300, data("Pugilist2"));
	}

	@Test
	void roninStanceNeedsSenBuiltByHits() {
		// With no Sen the first press does nothing. Six hits raise Sen to 6, and after one tick
		// RONIN_2_ATTACK_1_READY appears.
		arm(DarkseekerModItems.RONIN_GEM::get, DarkseekerModEnchantments.TACHI_PASSIVE::get, 1);
		press(GLFW.GLFW_KEY_R);
		assertFalse(has(DarkseekerModMobEffects.RONIN_2_ATTACK_1));
		LivingEntity dummy = spawn(DarkseekerModEntities.TARGET_DUMMY.get(), 1, 64, 0);
		for (int i = 0; i < 6; i++)
			player.m_5706_(dummy);
		assertEquals(6, data("Sen"));
		tick(1);
		assertTrue(has(DarkseekerModMobEffects.RONIN_2_ATTACK_1_READY));
		// Taking the stance uses up the ready effect and resets Sen to 0.
		press(GLFW.GLFW_KEY_R);
		assertTrue(has(DarkseekerModMobEffects.RONIN_2_ATTACK_1));
		assertFalse(has(DarkseekerModMobEffects.RONIN_2_ATTACK_1_READY));
		assertEquals(0, data("Sen"));
		// the next hit spends the stance
		player.m_5706_(dummy);
		// Once the stance is spent, the dummy that was hit carries DEEP_WOUNDS.
		assertFalse(has(DarkseekerModMobEffects.RONIN_2_ATTACK_1));
		assertTrue(dummy.m_21023_(DarkseekerModMobEffects.DEEP_WOUNDS.get()));
	}

	@Test
	void crouchingTachiMeditates() {
		// At level 4, crouching gives MEDITATION with a 300 Ronin3 timer.
		arm(DarkseekerModItems.RONIN_GEM::get, DarkseekerModEnchantments.TACHI_PASSIVE::get, 4);
		player.m_20260_(true);
		press(GLFW.GLFW_KEY_R);
		assertTrue(has(DarkseekerModMobEffects.MEDITATION));
		assertTrue(has(DarkseekerModMobEffects.RONIN_3_COOLDOWN));
		assertEquals(300, data("Ronin3"));
	}

	@Test
	void swordCounterStandingAndShieldingCrouching() {
		arm(DarkseekerModItems.SWORDSMAN_GEM::get, DarkseekerModEnchantments.SWORD_PASSIVE::get, 4);
		// Standing R gives COUNTER_STANCE; crouching then gives SHIELDING under
		// SWORDSMAN_3_COOLDOWN.
		press(GLFW.GLFW_KEY_R);
		assertTrue(has(DarkseekerModMobEffects.COUNTER_STANCE));
		assertTrue(has(DarkseekerModMobEffects.SWORDSMAN_2_COOLDOWN));
		assertFalse(has(DarkseekerModMobEffects.SHIELDING));
		player.m_20260_(true);
		press(GLFW.GLFW_KEY_R);
		assertTrue(has(DarkseekerModMobEffects.SHIELDING));
		assertTrue(has(DarkseekerModMobEffects.SWORDSMAN_3_COOLDOWN));
		// Swordsman3 has no timer: its cooldown effect is the gate
		player.m_21195_(DarkseekerModMobEffects.SHIELDING.get());
		// A third press while SWORDSMAN_3_COOLDOWN is still active must leave SHIELDING absent.
		press(GLFW.GLFW_KEY_R);
		assertFalse(has(DarkseekerModMobEffects.SHIELDING));
	}

	@Test
	void longswordParriesStandingAndTradesPerfectionCrouching() {
		arm(DarkseekerModItems.DUELIST_GEM::get, DarkseekerModEnchantments.LONGSWORD_PASSIVE::get, 4);
		// The parry first shows as a Duelist1 value of 14, and PARRY is expected only after three
		// more ticks.
		press(GLFW.GLFW_KEY_R);
		assertEquals(14, data("Duelist1"));
		tick(3);
		assertTrue(has(DarkseekerModMobEffects.PARRY));
		// Perfection 3, set before crouching, is traded in full: the press leaves Perfection at 0
		// and MasterInstinct at 1.
		player.getPersistentData().m_128347_("Perfection", 3);
		player.m_20260_(true);
		press(GLFW.GLFW_KEY_R);
		assertEquals(1, data("MasterInstinct"));
		assertEquals(0, data("Perfection"));
	}

	@Test
	void killCountLines() {
		press(GLFW.GLFW_KEY_N); // no class chosen: nothing to report
		assertEquals(List.of(), player.chat);
		// Right after choosing Slayer the kill count is 0, so the tier-1 goal of 40 leaves 40 to
		// go.
		useGem(DarkseekerModItems.SLAYER_GEM::get);
		press(GLFW.GLFW_KEY_N);
		assertEquals(List.of("You must slay 40 more monsters to receive your next Shard."), player.chat);
		String[] tiers = {"Ronin1", "Ronin2", "Ronin3", "Ronin4"};
		// Each tier's goal is 10 above the last (40, 50, 60, 70). For t = 2, counts 59 and 51
		// leave 1 and 9, and only a count of 1 uses the singular "monster".
		for (int t = 0; t < 4; t++) {
			vars(player).MasteryVariable = tiers[t];
			vars(player).MasteryKillCount = 39 + 10 * t;
			press(GLFW.GLFW_KEY_N);
			assertEquals("You must slay 1 more monster to receive your next Shard.", player.chat.get(player.chat.size() - 1));
			vars(player).MasteryKillCount = 31 + 10 * t;
			press(GLFW.GLFW_KEY_N);
			assertEquals("You must slay 9 more monsters to receive your next Shard.", player.chat.get(player.chat.size() - 1));
		}
		vars(player).MasteryKillCount = 40; // tier 1 goal reached: no line
		vars(player).MasteryVariable = "Ronin1";
		int lines = player.chat.size();
		press(GLFW.GLFW_KEY_N);
		assertEquals(lines, player.chat.size());
		// With ETHEREAL_MARK_HELMET worn, the report gives the Ethereal count against a goal of
		// 100: 37 leaves 63 and 99 leaves 1. subList from lines skips the earlier output.
		player.m_8061_(EquipmentSlot.HEAD, new ItemStack(DarkseekerModItems.ETHEREAL_MARK_HELMET.get()));
		vars(player).EtherealKillCount = 37;
		press(GLFW.GLFW_KEY_N);
		vars(player).EtherealKillCount = 99;
		press(GLFW.GLFW_KEY_N);
		assertEquals(List.of("You must slay 63 more monsters to receive your next Ethereal Shard.", "You must slay 1 more monster to receive your next Ethereal Shard."),
				player.chat.subList(lines, player.chat.size()));
	}

	@Test
	void markAndCallTheRiddenEntity() {
		// With nothing ridden, Y and H each add one chat line and HasHorse is not set.
		press(GLFW.GLFW_KEY_Y);
		press(GLFW.GLFW_KEY_H);
		assertEquals(List.of("You are not riding anything to mark.", "There is no marked horse to call."), player.chat);
		assertEquals("", vars(player).HasHorse);
		// A Swordsman entity serves as the mount; marking stores its m_142081_ string on both the
		// server and the client copies.
		Entity horse = spawn(DarkseekerModEntities.SWORDSMAN.get(), 5, 64, 5);
		player.m_20329_(horse);
		press(GLFW.GLFW_KEY_Y);
		assertEquals(horse.m_142081_().toString(), vars(player).HasHorse);
		assertEquals(horse.m_142081_().toString(), clientVars().HasHorse);
		// After the player moves and a tick passes, H places the marked entity one block along x
		// from the player (40 becomes 41), with y and z matching.
		player.m_6034_(40, 70, -20);
		tick(1);
		press(GLFW.GLFW_KEY_H);
		assertEquals(41, horse.m_20185_());
		assertEquals(70, horse.m_20186_());
		assertEquals(-20, horse.m_20189_());
		// Marking and calling while riding add no chat lines beyond the two from the first
		// presses.
		assertEquals(2, player.chat.size());
	}
}
