/*
 * Builds a fixed set of six sound events at class load, each keyed by the same darkseeker location
 * it is created with. All of them are handed to Forge when the sound registry event fires on the
 * mod bus.
 */
package com.evvolor.darkseeker.init;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class DarkseekerModSounds {
	/**
	 * Because this is a HashMap, registration order follows hashing rather than put order. A
	 * second put with an existing key replaces the earlier sound, and anything added after the
	 * event has fired is never registered.
	 */
	public static Map<ResourceLocation, SoundEvent> REGISTRY = new HashMap<>();
	static {
		REGISTRY.put(new ResourceLocation("darkseeker", "test2"),
				new SoundEvent(new ResourceLocation("darkseeker", "test2")));
		REGISTRY.put(new ResourceLocation("darkseeker", "test"),
				new SoundEvent(new ResourceLocation("darkseeker", "test")));
		REGISTRY.put(new ResourceLocation("darkseeker", "slash_1"),
				new SoundEvent(new ResourceLocation("darkseeker", "slash_1")));
		REGISTRY.put(new ResourceLocation("darkseeker", "parry"),
				new SoundEvent(new ResourceLocation("darkseeker", "parry")));
		REGISTRY.put(new ResourceLocation("darkseeker", "bloody_slash"),
				new SoundEvent(new ResourceLocation("darkseeker", "bloody_slash")));
		REGISTRY.put(new ResourceLocation("darkseeker", "whiff"),
				new SoundEvent(new ResourceLocation("darkseeker", "whiff")));
	}

	@SubscribeEvent
	public static void registerSounds(RegistryEvent.Register<SoundEvent> event) {
		// setRegistryName returns the same SoundEvent, so naming and registering happen in one
		// step. The map key is reused as the registry name, keeping key and id identical.
		for (Map.Entry<ResourceLocation, SoundEvent> sound : REGISTRY.entrySet())
			event.getRegistry().register(sound.getValue().setRegistryName(sound.getKey()));
	}
}
