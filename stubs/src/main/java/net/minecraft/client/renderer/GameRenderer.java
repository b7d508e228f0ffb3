// Stand-in for the host class net.minecraft.client.renderer.GameRenderer: nothing is drawn.
package net.minecraft.client.renderer;

import net.minecraft.world.item.ItemStack;

public class GameRenderer {
	// glue: the last item whose activation animation was asked for
	public ItemStack activatedItem;

	public void m_109113_(ItemStack stack) {
		activatedItem = stack;
	}
}
