/* Stand-in of Minecraft 1.20.1 for the better_respawn mod: only the members the mod and the console use. */
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.storage.LevelData;

/** A dimension: its blocks by position (air where none is set) and its pending block ticks. */
public abstract class Level implements LevelAccessor {
	public static final ResourceKey<Level> f_46428_ = ResourceKey.create("overworld");
	public static final ResourceKey<Level> f_46429_ = ResourceKey.create("the_nether");
	public static final ResourceKey<Level> f_46430_ = ResourceKey.create("the_end");
	protected final MinecraftServer server;
	private final ResourceKey<Level> dimension;
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	protected final List<ScheduledTick> ticks = new ArrayList<>();

	protected record ScheduledTick(BlockPos pos, Block block, long due) {
	}

	protected Level(MinecraftServer server, ResourceKey<Level> dimension) {
		this.server = server;
		this.dimension = dimension;
	}

	public ResourceKey<Level> m_46472_() {
		return dimension;
	}

	public boolean m_5776_() {
		return false;
	}

	@Override
	public BlockState m_8055_(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_());
	}

	@Override
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		BlockState old = m_8055_(pos);
		if (old == state)
			return false;
		blocks.put(pos, state);
		server.log("block " + pos + " in " + dimension + " is now " + state);
		if (old.m_60734_() != state.m_60734_())
			state.m_60734_().m_6807_(state, this, pos, old, false);
		return true;
	}

	/**
	 * Always an empty fluid here; Minecraft gives the fluid at the position, such as water.
	 */
	public FluidState m_6425_(BlockPos pos) {
		return new FluidState();
	}

	@Override
	public LevelData m_6106_() {
		return server.worldData;
	}

	/** Schedules a tick of the block there, unless one is already pending. */
	public void m_186460_(BlockPos pos, Block block, int delay) {
		if (ticks.stream().noneMatch(tick -> tick.pos().equals(pos) && tick.block() == block))
			ticks.add(new ScheduledTick(pos, block, server.tickCount + delay));
	}

	/** Plays a sound to the players nearby, but the one given. */
	public void m_5594_(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		server.log("sound " + (sound == null ? "(none)" : sound.m_11660_()) + " at " + pos + " in " + dimension + ", volume " + volume);
	}

	/** Plays a sound on this client only: a server level has no one to hear it. */
	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
	}

	/** Every solid block within the power's reach of the centre is blown away. */
	public void m_254849_(Entity source, double x, double y, double z, float power, ExplosionInteraction interaction) {
		server.log("explosion of power " + power + " at " + x + " " + y + " " + z + " in " + dimension);
		// Here every solid block within the power's radius goes, with no blast resistance, entity
		// damage or drops, unlike in Minecraft.
		for (BlockPos pos : new ArrayList<>(blocks.keySet())) {
			double dx = pos.m_123341_() + 0.5 - x, dy = pos.m_123342_() + 0.5 - y, dz = pos.m_123343_() + 0.5 - z;
			if (dx * dx + dy * dy + dz * dz <= power * power && m_8055_(pos).m_60815_())
				m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
		}
	}

	public enum ExplosionInteraction {
		TNT
	}

	@Override
	public String toString() {
		return dimension.toString();
	}
}
