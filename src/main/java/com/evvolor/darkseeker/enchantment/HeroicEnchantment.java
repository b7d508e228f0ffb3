/*
 * Defines a COMMON enchantment in the WEAPON category with no overrides, so every other property
 * comes from Enchantment's defaults.
 */
package com.evvolor.darkseeker.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

/**
 * Read by no procedure by level, so it keeps the single level.
 */
public class HeroicEnchantment extends Enchantment {
	public HeroicEnchantment(EquipmentSlot... slots) {
		super(Enchantment.Rarity.COMMON, EnchantmentCategory.WEAPON, slots);
	}
}
