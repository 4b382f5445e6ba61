/* Stand-in of Minecraft 1.20.1 for the better_respawn mod: only the members the mod and the console use. */
package net.minecraft.core.particles;

public record ParticleOptions(String name) {
	@Override
	public String toString() {
		return "minecraft:" + name;
	}
}
