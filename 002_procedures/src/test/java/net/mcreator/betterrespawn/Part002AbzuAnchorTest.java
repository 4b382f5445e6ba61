/*
 * Drives the activated Abzu anchor through placeAndUse at one fixed position. It covers four
 * cases: water next to the anchor, no water, a glass bottle in hand, and use in the End. Each case
 * asserts on the returned event lines, the player's respawn point and the mod's player variables.
 * The constructor first checks where AbzuAnchorSpawnSetProcedure was loaded from.
 */
package net.mcreator.betterrespawn;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.betterrespawn.init.BetterRespawnModBlocks;
import net.mcreator.betterrespawn.procedures.AbzuAnchorSpawnSetProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;

/** The activated Abzu anchor with part 002's AbzuAnchorSpawnSetProcedure in place of part 001's. */
class Part002AbzuAnchorTest extends GameTesting {
	/**
	 * Events print this position as "10 64 -3", the text the assertions match.
	 */
	private static final BlockPos ANCHOR = new BlockPos(10, 64, -3);

	Part002AbzuAnchorTest() {
		// JUnit builds a new instance for each test, so this check runs before every test. It
		// fails all of them unless the class comes from a 002_procedures code source.
		String source = AbzuAnchorSpawnSetProcedure.class.getProtectionDomain().getCodeSource().getLocation().toString();
		assertTrue(source.contains("002_procedures"), source);
	}

	private List<String> useAnchor() {
		return placeAndUse(BetterRespawnModBlocks.ACTIVATED_ABZU_ANCHOR.get(), ANCHOR);
	}

	/**
	 * Reads the player's variables anew on each call, so it reflects the latest anchor use.
	 */
	private double[] override() {
		return new double[]{variables(dev).XBedOverride, variables(dev).YBedOverride, variables(dev).ZBedOverride};
	}

	@Test
	void bindsToTheWorldSpawnAndStoresTheCentreOfTheFirstMatchingColumn() {
		place(overworld, Blocks.f_50628_, 11, 65, -3, 11, 64, -3);
		place(overworld, Blocks.f_49990_, 10, 62, -3, 10, 63, -3);
		List<String> events = useAnchor();
		assertTrue(events.contains("Dev sees \"Respawn point set\" above the hotbar"), events::toString);
		assertTrue(events.contains("sound better_respawn:abzuanchorset at 10 64 -3 in minecraft:overworld, volume 1.0"), events::toString);
		assertTrue(events.contains("20 minecraft:bubble_column_up particles at 10.0 64.0 -3.0 in minecraft:overworld"), events::toString);
		assertTrue(variables(dev).AbzuBound && variables(dev).HasInteractedWithAnchor);
		// Binding sets the respawn point to the world spawn 0 64 0, which is the server's
		// LevelData, not to the anchor.
		assertEquals(new BlockPos(0, 64, 0), dev.m_8961_());
		assertEquals(Level.f_46428_, dev.m_8963_());
		// Water at 11 64 -3 gives its block centre, 11 + 0.5 and -3 + 0.5, at y 64.
		assertArrayEquals(new double[]{11.5, 64, -2.5}, override());
		assertEquals(0, variables(dev).AnchorType);

		place(overworld, Blocks.f_49990_, 10, 66, -3, 10, 65, -3);
		useAnchor();
		// Once water stands at 10 65..66 -3, the stored point moves to that column: 10.5, 65,
		// -2.5.
		assertArrayEquals(new double[]{10.5, 65, -2.5}, override());
	}

	@Test
	void withoutWaterNothingIsBound() {
		bind(dev, 1, 2, 3, 2);
		List<String> events = useAnchor();
		assertTrue(events.contains("Dev sees \"Anchor requires water\" above the hotbar"), events::toString);
		assertTrue(events.contains("sound better_respawn:abzuanchordeplete at 10 64 -3 in minecraft:overworld, volume 1.0"), events::toString);
		assertFalse(variables(dev).AbzuBound);
		assertArrayEquals(new double[]{2, 2, 3}, override());
		// The interaction flag is set even though binding failed; in the End (below) it stays
		// false.
		assertTrue(variables(dev).HasInteractedWithAnchor);
	}

	@Test
	void aGlassBottleDeactivatesTheAnchorAndClearsNoPlayer() {
		ServerPlayer alex = server.addPlayer("Alex");
		bind(alex, 10, 64, -3, 2);
		// Two glass bottles go into inventory slot 0, the slot the assertions below read as the
		// main hand.
		dev.m_150109_().f_35974_.set(0, new ItemStack(Items.f_42590_, 2));
		List<String> events = useAnchor();
		assertEquals(BetterRespawnModBlocks.DEACTIVATED_ABZU_ANCHOR.get(), overworld.m_8055_(ANCHOR).m_60734_());
		assertTrue(events.contains("sound better_respawn:abzuanchordeplete at 10 64 -3 in minecraft:overworld, volume 1.0"), events::toString);
		assertEquals("1 minecraft:glass_bottle", dev.m_21205_().toString());
		// One bottle is used up. The result goes to the next slot, leaving one glass bottle in
		// hand.
		assertEquals("1 minecraft:experience_bottle", dev.m_150109_().f_35974_.get(1).toString());
		// Alex was bound to this anchor, yet the stored values stay as bind set them. Deactivation
		// does not touch other players' data.
		assertArrayEquals(new double[]{10, 64, -3, 11, 64, -3, 2}, stored(alex));
	}

	@Test
	void outsideTheOverworldTheAnchorExplodes() {
		server.teleport(dev, end, 10.5, 70, -2.5);
		List<String> events = useAnchor();
		// m_46859_ is true where no block stands, so the anchor has been removed.
		assertTrue(end.m_46859_(ANCHOR));
		assertTrue(events.contains("explosion of power 3.0 at 10.0 64.0 -3.0 in minecraft:the_end"), events::toString);
		// Neither flag is set, unlike the no-water case, which sets HasInteractedWithAnchor.
		assertFalse(variables(dev).HasInteractedWithAnchor || variables(dev).AbzuBound);
	}
}
