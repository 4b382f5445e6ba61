/*
 * Plays an ambient sound and particles at an anchor block, and sometimes breaks nearby spent
 * anchors. The caller supplies a level and block coordinates, and the block at that spot picks
 * which of four sounds plays. About one call in five, a 10×10×10 scan around the point turns each
 * block tagged as a dead anchor into a broken anchor and plays an anvil-break sound there. No
 * state is kept between calls, so each call stands alone.
 */
package net.mcreator.betterrespawn.procedures;

import net.mcreator.betterrespawn.init.BetterRespawnModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class AnchorAmbienceProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		double sx = 0;
		double sy = 0;
		double sz = 0;
		// Particles are only spawned when the level is a server level. The count is a fresh random
		// value between 4 and 9, spread 0.3 on each axis.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123745_, x, y, z, Mth.m_216271_(RandomSource.m_216327_(), 4, 9), 0.3, 0.3, 0.3, 0.05);
		// Each branch reads the block at the same position again. The final else catches every
		// block that is not one of the three activated anchors, so any other block there still
		// gets the abzu sound.
		if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == BetterRespawnModBlocks.ACTIVATED_MEMORY_ANCHOR.get()) {
			if (world instanceof Level _level) {
				// Both sides of the side flag play the same sound: one through a level-wide call
				// with no excluded player, the other through a local call.
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("better_respawn:memoryanchorambient")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("better_respawn:memoryanchorambient")), SoundSource.NEUTRAL,
							1, 1, false);
				}
			}
		} else if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == BetterRespawnModBlocks.ACTIVATED_DUAT_ANCHOR.get()) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("better_respawn:duatanchorambient")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("better_respawn:duatanchorambient")), SoundSource.NEUTRAL,
							1, 1, false);
				}
			}
		} else if ((world.m_8055_(BlockPos.m_274561_(x, y, z))).m_60734_() == BetterRespawnModBlocks.ACTIVATED_KHAOS_ANCHOR.get()) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("better_respawn:khaosanchorambient")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("better_respawn:khaosanchorambient")), SoundSource.NEUTRAL,
							1, 1, false);
				}
			}
		} else {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("better_respawn:abzuanchorambient")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("better_respawn:abzuanchorambient")), SoundSource.NEUTRAL,
							1, 1, false);
				}
			}
		}
		// Math.random() below 0.2 gives the scan about a 20% chance on each call.
		if (Math.random() < 0.2) {
			// Each offset starts at -5 and grows by 1 over 10 steps, ending at 4. The scan
			// therefore covers 1000 blocks from (x-5, y-5, z-5) to (x+4, y+4, z+4), reaching one
			// block further below the point than above it.
			sx = -5;
			for (int index0 = 0; index0 < 10; index0++) {
				// sy and sz must be reset before each inner loop; otherwise, after the first pass
				// they would start at 5 and the scan would drift away from the point.
				sy = -5;
				for (int index1 = 0; index1 < 10; index1++) {
					sz = -5;
					for (int index2 = 0; index2 < 10; index2++) {
						if ((world.m_8055_(BlockPos.m_274561_((x + sx), (y + sy), (z + sz))))
								.m_204336_(BlockTags.create(new ResourceLocation("forge:dead_anchors")))) {
							// Flag 3 both updates neighbours and sends the change to clients. The
							// anvil id that follows has no namespace, so it resolves in the
							// minecraft namespace.
							world.m_7731_(BlockPos.m_274561_((x + sx), (y + sy), (z + sz)), BetterRespawnModBlocks.BROKEN_ANCHOR.get().m_49966_(), 3);
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_((x + sx), (y + sy), (z + sz)),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.break")), SoundSource.NEUTRAL, 1, 1);
								} else {
									_level.m_7785_((x + sx), (y + sy), (z + sz),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.break")), SoundSource.NEUTRAL,
											1, 1, false);
								}
							}
						}
						sz = sz + 1;
					}
					sy = sy + 1;
				}
				sx = sx + 1;
			}
		}
	}
}
