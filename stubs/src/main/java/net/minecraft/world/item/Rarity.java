// Stand-in for the host class net.minecraft.world.item.Rarity (the name colour is not drawn).
package net.minecraft.world.item;

public enum Rarity {
	/**
	 * RARE and EPIC, which the game also has, are absent here.
	 */
	COMMON, UNCOMMON
}
