// Stand-in for the host class net.minecraft.client.renderer.GameRenderer: nothing is drawn.
package net.minecraft.client.renderer;

import net.minecraft.world.item.ItemStack;

public class GameRenderer {
	// displayItemActivation: accepted
	public void m_109113_(ItemStack stack) {
	}
}
