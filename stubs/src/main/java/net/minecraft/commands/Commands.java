/* Stand-in of Minecraft 1.20.1 for the better_respawn mod: only the members the mod and the console use. */
package net.minecraft.commands;

import java.util.Comparator;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

/** The command dispatcher; it knows the one command the mod runs: spawnpoint @p. */
public class Commands {
	public int m_230957_(CommandSourceStack source, String command) {
		String line = command.startsWith("/") ? command.substring(1) : command;
		source.f_81292_().log("command /" + line);
		if (!line.equals("spawnpoint @p")) {
			source.f_81292_().log("Unknown or incomplete command: " + line);
			return 0;
		}
		ServerPlayer nearest = source.f_81289_().m_6907_().stream()
				.min(Comparator.comparingDouble(player -> player.m_20182_().m_82557_(source.f_81288_()))).orElse(null);
		if (nearest == null) {
			source.f_81292_().log("No player was found");
			return 0;
		}
		BlockPos pos = BlockPos.m_274561_(source.f_81288_().f_82479_(), source.f_81288_().f_82480_(), source.f_81288_().f_82481_());
		nearest.m_9158_(source.f_81289_().m_46472_(), pos, 0, true, false);
		source.m_288197_(Component.m_237113_("Set spawn point to " + pos + " for " + nearest.name));
		return 1;
	}
}
