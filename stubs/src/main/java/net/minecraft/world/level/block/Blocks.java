/* Stand-in of Minecraft 1.20.1 for the better_respawn mod: only the members the mod and the console use. */
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour.Properties;

public class Blocks {
	public static final Block f_50016_ = new Block(Properties.m_284310_().m_60955_());
	public static final Block f_50069_ = new Block(Properties.m_284310_());
	public static final Block f_49990_ = new Block(Properties.m_284310_().m_60955_());
	public static final Block f_50628_ = new Block(Properties.m_284310_().m_60955_());
	public static final Block f_50257_ = new Block(Properties.m_284310_().m_60955_());
}
