/* Stand-in of Minecraft 1.20.1 for the better_respawn mod: only the members the mod and the console use. */
package net.minecraft.world.level.material;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

/** The fluid in a block; the stand-in's blocks hold none, which leaves air. */
public class FluidState {
	public BlockState m_76188_() {
		return Blocks.f_50016_.m_49966_();
	}
}
