/* Stand-in of Minecraft 1.20.1 for the better_respawn mod: only the members the mod and the console use. */
package net.minecraft.server;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.resources.ResourceLocation;

public class ServerAdvancementManager {
	/** The advancements of the loaded mods' data files. */
	public static final Map<ResourceLocation, Advancement> ADVANCEMENTS = new HashMap<>();

	public Advancement m_136041_(ResourceLocation id) {
		return ADVANCEMENTS.get(id);
	}
}
