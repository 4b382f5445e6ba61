/* Stand-in of Forge 47 for the better_respawn mod: only the members the mod and the console use. */
package net.minecraftforge.common.capabilities;

/** Names one kind of data that providers can hold; one instance a type. */
public class Capability<T> {
	private final String name;

	Capability(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
