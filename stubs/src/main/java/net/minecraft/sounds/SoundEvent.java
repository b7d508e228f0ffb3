// Stand-in for the host class net.minecraft.sounds.SoundEvent (nothing is played).
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class SoundEvent extends ForgeRegistryEntry<SoundEvent> {
	private final ResourceLocation f_11655_;

	public SoundEvent(ResourceLocation location) {
		f_11655_ = location;
	}

	// getLocation
	public ResourceLocation m_11660_() {
		return f_11655_;
	}
}
