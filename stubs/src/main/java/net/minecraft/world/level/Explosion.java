// Stand-in for the host class net.minecraft.world.level.Explosion: recorded by its level, nothing is destroyed.
package net.minecraft.world.level;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;

public class Explosion {
	public enum BlockInteraction {
		NONE
	}

	@Nullable
	public final Entity source;
	public final double x, y, z;
	public final float radius;

	public Explosion(@Nullable Entity source, double x, double y, double z, float radius) {
		this.source = source;
		this.x = x;
		this.y = y;
		this.z = z;
		this.radius = radius;
	}
}
