/*
 * Checks the Duat anchor at 10,64,-5 with Dev in the nether. It covers a bind above or at the next
 * free spot, the advancement made on the first bind only, and the obstructed case. It also covers
 * bottle deactivation that clears only Duat binds, and the explosion in the overworld.
 */
package net.mcreator.betterrespawn;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.betterrespawn.init.BetterRespawnModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;

class DuatAnchorTest extends GameTesting {
	private static final BlockPos ANCHOR = new BlockPos(10, 64, -5);
	private static final String MADE = "Dev has made the advancement [better_respawn:sister_location]";

	/**
	 * JUnit makes a new instance for each test, so every test starts with Dev in the nether above
	 * the anchor.
	 */
	DuatAnchorTest() {
		server.teleport(dev, nether, 10.5, 70, -4.5);
	}

	private List<String> useAnchor() {
		return placeAndUse(BetterRespawnModBlocks.ACTIVATED_DUAT_ANCHOR.get(), ANCHOR);
	}

	@Test
	void bindsAboveWhenTwoAirBlocksAreFreeAndMakesTheAdvancementOnce() {
		List<String> events = useAnchor();
		assertTrue(events.contains("Dev sees \"Respawn point set\" above the hotbar"), events::toString);
		assertTrue(events.contains("sound better_respawn:duatanchorset at 10 64 -5 in minecraft:the_nether, volume 1.0"), events::toString);
		assertTrue(events.contains("20 minecraft:soul_fire_flame particles at 10.0 64.0 -5.0 in minecraft:the_nether"), events::toString);
		assertTrue(events.contains(MADE), events::toString);
		// Two free blocks above give the override 10,65,-5 and type 3.
		assertArrayEquals(new double[]{10, 64, -5, 10, 65, -5, 3}, stored(dev));
		assertTrue(variables(dev).HasInteractedWithAnchor);
		// A second use binds again, but the advancement is not made again.
		assertFalse(useAnchor().contains(MADE));
	}

	@Test
	void withAboveBlockedTheNextFreeCandidateBindsAndSetsTheNearestPlayersRespawnPoint() {
		ServerPlayer alex = server.addPlayer("Alex");
		server.teleport(alex, nether, 100, 64, 100);
		// With blocks at 10,66,-5 and 11,63,-5, the space above is blocked and the override moves
		// to 11,64,-5.
		place(nether, Blocks.f_50069_, 10, 66, -5, 11, 63, -5);
		List<String> events = useAnchor();
		// The bind also runs /spawnpoint @p. Alex stands far off, so Dev is the nearest player and
		// gets the respawn point in the nether.
		assertTrue(events.contains("command /spawnpoint @p"), events::toString);
		assertArrayEquals(new double[]{10, 64, -5, 11, 64, -5, 3}, stored(dev));
		assertEquals(new BlockPos(11, 64, -5), dev.m_8961_());
		assertEquals(Level.f_46429_, dev.m_8963_());
		assertNull(alex.m_8961_());
	}

	@Test
	void anObstructedAnchorChangesOnlyTheInteractionFlag() {
		// Without the block at 11,63,-5 from the previous test, the next spot is not taken either
		// and the anchor counts as obstructed. The bind from bind() stays and no respawn point is
		// set.
		place(nether, Blocks.f_50069_, 10, 66, -5);
		bind(dev, 1, 2, 3, 2);
		List<String> events = useAnchor();
		assertTrue(events.contains("Dev sees \"Anchor is obstructed\" above the hotbar"), events::toString);
		assertTrue(events.contains("sound better_respawn:duatanchordeplete at 10 64 -5 in minecraft:the_nether, volume 1.0"), events::toString);
		assertArrayEquals(new double[]{1, 2, 3, 2, 2, 3, 2}, stored(dev));
		assertTrue(variables(dev).HasInteractedWithAnchor);
		assertNull(dev.m_8961_());
	}

	@Test
	void aGlassBottleDeactivatesTheAnchorAndClearsOnlyDuatBindsToIt() {
		ServerPlayer alex = server.addPlayer("Alex");
		ServerPlayer steve = server.addPlayer("Steve");
		server.teleport(alex, nether, 0, 64, 0);
		// Dev and Steve have Duat binds, type 3, to this anchor; Alex has an Abzu bind, type 2, to
		// the same position.
		bind(dev, 10, 64, -5, 3);
		bind(alex, 10, 64, -5, 2);
		bind(steve, 10, 64, -5, 3);
		dev.m_150109_().f_35974_.set(0, new ItemStack(Items.f_42590_, 3));
		List<String> events = useAnchor();
		assertEquals(BetterRespawnModBlocks.DEACTIVATED_DUAT_ANCHOR.get(), nether.m_8055_(ANCHOR).m_60734_());
		assertTrue(events.contains("sound better_respawn:duatanchordeplete at 10 64 -5 in minecraft:the_nether, volume 1.0"), events::toString);
		assertTrue(events.contains("Dev sees \"Your Anchor has been deactivated\" above the hotbar"), events::toString);
		assertArrayEquals(new double[7], stored(dev));
		// Alex keeps the bind, because clearing needs both the position and type 3.
		assertArrayEquals(new double[]{10, 64, -5, 11, 64, -5, 2}, stored(alex));
		assertArrayEquals(new double[7], stored(steve));
		// Of three bottles one is used: two stay in hand and an experience bottle goes to the next
		// slot.
		assertEquals("2 minecraft:glass_bottle", dev.m_21205_().toString());
		assertEquals("1 minecraft:experience_bottle", dev.m_150109_().f_35974_.get(1).toString());
	}

	@Test
	void outsideTheNetherTheAnchorExplodes() {
		// In the overworld the anchor explodes, and both the bind from bind() and the unset
		// interaction flag are left as they were.
		server.teleport(dev, overworld, 10.5, 70, -4.5);
		bind(dev, 1, 2, 3, 3);
		List<String> events = useAnchor();
		assertTrue(overworld.m_46859_(ANCHOR));
		assertTrue(events.contains("explosion of power 3.0 at 10.0 64.0 -5.0 in minecraft:overworld"), events::toString);
		assertArrayEquals(new double[]{1, 2, 3, 2, 2, 3, 3}, stored(dev));
		assertFalse(variables(dev).HasInteractedWithAnchor);
	}
}
