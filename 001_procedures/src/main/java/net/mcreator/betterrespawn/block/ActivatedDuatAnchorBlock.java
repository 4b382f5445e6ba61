/*
 * The Duat kind of activated anchor, whose use runs DuatAnchorSpawnSetProcedure with the anchor's
 * position and the player.
 */
package net.mcreator.betterrespawn.block;

import net.mcreator.betterrespawn.procedures.DuatAnchorSpawnSetProcedure;

public class ActivatedDuatAnchorBlock extends ActivatedAnchorBlock {
	public ActivatedDuatAnchorBlock() {
		super(DuatAnchorSpawnSetProcedure::execute);
	}
}
