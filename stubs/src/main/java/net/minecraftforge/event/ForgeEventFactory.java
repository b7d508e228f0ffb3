// Stand-in for the host class net.minecraftforge.event.ForgeEventFactory.
package net.minecraftforge.event;

import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.AnimalTameEvent;

public class ForgeEventFactory {
	// true when the taming was cancelled
	public static boolean onAnimalTame(Animal animal, Player tamer) {
		// The tamer is dropped, whereas Forge's event carries it.
		return MinecraftForge.EVENT_BUS.post(new AnimalTameEvent(animal));
	}
}
