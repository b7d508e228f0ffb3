/*
 * Declares the mod's sixteen enchantments in one deferred register under the darkseeker namespace.
 * Each field pairs a registry path with a supplier that constructs the matching enchantment class,
 * and the register creates them when the enchantment registry is filled; until then the
 * RegistryObject handles hold no value. Other code reaches an enchantment through these static
 * handles rather than holding the instances.
 */
package com.evvolor.darkseeker.init;

import com.evvolor.darkseeker.enchantment.AxePassiveEnchantment;
import com.evvolor.darkseeker.enchantment.BowPassiveEnchantment;
import com.evvolor.darkseeker.enchantment.CrossbowPassiveEnchantment;
import com.evvolor.darkseeker.enchantment.DaggerPassiveEnchantment;
import com.evvolor.darkseeker.enchantment.FlaskResetEnchantment;
import com.evvolor.darkseeker.enchantment.GreatswordPassiveEnchantment;
import com.evvolor.darkseeker.enchantment.HeroicEnchantment;
import com.evvolor.darkseeker.enchantment.HonedEdgeEnchantEnchantment;
import com.evvolor.darkseeker.enchantment.KnucklePassiveEnchantment;
import com.evvolor.darkseeker.enchantment.LongswordPassiveEnchantment;
import com.evvolor.darkseeker.enchantment.ParryEnchantEnchantment;
import com.evvolor.darkseeker.enchantment.ShieldPassiveEnchantment;
import com.evvolor.darkseeker.enchantment.SoulbindingEnchantment;
import com.evvolor.darkseeker.enchantment.SpearPassiveEnchantment;
import com.evvolor.darkseeker.enchantment.SwordPassiveEnchantment;
import com.evvolor.darkseeker.enchantment.TachiPassiveEnchantment;

import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds only static fields; loading the class creates the register and queues all sixteen entries
 * in declaration order, and nothing needs to be instantiated.
 */
public class DarkseekerModEnchantments {
	/**
	 * Bound to ForgeRegistries.ENCHANTMENTS with the mod id darkseeker; entries exist only if this
	 * register is attached to the mod event bus before registration runs, and registering the same
	 * path twice is rejected.
	 */
	public static final DeferredRegister<Enchantment> REGISTRY = DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, "darkseeker");

	// Register Custom Enchantments
	public static final RegistryObject<Enchantment> HEROIC = REGISTRY.register("heroic", () -> new HeroicEnchantment());
	/**
	 * The supplier makes a new instance only when the registry calls it, not when this class
	 * loads, and the path becomes darkseeker:dagger_passive.
	 */
	public static final RegistryObject<Enchantment> DAGGER_PASSIVE = REGISTRY.register("dagger_passive", () -> new DaggerPassiveEnchantment());
	public static final RegistryObject<Enchantment> GREATSWORD_PASSIVE = REGISTRY.register("greatsword_passive", () -> new GreatswordPassiveEnchantment());
	public static final RegistryObject<Enchantment> AXE_PASSIVE = REGISTRY.register("axe_passive", () -> new AxePassiveEnchantment());
	public static final RegistryObject<Enchantment> TACHI_PASSIVE = REGISTRY.register("tachi_passive", () -> new TachiPassiveEnchantment());
	public static final RegistryObject<Enchantment> SPEAR_PASSIVE = REGISTRY.register("spear_passive", () -> new SpearPassiveEnchantment());
	public static final RegistryObject<Enchantment> LONGSWORD_PASSIVE = REGISTRY.register("longsword_passive", () -> new LongswordPassiveEnchantment());
	public static final RegistryObject<Enchantment> KNUCKLE_PASSIVE = REGISTRY.register("knuckle_passive", () -> new KnucklePassiveEnchantment());
	public static final RegistryObject<Enchantment> FLASK_RESET = REGISTRY.register("flask_reset", () -> new FlaskResetEnchantment());
	public static final RegistryObject<Enchantment> BOW_PASSIVE = REGISTRY.register("bow_passive", () -> new BowPassiveEnchantment());
	public static final RegistryObject<Enchantment> SWORD_PASSIVE = REGISTRY.register("sword_passive", () -> new SwordPassiveEnchantment());
	/**
	 * Item stacks store enchantments by id, so changing the path string honed_edge_enchant breaks
	 * the link to existing items carrying it.
	 */
	public static final RegistryObject<Enchantment> HONED_EDGE_ENCHANT = REGISTRY.register("honed_edge_enchant", () -> new HonedEdgeEnchantEnchantment());
	public static final RegistryObject<Enchantment> PARRY_ENCHANT = REGISTRY.register("parry_enchant", () -> new ParryEnchantEnchantment());
	public static final RegistryObject<Enchantment> SOULBINDING = REGISTRY.register("soulbinding", () -> new SoulbindingEnchantment());
	public static final RegistryObject<Enchantment> CROSSBOW_PASSIVE = REGISTRY.register("crossbow_passive", () -> new CrossbowPassiveEnchantment());
	/**
	 * Last of the sixteen entries; a new enchantment is one more register call with a path not
	 * used above.
	 */
	public static final RegistryObject<Enchantment> SHIELD_PASSIVE = REGISTRY.register("shield_passive", () -> new ShieldPassiveEnchantment());
}
