/*
 * Drives mod items through the same use, attack and inventory paths a player takes, then checks
 * Sanity, effects, cooldowns, chat, enchantments and stack tags. Many tests read the server's copy
 * of the player variables and the client's copy to show the change was synced. Each test starts
 * from GameTestBase's fresh server, so Sanity, food level and cooldowns set here never leak into
 * another test. Timing checks rely on tick advancing one server tick per step, so counts such as
 * 899 then 1 pin an exact boundary.
 */
package com.evvolor.darkseeker;

import static org.junit.jupiter.api.Assertions.*;

import com.evvolor.darkseeker.entity.SwordsmanEntity;
import com.evvolor.darkseeker.entity.UndeadKnightEntity;
import com.evvolor.darkseeker.init.DarkseekerModEnchantments;
import com.evvolor.darkseeker.init.DarkseekerModEntities;
import com.evvolor.darkseeker.init.DarkseekerModItems;
import com.evvolor.darkseeker.init.DarkseekerModMobEffects;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.enchantment.EnchantmentHelper;

import org.junit.jupiter.api.Test;

class ItemsTest extends GameTestBase {
	// Puts the stack in the player's main hand and uses it as the game does.
	private InteractionResult use(ServerPlayer p, ItemStack stack) {
		p.m_21008_(InteractionHand.MAIN_HAND, stack);
		// The stack object passed in is the one used, so count changes show on the caller's
		// reference, as spawnEggSpawnsItsMercenary relies on.
		return p.f_8941_.m_6261_(p, p.f_19853_, stack, InteractionHand.MAIN_HAND);
	}

	/**
	 * Presence is checked first, so a missing effect fails with its m_19481_ text as the message
	 * instead of a NullPointerException on e.
	 */
	private void assertEffect(MobEffect effect, int amplifier, int duration) {
		MobEffectInstance e = player.m_21124_(effect);
		assertNotNull(e, effect.m_19481_());
		assertEquals(amplifier, e.m_19564_());
		assertEquals(duration, e.m_19557_());
	}

	@Test
	void shieldFlaskGivesAbsorptionCostsSanityAndCoolsDown900Ticks() {
		Item flask = DarkseekerModItems.SHIELD_FLASK.get();
		// Starting at 40, one use leaves 25 and a second leaves 10, so each use costs 15.
		vars(player).Sanity = 40;
		player.m_36324_().m_38705_(19); // no idle sanity drain below full food
		use(player, new ItemStack(flask));
		assertEffect(MobEffects.f_19617_, 4, 600);
		assertEffect(DarkseekerModMobEffects.BLEED.get(), 0, 10);
		assertEquals(25, vars(player).Sanity);
		assertEquals(25, clientVars().Sanity);
		assertTrue(player.m_36335_().m_41519_(flask));
		// 899 ticks leave the flask one tick short of its 900-tick cooldown, and the 600-tick
		// effect from the first use has already run out, so its absence after this use shows
		// nothing new was applied.
		tick(899);
		use(player, player.m_21205_());
		assertNull(player.m_21124_(MobEffects.f_19617_)); // refused: no new absorption, no Sanity taken
		assertEquals(25, vars(player).Sanity);
		tick(1);
		use(player, player.m_21205_());
		assertEffect(MobEffects.f_19617_, 4, 600);
		assertEquals(10, vars(player).Sanity);
		// at Sanity 0 nothing is taken
		vars(player).Sanity = 0;
		// The expected result is still 0, so the 15-point cost never takes Sanity below zero.
		player.m_36335_().m_41527_(flask);
		use(player, player.m_21205_());
		assertEquals(0, vars(player).Sanity);
	}

	@Test
	void sanityHungerAndHealingFlasks() {
		Item sanity = DarkseekerModItems.SANITY_FLASK.get(), hunger = DarkseekerModItems.HUNGER_FLASK.get(), healing = DarkseekerModItems.HEALING_FLASK.get();
		// 150 falls to 50 after the sanity flask (100 taken) and to 40 after the hunger flask (10
		// more), so the two costs are checked in sequence.
		vars(player).Sanity = 150;
		use(player, new ItemStack(sanity));
		assertEquals(50, vars(player).Sanity);
		assertEffect(MobEffects.f_19610_, 0, 10);
		assertTrue(player.m_36335_().m_41519_(sanity));

		use(player, new ItemStack(hunger));
		assertEquals(40, vars(player).Sanity);
		assertEffect(MobEffects.f_19618_, 0, 20);
		assertEffect(MobEffects.f_19601_, 0, 1);
		assertTrue(player.m_36335_().m_41519_(hunger));
		// each flask cools down on its own: sanity 1200 ticks, hunger 600
		tick(600);
		// Both cooldowns started in the same test, so after 600 ticks only the hunger flask's has
		// ended.
		assertFalse(player.m_36335_().m_41519_(hunger));
		assertTrue(player.m_36335_().m_41519_(sanity));
		// 600 more ticks bring the total to 1200, the end of the sanity flask's cooldown.
		tick(600);
		assertFalse(player.m_36335_().m_41519_(sanity));

		// From the 5 set here, the 15 expected after drinking means the healing flask adds 10.
		player.m_21153_(5);
		use(player, new ItemStack(healing));
		assertEquals(15, player.m_21223_());
		assertTrue(player.m_36335_().m_41519_(healing));
	}

