// Stand-in for the host enum net.minecraft.sounds.SoundSource.
package net.minecraft.sounds;

public enum SoundSource {
	/**
	 * Vanilla also has master, music, records, weather, blocks and voice.
	 */
	HOSTILE, NEUTRAL, PLAYERS, AMBIENT
}
