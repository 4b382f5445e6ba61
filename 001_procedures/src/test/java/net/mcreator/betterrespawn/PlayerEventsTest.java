/*
 * Two scenario tests on the shared GameTesting fixture. One moves the player onto placed blocks in
 * the overworld and the End, ticking once after each move, and checks the seven stored anchor
 * values. The other sets the HasVisited flags by reflection, then jumps to check that the
 * adventuring_time advancement is granted.
 */
package net.mcreator.betterrespawn;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;

import org.junit.jupiter.api.Test;

import net.mcreator.betterrespawn.network.BetterRespawnModVariables;
import net.minecraft.world.level.block.Blocks;

class PlayerEventsTest extends GameTesting {
	private static final String MADE = "Dev has made the advancement [better_respawn:adventuring_time]";

	@Test
	void standingOnAnEndPortalInTheEndClearsTheStoredAnchor() {
		bind(dev, 10, 64, 5, 2);
		place(overworld, Blocks.f_50257_, 0, 63, 0);
		server.teleport(dev, overworld, 0.5, 64, 0.5);
		server.tick();
		place(end, Blocks.f_50069_, 5, 63, 5);
		server.teleport(dev, end, 5.5, 64, 5.5);
		server.tick();
		// Standing on the block at 5 63 5 in the End leaves the seven values as bind set them.
		assertArrayEquals(new double[]{10, 64, 5, 11, 64, 5, 2}, stored(dev));
		place(end, Blocks.f_50257_, 0, 63, 0);
		server.teleport(dev, end, 0.5, 64, 0.5);
		server.tick();
		// new double[7] is seven zeros, so standing on this block in the End must reset every
		// stored value.
		assertArrayEquals(new double[7], stored(dev));
	}

	@Test
	void jumpingWithEveryBiomeVisitedMakesAdventuringTimeOnce() throws IllegalAccessException {
		BetterRespawnModVariables.PlayerVariables variables = variables(dev);
		for (Field field : BetterRespawnModVariables.PlayerVariables.class.getFields())
			if (field.getName().startsWith("HasVisited"))
				field.setBoolean(variables, !field.getName().equals("HasVisitedMushroomIsle"));
		dev.m_6135_();
		assertTrue(events().stream().noneMatch(event -> event.contains("adventuring_time")));
		variables.HasVisitedMushroomIsle = true;
		dev.m_6135_();
		assertTrue(events().contains(MADE));
		dev.m_6135_();
		// A third jump must not log the message again, because the advancement is already
		// complete.
		assertTrue(events().stream().noneMatch(MADE::equals));
	}
}
