// Stand-in for the host interface net.minecraftforge.registries.IForgeRegistry.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;

public interface IForgeRegistry<V> {
	Class<V> getRegistrySuperType();

	/** Registers under the value's registry name. */
	void register(V value);

	/** Null when absent. */
	V getValue(ResourceLocation key);

	ResourceLocation getKey(V value);
}
