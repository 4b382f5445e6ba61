/* Stand-in of Minecraft 1.20.1 for the better_respawn mod: only the members the mod and the console use. */
package net.minecraft.tags;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public class BlockTags {
	/** The blocks of each tag, as the data files of the loaded mods list them. */
	public static final Map<TagKey<Block>, Set<Block>> CONTENTS = new HashMap<>();

	public static TagKey<Block> create(ResourceLocation location) {
		return new TagKey<>(location);
	}

	public static Set<Block> contents(TagKey<Block> tag) {
		return CONTENTS.computeIfAbsent(tag, key -> new HashSet<>());
	}
}
