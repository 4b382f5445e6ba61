/* Stand-in of Minecraft 1.20.1 for the better_respawn mod: only the members the mod and the console use. */
package net.minecraft.core;

/** The side of a block; the mod only passes null for it. */
public enum Direction {
}
