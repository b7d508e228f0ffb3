// Stand-in for the host class net.minecraft.world.entity.player.Abilities.
package net.minecraft.world.entity.player;

/**
 * Only instabuild here; the game's abilities also have flying and invulnerable flags.
 */
public class Abilities {
	public boolean f_35937_; // instabuild (creative)
}
