/*
 * Sets the mod up: the constructor hangs the block, item and sound registers on the mod event bus,
 * registers the player-variables sync packet on a versioned channel, and subscribes this instance
 * to server ticks. queueServerWork and the tick handler form a delay queue. Once per server tick
 * it counts every pending action down and runs those that reach zero.
 */
package net.mcreator.betterrespawn;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.mcreator.betterrespawn.init.BetterRespawnModBlocks;
import net.mcreator.betterrespawn.init.BetterRespawnModItems;
import net.mcreator.betterrespawn.init.BetterRespawnModSounds;
import net.mcreator.betterrespawn.network.BetterRespawnModVariables;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

@Mod("better_respawn")
public class BetterRespawnMod {
	public static final String MODID = "better_respawn";
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Client and server each accept a peer only when its protocol string equals "1".
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals,
			PROTOCOL_VERSION::equals);
	// Each action waits with the number of server ticks still to go before it runs
	private static final Collection<AbstractMap.SimpleEntry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	public BetterRespawnMod() {
		MinecraftForge.EVENT_BUS.register(this);
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		BetterRespawnModSounds.REGISTRY.register(bus);
		BetterRespawnModBlocks.REGISTRY.register(bus);
		BetterRespawnModItems.REGISTRY.register(bus);
		PACKET_HANDLER.registerMessage(0, BetterRespawnModVariables.PlayerVariablesSyncMessage.class, BetterRespawnModVariables.PlayerVariablesSyncMessage::buffer,
				BetterRespawnModVariables.PlayerVariablesSyncMessage::new, BetterRespawnModVariables.PlayerVariablesSyncMessage::handler);
	}

	/**
	 * tick must be at least 1. A value of 1 runs at the end of the next server tick, and lower
	 * starts pass 0 without ever matching it.
	 */
	public static void queueServerWork(int tick, Runnable action) {
		workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	@SubscribeEvent
	public void tick(TickEvent.ServerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			List<AbstractMap.SimpleEntry<Runnable, Integer>> actions = new ArrayList<>();
			workQueue.forEach(work -> {
				work.setValue(work.getValue() - 1);
				if (work.getValue() == 0)
					actions.add(work);
			});
			// Due entries leave the queue before any of them runs, so each runs once. Work that an
			// action queues starts counting on the next tick.
			workQueue.removeAll(actions);
			actions.forEach(work -> work.getKey().run());
		}
	}
}
