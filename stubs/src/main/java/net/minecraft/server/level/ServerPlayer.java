// Stand-in for the host class net.minecraft.server.level.ServerPlayer.
package net.minecraft.server.level;

import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class ServerPlayer extends Player {
	public final ServerPlayerGameMode f_8941_; // gameMode

	// glue
	public ServerPlayer(ServerLevel level, UUID uuid, String name) {
		super(level, uuid, name);
		this.f_8941_ = new ServerPlayerGameMode();
	}

	@Override
	public boolean m_5833_() {
		// Never a spectator; vanilla asks the game mode.
		return false;
	}

	// the stand-in has no game modes: creative is the instabuild ability
	@Override
	public boolean m_7500_() {
		return this.m_150110_().f_35937_;
	}

	// restoreFrom: on respawn, what the new player object takes over from the old one; then PlayerEvent.Clone
	public void m_9015_(ServerPlayer old, boolean keepEverything) {
		// Experience, ender chest and the keepInventory rule go unhandled, unlike vanilla.
		if (keepEverything) {
			this.m_150109_().m_36006_(old.m_150109_());
			this.m_21153_(old.m_21223_());
			this.f_36097_ = old.f_36097_;
		}
		CompoundTag oldData = old.getPersistentData();
		if (oldData.m_128441_(PERSISTED_NBT_TAG))
			this.getPersistentData().m_128365_(PERSISTED_NBT_TAG, oldData.m_128423_(PERSISTED_NBT_TAG));
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(this, old, !keepEverything));
	}
}
