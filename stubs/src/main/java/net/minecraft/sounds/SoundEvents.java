// Stand-in for the host class net.minecraft.sounds.SoundEvents: registers the vanilla sounds the mod looks up by name.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class SoundEvents {
	static {
		// Only these sounds exist and no fields hold them, unlike vanilla.
		for (String id : new String[]{"block.bell.use", "block.glass.break", "block.lava.extinguish", "entity.blaze.shoot", "entity.evoker.cast_spell",
				"entity.generic.death", "entity.generic.hurt", "entity.lightning_bolt.impact", "entity.player.attack.crit", "entity.player.levelup",
				"entity.zombie.break_wooden_door", "item.armor.equip_leather", "item.bottle.fill", "item.shield.block", "item.shield.break"}) {
			ResourceLocation loc = new ResourceLocation(id);
			ForgeRegistries.SOUND_EVENTS.register(new SoundEvent(loc).setRegistryName(loc));
		}
	}
}
