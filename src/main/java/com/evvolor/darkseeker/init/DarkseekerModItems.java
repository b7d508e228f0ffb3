/*
 * Declares every item of the darkseeker namespace in one deferred register: custom item classes,
 * armour pieces and spawn eggs for the mod's entities. Each field holds a handle whose supplier
 * builds the item only when Forge runs item registration for REGISTRY. Item objects therefore
 * exist only after that point, and calling get() on a field earlier throws. The spawn eggs refer
 * to entity handles in DarkseekerModEntities and to DarkseekerModTabs.TAB_ENDERSEEKER, which ties
 * this class to those two.
 */
package com.evvolor.darkseeker.init;

import com.evvolor.darkseeker.item.AlchemistMarkItem;
import com.evvolor.darkseeker.item.AlchoholicFlaskItem;
import com.evvolor.darkseeker.item.ArmorerMarkItem;
import com.evvolor.darkseeker.item.BandageItem;
import com.evvolor.darkseeker.item.BlacksmithMarkItem;
import com.evvolor.darkseeker.item.BlacksmithVoucherItem;
import com.evvolor.darkseeker.item.BloodDaggerItem;
import com.evvolor.darkseeker.item.BloodPickaxeItem;
import com.evvolor.darkseeker.item.BloodswordItem;
import com.evvolor.darkseeker.item.DismissalGemItem;
import com.evvolor.darkseeker.item.DuelistGemItem;
import com.evvolor.darkseeker.item.EtherealMarkItem;
import com.evvolor.darkseeker.item.EtherealShardItem;
import com.evvolor.darkseeker.item.FletcherMarkItem;
import com.evvolor.darkseeker.item.GauntletItem;
import com.evvolor.darkseeker.item.HealingFlaskItem;
import com.evvolor.darkseeker.item.HungerFlaskItem;
import com.evvolor.darkseeker.item.HuntsmanGemItem;
import com.evvolor.darkseeker.item.LancerGemItem;
import com.evvolor.darkseeker.item.PugilistArmorItem;
import com.evvolor.darkseeker.item.PugilistGemItem;
import com.evvolor.darkseeker.item.RoninGemItem;
import com.evvolor.darkseeker.item.SanityFlaskItem;
import com.evvolor.darkseeker.item.SanityTestItem;
import com.evvolor.darkseeker.item.SeekerGemItem;
import com.evvolor.darkseeker.item.SeekerShardItem;
import com.evvolor.darkseeker.item.ShieldFlaskItem;
import com.evvolor.darkseeker.item.SkirmisherGemItem;
import com.evvolor.darkseeker.item.SlayerGemItem;
import com.evvolor.darkseeker.item.SwordsmanGemItem;
import com.evvolor.darkseeker.item.UndyingFlaskItem;

