// Stand-in for Forge's IEventBus.
package net.minecraftforge.eventbus.api;

/**
 * Here post returns nothing, while Forge's post reports whether the event was cancelled.
 */
public interface IEventBus {
	/** A class registers its static @SubscribeEvent methods, an object its instance ones. */
	void register(Object target);

	/** Calls each listener whose parameter type takes the event. */
	void post(Event event);
}
