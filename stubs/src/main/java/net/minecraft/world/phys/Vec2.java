/* Stand-in of Minecraft 1.20.1 for the better_respawn mod: only the members the mod and the console use. */
package net.minecraft.world.phys;

public record Vec2(float f_82470_, float f_82471_) {
	public static final Vec2 f_82462_ = new Vec2(0, 0);
}
