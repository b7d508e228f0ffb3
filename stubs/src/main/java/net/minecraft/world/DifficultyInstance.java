// Stand-in for the host class net.minecraft.world.DifficultyInstance; the mod only passes it on.
package net.minecraft.world;

/**
 * Holds nothing; vanilla carries the difficulty and its local scale.
 */
public class DifficultyInstance {
}
