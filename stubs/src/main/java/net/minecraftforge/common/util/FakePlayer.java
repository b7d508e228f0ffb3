// Stand-in for the host class net.minecraftforge.common.util.FakePlayer: a server player no one controls.
package net.minecraftforge.common.util;

import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;

public class FakePlayer extends ServerPlayer {
	// glue (the game takes a GameProfile)
	public FakePlayer(ServerLevel level, UUID uuid, String name) {
		super(level, uuid, name);
	}

	@Override
	public void m_6352_(Component message, UUID sender) {
	}

	@Override
	public void m_5661_(Component message, boolean actionBar) {
	}

	@Override
	public boolean m_6673_(DamageSource source) {
		return true;
	}

	@Override
	public void m_6667_(DamageSource source) {
	}

	@Override
	public void m_8119_() {
	}
}
