package net.mcreator.betterrespawn;

import java.util.List;

import net.mcreator.betterrespawn.network.BetterRespawnModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

/** A new server with the mod loaded and Dev in the overworld, for each test. */
public class GameTesting {
	/**
	 * JUnit makes a new instance for each test, so each test gets a fresh server.
	 */
	protected final MinecraftServer server = new MinecraftServer();
	protected final ServerPlayer dev = server.addPlayer("Dev");
	protected final ServerLevel overworld = server.levels.get(Level.f_46428_);
	protected final ServerLevel nether = server.levels.get(Level.f_46429_);
	protected final ServerLevel end = server.levels.get(Level.f_46430_);

	protected static BetterRespawnModVariables.PlayerVariables variables(Entity player) {
		// This returns null for an entity without the variables, and only players have them.
		return player.getCapability(BetterRespawnModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	/** Stores an anchor for the player as a bind would, with an override beside it. */
	protected static void bind(Entity player, int x, int y, int z, double anchorType) {
		BetterRespawnModVariables.PlayerVariables variables = variables(player);
		variables.XAnchor = x;
		variables.YAnchor = y;
		variables.ZAnchor = z;
		// The override is one block toward +x: bind(p, 1, 2, 3, 3) stores 1 2 3, 2 2 3, 3.
		variables.XBedOverride = x + 1;
		variables.YBedOverride = y;
		variables.ZBedOverride = z;
		variables.AnchorType = anchorType;
	}

	protected static double[] stored(Entity player) {
		BetterRespawnModVariables.PlayerVariables variables = variables(player);
		// All seven values at 0 mean a cleared bind.
		return new double[]{variables.XAnchor, variables.YAnchor, variables.ZAnchor, variables.XBedOverride, variables.YBedOverride, variables.ZBedOverride, variables.AnchorType};
	}

	protected static void place(ServerLevel level, Block block, int... xyz) {
		// Coordinates come in x y z triples. A length that is not a multiple of 3 throws.
		for (int i = 0; i < xyz.length; i += 3)
			level.m_7731_(new BlockPos(xyz[i], xyz[i + 1], xyz[i + 2]), block.m_49966_(), 3);
	}

	/** Places the anchor in Dev's level, then Dev uses it; what the use did. */
	protected List<String> placeAndUse(Block anchor, BlockPos pos) {
		place((ServerLevel) dev.m_9236_(), anchor, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
		// Earlier events are drained first, so only the use's events are returned.
		events();
		dev.useBlock(pos);
		return events();
	}

	protected List<String> events() {
		return server.drainEvents();
	}
}
