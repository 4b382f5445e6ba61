/* Stand-in of Minecraft 1.20.1 for the better_respawn mod: only the members the mod and the console use. */
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ServerPlayer extends Player {
	public final MinecraftServer f_8924_;
	private final PlayerAdvancements advancements = new PlayerAdvancements(this);
	private ResourceKey<Level> respawnDimension = Level.f_46428_;
	private BlockPos respawnPosition;

	public ServerPlayer(MinecraftServer server, ServerLevel level, double x, double y, double z, String name) {
		super(level, x, y, z, name);
		f_8924_ = server;
	}

	public PlayerAdvancements m_8960_() {
		return advancements;
	}

	/** The respawn point; null means the world spawn. */
	public BlockPos m_8961_() {
		return respawnPosition;
	}

	public ResourceKey<Level> m_8963_() {
		return respawnDimension;
	}

	/**
	 * Sends the message on every call when sendMessage is true, and keeps the given dimension for
	 * a null position. The game sends it only when the point changes and resets a cleared point to
	 * the overworld.
	 */
	public void m_9158_(ResourceKey<Level> dimension, BlockPos pos, float angle, boolean forced, boolean sendMessage) {
		respawnDimension = dimension;
		respawnPosition = pos;
		f_8924_.log(name + "'s respawn point set to " + pos + " in " + dimension);
		if (sendMessage)
			m_5661_(Component.m_237113_("Respawn point set"), false);
	}

	/** The player right-clicks the block there with the main hand. */
	public InteractionResult useBlock(BlockPos pos) {
		BlockState state = f_19853_.m_8055_(pos);
		Vec3 hit = new Vec3(pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5);
		return state.m_60734_().m_6227_(state, f_19853_, pos, this, InteractionHand.MAIN_HAND, new BlockHitResult(hit, null, pos, false));
	}

	/** The player breaks the block there; false where there is none. */
	public boolean destroyBlock(BlockPos pos) {
		BlockState state = f_19853_.m_8055_(pos);
		return !f_19853_.m_46859_(pos) && state.m_60734_().onDestroyedByPlayer(state, f_19853_, pos, this, true, f_19853_.m_6425_(pos));
	}

	@Override
	public void m_5661_(Component message, boolean actionBar) {
		f_8924_.log(name + " sees \"" + message.getString() + "\"" + (actionBar ? " above the hotbar" : ""));
	}
}
