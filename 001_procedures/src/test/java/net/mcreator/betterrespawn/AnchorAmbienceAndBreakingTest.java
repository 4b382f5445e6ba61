/*
 * Runs the server tick by tick to check three things. The first is the ambience loop of each
 * activated anchor kind. The second is the random breaking of a deactivated anchor near one. The
 * third is what breaking an activated anchor does to the world, to experience and to the players
 * bound to it.
 */
package net.mcreator.betterrespawn;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

import net.mcreator.betterrespawn.block.ActivatedAnchorBlock;
import net.mcreator.betterrespawn.init.BetterRespawnModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.block.Block;

class AnchorAmbienceAndBreakingTest extends GameTesting {
	private void tick(int ticks) {
		for (int i = 0; i < ticks; i++)
			server.tick();
	}

	@Test
	void placedAnchorsTickTheirOwnAmbienceAndBreakDeadAnchorsInReach() {
		// The anchors stand 100 blocks apart, so each ambience sound is told apart by its x.
		place(overworld, BetterRespawnModBlocks.ACTIVATED_MEMORY_ANCHOR.get(), 0, 64, 0);
		place(overworld, BetterRespawnModBlocks.ACTIVATED_DUAT_ANCHOR.get(), 100, 64, 0);
		place(overworld, BetterRespawnModBlocks.ACTIVATED_KHAOS_ANCHOR.get(), 200, 64, 0);
		place(overworld, BetterRespawnModBlocks.ACTIVATED_ABZU_ANCHOR.get(), 300, 64, 0);
		// Deactivated anchors 3 and 6 blocks from the memory anchor at 0,64,0.
		place(overworld, BetterRespawnModBlocks.DEACTIVATED_ABZU_ANCHOR.get(), -3, 64, 0);
		place(overworld, BetterRespawnModBlocks.DEACTIVATED_DUAT_ANCHOR.get(), 6, 64, 0);
		// Nothing sounds through tick 19; all four ambience sounds come on tick 20, AMBIENCE_TICKS
		// after placing.
		tick(ActivatedAnchorBlock.AMBIENCE_TICKS - 1);
		assertTrue(events().stream().noneMatch(event -> event.startsWith("sound")));
		tick(1);
		List<String> events = events();
		String[] sounds = {"memoryanchorambient at 0", "duatanchorambient at 100", "khaosanchorambient at 200", "abzuanchorambient at 300"};
		for (String sound : sounds)
			assertTrue(events.contains("sound better_respawn:" + sound + " 64 0 in minecraft:overworld, volume 1.0"), events::toString);
		// The memory anchor's particle count is random; the test accepts any count from 4 to 9.
		Matcher particles = Pattern.compile("(\\d+) minecraft:soul_fire_flame particles at 0.0 64.0 0.0 in minecraft:overworld").matcher(String.join("\n", events));
		assertTrue(particles.find());
		int count = Integer.parseInt(particles.group(1));
		assertTrue(count >= 4 && count <= 9, particles.group());

		Block near = BetterRespawnModBlocks.DEACTIVATED_ABZU_ANCHOR.get();
		// Breaking is random per ambience run, so the loop waits up to 150 intervals and stops as
		// soon as the block at -3,64,0 changes.
		for (int anchorTicks = 0; anchorTicks < 150 && overworld.m_8055_(new BlockPos(-3, 64, 0)).m_60734_() == near; anchorTicks++)
			tick(ActivatedAnchorBlock.AMBIENCE_TICKS);
		assertEquals(BetterRespawnModBlocks.BROKEN_ANCHOR.get(), overworld.m_8055_(new BlockPos(-3, 64, 0)).m_60734_());
		// events drains the log, so this adds the later events to the earlier list before
		// searching it.
		events.addAll(events());
		assertTrue(events.contains("sound minecraft:block.anvil.break at -3 64 0 in minecraft:overworld, volume 1.0"));
		// The deactivated Duat anchor 6 blocks away is still there at the end.
		assertEquals(BetterRespawnModBlocks.DEACTIVATED_DUAT_ANCHOR.get(), overworld.m_8055_(new BlockPos(6, 64, 0)).m_60734_());
	}

	@Test
	void breakingAnAnchorExplodesDropsExperienceThenTheBrokenAnchorAndUnbindsItsPlayers() {
		ServerPlayer alex = server.addPlayer("Alex");
		ServerPlayer steve = server.addPlayer("Steve");
		server.teleport(steve, nether, 0, 64, 0);
		// Dev, and Steve in the nether, are bound to this anchor's position; Alex is bound one
		// block off in z.
		place(overworld, BetterRespawnModBlocks.ACTIVATED_KHAOS_ANCHOR.get(), 10, 64, 5);
		bind(dev, 10, 64, 5, 2);
		bind(alex, 10, 64, 6, 2);
		bind(steve, 10, 64, 5, 2);
		// Drains the placing's events so the list below holds only what the break produced.
		events();
		assertTrue(dev.destroyBlock(new BlockPos(10, 64, 5)));
		List<String> events = events();
		assertTrue(overworld.m_46859_(new BlockPos(10, 64, 5)));
		assertTrue(events.contains("explosion of power 3.0 at 10.0 64.0 5.0 in minecraft:overworld"), events::toString);
		assertTrue(events.contains("sound minecraft:ambient.soul_sand_valley.mood at 10 64 5 in minecraft:overworld, volume 3.0"), events::toString);
		long worthTwo = overworld.entities.stream().filter(entity -> entity instanceof ExperienceOrb orb && orb.f_20770_ == 2).count();
		long worthOne = overworld.entities.stream().filter(entity -> entity instanceof ExperienceOrb orb && orb.f_20770_ == 1).count();
		// Orbs worth 2 and orbs worth 1 come in equal numbers, 4 to 8 of each, the count being
		// random.
		assertTrue(worthTwo >= 4 && worthTwo <= 8 && worthOne == worthTwo, worthTwo + " and " + worthOne);
		assertTrue(events.contains("Dev sees \"Your Anchor has been destroyed\" above the hotbar"), events::toString);
		assertArrayEquals(new double[7], stored(dev));
		assertArrayEquals(new double[7], stored(steve));
		assertArrayEquals(new double[]{10, 64, 6, 11, 64, 6, 2}, stored(alex));

		// The broken anchor item is absent after four ticks and present on the fifth.
		tick(4);
		assertTrue(overworld.entities.stream().noneMatch(entity -> entity instanceof ItemEntity));
		tick(1);
		ItemEntity item = (ItemEntity) overworld.entities.stream().filter(entity -> entity instanceof ItemEntity).findFirst().orElseThrow();
		assertEquals("1 better_respawn:broken_anchor", item.m_32055_().toString());
		// The item lies inside the anchor's own block.
		assertEquals(new BlockPos(10, 64, 5), BlockPos.m_274561_(item.m_20185_(), item.m_20186_(), item.m_20189_()));
	}
}
