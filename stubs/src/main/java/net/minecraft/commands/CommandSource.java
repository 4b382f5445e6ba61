/* Stand-in of Minecraft 1.20.1 for the better_respawn mod: only the members the mod and the console use. */
package net.minecraft.commands;

import net.minecraft.network.chat.Component;

public interface CommandSource {
	/** A source that prints nothing. */
	CommandSource f_80164_ = message -> {
	};

	void m_213846_(Component message);
}