	@Test
	void alchoholicFlaskWorksWhenDrunkToTheEnd() {
		vars(player).Sanity = 100;
		player.m_36324_().m_38705_(19); // no idle sanity drain below full food
		// HORROR lasting 1000 ticks would still run after 30 ticks, so its absence at the end is
		// caused by the flask.
		player.m_7292_(new MobEffectInstance(DarkseekerModMobEffects.HORROR.get(), 1000, 0));
		use(player, new ItemStack(DarkseekerModItems.ALCHOHOLIC_FLASK.get()));
		// Using the flask only starts drinking: after 29 ticks Sanity is untouched and the flask
		// is still in hand, and everything lands on the 30th tick.
		tick(29);
		assertEquals(100, vars(player).Sanity);
		assertSame(DarkseekerModItems.ALCHOHOLIC_FLASK.get(), player.m_21205_().m_41720_());
		tick(1);
		// Sanity 100 drops to 40, a cost of 60, only once drinking finishes.
		assertEquals(40, vars(player).Sanity);
		assertEquals(1, player.m_21124_(MobEffects.f_19597_).m_19564_());
		assertNotNull(player.m_21124_(MobEffects.f_19612_));
		// Finishing the flask also removes the HORROR effect added before drinking.
		assertNull(player.m_21124_(DarkseekerModMobEffects.HORROR.get()));
		// The stack in hand is now a different, vanilla item rather than the flask.
		assertSame(Items.f_42590_, player.m_21205_().m_41720_());
	}

	@Test
	void sanityTestShowsSwBlessingAndSetsTheHitOnFire() {
		// The last chat line must be "3.0", the SwBlessing value of 3 formatted as a decimal
		// number.
		vars(player).SwBlessing = 3;
		use(player, new ItemStack(DarkseekerModItems.SANITY_TEST.get()));
		assertEquals("3.0", player.chat.get(player.chat.size() - 1));
		UndeadKnightEntity knight = spawn(DarkseekerModEntities.UNDEAD_KNIGHT.get(), 1, 64, 0);
		// Checking the knight before the hit ties the true result and the value 300 to the hit
		// itself.
		assertFalse(knight.m_6060_());
		player.m_5706_(knight);
		assertTrue(knight.m_6060_());
		assertEquals(300, knight.m_20094_());
	}

	@Test
	void seekerShardBindsToItsFirstCarrierAndDropsFromOthers() {
		ItemStack shard = new ItemStack(DarkseekerModItems.SEEKER_SHARD.get());
		player.m_150109_().m_6836_(5, shard);
		// One tick after the shard is put in the inventory it holds SOULBINDING at level 1; two
		// more ticks later its SoulbindId tag names Dev, the first carrier, and the stack stays at
		// 1.
		tick(1);
		assertEquals(1, EnchantmentHelper.m_44843_(DarkseekerModEnchantments.SOULBINDING.get(), shard));
		tick(2);
		assertEquals("Dev", shard.m_41783_().m_128461_("SoulbindId"));
		assertEquals(1, shard.m_41613_());

		ServerPlayer other = server.login("Other");
		// Other receives a stack made from the bound shard, still carrying Dev's SoulbindId, so
		// Other is not its first carrier.
		ItemStack carried = shard.m_41777_();
		other.m_150109_().m_6836_(5, carried);
		tick(1);
		assertTrue(carried.m_41619_());
		assertFalse(other.m_150109_().m_36063_(carried));
		// Items are searched within 2 blocks around Other's box; exactly one must be found, and it
		// still names Dev.
		List<ItemEntity> dropped = level.m_6443_(ItemEntity.class, other.m_142469_().m_82400_(2), e -> true);
		assertEquals(1, dropped.size());
		assertEquals("Dev", dropped.get(0).m_32055_().m_41783_().m_128461_("SoulbindId"));
		assertEquals(1, shard.m_41613_()); // the owner's copy stays
	}

	@Test
	void spawnEggSpawnsItsMercenary() {
		// Starting from 2 eggs, one use must spawn exactly one SwordsmanEntity and leave 1 egg in
		// the stack.
		ItemStack egg = new ItemStack(DarkseekerModItems.SWORDSMAN.get(), 2);
		use(player, egg);
		assertEquals(1, level.entities().stream().filter(e -> e instanceof SwordsmanEntity).count());
		assertEquals(1, egg.m_41613_());
	}

	@Test
	void marksTooltipsAndArmourWornInItsSlot() {
		// Each mark's registry path under the darkseeker namespace is paired with the text
		// expected as the last line of its tooltip.
		String[][] marks = {{"alchemist_mark", "Used to purchase upgrades for flasks"}, {"armorer_mark", "Used to purchase armors"},
				{"blacksmith_mark", "Used to purchase melee weapons"}, {"fletcher_mark", "Used to purchase ranged weapons"}};
		for (String[] m : marks) {
			Item item = net.minecraftforge.registries.ForgeRegistries.ITEMS.getValue(new net.minecraft.resources.ResourceLocation("darkseeker", m[0]));
			List<Component> lines = new ItemStack(item).m_41651_(player, TooltipFlag.Default.NORMAL);
			assertEquals(m[1], lines.get(lines.size() - 1).getString());
		}
		// Each piece is used from the main hand; the assertions then expect the helmet in HEAD and
		// the boots in FEET.
		use(player, new ItemStack(DarkseekerModItems.PUGILIST_ARMOR_HELMET.get()));
		use(player, new ItemStack(DarkseekerModItems.PUGILIST_ARMOR_CHESTPLATE.get()));
		use(player, new ItemStack(DarkseekerModItems.PUGILIST_ARMOR_LEGGINGS.get()));
		use(player, new ItemStack(DarkseekerModItems.PUGILIST_ARMOR_BOOTS.get()));
		assertSame(DarkseekerModItems.PUGILIST_ARMOR_HELMET.get(), player.m_6844_(EquipmentSlot.HEAD).m_41720_());
		assertSame(DarkseekerModItems.PUGILIST_ARMOR_BOOTS.get(), player.m_6844_(EquipmentSlot.FEET).m_41720_());
	}
}
