// Stand-in for the host class net.minecraftforge.event.entity.living.AnimalTameEvent.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.animal.Animal;
import net.minecraftforge.eventbus.api.Cancelable;

@Cancelable
public class AnimalTameEvent extends LivingEvent {
	/**
	 * Unlike Forge, which also takes the taming player, this stub keeps no tamer.
	 */
	public AnimalTameEvent(Animal animal) {
		super(animal);
	}
}
