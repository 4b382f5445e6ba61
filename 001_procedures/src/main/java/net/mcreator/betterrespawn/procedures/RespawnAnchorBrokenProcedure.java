/*
 * Handles a respawn anchor being destroyed at a given position. It causes an explosion and a
 * sound, drops experience orbs, and five ticks later drops a broken-anchor item. It then checks
 * each player whose stored anchor coordinates exactly equal the position. For each match, it
 * resets that player's anchor, bed-override and anchor-type variables to zero, syncing after each
 * write, and sends them a message.
 */
package net.mcreator.betterrespawn.procedures;

import java.util.ArrayList;

import net.mcreator.betterrespawn.BetterRespawnMod;
import net.mcreator.betterrespawn.init.BetterRespawnModBlocks;
import net.mcreator.betterrespawn.network.BetterRespawnModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class RespawnAnchorBrokenProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// The explosion (power 3, TNT interaction) happens only when m_5776_ is false, so it is
		// created once rather than on both sides.
		if (world instanceof Level _level && !_level.m_5776_())
			_level.m_254849_(null, x, y, z, 3, Level.ExplosionInteraction.TNT);
		// Both branches use volume 3 and pitch 1; m_5776_ decides which of the two play calls
		// runs.
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ambient.soul_sand_valley.mood")), SoundSource.NEUTRAL, 3, 1);
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ambient.soul_sand_valley.mood")), SoundSource.NEUTRAL, 3, 1, false);
			}
		}
		// The bound is re-drawn from a new RandomSource on every check, so the loop ends at the
		// first index that reaches that check's draw rather than after one fixed count.
		for (int index0 = 0; index0 < Mth.m_216271_(RandomSource.m_216327_(), 4, 8); index0++) {
			// Each pass spawns two orbs worth 2 and 1, so three passes give 6 orbs and 9
			// experience in total.
			if (world instanceof ServerLevel _level)
				_level.m_7967_(new ExperienceOrb(_level, x, y, z, 2));
			if (world instanceof ServerLevel _level)
				_level.m_7967_(new ExperienceOrb(_level, x, y, z, 1));
		}
		// The item spawn is queued 5 ticks later and still needs a ServerLevel when it runs; the
		// position is taken from the captured x, y, z.
		BetterRespawnMod.queueServerWork(5, () -> {
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(BetterRespawnModBlocks.BROKEN_ANCHOR.get()));
				entityToSpawn.m_32010_(10);
				_level.m_7967_(entityToSpawn);
			}
		});
		// Clear the stored anchor and bed override for every player whose anchor was at this position,
		// whichever level the player is in
		for (Entity entityiterator : new ArrayList<>(world instanceof ServerLevel _lvl ? _lvl.m_7654_().m_6846_().m_11314_() : world.m_6907_())) {
			// Uses exact double equality on all three coordinates. An entity without the
			// capability is compared using a freshly built PlayerVariables instead.
			if (((entityiterator.getCapability(BetterRespawnModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BetterRespawnModVariables.PlayerVariables())).XAnchor == x
					&& (entityiterator.getCapability(BetterRespawnModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BetterRespawnModVariables.PlayerVariables())).YAnchor == y
					&& (entityiterator.getCapability(BetterRespawnModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BetterRespawnModVariables.PlayerVariables())).ZAnchor == z)) {
				{
					// Each field is written and synced on its own, so a matched player is synced
					// seven times.
					double _setval = 0;
					entityiterator.getCapability(BetterRespawnModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.XAnchor = _setval;
						capability.syncPlayerVariables(entityiterator);
					});
				}
				{
					double _setval = 0;
					entityiterator.getCapability(BetterRespawnModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.YAnchor = _setval;
						capability.syncPlayerVariables(entityiterator);
					});
				}
				{
					double _setval = 0;
					entityiterator.getCapability(BetterRespawnModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ZAnchor = _setval;
						capability.syncPlayerVariables(entityiterator);
					});
				}
				{
					double _setval = 0;
					entityiterator.getCapability(BetterRespawnModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.XBedOverride = _setval;
						capability.syncPlayerVariables(entityiterator);
					});
				}
				{
					double _setval = 0;
					entityiterator.getCapability(BetterRespawnModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.YBedOverride = _setval;
						capability.syncPlayerVariables(entityiterator);
					});
				}
				{
					double _setval = 0;
					entityiterator.getCapability(BetterRespawnModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ZBedOverride = _setval;
						capability.syncPlayerVariables(entityiterator);
					});
				}
				{
					double _setval = 0;
					entityiterator.getCapability(BetterRespawnModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.AnchorType = _setval;
						capability.syncPlayerVariables(entityiterator);
					});
				}
				// The message is sent only when the player's level reports m_5776_ as false.
				if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Your Anchor has been destroyed"), true);
			}
		}
	}
}
