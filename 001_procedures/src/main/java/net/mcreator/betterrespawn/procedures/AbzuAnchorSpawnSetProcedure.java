/*
 * Turns a right-click on an anchor block at (x, y, z) into one of three outcomes and records the
 * result in the players' PlayerVariables capability. The set path stores the anchor position, a
 * nearby two-cell pair as the override position, and AnchorType 2. The deactivation path swaps in
 * the DEACTIVATED_ABZU_ANCHOR block, scans every player on the server and zeros those same fields
 * for anyone whose stored anchor equals this position with AnchorType 2, so the two paths share
 * state only through these capability fields. Each field write is its own ifPresent block followed
 * by syncPlayerVariables. Outside dimension f_46428_ the work goes to
 * RespawnAnchorExplodeProcedure.
 */
package net.mcreator.betterrespawn.procedures;

import java.util.ArrayList;

import net.mcreator.betterrespawn.init.BetterRespawnModBlocks;
import net.mcreator.betterrespawn.network.BetterRespawnModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Handles a right-click on an Abzu anchor by a player. Holding a glass bottle deactivates the
 * anchor; anything else tries to bind the player's respawn point to it. Outside the overworld the
 * anchor explodes instead.
 */
public class AbzuAnchorSpawnSetProcedure {
	/**
	 * x, y and z are the anchor's position as doubles. They are used both to look up blocks and as
	 * the exact values stored in, and later compared against, the capability fields. The held item
	 * is tested first, and the dimension only matters when that test fails.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// Returning here means a null entity causes no block, sound, item or field change on any
		// path.
		if (entity == null)
			return;
		// The item comes from m_21205_ on living entities. Any other entity is tested with the
		// ItemStack.f_41583_ constant instead, so only a living entity can reach the deactivation
		// path through what it holds.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42590_) {
			// Deactivate the anchor and clear the respawn point of every player bound to it
			world.m_7731_(BlockPos.m_274561_(x, y, z), BetterRespawnModBlocks.DEACTIVATED_ABZU_ANCHOR.get().m_49966_(), 3);
			// Both branches play the same abzuanchordeplete sound at the anchor, and m_5776_
			// decides whether m_5594_ or m_7785_ is used. A world that is not a Level plays no
			// sound, but the block swap above still happens.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("better_respawn:abzuanchordeplete")), SoundSource.NEUTRAL, 1,
							1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("better_respawn:abzuanchordeplete")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			// Iterates a copy of the server's player list, with the players of every level, so the
			// loop does not depend on that list staying unchanged while it runs.
			for (Entity entityiterator : new ArrayList<>(world instanceof ServerLevel _lvl ? _lvl.m_7654_().m_6846_().m_11314_() : world.m_6907_())) {
				// A player counts as bound to this anchor only when all three stored anchor
				// coordinates equal x, y and z exactly as doubles and AnchorType is 2, the value
				// the set path writes. A player without the capability is tested against a fresh
				// PlayerVariables, so the result for them depends on that class's defaults. The
				// capability is looked up once for each of the four fields.
				if ((entityiterator.getCapability(BetterRespawnModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BetterRespawnModVariables.PlayerVariables())).XAnchor == x
						&& (entityiterator.getCapability(BetterRespawnModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new BetterRespawnModVariables.PlayerVariables())).YAnchor == y
						&& (entityiterator.getCapability(BetterRespawnModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new BetterRespawnModVariables.PlayerVariables())).ZAnchor == z
						&& (entityiterator.getCapability(BetterRespawnModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new BetterRespawnModVariables.PlayerVariables())).AnchorType == 2) {
					{
						// Each of the seven fields is zeroed in its own block with its own
						// syncPlayerVariables call, so a bound player is synced seven times. If
						// the capability is absent, ifPresent skips the write entirely.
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
						// The override coordinates are cleared too. These are the same three
						// fields the set path fills with the matched cell, so no stale override
						// survives the deactivation.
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
						// Resetting AnchorType to 0 stops the type-2 test from matching this
						// player on a later deactivation. This holds even for an anchor at 0, 0,
						// 0, whose coordinates would equal the zeroed ones.
						double _setval = 0;
						entityiterator.getCapability(BetterRespawnModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.AnchorType = _setval;
							capability.syncPlayerVariables(entityiterator);
						});
					}
					// Only a Player whose own level reports m_5776_ false gets the notice, and the
					// same guard comes before every message in this method. Bound entities that
					// are not players still have their fields cleared.
					if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("Your Anchor has been deactivated"), true);
				}
			}
			{
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41774_(1);
			}
			// The held stack loses one item through the m_41774_(1) call above even when the
			// entity is not a player. A new one-item f_42612_ stack is handed back only to a
			// Player, and giveItemToPlayer drops it in the world when the inventory has no room.
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(Items.f_42612_);
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		} else {
			// When the world is not a Level, it is treated as being in the overworld, so
			// the set-spawn path runs rather than the explosion.
			if ((world instanceof Level _lvl ? _lvl.m_46472_() : Level.f_46428_) == Level.f_46428_) {
				// The respawn point goes into the first two-block fluid column found next to the anchor
				if (world.m_8055_(BlockPos.m_274561_(x, y + 2, z)).m_60734_() == Blocks.f_49990_ && world.m_8055_(BlockPos.m_274561_(x, y + 1, z)).m_60734_() == Blocks.f_49990_
						|| world.m_8055_(BlockPos.m_274561_(x, y + 2, z)).m_60734_() == Blocks.f_50628_ && world.m_8055_(BlockPos.m_274561_(x, y + 1, z)).m_60734_() == Blocks.f_50628_) {
					// Each probe is a pair of cells of the same block, one directly above the
					// other. Both must be water or both a bubble column, because a mixed
					// pair matches neither side of the OR. The probes run in this order: above,
					// +x, -x, -z, +z, below. The first match wins.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123774_, x, y, z, 20, 0.1, 0.1, 0.1, 0.6);
					// Each set branch picks between m_5594_ and m_7785_ on m_5776_, just as the
					// deactivation sound does. Only the sound resource differs: abzuanchorset
					// here.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("better_respawn:abzuanchorset")), SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("better_respawn:abzuanchorset")), SoundSource.NEUTRAL, 1, 1, false);
						}
					}
					// An entity that is not a Player gets no message but still receives the field
					// writes below if it carries the capability.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("Respawn point set"), true);
					{
						// AnchorType 2 is the exact value the deactivation loop looks for. This
						// write, together with the anchor coordinates below, is what ties the
						// player to this anchor.
						double _setval = 2;
						entity.getCapability(BetterRespawnModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.AnchorType = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// Every branch stores the lower cell of its matched pair. Here the pair is
						// y+2 over y+1, so YBedOverride is y+1, while X and Z stay the anchor's
						// own. For an anchor at (10, 64, -5), the override becomes (10, 65, -5).
						double _setval = x + 0;
						entity.getCapability(BetterRespawnModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.XBedOverride = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = y + 1;
						entity.getCapability(BetterRespawnModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.YBedOverride = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = z + 0;
						entity.getCapability(BetterRespawnModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.ZBedOverride = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// The anchor position is stored without any offset because the
						// deactivation loop compares these three fields with the clicked x, y and
						// z by exact equality. An offset here would leave the player unmatched
						// when the anchor is later deactivated.
						double _setval = x;
						entity.getCapability(BetterRespawnModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.XAnchor = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = y;
						entity.getCapability(BetterRespawnModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.YAnchor = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = z;
						entity.getCapability(BetterRespawnModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.ZAnchor = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if (world.m_8055_(BlockPos.m_274561_(x + 1, y + 1, z)).m_60734_() == Blocks.f_49990_ && world.m_8055_(BlockPos.m_274561_(x + 1, y, z)).m_60734_() == Blocks.f_49990_
						|| world.m_8055_(BlockPos.m_274561_(x + 1, y + 1, z)).m_60734_() == Blocks.f_50628_ && world.m_8055_(BlockPos.m_274561_(x + 1, y, z)).m_60734_() == Blocks.f_50628_) {
					// This is the +x probe: (x+1, y+1) over (x+1, y), checked only after the pair
					// above the anchor failed. In every branch the particle burst is sent only
					// when world is a ServerLevel: 20 f_123774_ particles centred on the anchor,
					// with offsets of 0.1 and 0.6 as the final argument.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123774_, x, y, z, 20, 0.1, 0.1, 0.1, 0.6);
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("better_respawn:abzuanchorset")), SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("better_respawn:abzuanchorset")), SoundSource.NEUTRAL, 1, 1, false);
						}
					}
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("Respawn point set"), true);
					{
						double _setval = 2;
						entity.getCapability(BetterRespawnModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.AnchorType = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// The override takes x+1 and the lower cell y. For an anchor at (10, 64,
						// -5) with this pair matching, the override is (11, 64, -5) while the
						// anchor fields stay (10, 64, -5).
						double _setval = x + 1;
						entity.getCapability(BetterRespawnModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.XBedOverride = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = y;
						entity.getCapability(BetterRespawnModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.YBedOverride = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = z + 0;
						entity.getCapability(BetterRespawnModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.ZBedOverride = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = x;
						entity.getCapability(BetterRespawnModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.XAnchor = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = y;
						entity.getCapability(BetterRespawnModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.YAnchor = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = z;
						entity.getCapability(BetterRespawnModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.ZAnchor = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if (world.m_8055_(BlockPos.m_274561_(x - 1, y + 1, z)).m_60734_() == Blocks.f_49990_ && world.m_8055_(BlockPos.m_274561_(x - 1, y, z)).m_60734_() == Blocks.f_49990_
						|| world.m_8055_(BlockPos.m_274561_(x - 1, y + 1, z)).m_60734_() == Blocks.f_50628_ && world.m_8055_(BlockPos.m_274561_(x - 1, y, z)).m_60734_() == Blocks.f_50628_) {
					// This is the -x probe: (x-1, y+1) over (x-1, y). It is reached only when the
					// pairs above the anchor and at +x both failed.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123774_, x, y, z, 20, 0.1, 0.1, 0.1, 0.6);
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("better_respawn:abzuanchorset")), SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("better_respawn:abzuanchorset")), SoundSource.NEUTRAL, 1, 1, false);
						}
					}
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("Respawn point set"), true);
					{
						double _setval = 2;
						entity.getCapability(BetterRespawnModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.AnchorType = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// Only X is offset in this branch. An anchor at (10, 64, -5) gives an
						// override of (9, 64, -5).
						double _setval = x - 1;
						entity.getCapability(BetterRespawnModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.XBedOverride = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = y;
						entity.getCapability(BetterRespawnModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.YBedOverride = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = z + 0;
						entity.getCapability(BetterRespawnModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.ZBedOverride = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = x;
						entity.getCapability(BetterRespawnModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.XAnchor = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = y;
						entity.getCapability(BetterRespawnModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.YAnchor = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = z;
						entity.getCapability(BetterRespawnModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.ZAnchor = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if (world.m_8055_(BlockPos.m_274561_(x, y + 1, z - 1)).m_60734_() == Blocks.f_49990_ && world.m_8055_(BlockPos.m_274561_(x, y, z - 1)).m_60734_() == Blocks.f_49990_
						|| world.m_8055_(BlockPos.m_274561_(x, y + 1, z - 1)).m_60734_() == Blocks.f_50628_ && world.m_8055_(BlockPos.m_274561_(x, y, z - 1)).m_60734_() == Blocks.f_50628_) {
					// This is the -z probe: (x, y+1, z-1) over (x, y, z-1). It is tried before +z,
					// so when both sides hold a matching pair, the -z side wins.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123774_, x, y, z, 20, 0.1, 0.1, 0.1, 0.6);
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("better_respawn:abzuanchorset")), SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("better_respawn:abzuanchorset")), SoundSource.NEUTRAL, 1, 1, false);
						}
					}
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("Respawn point set"), true);
					{
						double _setval = 2;
						entity.getCapability(BetterRespawnModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.AnchorType = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = x + 0;
						entity.getCapability(BetterRespawnModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.XBedOverride = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = y;
						entity.getCapability(BetterRespawnModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.YBedOverride = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// Only Z is offset in this branch. An anchor at (10, 64, -5) gives an
						// override of (10, 64, -6).
						double _setval = z - 1;
						entity.getCapability(BetterRespawnModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.ZBedOverride = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = x;
						entity.getCapability(BetterRespawnModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.XAnchor = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = y;
						entity.getCapability(BetterRespawnModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.YAnchor = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = z;
						entity.getCapability(BetterRespawnModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.ZAnchor = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if (world.m_8055_(BlockPos.m_274561_(x, y + 1, z + 1)).m_60734_() == Blocks.f_49990_ && world.m_8055_(BlockPos.m_274561_(x, y, z + 1)).m_60734_() == Blocks.f_49990_
						|| world.m_8055_(BlockPos.m_274561_(x, y + 1, z + 1)).m_60734_() == Blocks.f_50628_ && world.m_8055_(BlockPos.m_274561_(x, y, z + 1)).m_60734_() == Blocks.f_50628_) {
					// This is the +z probe: (x, y+1, z+1) over (x, y, z+1). It is the last side
					// probe before the check below the anchor.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123774_, x, y, z, 20, 0.1, 0.1, 0.1, 0.6);
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("better_respawn:abzuanchorset")), SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("better_respawn:abzuanchorset")), SoundSource.NEUTRAL, 1, 1, false);
						}
					}
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("Respawn point set"), true);
					{
						double _setval = 2;
						entity.getCapability(BetterRespawnModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.AnchorType = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = x + 0;
						entity.getCapability(BetterRespawnModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.XBedOverride = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = y;
						entity.getCapability(BetterRespawnModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.YBedOverride = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// An anchor at (10, 64, -5) gives an override of (10, 64, -4), one block
						// along +z at the anchor's own height.
						double _setval = z + 1;
						entity.getCapability(BetterRespawnModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.ZBedOverride = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = x;
						entity.getCapability(BetterRespawnModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.XAnchor = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = y;
						entity.getCapability(BetterRespawnModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.YAnchor = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = z;
						entity.getCapability(BetterRespawnModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.ZAnchor = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if (world.m_8055_(BlockPos.m_274561_(x, y - 2, z)).m_60734_() == Blocks.f_49990_ && world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_60734_() == Blocks.f_49990_
						|| world.m_8055_(BlockPos.m_274561_(x, y - 2, z)).m_60734_() == Blocks.f_50628_ && world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_60734_() == Blocks.f_50628_) {
					// This is the final probe, reached only when the five earlier pairs failed. It
					// checks the two cells directly under the anchor, y-2 and y-1.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123774_, x, y, z, 20, 0.1, 0.1, 0.1, 0.6);
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("better_respawn:abzuanchorset")), SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("better_respawn:abzuanchorset")), SoundSource.NEUTRAL, 1, 1, false);
						}
					}
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("Respawn point set"), true);
					{
						double _setval = 2;
						entity.getCapability(BetterRespawnModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.AnchorType = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = x + 0;
						entity.getCapability(BetterRespawnModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.XBedOverride = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// YBedOverride takes y-2, the lower of the two cells, which follows the
						// lower-cell rule of every other branch. An anchor at y 64 gives an
						// override at y 62.
						double _setval = y - 2;
						entity.getCapability(BetterRespawnModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.YBedOverride = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = z + 0;
						entity.getCapability(BetterRespawnModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.ZBedOverride = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = x;
						entity.getCapability(BetterRespawnModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.XAnchor = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = y;
						entity.getCapability(BetterRespawnModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.YAnchor = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = z;
						entity.getCapability(BetterRespawnModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.ZAnchor = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else {
					// No pair matched, so the player gets the message and the deplete sound, and
					// no particles are sent. None of the anchor, override or AnchorType fields
					// change, so any earlier binding the player has stays in place.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("Anchor requires water"), true);
					// This uses the same m_5776_ choice between m_5594_ and m_7785_ as the other
					// sounds, here with the deplete resource that deactivation also uses.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("better_respawn:abzuanchordeplete")), SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("better_respawn:abzuanchordeplete")), SoundSource.NEUTRAL, 1, 1, false);
						}
					}
				}
				{
					// This runs after every outcome of the f_46428_ branch, including the failed
					// probe, so it records the attempt even when no binding was made. The
					// deactivation path and the explosion path never set it.
					boolean _setval = true;
					entity.getCapability(BetterRespawnModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.HasInteractedWithAnchor = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				// Only the position is passed on. The clicking entity is not handed over, and none
				// of its capability fields are written on this path.
				RespawnAnchorExplodeProcedure.execute(world, x, y, z);
			}
		}
	}
}
