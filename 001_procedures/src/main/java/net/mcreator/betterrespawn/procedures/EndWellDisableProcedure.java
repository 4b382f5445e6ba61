/*
 * Resets a player's stored anchor coordinates, bed-override coordinates and anchor type to zero
 * whenever the player's tick finds them above a given block in a given dimension. The tick handler
 * feeds the player's own level and position into execute. Execute runs the block and dimension
 * test, then writes and syncs each capability field in turn.
 */
package net.mcreator.betterrespawn.procedures;

import javax.annotation.Nullable;

import net.mcreator.betterrespawn.network.BetterRespawnModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Clears the stored respawn data when a player stands on an end portal block in the End.
 */
@Mod.EventBusSubscriber
public class EndWellDisableProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase is handled, so the check runs once per player tick rather than twice.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_(), event.player);
		}
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Subtracting 0.2 from y tests the block just under the feet: at y = 64.0 the probe sits
		// at 63.8, which floors to block 63. When the world is not a Level, a fixed default key is
		// compared instead of the real dimension.
		if ((world.m_8055_(BlockPos.m_274561_(x, (y - 0.2), z))).m_60734_() == Blocks.f_50257_
				&& (world instanceof Level _lvl ? _lvl.m_46472_() : Level.f_46428_) == Level.f_46430_) {
			// Each field has its own lookup and sync, so a single match sends seven syncs. Nothing
			// runs if the entity lacks the capability, and because the test repeats every tick,
			// the reset repeats for as long as the player stays there.
			entity.getCapability(BetterRespawnModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.XAnchor = 0;
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(BetterRespawnModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.YAnchor = 0;
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(BetterRespawnModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.ZAnchor = 0;
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(BetterRespawnModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.XBedOverride = 0;
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(BetterRespawnModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.YBedOverride = 0;
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(BetterRespawnModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.ZBedOverride = 0;
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(BetterRespawnModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.AnchorType = 0;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
