/* Stand-in of Minecraft 1.20.1 for the better_respawn mod: only the members the mod and the console use. */
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

/** Named doubles and booleans, printed the way the game prints a tag. */
public class CompoundTag implements Tag {
	private final Map<String, Object> values = new LinkedHashMap<>();

	public void m_128347_(String key, double value) {
		values.put(key, value);
	}

	/**
	 * Booleans read as 0 here; Minecraft gives 1 for true.
	 */
	public double m_128459_(String key) {
		return values.get(key) instanceof Double d ? d : 0;
	}

	public void m_128379_(String key, boolean value) {
		values.put(key, value);
	}

	public boolean m_128471_(String key) {
		return values.get(key) instanceof Boolean b && b;
	}

	@Override
	public String toString() {
		StringBuilder out = new StringBuilder("{");
		values.forEach((key, value) -> out.append(out.length() > 1 ? "," : "").append(key).append(':')
				.append(value instanceof Boolean b ? (b ? "1b" : "0b") : value + "d"));
		return out.append('}').toString();
	}
}
