// Stand-in for Forge's IEventBus.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
	/** A Class registers its static listeners, an object its instance listeners. */
	void register(Object target);

	/** Returns true when the event was canceled. */
	boolean post(Event event);
}
