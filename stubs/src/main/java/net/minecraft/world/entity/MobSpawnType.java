// Stand-in for the host class net.minecraft.world.entity.MobSpawnType.
package net.minecraft.world.entity;

/**
 * Game lists more.
 */
public enum MobSpawnType {
	SPAWNER, BREEDING
}
