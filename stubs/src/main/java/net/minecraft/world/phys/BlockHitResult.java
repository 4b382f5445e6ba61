/* Stand-in of Minecraft 1.20.1 for the better_respawn mod: only the members the mod and the console use. */
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

/** Where a player's click hit a block. */
public record BlockHitResult(Vec3 location, Direction direction, BlockPos m_82425_, boolean inside) {
}
