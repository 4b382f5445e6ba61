package net.mcreator.betterrespawn.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

/**
 * Destroys an anchor used outside the dimension it belongs to: the block at (x, y, z) is removed
 * and an explosion goes off there on the server side.
 */
public class RespawnAnchorExplodeProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// The block is removed first on both sides. The explosion of power 3 follows at the
		// block's corner coordinates, as the tests expect.
		world.m_46961_(BlockPos.m_274561_(x, y, z), false);
		if (world instanceof Level _level && !_level.m_5776_())
			_level.m_254849_(null, x, y, z, 3, Level.ExplosionInteraction.TNT);
	}
}
