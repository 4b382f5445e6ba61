/*
 * The Abzu kind of activated anchor, whose use runs AbzuAnchorSpawnSetProcedure with the anchor's
 * position and the player.
 */
package net.mcreator.betterrespawn.block;

import net.mcreator.betterrespawn.procedures.AbzuAnchorSpawnSetProcedure;

public class ActivatedAbzuAnchorBlock extends ActivatedAnchorBlock {
	public ActivatedAbzuAnchorBlock() {
		super(AbzuAnchorSpawnSetProcedure::execute);
	}
}
