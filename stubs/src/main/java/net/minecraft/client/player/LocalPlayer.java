// Stand-in for the host class net.minecraft.client.player.LocalPlayer: the client's copy of the logged-in player.
package net.minecraft.client.player;

import java.util.UUID;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.player.Player;

public class LocalPlayer extends Player {
	public LocalPlayer(ClientLevel level, UUID id, String name) {
		super(level, id, name);
	}

	public boolean m_5833_() {
		return false;
	}

	public boolean m_7500_() {
		return false;
	}
}
