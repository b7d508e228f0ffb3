/*
 * Defines a COMMON enchantment in the CROSSBOW category, taking its equipment slots from whoever
 * registers it.
 */
package com.evvolor.darkseeker.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

/**
 * Class passive; its readers test levels 1 to 4.
 */
public class CrossbowPassiveEnchantment extends Enchantment {
	public CrossbowPassiveEnchantment(EquipmentSlot... slots) {
		super(Enchantment.Rarity.COMMON, EnchantmentCategory.CROSSBOW, slots);
	}

	@Override
	public int m_6586_() {
		// Keep this 4 equal to the top level its readers test.
		return 4;
	}
}
