/* Stand-in of Minecraft 1.20.1 for the better_respawn mod: only the members the mod and the console use. */
package net.minecraft.network.chat;

/** The 1.18 literal text component. */
public record TextComponent(String getString) implements Component {
}
