// Stand-in for the host class net.minecraftforge.event.entity.EntityJoinWorldEvent.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.Entity;
import net.minecraftforge.eventbus.api.Cancelable;

@Cancelable
public class EntityJoinWorldEvent extends EntityEvent {
	/**
	 * Unlike Forge, this stub takes and keeps no world.
	 */
	public EntityJoinWorldEvent(Entity entity) {
		super(entity);
	}
}
