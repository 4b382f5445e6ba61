/* Stand-in of Minecraft 1.20.1 for the better_respawn mod: only the members the mod and the console use. */
package net.minecraft.world.level.storage;

/** The world's data: its spawn point. */
public record LevelData(int m_6789_, int m_6527_, int m_6526_) {
}
