/* Stand-in of Minecraft 1.20.1 for the better_respawn mod: only the members the mod and the console use. */
package net.minecraft.advancements;

import java.util.List;

import net.minecraft.resources.ResourceLocation;

/** An advancement read from a data file: its id and the names of its criteria. */
public record Advancement(ResourceLocation m_138327_, List<String> criteria) {
}
