/* Stand-in of Minecraft 1.20.1 for the better_respawn mod: the server console that starts the game with the mods on the class path. */
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

/** Reads one command a line and prints what happened after each. */
public class Main {
	private static final List<String> USAGE = List.of("setblock X Y Z ID", "tp X Y Z [DIMENSION]", "give ITEM [COUNT]", "use X Y Z", "break X Y Z", "jump", "tick [N]", "status");

	/**
	 * Unlike the game's Main, which starts a dedicated server from its arguments, this ignores
	 * args. It runs a console for one player, Dev, printing the events drained after each input
	 * line.
	 */
	public static void main(String[] args) throws Exception {
		MinecraftServer server = new MinecraftServer();
		System.out.println("Loaded mods: " + String.join(", ", ModLoader.loadMods()));
		ServerPlayer dev = server.addPlayer("Dev");
		System.out.println("Dev joined at " + dev.m_20185_() + " " + dev.m_20186_() + " " + dev.m_20189_() + " in " + dev.m_9236_());
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			if (line.isBlank())
				continue;
			System.out.println("> " + line.trim());
			try {
				run(server, dev, line.trim().split("\\s+"));
			} catch (IllegalArgumentException e) {
				System.out.println("Error: " + e.getMessage());
			}
			print(server.drainEvents());
		}
	}

	private static void run(MinecraftServer server, ServerPlayer dev, String[] words) {
		String usage = USAGE.stream().filter(command -> command.split(" ")[0].equals(words[0])).findFirst()
				.orElseThrow(() -> new IllegalArgumentException("unknown command '" + words[0] + "'; the commands are " + String.join(", ", USAGE)));
		// Bracketed words are optional. "tp X Y Z [DIMENSION]" needs four words, so "tp 1 2" fails
		// with its usage.
		if (words.length < usage.replaceAll("\\[.*]", "").trim().split(" ").length)
			throw new IllegalArgumentException("usage: " + usage);
		ServerLevel level = (ServerLevel) dev.m_9236_();
		switch (words[0]) {
			case "setblock" -> level.m_7731_(pos(words), lookup(ForgeRegistries.BLOCKS, "block", words[4]).m_49966_(), 3);
			case "tp" -> server.teleport(dev, words.length > 4 ? lookup(server, words[4]) : level, number(words[1]), number(words[2]), number(words[3]));
			case "give" -> dev.m_150109_().f_35974_.set(dev.m_150109_().f_35977_,
					new ItemStack(lookup(ForgeRegistries.ITEMS, "item", words[1]), words.length > 2 ? Integer.parseInt(words[2]) : 1));
			case "use" -> System.out.println("  " + dev.useBlock(pos(words)));
			case "break" -> {
				if (!dev.destroyBlock(pos(words)))
					throw new IllegalArgumentException("there is no block at " + pos(words));
			}
			case "jump" -> dev.m_6135_();
			case "tick" -> {
				for (int i = words.length > 1 ? Integer.parseInt(words[1]) : 1; i > 0; i--)
					server.tick();
			}
			default -> {
				System.out.println("Dev at " + dev.m_20185_() + " " + dev.m_20186_() + " " + dev.m_20189_() + " in " + level + ", holding " + dev.m_21205_());
				System.out.println("respawn point: " + (dev.m_8961_() == null ? "the world spawn" : dev.m_8961_() + " in " + dev.m_8963_()));
				dev.capabilities.forEach((key, provider) -> System.out.println(key + " " + (provider instanceof INBTSerializable<?> data ? data.serializeNBT() : "")));
			}
		}
	}

	private static double number(String word) {
		return Double.parseDouble(word);
	}

	private static BlockPos pos(String[] words) {
		return BlockPos.m_274561_(number(words[1]), number(words[2]), number(words[3]));
	}

	private static <T> T lookup(IForgeRegistry<T> registry, String kind, String id) {
		T value = registry.getValue(new ResourceLocation(id));
		if (value == null)
			throw new IllegalArgumentException("unknown " + kind + " '" + id + "'");
		return value;
	}

	private static ServerLevel lookup(MinecraftServer server, String dimension) {
		return server.levels.entrySet().stream().filter(entry -> entry.getKey().m_135782_().equals(new ResourceLocation(dimension))).map(Map.Entry::getValue).findFirst()
				.orElseThrow(() -> new IllegalArgumentException("unknown dimension '" + dimension + "'"));
	}

	/** One line an event; a run of the same line is printed once with its count. */
	private static void print(List<String> events) {
		// Consecutive equal events are merged: three identical lines print once, followed by "
		// (x3)".
		for (int i = 0; i < events.size();) {
			int same = 1;
			while (i + same < events.size() && events.get(i + same).equals(events.get(i)))
				same++;
			System.out.println("  " + events.get(i) + (same > 1 ? " (x" + same + ")" : ""));
			i += same;
		}
	}
}
