// Stand-in for the host class net.minecraft.world.entity.MobType.
package net.minecraft.world.entity;

/**
 * Lacks ARTHROPOD, ILLAGER, WATER.
 */
public class MobType {
	public static final MobType f_21640_ = new MobType(); // UNDEFINED
	public static final MobType f_21641_ = new MobType(); // UNDEAD
}
