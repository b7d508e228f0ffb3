// Stand-in for the host class net.minecraftforge.event.entity.player.PlayerWakeUpEvent.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.player.Player;

public class PlayerWakeUpEvent extends PlayerEvent {
	/**
	 * Forge also carries the wake-up flags; this stub does not.
	 */
	public PlayerWakeUpEvent(Player player) {
		super(player);
	}
}
