// Stand-in for the host class net.minecraft.world.inventory.InventoryMenu (the player's 2x2 crafting grid only).
package net.minecraft.world.inventory;

public class InventoryMenu {
	private final CraftingContainer craftSlots = new CraftingContainer(2, 2);

	public CraftingContainer m_39730_() {
		return this.craftSlots;
	}
}
