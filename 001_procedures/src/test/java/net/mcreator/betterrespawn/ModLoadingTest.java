/*
 * Starts a MinecraftServer and loads the mods, then checks the result. Exactly one mod,
 * better_respawn, must be loaded. Its seven anchor blocks and eight sound events must be
 * registered with Forge. The broken anchor block must have an item registered under the same id. A
 * new player must carry the mod's player-variables capability with default values.
 */
package net.mcreator.betterrespawn;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.mcreator.betterrespawn.init.BetterRespawnModBlocks;
import net.mcreator.betterrespawn.network.BetterRespawnModVariables;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

class ModLoadingTest {
	@Test
	void theLoaderRegistersTheModsBlocksItemSoundsAndPlayerVariables() {
		ServerPlayer dev = new MinecraftServer().addPlayer("Dev");
		// The MinecraftServer constructor has already called loadMods, so this second call must
		// still yield the single id better_respawn, not a repeated list.
		assertEquals("better_respawn", String.join(",", ModLoader.loadMods()));
		for (String block : new String[]{"activated_abzu_anchor", "deactivated_abzu_anchor", "activated_duat_anchor", "deactivated_duat_anchor", "activated_memory_anchor",
				"activated_khaos_anchor", "broken_anchor"})
			assertNotNull(ForgeRegistries.BLOCKS.getValue(new ResourceLocation("better_respawn", block)), block);
		ItemStack brokenAnchor = new ItemStack(BetterRespawnModBlocks.BROKEN_ANCHOR.get());
		assertFalse(brokenAnchor.m_41619_());
		// The stack's item must be registered under the block's id, better_respawn:broken_anchor.
		assertEquals(new ResourceLocation("better_respawn:broken_anchor"), ForgeRegistries.ITEMS.getKey(brokenAnchor.m_41720_()));
		for (String sound : new String[]{"abzuanchorset", "abzuanchordeplete", "abzuanchorambient", "duatanchorset", "duatanchordeplete", "duatanchorambient", "memoryanchorambient",
				"khaosanchorambient"})
			assertNotNull(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("better_respawn", sound)), sound);
		// orElse(null) turns a missing capability into null, so the next assertion fails instead
		// of this line throwing.
		BetterRespawnModVariables.PlayerVariables variables = dev.getCapability(BetterRespawnModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
		assertNotNull(variables);
		assertTrue(variables.AnchorType == 0 && !variables.HasInteractedWithAnchor && !variables.AbzuBound);
	}
}
