// Stand-in for the host class net.minecraft.world.item.crafting.Ingredient (only EMPTY; nothing is repaired or crafted here).
package net.minecraft.world.item.crafting;

public class Ingredient {
	public static final Ingredient f_43901_ = new Ingredient();

	private Ingredient() {
	}
}
