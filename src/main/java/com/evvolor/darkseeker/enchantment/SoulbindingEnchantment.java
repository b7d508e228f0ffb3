/*
 * Defines a COMMON enchantment in the VANISHABLE category with no overrides, taking its equipment
 * slots from whoever registers it.
 */
package com.evvolor.darkseeker.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

/**
 * SeekerShardItemInInventoryTickProcedure only tests for its presence.
 */
public class SoulbindingEnchantment extends Enchantment {
	public SoulbindingEnchantment(EquipmentSlot... slots) {
		super(Enchantment.Rarity.COMMON, EnchantmentCategory.VANISHABLE, slots);
	}
}
