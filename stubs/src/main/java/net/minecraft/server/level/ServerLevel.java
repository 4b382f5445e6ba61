/* Stand-in of Minecraft 1.20.1 for the better_respawn mod: only the members the mod and the console use. */
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class ServerLevel extends Level {
	public final List<ServerPlayer> players = new ArrayList<>();
	public final List<Entity> entities = new ArrayList<>();

	public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) {
		super(server, dimension);
	}

	public MinecraftServer m_7654_() {
		return server;
	}

	@Override
	public List<ServerPlayer> m_6907_() {
		return players;
	}

	public boolean m_7967_(Entity entity) {
		entities.add(entity);
		server.log("new " + entity + " in " + this);
		return true;
	}

	/**
	 * Returns the requested count, unlike the game, which returns how many players the particles
	 * were sent to.
	 */
	public int m_8767_(ParticleOptions particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		server.log(count + " " + particle + " particles at " + x + " " + y + " " + z + " in " + this);
		return count;
	}

	/** Runs the block ticks that are due, each while its block still stands there. */
	public void tickBlocks() {
		List<ScheduledTick> due = ticks.stream().filter(tick -> tick.due() <= server.tickCount).toList();
		ticks.removeAll(due);
		for (ScheduledTick tick : due) {
			BlockState state = m_8055_(tick.pos());
			if (state.m_60734_() == tick.block())
				tick.block().m_213897_(state, this, tick.pos(), RandomSource.m_216327_());
		}
	}
}
