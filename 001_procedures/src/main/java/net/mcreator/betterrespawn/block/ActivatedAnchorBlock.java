/*
 * Holds the behaviour shared by all activated anchors; the use procedure is the only part that
 * differs by kind. Placing the block schedules a block tick, and each such tick runs the ambience
 * procedure and schedules the next one. This keeps the ambience going every AMBIENCE_TICKS ticks.
 * All three hooks hand the procedures the block's whole coordinates.
 */
package net.mcreator.betterrespawn.block;

import net.mcreator.betterrespawn.procedures.AnchorAmbienceProcedure;
import net.mcreator.betterrespawn.procedures.RespawnAnchorBrokenProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.BlockHitResult;

/**
 * An activated anchor of any kind: from its placing on, it ticks its ambience at a fixed interval,
 * a player using it runs its use procedure, if it has one, and a player breaking it runs
 * RespawnAnchorBrokenProcedure.
 */
public class ActivatedAnchorBlock extends Block {
	/**
	 * Game ticks between ambience runs; the tests hear the first one exactly 20 ticks after
	 * placing, not 19.
	 */
	public static final int AMBIENCE_TICKS = 20;

	/** A procedure's execute method, as a use of the anchor calls it. */
	public interface UseProcedure {
		void execute(LevelAccessor world, double x, double y, double z, Entity entity);
	}

	/**
	 * May be null, as for the memory and khaos anchors; then a use only does what the superclass
	 * does.
	 */
	private final UseProcedure useProcedure;

	public ActivatedAnchorBlock(UseProcedure useProcedure) {
		super(BlockBehaviour.Properties.m_284310_());
		this.useProcedure = useProcedure;
	}

	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		// The superclass runs first. With a procedure present, the result is SUCCESS whatever the
		// procedure did; otherwise the superclass's own result stands.
		InteractionResult retval = super.m_6227_(blockstate, world, pos, entity, hand, hit);
		if (useProcedure == null)
			return retval;
		// Whole block coordinates, widened to double, reach the procedure: anchor 10,64,5 gives
		// 10.0, 64.0, 5.0, the block's corner rather than its centre.
		int x = pos.m_123341_();
		int y = pos.m_123342_();
		int z = pos.m_123343_();
		useProcedure.execute(world, x, y, z, entity);
		return InteractionResult.SUCCESS;
	}

	@Override
	public void m_6807_(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.m_6807_(blockstate, world, pos, oldState, moving);
		world.m_186460_(pos, this, AMBIENCE_TICKS);
	}

	@Override
	public void m_213897_(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		super.m_213897_(blockstate, world, pos, random);
		int x = pos.m_123341_();
		int y = pos.m_123342_();
		int z = pos.m_123343_();
		AnchorAmbienceProcedure.execute(world, x, y, z);
		// Without this reschedule the ambience would run only once after placing.
		world.m_186460_(pos, this, AMBIENCE_TICKS);
	}

	@Override
	public boolean onDestroyedByPlayer(BlockState blockstate, Level world, BlockPos pos, Player entity, boolean willHarvest, FluidState fluid) {
		boolean retval = super.onDestroyedByPlayer(blockstate, world, pos, entity, willHarvest, fluid);
		RespawnAnchorBrokenProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
		return retval;
	}
}