import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class DarkseekerModItems {
	/**
	 * All ids below are paths under darkseeker and must be lowercase and unique, because register
	 * rejects a name already used in this register. Nothing reaches the game registry unless
	 * REGISTRY is attached to the mod event bus.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS,
			"darkseeker");
	/**
	 * The id string, not the field name, is what worlds and inventories save and what models,
	 * textures and lang keys are looked up by. After a rename, stacks saved under the old id no
	 * longer load as this item.
	 */
	public static final RegistryObject<Item> HEALING_FLASK = REGISTRY.register("healing_flask",
			() -> new HealingFlaskItem());
	public static final RegistryObject<Item> BLACKSMITH_MARK = REGISTRY.register("blacksmith_mark",
			() -> new BlacksmithMarkItem());
	public static final RegistryObject<Item> ALCHEMIST_MARK = REGISTRY.register("alchemist_mark",
			() -> new AlchemistMarkItem());
	public static final RegistryObject<Item> ARMORER_MARK = REGISTRY.register("armorer_mark",
			() -> new ArmorerMarkItem());
	public static final RegistryObject<Item> FLETCHER_MARK = REGISTRY.register("fletcher_mark",
			() -> new FletcherMarkItem());
	/**
	 * Fields initialise from top to bottom, so register is called in the order the fields are
	 * declared.
	 */
	public static final RegistryObject<Item> SANITY_TEST = REGISTRY.register("sanity_test",
			() -> new SanityTestItem());
	public static final RegistryObject<Item> SLAYER_GEM = REGISTRY.register("slayer_gem",
			() -> new SlayerGemItem());
	public static final RegistryObject<Item> DUELIST_GEM = REGISTRY.register("duelist_gem",
			() -> new DuelistGemItem());
	public static final RegistryObject<Item> HUNTSMAN_GEM = REGISTRY.register("huntsman_gem",
			() -> new HuntsmanGemItem());
	public static final RegistryObject<Item> SWORDSMAN_GEM = REGISTRY.register("swordsman_gem",
			() -> new SwordsmanGemItem());
	public static final RegistryObject<Item> RONIN_GEM = REGISTRY.register("ronin_gem",
			() -> new RoninGemItem());
	public static final RegistryObject<Item> LANCER_GEM = REGISTRY.register("lancer_gem",
			() -> new LancerGemItem());
	public static final RegistryObject<Item> SKIRMISHER_GEM = REGISTRY.register("skirmisher_gem",
			() -> new SkirmisherGemItem());
	public static final RegistryObject<Item> PUGILIST_GEM = REGISTRY.register("pugilist_gem",
			() -> new PugilistGemItem());
	public static final RegistryObject<Item> SHIELD_FLASK = REGISTRY.register("shield_flask",
			() -> new ShieldFlaskItem());
	public static final RegistryObject<Item> SANITY_FLASK = REGISTRY.register("sanity_flask",
			() -> new SanityFlaskItem());
	public static final RegistryObject<Item> HUNGER_FLASK = REGISTRY.register("hunger_flask",
			() -> new HungerFlaskItem());
	public static final RegistryObject<Item> UNDYING_FLASK = REGISTRY.register("undying_flask",
			() -> new UndyingFlaskItem());
	public static final RegistryObject<Item> BLACKSMITH_VOUCHER = REGISTRY.register("blacksmith_voucher",
			() -> new BlacksmithVoucherItem());
	/**
	 * EtherealMarkItem.Helmet is registered as an item of its own. Each armour piece is a separate
	 * class and needs its own entry and id.
	 */
	public static final RegistryObject<Item> ETHEREAL_MARK_HELMET = REGISTRY.register("ethereal_mark_helmet",
			() -> new EtherealMarkItem.Helmet());
	public static final RegistryObject<Item> ETHEREAL_SHARD = REGISTRY.register("ethereal_shard",
			() -> new EtherealShardItem());
	/**
	 * The entity handle, not its get() result, goes to ForgeSpawnEggItem, which resolves the
	 * entity type lazily, because the entity type may not exist yet when this supplier runs. The
	 * two ints are the egg's base and spot colours. The field DUELIST here is the egg, while
	 * DarkseekerModEntities.DUELIST is the entity, and the same name pairing holds for every egg
	 * field.
	 */
	public static final RegistryObject<Item> DUELIST = REGISTRY.register("duelist_spawn_egg",
			() -> new ForgeSpawnEggItem(DarkseekerModEntities.DUELIST, -13210, -1,
					new Item.Properties().m_41491_(DarkseekerModTabs.TAB_ENDERSEEKER)));
	public static final RegistryObject<Item> SLAYER = REGISTRY.register("slayer_spawn_egg",
			() -> new ForgeSpawnEggItem(DarkseekerModEntities.SLAYER, -52429, -1,
					new Item.Properties().m_41491_(DarkseekerModTabs.TAB_ENDERSEEKER)));
	public static final RegistryObject<Item> SKIRMISHER = REGISTRY.register("skirmisher_spawn_egg",
			() -> new ForgeSpawnEggItem(DarkseekerModEntities.SKIRMISHER, -65281, -1,
					new Item.Properties().m_41491_(DarkseekerModTabs.TAB_ENDERSEEKER)));
	public static final RegistryObject<Item> HUNTSMAN = REGISTRY.register("huntsman_spawn_egg",
			() -> new ForgeSpawnEggItem(DarkseekerModEntities.HUNTSMAN, -26368, -1,
					new Item.Properties().m_41491_(DarkseekerModTabs.TAB_ENDERSEEKER)));
	/**
	 * The Properties for each egg are built with m_41491_ taking
	 * DarkseekerModTabs.TAB_ENDERSEEKER, so that object must be initialised by the time this
	 * supplier runs.
	 */
	public static final RegistryObject<Item> LANCER = REGISTRY.register("lancer_spawn_egg",
			() -> new ForgeSpawnEggItem(DarkseekerModEntities.LANCER, -13369549, -1,
					new Item.Properties().m_41491_(DarkseekerModTabs.TAB_ENDERSEEKER)));
	public static final RegistryObject<Item> RONIN = REGISTRY.register("ronin_spawn_egg",
			() -> new ForgeSpawnEggItem(DarkseekerModEntities.RONIN, -13395457, -1,
					new Item.Properties().m_41491_(DarkseekerModTabs.TAB_ENDERSEEKER)));
	public static final RegistryObject<Item> PUGILIST = REGISTRY.register("pugilist_spawn_egg",
			() -> new ForgeSpawnEggItem(DarkseekerModEntities.PUGILIST, -6749953, -1,
					new Item.Properties().m_41491_(DarkseekerModTabs.TAB_ENDERSEEKER)));
	public static final RegistryObject<Item> SWORDSMAN = REGISTRY.register("swordsman_spawn_egg",
			() -> new ForgeSpawnEggItem(DarkseekerModEntities.SWORDSMAN, -13369396, -1,
					new Item.Properties().m_41491_(DarkseekerModTabs.TAB_ENDERSEEKER)));
	public static final RegistryObject<Item> SEEKER_SHARD = REGISTRY.register("seeker_shard",
			() -> new SeekerShardItem());
	public static final RegistryObject<Item> SEEKER_GEM = REGISTRY.register("seeker_gem",
			() -> new SeekerGemItem());
	public static final RegistryObject<Item> DISMISSAL_GEM = REGISTRY.register("dismissal_gem",
			() -> new DismissalGemItem());
	/**
	 * TARGET_DUMMY passes -1 for both colours, so its base and spot colours are the same.
	 */
	public static final RegistryObject<Item> TARGET_DUMMY = REGISTRY.register("target_dummy_spawn_egg",
			() -> new ForgeSpawnEggItem(DarkseekerModEntities.TARGET_DUMMY, -1, -1,
					new Item.Properties().m_41491_(DarkseekerModTabs.TAB_ENDERSEEKER)));
	public static final RegistryObject<Item> BLOODSWORD = REGISTRY.register("bloodsword",
			() -> new BloodswordItem());
	/**
	 * UNDEAD_KNIGHT is the only egg whose second colour is not -1.
	 */
	public static final RegistryObject<Item> UNDEAD_KNIGHT = REGISTRY.register("undead_knight_spawn_egg",
			() -> new ForgeSpawnEggItem(DarkseekerModEntities.UNDEAD_KNIGHT, -11513776, -3407872,
					new Item.Properties().m_41491_(DarkseekerModTabs.TAB_ENDERSEEKER)));
	public static final RegistryObject<Item> BLOOD_PICKAXE = REGISTRY.register("blood_pickaxe",
			() -> new BloodPickaxeItem());
	public static final RegistryObject<Item> BLOOD_DAGGER = REGISTRY.register("blood_dagger",
			() -> new BloodDaggerItem());
	public static final RegistryObject<Item> BANDAGE = REGISTRY.register("bandage",
			() -> new BandageItem());
	/**
	 * The four pugilist pieces are nested classes of PugilistArmorItem, registered as one item per
	 * slot with id suffixes that follow the nested class names.
	 */
	public static final RegistryObject<Item> PUGILIST_ARMOR_HELMET = REGISTRY.register("pugilist_armor_helmet",
			() -> new PugilistArmorItem.Helmet());
	public static final RegistryObject<Item> PUGILIST_ARMOR_CHESTPLATE = REGISTRY.register("pugilist_armor_chestplate",
			() -> new PugilistArmorItem.Chestplate());
	public static final RegistryObject<Item> PUGILIST_ARMOR_LEGGINGS = REGISTRY.register("pugilist_armor_leggings",
			() -> new PugilistArmorItem.Leggings());
	public static final RegistryObject<Item> PUGILIST_ARMOR_BOOTS = REGISTRY.register("pugilist_armor_boots",
			() -> new PugilistArmorItem.Boots());
	public static final RegistryObject<Item> GAUNTLET = REGISTRY.register("gauntlet",
			() -> new GauntletItem());
	/**
	 * Each supplier returns a new instance, since a single Item object cannot be registered under
	 * two ids. A new item needs a field here plus assets named after its id.
	 */
	public static final RegistryObject<Item> ALCHOHOLIC_FLASK = REGISTRY.register("alchoholic_flask",
			() -> new AlchoholicFlaskItem());
}
