/*
 * Declares the status effects of the darkseeker namespace in one deferred Forge registry. Each
 * static field asks REGISTRY for a handle that stays empty until Forge fires the mob-effect
 * registry event. At that point the field's supplier builds one instance of its effect class.
 * Other code reaches an effect through these fields with get(), under ids of the form
 * darkseeker:<path>, such as darkseeker:bleed. None of the list reaches the game unless REGISTRY
 * has been attached to the mod event bus.
 */
package com.evvolor.darkseeker.init;

import com.evvolor.darkseeker.potion.AbilitySwapCooldownEffectMobEffect;
import com.evvolor.darkseeker.potion.BleedMobEffect;
import com.evvolor.darkseeker.potion.BlessingOfEarthMobEffect;
import com.evvolor.darkseeker.potion.BlessingOfFireMobEffect;
import com.evvolor.darkseeker.potion.BlessingOfLightMobEffect;
import com.evvolor.darkseeker.potion.BlessingOfLightningMobEffect;
import com.evvolor.darkseeker.potion.BlessingofFrostMobEffect;
import com.evvolor.darkseeker.potion.CounterStanceMobEffect;
import com.evvolor.darkseeker.potion.DeepWoundsMobEffect;
import com.evvolor.darkseeker.potion.DefensiveStanceMobEffect;
import com.evvolor.darkseeker.potion.DismissalTimerMobEffect;
import com.evvolor.darkseeker.potion.DragoonCritMobEffect;
import com.evvolor.darkseeker.potion.DragoonMobEffect;
import com.evvolor.darkseeker.potion.GrappleMobEffect;
import com.evvolor.darkseeker.potion.GrapplingMobEffect;
import com.evvolor.darkseeker.potion.GuardMobEffect;
import com.evvolor.darkseeker.potion.HeadhuntMobEffect;
import com.evvolor.darkseeker.potion.HorrorMobEffect;
import com.evvolor.darkseeker.potion.Huntsman1CooldownMobEffect;
import com.evvolor.darkseeker.potion.InCombatMobEffect;
import com.evvolor.darkseeker.potion.InForTheKillMobEffect;
import com.evvolor.darkseeker.potion.Lancer2CooldownMobEffect;
import com.evvolor.darkseeker.potion.Lancer3CooldownMobEffect;
import com.evvolor.darkseeker.potion.MarkedMobEffect;
import com.evvolor.darkseeker.potion.MasterInstinctMobEffect;
import com.evvolor.darkseeker.potion.MeditationMobEffect;
import com.evvolor.darkseeker.potion.NPCCounterMobEffect;
import com.evvolor.darkseeker.potion.NPCHeroicCritMobEffect;
import com.evvolor.darkseeker.potion.NPCParryMobEffect;
import com.evvolor.darkseeker.potion.NPCSunderMobEffect;
import com.evvolor.darkseeker.potion.OverconfidenceEffectMobEffect;
import com.evvolor.darkseeker.potion.ParryMobEffect;
import com.evvolor.darkseeker.potion.PerfectionMobEffect;
import com.evvolor.darkseeker.potion.Pugilist2CooldownMobEffect;
import com.evvolor.darkseeker.potion.Pugilist3CooldownMobEffect;
import com.evvolor.darkseeker.potion.RageMobEffect;
import com.evvolor.darkseeker.potion.RiposteMobEffect;
import com.evvolor.darkseeker.potion.Ronin2Attack1MobEffect;
import com.evvolor.darkseeker.potion.Ronin2Attack1ReadyMobEffect;
import com.evvolor.darkseeker.potion.Ronin2Attack2MobEffect;
import com.evvolor.darkseeker.potion.Ronin2Attack2ReadyMobEffect;
import com.evvolor.darkseeker.potion.Ronin2Attack3MobEffect;
import com.evvolor.darkseeker.potion.Ronin2Attack3ReadyMobEffect;
import com.evvolor.darkseeker.potion.Ronin2ChargingMobEffect;
import com.evvolor.darkseeker.potion.Ronin3CooldownMobEffect;
import com.evvolor.darkseeker.potion.ShieldingMobEffect;
import com.evvolor.darkseeker.potion.Skirmisher1CooldownMobEffect;
import com.evvolor.darkseeker.potion.Slayer2CooldownMobEffect;
import com.evvolor.darkseeker.potion.SunderMobEffect;
import com.evvolor.darkseeker.potion.SunfireMobEffect;
import com.evvolor.darkseeker.potion.Swordsman2CooldownMobEffect;
import com.evvolor.darkseeker.potion.Swordsman3CooldownMobEffect;
import com.evvolor.darkseeker.potion.TutorialAbilityCooldownMobEffect;
import com.evvolor.darkseeker.potion.TutorialPotionMobEffect;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds only static state. Every entry is queued while the static initializer runs, in field
 * order, the first time the class is touched.
 */
