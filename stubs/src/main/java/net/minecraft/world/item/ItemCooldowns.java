// Stand-in for the host class net.minecraft.world.item.ItemCooldowns.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

public class ItemCooldowns {
	private final Map<Item, int[]> cooldowns = new HashMap<>(); // item -> {startTime, endTime}
	private int tickCount;

	public boolean m_41519_(Item item) {
		return this.m_41521_(item, 0.0F) > 0.0F;
	}

	public float m_41521_(Item item, float partialTicks) {
		int[] c = this.cooldowns.get(item);
		if (c == null)
			return 0.0F;
		float left = (c[1] - (this.tickCount + partialTicks)) / (float) (c[1] - c[0]);
		return Math.max(0.0F, Math.min(1.0F, left));
	}

	public void m_41518_() {
		++this.tickCount;
		this.cooldowns.values().removeIf(c -> c[1] <= this.tickCount);
	}

	public void m_41524_(Item item, int ticks) {
		// No cooldown-started or cooldown-ended hook runs here, unlike the game.
		this.cooldowns.put(item, new int[]{this.tickCount, this.tickCount + ticks});
	}

	public void m_41527_(Item item) {
		this.cooldowns.remove(item);
	}
}
