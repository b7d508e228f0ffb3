// Stand-in for the host interface net.minecraftforge.eventbus.api.IEventBus.
package net.minecraftforge.eventbus.api;

/**
 * Forge's addListener methods are absent here.
 */
public interface IEventBus {
	/** A Class registers its static @SubscribeEvent methods, any other object its instance methods. */
	void register(Object target);

	void unregister(Object target);

	/** Returns true if the event was cancelled. */
	boolean post(Event event);
}
