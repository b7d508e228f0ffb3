// Stand-in for the host class net.minecraft.world.entity.MobCategory.
package net.minecraft.world.entity;

/**
 * Lacks water categories.
 */
public enum MobCategory {
	MONSTER, CREATURE, AMBIENT, MISC
}
