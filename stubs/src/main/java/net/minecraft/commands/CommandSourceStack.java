/* Stand-in of Minecraft 1.20.1 for the better_respawn mod: only the members the mod and the console use. */
package net.minecraft.commands;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

/** Who runs a command, and where. */
public record CommandSourceStack(CommandSource source, Vec3 f_81288_, Vec2 rotation, ServerLevel f_81289_, int permission, String textName, Component displayName,
		MinecraftServer f_81292_, Entity entity, boolean silent) {
	public CommandSourceStack(CommandSource source, Vec3 position, Vec2 rotation, ServerLevel level, int permission, String textName, Component displayName, MinecraftServer server,
			Entity entity) {
		this(source, position, rotation, level, permission, textName, displayName, server, entity, false);
	}

	public CommandSourceStack m_81324_() {
		return new CommandSourceStack(source, f_81288_, rotation, f_81289_, permission, textName, displayName, f_81292_, entity, true);
	}

	/** Tells the source the outcome, unless its output is suppressed. */
	public void m_288197_(Component message) {
		if (!silent)
			source.m_213846_(message);
	}
}
