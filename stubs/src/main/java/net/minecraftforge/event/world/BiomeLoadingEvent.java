// Stand-in for the host class net.minecraftforge.event.world.BiomeLoadingEvent.
package net.minecraftforge.event.world;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.Event;

public class BiomeLoadingEvent extends Event {
	// glue: the spawn settings each loaded biome ended with
	public static final Map<ResourceLocation, MobSpawnSettings.Builder> SPAWNS = new LinkedHashMap<>();
	private final ResourceLocation name;
	private final MobSpawnSettings.Builder spawns = new MobSpawnSettings.Builder();

	public BiomeLoadingEvent(ResourceLocation name) {
		this.name = name;
	}

	public ResourceLocation getName() {
		return name;
	}

	public MobSpawnSettings.Builder getSpawns() {
		return spawns;
	}

	// glue: loads a few vanilla biomes, posting one event each on the Forge bus
	public static void postAll() {
		// Only these five biomes get the event, unlike Forge, which posts it for every biome as it
		// loads.
		for (String id : new String[]{"plains", "forest", "taiga", "desert", "savanna"}) {
			BiomeLoadingEvent event = new BiomeLoadingEvent(new ResourceLocation("minecraft", id));
			MinecraftForge.EVENT_BUS.post(event);
			SPAWNS.put(event.getName(), event.getSpawns());
		}
	}
}
