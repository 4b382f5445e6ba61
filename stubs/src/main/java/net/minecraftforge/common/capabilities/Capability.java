/* Stand-in of Forge 47 for the better_respawn mod: only the members the mod and the console use. */
package net.minecraftforge.common.capabilities;

/** Names one kind of data that providers can hold; CapabilityManager makes one a type. */
public class Capability<T> {
}
