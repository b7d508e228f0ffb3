// Stand-in for the host class net.minecraft.commands.CommandSourceStack.
package net.minecraft.commands;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

public class CommandSourceStack {
	private static final UUID NIL_UUID = new UUID(0L, 0L);
	private final Entity entity;
	private final Vec3 worldPosition;
	private final ServerLevel level;
	private final int permissionLevel;

	/** Stand-in glue constructor. */
	public CommandSourceStack(@Nullable Entity entity, Vec3 worldPosition, ServerLevel level, int permissionLevel) {
		this.entity = entity;
		this.worldPosition = worldPosition;
		this.level = level;
		this.permissionLevel = permissionLevel;
	}

	/** getEntity */
	@Nullable
	public Entity m_81373_() {
		return entity;
	}

	/** getPosition */
	public Vec3 m_81371_() {
		return worldPosition;
	}

	/** getLevel */
	public ServerLevel m_81372_() {
		return level;
	}

	/** hasPermission */
	public boolean m_6761_(int level) {
		return permissionLevel >= level;
	}

	/** sendFailure */
	public void m_81352_(Component message) {
		// Only a player entity receives the failure here, and unstyled, whereas the game sends it
		// in red to whichever source issued the command.
		if (entity instanceof Player player)
			player.m_6352_(message, NIL_UUID);
	}
}
