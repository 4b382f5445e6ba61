/* Stand-in of Minecraft 1.20.1 for the better_respawn mod: only the members the mod and the console use. */
package net.minecraft.core;

public record BlockPos(int m_123341_, int m_123342_, int m_123343_) {
	/** The 1.18 constructor: the block holding that point. */
	public BlockPos(double x, double y, double z) {
		this((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
	}

	public static BlockPos m_274561_(double x, double y, double z) {
		return new BlockPos(x, y, z);
	}

	/**
	 * Prints bare numbers, unlike Minecraft.
	 */
	@Override
	public String toString() {
		return m_123341_ + " " + m_123342_ + " " + m_123343_;
	}
}
