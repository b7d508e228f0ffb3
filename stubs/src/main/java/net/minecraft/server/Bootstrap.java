// Stand-in for the host class net.minecraft.server.Bootstrap.
package net.minecraft.server;

import java.util.List;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Items;

public class Bootstrap {
	// bootStrap: initialises the vanilla content classes, which register their entries
	public static void m_135870_() {
		try {
			// Only these classes initialise; vanilla also bootstraps blocks, dispensers and
			// command argument types.
			for (Class<?> c : List.of(SoundEvents.class, MobEffects.class, Attributes.class, EntityType.class, Items.class))
				Class.forName(c.getName(), true, c.getClassLoader());
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}
}
