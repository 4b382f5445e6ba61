/* Stand-in of Minecraft 1.20.1 for the better_respawn mod: only the members the mod and the console use. */
package net.minecraft.util;

import java.util.Random;

@FunctionalInterface
public interface RandomSource {
	/** nextInt(bound): 0 included, bound excluded. */
	int m_188503_(int bound);

	static RandomSource m_216327_() {
		return new Random()::nextInt;
	}
}
