// Stand-in for the host class net.minecraftforge.event.entity.player.PlayerWakeUpEvent.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.player.Player;

public class PlayerWakeUpEvent extends PlayerEvent {
	private final boolean wakeImmediately, updateWorld;

	public PlayerWakeUpEvent(Player player, boolean wakeImmediately, boolean updateWorld) {
		super(player);
		this.wakeImmediately = wakeImmediately;
		this.updateWorld = updateWorld;
	}

	public boolean wakeImmediately() {
		return wakeImmediately;
	}

	public boolean updateWorld() {
		return updateWorld;
	}
}
