/* Stand-in of Minecraft 1.20.1 for the better_respawn mod: only the members the mod and the console use. */
package net.minecraft.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.commands.Commands;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.LevelData;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.ModLoader;

/** The game's server: three levels, their players, and what happened since it was last read. */
public class MinecraftServer {
	public final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
	public final LevelData worldData = new LevelData(0, 64, 0);
	private final ServerAdvancementManager advancements = new ServerAdvancementManager();
	private final Commands commands = new Commands();
	private final PlayerList playerList = new PlayerList();
	private final List<String> events = new ArrayList<>();
	public int tickCount;

	/** Starts the server, after the mods on the class path are loaded. */
	public MinecraftServer() {
		ModLoader.loadMods();
		for (ResourceKey<Level> dimension : List.of(Level.f_46428_, Level.f_46429_, Level.f_46430_))
			levels.put(dimension, new ServerLevel(this, dimension));
	}

	public ServerAdvancementManager m_129889_() {
		return advancements;
	}

	public Commands m_129892_() {
		return commands;
	}

	public PlayerList m_6846_() {
		return playerList;
	}

	/** A new player at the world spawn in the overworld. */
	public ServerPlayer addPlayer(String name) {
		ServerLevel overworld = levels.get(Level.f_46428_);
		ServerPlayer player = new ServerPlayer(this, overworld, worldData.m_6789_() + 0.5, worldData.m_6527_(), worldData.m_6526_() + 0.5, name);
		overworld.players.add(player);
		playerList.m_11314_().add(player);
		return player;
	}

	/** Moves a player to a position, in the same or another level. */
	public void teleport(ServerPlayer player, ServerLevel level, double x, double y, double z) {
		((ServerLevel) player.f_19853_).players.remove(player);
		level.players.add(player);
		player.f_19853_ = level;
		player.m_6034_(x, y, z);
	}

	/** One server tick: the tick events around the due block ticks and each player's tick. */
	public void tick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		tickCount++;
		for (ServerLevel level : levels.values()) {
			level.tickBlocks();
			for (ServerPlayer player : new ArrayList<>(level.players)) {
				MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
				MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
			}
		}
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
	}

	public void log(String event) {
		events.add(event);
	}

	/** What happened since the last call, oldest first. */
	public List<String> drainEvents() {
		List<String> drained = new ArrayList<>(events);
		events.clear();
		return drained;
	}
}
