/* Stand-in of Minecraft 1.20.1 for the better_respawn mod: only the members the mod and the console use. */
package net.minecraft.sounds;

public enum SoundSource {
	NEUTRAL
}
