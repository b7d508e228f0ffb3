// Stand-in for the host class net.minecraft.sounds.SoundEvent (nothing is played).
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class SoundEvent extends ForgeRegistryEntry<SoundEvent> {
	/**
	 * The location is dropped; vanilla keeps it.
	 */
	public SoundEvent(ResourceLocation location) {
	}
}
