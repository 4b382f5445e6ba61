/* Stand-in of Minecraft 1.20.1 for the better_respawn mod: only the members the mod and the console use. */
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class ExperienceOrb extends Entity {
	public final int f_20770_;

	public ExperienceOrb(Level level, double x, double y, double z, int value) {
		super(level, x, y, z);
		f_20770_ = value;
	}

	@Override
	public String toString() {
		return "experience orb worth " + f_20770_ + " at " + m_20185_() + " " + m_20186_() + " " + m_20189_();
	}
}
