/*
 * Checks the Abzu anchor at 10,64,5 through Dev's uses: where a bind puts the respawn spot, what
 * happens with no matching pair of blocks, how a glass bottle deactivates the anchor, and the
 * explosion outside the overworld. useAnchor places the anchor in Dev's current level and returns
 * only the events of the use.
 */
package net.mcreator.betterrespawn;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.betterrespawn.init.BetterRespawnModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;

class AbzuAnchorTest extends GameTesting {
	private static final BlockPos ANCHOR = new BlockPos(10, 64, 5);

	private List<String> useAnchor() {
		return placeAndUse(BetterRespawnModBlocks.ACTIVATED_ABZU_ANCHOR.get(), ANCHOR);
	}

	@Test
	void bindsToTheFirstMatchingColumnInTheCodesOrder() {
		// Places a pair of f_50628_ at x+1 and pairs of f_49990_ at x-1 and below. The stored
		// override shows the x+1 pair is picked, at its lower block 11,64,5.
		place(overworld, Blocks.f_50628_, 11, 65, 5, 11, 64, 5);
		place(overworld, Blocks.f_49990_, 9, 65, 5, 9, 64, 5, 10, 62, 5, 10, 63, 5);
		List<String> events = useAnchor();
		assertTrue(events.contains("Dev sees \"Respawn point set\" above the hotbar"), events::toString);
		assertTrue(events.contains("sound better_respawn:abzuanchorset at 10 64 5 in minecraft:overworld, volume 1.0"), events::toString);
		assertTrue(events.contains("20 minecraft:bubble_column_up particles at 10.0 64.0 5.0 in minecraft:overworld"), events::toString);
		assertArrayEquals(new double[]{10, 64, 5, 11, 64, 5, 2}, stored(dev));
		assertTrue(variables(dev).HasInteractedWithAnchor);

		// A pair directly above wins over x+1, so the second use rebinds the override to that
		// pair's lower block, 10,65,5.
		place(overworld, Blocks.f_49990_, 10, 66, 5, 10, 65, 5);
		useAnchor();
		assertArrayEquals(new double[]{10, 64, 5, 10, 65, 5, 2}, stored(dev));
	}

	@Test
	void withoutAMatchingPairTheAnchorRequiresWater() {
		// f_49990_ over f_50628_ makes a mixed pair above and there is no pair elsewhere, so
		// nothing matches. The earlier bind, including its type 3, is left whole.
		place(overworld, Blocks.f_49990_, 10, 66, 5);
		place(overworld, Blocks.f_50628_, 10, 65, 5);
		bind(dev, 1, 2, 3, 3);
		List<String> events = useAnchor();
		assertTrue(events.contains("Dev sees \"Anchor requires water\" above the hotbar"), events::toString);
		assertTrue(events.contains("sound better_respawn:abzuanchordeplete at 10 64 5 in minecraft:overworld, volume 1.0"), events::toString);
		assertArrayEquals(new double[]{1, 2, 3, 2, 2, 3, 3}, stored(dev));
		assertTrue(variables(dev).HasInteractedWithAnchor);
	}

	@Test
	void aGlassBottleDeactivatesTheAnchorAndClearsThePlayersBoundToIt() {
		ServerPlayer alex = server.addPlayer("Alex");
		ServerPlayer steve = server.addPlayer("Steve");
		server.teleport(alex, nether, 0, 64, 0);
		bind(dev, 10, 64, 5, 2);
		bind(alex, 10, 64, 5, 2);
		// Steve's anchor is one block off in z, so only an exact position counts as bound to this
		// anchor.
		bind(steve, 10, 64, 6, 2);
		// Dev holds two glass bottles; the use takes one and puts an experience bottle in the next
		// slot.
		dev.m_150109_().f_35974_.set(0, new ItemStack(Items.f_42590_, 2));
		List<String> events = useAnchor();
		assertEquals(BetterRespawnModBlocks.DEACTIVATED_ABZU_ANCHOR.get(), overworld.m_8055_(ANCHOR).m_60734_());
		assertTrue(events.contains("sound better_respawn:abzuanchordeplete at 10 64 5 in minecraft:overworld, volume 1.0"), events::toString);
		// An all-zero array: every stored value is cleared for Dev and for Alex, who is in the
		// nether.
		assertArrayEquals(new double[7], stored(dev));
		assertArrayEquals(new double[7], stored(alex));
		assertArrayEquals(new double[]{10, 64, 6, 11, 64, 6, 2}, stored(steve));
		assertTrue(events.contains("Alex sees \"Your Anchor has been deactivated\" above the hotbar"), events::toString);
		assertFalse(events.contains("Steve sees \"Your Anchor has been deactivated\" above the hotbar"), events::toString);
		assertEquals("1 minecraft:glass_bottle", dev.m_21205_().toString());
		assertEquals("1 minecraft:experience_bottle", dev.m_150109_().f_35974_.get(1).toString());
		assertFalse(variables(dev).HasInteractedWithAnchor);
	}

	@Test
	void outsideTheOverworldTheAnchorExplodes() {
		// The anchor is placed in the nether, where Dev now stands. The block is gone, the blast
		// is at its corner, and the stored bind keeps its values.
		server.teleport(dev, nether, 10.5, 65, 6.5);
		bind(dev, 1, 2, 3, 2);
		List<String> events = useAnchor();
		assertTrue(nether.m_46859_(ANCHOR));
		assertTrue(events.contains("explosion of power 3.0 at 10.0 64.0 5.0 in minecraft:the_nether"), events::toString);
		assertArrayEquals(new double[]{1, 2, 3, 2, 2, 3, 2}, stored(dev));
		assertFalse(variables(dev).HasInteractedWithAnchor);
	}
}