public class DarkseekerModMobEffects {
	/**
	 * A DeferredRegister cannot take new entries once its registry event has passed. So this class
	 * must be loaded, and REGISTRY.register(bus) called on the mod bus, during mod construction.
	 * If that happens later, the fields below never resolve. The namespace string given here
	 * prefixes every path registered through REGISTRY.
	 */
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS,
			"darkseeker");
	/**
	 * The path becomes the id darkseeker:bleed. The lambda does not run here; it runs once, when
	 * Forge registers the entry. After that, the field's get() returns that single instance, and
	 * it throws if called before. Paths must be unique within this register and use only lowercase
	 * ResourceLocation characters; registering a duplicate path fails.
	 */
	public static final RegistryObject<MobEffect> BLEED = REGISTRY.register("bleed", () -> new BleedMobEffect());
	/**
	 * Each constant is the upper-case form of its path, as SUNDER is for sunder. Keeping the two
	 * in step lets an effect be found by either its id or its Java field.
	 */
	public static final RegistryObject<MobEffect> SUNDER = REGISTRY.register("sunder", () -> new SunderMobEffect());
	public static final RegistryObject<MobEffect> RIPOSTE = REGISTRY.register("riposte", () -> new RiposteMobEffect());
	public static final RegistryObject<MobEffect> PARRY = REGISTRY.register("parry", () -> new ParryMobEffect());
	public static final RegistryObject<MobEffect> IN_COMBAT = REGISTRY.register("in_combat", () -> new InCombatMobEffect());
	public static final RegistryObject<MobEffect> COUNTER_STANCE = REGISTRY.register("counter_stance", () -> new CounterStanceMobEffect());
	public static final RegistryObject<MobEffect> DRAGOON = REGISTRY.register("dragoon", () -> new DragoonMobEffect());
	public static final RegistryObject<MobEffect> DRAGOON_CRIT = REGISTRY.register("dragoon_crit", () -> new DragoonCritMobEffect());
	public static final RegistryObject<MobEffect> MEDITATION = REGISTRY.register("meditation", () -> new MeditationMobEffect());
	public static final RegistryObject<MobEffect> PERFECTION = REGISTRY.register("perfection", () -> new PerfectionMobEffect());
	/**
	 * Entries that share a prefix, such as these blessing_of_ paths and blessing_of_lightning
	 * further down, are still independent effects. Nothing in this registry links or groups them.
	 */
	public static final RegistryObject<MobEffect> BLESSING_OF_FIRE = REGISTRY.register("blessing_of_fire", () -> new BlessingOfFireMobEffect());
	public static final RegistryObject<MobEffect> BLESSING_OF_EARTH = REGISTRY.register("blessing_of_earth", () -> new BlessingOfEarthMobEffect());
	public static final RegistryObject<MobEffect> BLESSING_OF_LIGHT = REGISTRY.register("blessing_of_light", () -> new BlessingOfLightMobEffect());
	/**
	 * Renaming a path changes the id used by commands, by lookups through a ResourceLocation, and
	 * by the vanilla default translation key effect.darkseeker.<path>. Renaming only the constant
	 * affects Java callers and nothing else.
	 */
	public static final RegistryObject<MobEffect> SKIRMISHER_1_COOLDOWN = REGISTRY.register("skirmisher_1_cooldown", () -> new Skirmisher1CooldownMobEffect());
	public static final RegistryObject<MobEffect> LANCER_2_COOLDOWN = REGISTRY.register("lancer_2_cooldown", () -> new Lancer2CooldownMobEffect());
	public static final RegistryObject<MobEffect> LANCER_3_COOLDOWN = REGISTRY.register("lancer_3_cooldown", () -> new Lancer3CooldownMobEffect());
	public static final RegistryObject<MobEffect> SLAYER_2_COOLDOWN = REGISTRY.register("slayer_2_cooldown", () -> new Slayer2CooldownMobEffect());
	public static final RegistryObject<MobEffect> RAGE = REGISTRY.register("rage", () -> new RageMobEffect());
	public static final RegistryObject<MobEffect> PUGILIST_3_COOLDOWN = REGISTRY.register("pugilist_3_cooldown", () -> new Pugilist3CooldownMobEffect());
	public static final RegistryObject<MobEffect> PUGILIST_2_COOLDOWN = REGISTRY.register("pugilist_2_cooldown", () -> new Pugilist2CooldownMobEffect());
	public static final RegistryObject<MobEffect> RONIN_3_COOLDOWN = REGISTRY.register("ronin_3_cooldown", () -> new Ronin3CooldownMobEffect());
	public static final RegistryObject<MobEffect> MASTER_INSTINCT = REGISTRY.register("master_instinct", () -> new MasterInstinctMobEffect());
	public static final RegistryObject<MobEffect> DEEP_WOUNDS = REGISTRY.register("deep_wounds", () -> new DeepWoundsMobEffect());
	/**
	 * The seven ronin_2_ entries, from here through ronin_2_attack_3_ready, are registered as
	 * separate effects with one class each. The registry records no sequence between the attack,
	 * charging and ready entries.
	 */
	public static final RegistryObject<MobEffect> RONIN_2_ATTACK_1 = REGISTRY.register("ronin_2_attack_1", () -> new Ronin2Attack1MobEffect());
	public static final RegistryObject<MobEffect> RONIN_2_ATTACK_2 = REGISTRY.register("ronin_2_attack_2", () -> new Ronin2Attack2MobEffect());
	public static final RegistryObject<MobEffect> RONIN_2_ATTACK_3 = REGISTRY.register("ronin_2_attack_3", () -> new Ronin2Attack3MobEffect());
	public static final RegistryObject<MobEffect> RONIN_2_CHARGING = REGISTRY.register("ronin_2_charging", () -> new Ronin2ChargingMobEffect());
	public static final RegistryObject<MobEffect> RONIN_2_ATTACK_1_READY = REGISTRY.register("ronin_2_attack_1_ready", () -> new Ronin2Attack1ReadyMobEffect());
	public static final RegistryObject<MobEffect> RONIN_2_ATTACK_2_READY = REGISTRY.register("ronin_2_attack_2_ready", () -> new Ronin2Attack2ReadyMobEffect());
	public static final RegistryObject<MobEffect> RONIN_2_ATTACK_3_READY = REGISTRY.register("ronin_2_attack_3_ready", () -> new Ronin2Attack3ReadyMobEffect());
	public static final RegistryObject<MobEffect> SWORDSMAN_2_COOLDOWN = REGISTRY.register("swordsman_2_cooldown", () -> new Swordsman2CooldownMobEffect());
	public static final RegistryObject<MobEffect> SWORDSMAN_3_COOLDOWN = REGISTRY.register("swordsman_3_cooldown", () -> new Swordsman3CooldownMobEffect());
	public static final RegistryObject<MobEffect> HORROR = REGISTRY.register("horror", () -> new HorrorMobEffect());
	public static final RegistryObject<MobEffect> NPC_HEROIC_CRIT = REGISTRY.register("npc_heroic_crit", () -> new NPCHeroicCritMobEffect());
	/**
	 * npc_sunder and npc_parry are distinct from sunder and parry, each with its own class and
	 * MobEffect instance. So checking an entity for SUNDER does not match NPC_SUNDER, and the
	 * reverse holds too.
	 */
	public static final RegistryObject<MobEffect> NPC_SUNDER = REGISTRY.register("npc_sunder", () -> new NPCSunderMobEffect());
	public static final RegistryObject<MobEffect> OVERCONFIDENCE_EFFECT = REGISTRY.register("overconfidence_effect", () -> new OverconfidenceEffectMobEffect());
	public static final RegistryObject<MobEffect> MARKED = REGISTRY.register("marked", () -> new MarkedMobEffect());
	public static final RegistryObject<MobEffect> HEADHUNT = REGISTRY.register("headhunt", () -> new HeadhuntMobEffect());
	public static final RegistryObject<MobEffect> DISMISSAL_TIMER = REGISTRY.register("dismissal_timer", () -> new DismissalTimerMobEffect());
	public static final RegistryObject<MobEffect> HUNTSMAN_1_COOLDOWN = REGISTRY.register("huntsman_1_cooldown", () -> new Huntsman1CooldownMobEffect());
	public static final RegistryObject<MobEffect> NPC_COUNTER = REGISTRY.register("npc_counter", () -> new NPCCounterMobEffect());
	public static final RegistryObject<MobEffect> NPC_PARRY = REGISTRY.register("npc_parry", () -> new NPCParryMobEffect());
	public static final RegistryObject<MobEffect> GUARD = REGISTRY.register("guard", () -> new GuardMobEffect());
	public static final RegistryObject<MobEffect> DEFENSIVE_STANCE = REGISTRY.register("defensive_stance", () -> new DefensiveStanceMobEffect());
	public static final RegistryObject<MobEffect> IN_FOR_THE_KILL = REGISTRY.register("in_for_the_kill", () -> new InForTheKillMobEffect());
	public static final RegistryObject<MobEffect> SHIELDING = REGISTRY.register("shielding", () -> new ShieldingMobEffect());
	public static final RegistryObject<MobEffect> SUNFIRE = REGISTRY.register("sunfire", () -> new SunfireMobEffect());
	public static final RegistryObject<MobEffect> BLESSING_OF_LIGHTNING = REGISTRY.register("blessing_of_lightning", () -> new BlessingOfLightningMobEffect());
	/**
	 * The id is blessingof_frost exactly as written here, so any lookup by name has to use this
	 * spelling.
	 */
	public static final RegistryObject<MobEffect> BLESSINGOF_FROST = REGISTRY.register("blessingof_frost", () -> new BlessingofFrostMobEffect());
	public static final RegistryObject<MobEffect> ABILITY_SWAP_COOLDOWN_EFFECT = REGISTRY.register("ability_swap_cooldown_effect", () -> new AbilitySwapCooldownEffectMobEffect());
	public static final RegistryObject<MobEffect> GRAPPLE = REGISTRY.register("grapple", () -> new GrappleMobEffect());
	public static final RegistryObject<MobEffect> GRAPPLING = REGISTRY.register("grappling", () -> new GrapplingMobEffect());
	/**
	 * Adding an effect means one more field of this form in this class plus its effect class. The
	 * new entry is queued like the rest as long as the field is declared inside this class.
	 */
	public static final RegistryObject<MobEffect> TUTORIAL_POTION = REGISTRY.register("tutorial_potion", () -> new TutorialPotionMobEffect());
	public static final RegistryObject<MobEffect> TUTORIAL_ABILITY_COOLDOWN = REGISTRY.register("tutorial_ability_cooldown", () -> new TutorialAbilityCooldownMobEffect());
}
