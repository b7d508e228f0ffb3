// Stand-in for the host class net.minecraft.world.inventory.CraftingContainer.
package net.minecraft.world.inventory;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class CraftingContainer implements Container {
	private final NonNullList<ItemStack> items;

	public CraftingContainer(int width, int height) {
		this.items = NonNullList.m_122780_(width * height, ItemStack.f_41583_);
	}

	public int m_6643_() {
		return this.items.size();
	}

	public ItemStack m_8020_(int slot) {
		return slot >= this.m_6643_() ? ItemStack.f_41583_ : this.items.get(slot);
	}

	public void m_6836_(int slot, ItemStack stack) {
		// No menu is told of the change, unlike the game.
		this.items.set(slot, stack);
	}
}
