package net.mcreator.betterrespawn.block;

import net.mcreator.betterrespawn.procedures.DuatAnchorSpawnSetProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class ActivatedDuatAnchorBlock extends ActivatedAnchorBlock {
	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		super.m_6227_(blockstate, world, pos, entity, hand, hit);
		int x = pos.m_123341_();
		int y = pos.m_123342_();
		int z = pos.m_123343_();
		DuatAnchorSpawnSetProcedure.execute(world, x, y, z, entity);
		return InteractionResult.SUCCESS;
	}
}
