// Stand-in for the host class net.minecraft.server.level.ServerLevel.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public class ServerLevel extends Level implements ServerLevelAccessor {
	// particles sent (one entry per call), nothing is drawn
	public final List<ParticleOptions> particles = new ArrayList<>();

	// glue
	public ServerLevel() {
		super(false);
	}

	// sendParticles: returns the number of players it would reach
	public <T extends ParticleOptions> int m_8767_(T type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		particles.add(type);
		// Counts every player in the level; vanilla counts only those within 32 blocks.
		return (int) entities().stream().filter(e -> e instanceof ServerPlayer).count();
	}
}
