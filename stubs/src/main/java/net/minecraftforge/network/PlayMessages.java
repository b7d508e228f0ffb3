// Stand-in for the host class net.minecraftforge.network.PlayMessages.
package net.minecraftforge.network;

public class PlayMessages {
	/** The entity-spawn message handed to custom client factories; a placeholder. */
	public static class SpawnEntity {
	}
}
