/*
 * Registers eight sound events, each with its registry name doubling as its sound id in the
 * better_respawn namespace.
 */
package net.mcreator.betterrespawn.init;

import net.mcreator.betterrespawn.BetterRespawnMod;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

/** The sounds that the procedures look up by name. */
public class BetterRespawnModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, BetterRespawnMod.MODID);

	static {
		// The tests hear these ids played by the procedures, for example
		// better_respawn:abzuanchorset on a successful Abzu bind.
		for (String name : new String[]{"abzuanchorset", "abzuanchordeplete", "abzuanchorambient", "duatanchorset", "duatanchordeplete", "duatanchorambient", "memoryanchorambient",
				"khaosanchorambient"})
			REGISTRY.register(name, () -> SoundEvent.m_262824_(new ResourceLocation(BetterRespawnMod.MODID, name)));
	}
}
