/* Stand-in of Minecraft 1.20.1 for the better_respawn mod: only the members the mod and the console use. */
package net.minecraft.core.particles;

public class ParticleTypes {
	public static final ParticleOptions f_123774_ = new ParticleOptions("bubble_column_up");
	public static final ParticleOptions f_123745_ = new ParticleOptions("soul_fire_flame");
}
