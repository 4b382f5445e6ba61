/* Stand-in of Minecraft 1.20.1 for the better_respawn mod: only the members the mod and the console use. */
package net.minecraft.network;

import java.util.ArrayDeque;
import java.util.Queue;

import net.minecraft.nbt.CompoundTag;

/** A packet's buffer: tags come out in the order they went in. */
public class FriendlyByteBuf {
	private final Queue<CompoundTag> tags = new ArrayDeque<>();

	public FriendlyByteBuf m_130079_(CompoundTag tag) {
		tags.add(tag);
		return this;
	}

	/**
	 * Empty gives null; Minecraft throws.
	 */
	public CompoundTag m_130260_() {
		return tags.poll();
	}
}
