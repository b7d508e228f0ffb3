/*
 * Defines a COMMON enchantment in the WEAPON category with no overrides, taking its equipment
 * slots from whoever registers it.
 */
package com.evvolor.darkseeker.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

/**
 * AbilityUseProcedure only tests for its presence.
 */
public class ParryEnchantEnchantment extends Enchantment {
	public ParryEnchantEnchantment(EquipmentSlot... slots) {
		super(Enchantment.Rarity.COMMON, EnchantmentCategory.WEAPON, slots);
	}
}
