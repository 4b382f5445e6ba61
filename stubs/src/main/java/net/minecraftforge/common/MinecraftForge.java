/* Stand-in of Forge 47 for the better_respawn mod: only the members the mod and the console use. */
package net.minecraftforge.common;

import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;

public class MinecraftForge {
	/** The game's event bus. */
	public static final IEventBus EVENT_BUS = new EventBus();
}
