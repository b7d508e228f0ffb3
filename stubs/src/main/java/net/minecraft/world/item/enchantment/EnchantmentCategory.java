// Stand-in for the host class net.minecraft.world.item.enchantment.EnchantmentCategory (the categories the mod names).
package net.minecraft.world.item.enchantment;

public enum EnchantmentCategory {
	WEAPON, DIGGER, BREAKABLE, BOW, CROSSBOW, VANISHABLE
}
