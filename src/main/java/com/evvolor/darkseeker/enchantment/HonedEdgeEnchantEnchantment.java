/*
 * Defines a COMMON enchantment in the WEAPON category, taking its equipment slots from whoever
 * registers it.
 */
package com.evvolor.darkseeker.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

/**
 * HonedEdgeProcedure reads levels 1 to 3.
 */
public class HonedEdgeEnchantEnchantment extends Enchantment {
	public HonedEdgeEnchantEnchantment(EquipmentSlot... slots) {
		super(Enchantment.Rarity.COMMON, EnchantmentCategory.WEAPON, slots);
	}

	@Override
	public int m_6586_() {
		// Change this 3 only together with the procedure's level checks.
		return 3;
	}
}
