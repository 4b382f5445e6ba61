/* Stand-in of Minecraft 1.20.1 for the better_respawn mod: only the members the mod and the console use. */
package net.minecraft.world.level.block.state;

import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

/** The state of a block; the stand-in's blocks have one state each. */
public record BlockState(Block m_60734_) {
	public boolean m_204336_(TagKey<Block> tag) {
		return BlockTags.contents(tag).contains(m_60734_);
	}

	/** Whether the block is solid: a full block that light does not pass. */
	public boolean m_60815_() {
		return m_60734_.canOcclude;
	}

	@Override
	public String toString() {
		return m_60734_.toString();
	}
}
