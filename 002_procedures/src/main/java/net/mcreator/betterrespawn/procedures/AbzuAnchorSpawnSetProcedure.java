/*
 * Handles one right-click on a water-bound respawn anchor at (x, y, z) and picks one of three
 * paths from the held item and the dimension. With the bottle item the block is swapped for its
 * deactivated form. In the overworld the nearby blocks are scanned for a two-block column of water
 * or bubble column, and on the first match the player's capability gets the bound flag and three
 * override coordinates. In any other dimension the call goes to the explode procedure. Every
 * capability field is written through its own ifPresent block, and each write syncs the player's
 * variables straight away.
 */
package net.mcreator.betterrespawn.procedures;

import net.mcreator.betterrespawn.init.BetterRespawnModBlocks;
import net.mcreator.betterrespawn.network.BetterRespawnModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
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
 * Handles a right-click on the anchor block at (x, y, z). There are three outcomes: a glass
 * bottle, swapped for a bottle o' enchanting, deactivates the block; in the overworld a respawn
 * point is bound; in any other dimension it hands off to RespawnAnchorExplodeProcedure.
 */
public class AbzuAnchorSpawnSetProcedure {
	/**
	 * Takes block coordinates as doubles, so every BlockPos built below comes from these values,
	 * and the override coordinates are derived from them with half-block offsets.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity returns at once, so no block change, sound or capability write happens
		// without a clicking entity.
		if (entity == null)
			return;
		// A non-living entity is tested against a fallback stack, so only a living entity can take
		// the bottle branch; the block is swapped before the held stack is shrunk.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42590_) {
			// The anchor is replaced by the default state of the deactivated block with flag 3, so
			// no later click on this position reaches this procedure until the block changes
			// again.
			world.m_7731_(new BlockPos(x, y, z), BetterRespawnModBlocks.DEACTIVATED_ABZU_ANCHOR.get().m_49966_(), 3);
			// The same deplete sound is played through one of two calls, chosen by the level's
			// side check; a world that is not a Level plays no sound at all.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("better_respawn:abzuanchordeplete")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("better_respawn:abzuanchordeplete")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			{
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41774_(1);
			}
			// Only a Player gets the one-item replacement stack; any other living entity loses one
			// held item and gets nothing back. The Forge helper drops the stack in the world when
			// the inventory has no room.
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(Items.f_42612_);
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		} else if ((world instanceof Level _lvl ? _lvl.m_46472_() : Level.f_46428_) == Level.f_46428_) {
			// The water checks run in a fixed priority: two blocks above, then +x, -x, -z, +z,
			// then two blocks below. Only the first matching column is used, and each column needs
			// both of its blocks to be water or both a bubble column. Reordering
			// these checks changes which spot wins when several match.
			if (((world.m_8055_(new BlockPos(x, y + 2, z))).m_60734_() == Blocks.f_49990_ && (world.m_8055_(new BlockPos(x, y + 1, z))).m_60734_() == Blocks.f_49990_)
					|| ((world.m_8055_(new BlockPos(x, y + 2, z))).m_60734_() == Blocks.f_50628_
							&& (world.m_8055_(new BlockPos(x, y + 1, z))).m_60734_() == Blocks.f_50628_)) {
				{
					// The bound flag is written first, then the respawn call, the sound, the
					// message and finally the three coordinates; the coordinates always point at
					// the lower block of the matched column.
					final boolean _setval = true;
					// When the entity has no such capability, ifPresent skips the write silently
					// and no sync happens.
					entity.getCapability(BetterRespawnModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.AbzuBound = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Particles are only spawned on a ServerLevel: 20 of them at the anchor's corner
				// coordinates, with a 0.1 spread on each axis and speed 0.6.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123774_, x, y, z, 20, 0.1, 0.1, 0.1, 0.6);
				// The position passed here is built from the world's level data, not from the
				// anchor, and the dimension is the player's current one; the anchor's own spot is
				// kept only in the three override fields written below.
				if (entity instanceof ServerPlayer _serverPlayer)
					_serverPlayer.m_9158_(_serverPlayer.f_19853_.m_46472_(),
							new BlockPos((world.m_6106_().m_6789_()), (world.m_6106_().m_6527_()), (world.m_6106_().m_6526_())), _serverPlayer.m_146908_(), true, false);
				// On success the "set" sound replaces the "deplete" sound; the side check picks
				// which of the two sound calls runs.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("better_respawn:abzuanchorset")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("better_respawn:abzuanchorset")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
				// The message is only sent when the player's level is not on the client side, so
				// it appears once even if this procedure runs on both sides.
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent("Respawn point set"), (true));
				{
					// Centre of the anchor's column on X; for an anchor at (10, 64, -3) this
					// stores 10.5.
					final double _setval = (x + 0.5);
					entity.getCapability(BetterRespawnModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.XBedOverride = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// y + 1 is the lower of the two water blocks above the anchor; with y = 64
					// this stores 65, not 66.
					final double _setval = (y + 1);
					entity.getCapability(BetterRespawnModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.YBedOverride = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Centre on Z; z = -3 gives -2.5.
					final double _setval = (z + 0.5);
					entity.getCapability(BetterRespawnModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ZBedOverride = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				// Second priority, the column on the +x side, with blocks at y and y + 1; it is
				// only checked when the column above fails.
				if ((world.m_8055_(new BlockPos(x + 1, y + 1, z))).m_60734_() == Blocks.f_49990_ && (world.m_8055_(new BlockPos(x + 1, y, z))).m_60734_() == Blocks.f_49990_
						|| (world.m_8055_(new BlockPos(x + 1, y + 1, z))).m_60734_() == Blocks.f_50628_ && (world.m_8055_(new BlockPos(x + 1, y, z))).m_60734_() == Blocks.f_50628_) {
					{
						// Sets the same flag as the column above; the matched column only changes
						// the three stored coordinates.
						final boolean _setval = true;
						entity.getCapability(BetterRespawnModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.AbzuBound = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// Same particle burst as the above-column case, centred on the anchor and not
					// on the water column.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123774_, x, y, z, 20, 0.1, 0.1, 0.1, 0.6);
					// Same respawn call as the other branches, again with the level-data position
					// and not the anchor's.
					if (entity instanceof ServerPlayer _serverPlayer)
						_serverPlayer.m_9158_(_serverPlayer.f_19853_.m_46472_(),
								new BlockPos((world.m_6106_().m_6789_()), (world.m_6106_().m_6527_()), (world.m_6106_().m_6526_())), _serverPlayer.m_146908_(), true, false);
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("better_respawn:abzuanchorset")), SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("better_respawn:abzuanchorset")), SoundSource.NEUTRAL, 1, 1, false);
						}
					}
					// Only the success message text differs from the failure branch; both go
					// through the same server-side guard.
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(new TextComponent("Respawn point set"), (true));
					{
						// x + 1.5 is the centre of the neighbouring block at x + 1; for x = 10
						// this stores 11.5.
						final double _setval = (x + 1.5);
						entity.getCapability(BetterRespawnModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.XBedOverride = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// The lower block of a side column sits at the anchor's own height, so Y
						// is stored unchanged, for example 64.
						final double _setval = y;
						entity.getCapability(BetterRespawnModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.YBedOverride = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// The +x column keeps the anchor's Z centre, -2.5 for z = -3.
						final double _setval = (z + 0.5);
						entity.getCapability(BetterRespawnModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.ZBedOverride = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if ((world.m_8055_(new BlockPos(x - 1, y + 1, z))).m_60734_() == Blocks.f_49990_ && (world.m_8055_(new BlockPos(x - 1, y, z))).m_60734_() == Blocks.f_49990_
						|| (world.m_8055_(new BlockPos(x - 1, y + 1, z))).m_60734_() == Blocks.f_50628_ && (world.m_8055_(new BlockPos(x - 1, y, z))).m_60734_() == Blocks.f_50628_) {
					{
						// Third priority, the -x column; it is reached only when the columns above
						// and on the +x side both fail.
						final boolean _setval = true;
						entity.getCapability(BetterRespawnModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.AbzuBound = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// Particles spawn at the anchor corner here too, so the burst does not show
					// which column matched.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123774_, x, y, z, 20, 0.1, 0.1, 0.1, 0.6);
					// Same level-data position as the other branches, so it does not depend on
					// which column matched.
					if (entity instanceof ServerPlayer _serverPlayer)
						_serverPlayer.m_9158_(_serverPlayer.f_19853_.m_46472_(),
								new BlockPos((world.m_6106_().m_6789_()), (world.m_6106_().m_6527_()), (world.m_6106_().m_6526_())), _serverPlayer.m_146908_(), true, false);
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("better_respawn:abzuanchorset")), SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("better_respawn:abzuanchorset")), SoundSource.NEUTRAL, 1, 1, false);
						}
					}
					// Same server-side "Respawn point set" message as in every successful branch.
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(new TextComponent("Respawn point set"), (true));
					{
						// x - 0.5 is the centre of the block at x - 1; for x = 10 this stores 9.5.
						final double _setval = (x - 0.5);
						entity.getCapability(BetterRespawnModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.XBedOverride = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// The anchor's height is kept, because the lower block of the -x column is
						// level with the anchor.
						final double _setval = y;
						entity.getCapability(BetterRespawnModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.YBedOverride = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// Z stays at the anchor's centre, -2.5 for z = -3.
						final double _setval = (z + 0.5);
						entity.getCapability(BetterRespawnModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.ZBedOverride = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if ((world.m_8055_(new BlockPos(x, y + 1, z - 1))).m_60734_() == Blocks.f_49990_ && (world.m_8055_(new BlockPos(x, y, z - 1))).m_60734_() == Blocks.f_49990_
						|| (world.m_8055_(new BlockPos(x, y + 1, z - 1))).m_60734_() == Blocks.f_50628_ && (world.m_8055_(new BlockPos(x, y, z - 1))).m_60734_() == Blocks.f_50628_) {
					{
						// Fourth priority, the -z column, checked only after the above, +x and -x
						// columns all fail.
						final boolean _setval = true;
						entity.getCapability(BetterRespawnModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.AbzuBound = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// The particle and sound steps are the same in all five successful branches.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123774_, x, y, z, 20, 0.1, 0.1, 0.1, 0.6);
					// Same respawn call with the level-data position and the player's current
					// dimension.
					if (entity instanceof ServerPlayer _serverPlayer)
						_serverPlayer.m_9158_(_serverPlayer.f_19853_.m_46472_(),
								new BlockPos((world.m_6106_().m_6789_()), (world.m_6106_().m_6527_()), (world.m_6106_().m_6526_())), _serverPlayer.m_146908_(), true, false);
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("better_respawn:abzuanchorset")), SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("better_respawn:abzuanchorset")), SoundSource.NEUTRAL, 1, 1, false);
						}
					}
					// Server-side message, sent once per successful click.
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(new TextComponent("Respawn point set"), (true));
					{
						// The -z column shares the anchor's X, so X is the anchor centre, 10.5 for
						// x = 10.
						final double _setval = (x + 0.5);
						entity.getCapability(BetterRespawnModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.XBedOverride = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// Y is the anchor's own height, the lower block of the side column.
						final double _setval = y;
						entity.getCapability(BetterRespawnModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.YBedOverride = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// z - 0.5 is the centre of the block at z - 1; for z = -3 this stores
						// -3.5.
						final double _setval = (z - 0.5);
						entity.getCapability(BetterRespawnModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.ZBedOverride = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if ((world.m_8055_(new BlockPos(x, y + 1, z + 1))).m_60734_() == Blocks.f_49990_ && (world.m_8055_(new BlockPos(x, y, z + 1))).m_60734_() == Blocks.f_49990_
						|| (world.m_8055_(new BlockPos(x, y + 1, z + 1))).m_60734_() == Blocks.f_50628_ && (world.m_8055_(new BlockPos(x, y, z + 1))).m_60734_() == Blocks.f_50628_) {
					{
						// Fifth priority, the +z column, reached only when the four earlier
						// columns fail.
						final boolean _setval = true;
						entity.getCapability(BetterRespawnModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.AbzuBound = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// Same particle burst at the anchor's corner coordinates.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123774_, x, y, z, 20, 0.1, 0.1, 0.1, 0.6);
					// Same level-data position as in every other successful branch.
					if (entity instanceof ServerPlayer _serverPlayer)
						_serverPlayer.m_9158_(_serverPlayer.f_19853_.m_46472_(),
								new BlockPos((world.m_6106_().m_6789_()), (world.m_6106_().m_6527_()), (world.m_6106_().m_6526_())), _serverPlayer.m_146908_(), true, false);
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("better_respawn:abzuanchorset")), SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("better_respawn:abzuanchorset")), SoundSource.NEUTRAL, 1, 1, false);
						}
					}
					// Same success message as the other successful branches.
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(new TextComponent("Respawn point set"), (true));
					{
						// X is the anchor centre, because the +z column shares the anchor's X.
						final double _setval = (x + 0.5);
						entity.getCapability(BetterRespawnModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.XBedOverride = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// Y is kept as the anchor's height for this side column.
						final double _setval = y;
						entity.getCapability(BetterRespawnModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.YBedOverride = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// z + 1.5 is the centre of the block at z + 1; for z = -3 this stores
						// -1.5.
						final double _setval = (z + 1.5);
						entity.getCapability(BetterRespawnModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.ZBedOverride = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if ((world.m_8055_(new BlockPos(x, y - 2, z))).m_60734_() == Blocks.f_49990_ && (world.m_8055_(new BlockPos(x, y - 1, z))).m_60734_() == Blocks.f_49990_
						|| (world.m_8055_(new BlockPos(x, y - 2, z))).m_60734_() == Blocks.f_50628_ && (world.m_8055_(new BlockPos(x, y - 1, z))).m_60734_() == Blocks.f_50628_) {
					{
						// Last priority, the column below, with blocks at y - 2 and y - 1; it only
						// counts when no column above or to the side matched.
						final boolean _setval = true;
						entity.getCapability(BetterRespawnModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.AbzuBound = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// Particles still appear at the anchor, not at the lower column.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123774_, x, y, z, 20, 0.1, 0.1, 0.1, 0.6);
					// The level-data position is used again, so the column below only changes the
					// stored override fields.
					if (entity instanceof ServerPlayer _serverPlayer)
						_serverPlayer.m_9158_(_serverPlayer.f_19853_.m_46472_(),
								new BlockPos((world.m_6106_().m_6789_()), (world.m_6106_().m_6527_()), (world.m_6106_().m_6526_())), _serverPlayer.m_146908_(), true, false);
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("better_respawn:abzuanchorset")), SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("better_respawn:abzuanchorset")), SoundSource.NEUTRAL, 1, 1, false);
						}
					}
					// Same success message as every other matched column.
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(new TextComponent("Respawn point set"), (true));
					{
						// X is the anchor centre, because the column below shares the anchor's X.
						final double _setval = (x + 0.5);
						entity.getCapability(BetterRespawnModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.XBedOverride = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// y - 2 is the lower block of the column below; with y = 64 this stores
						// 62.
						final double _setval = (y - 2);
						entity.getCapability(BetterRespawnModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.YBedOverride = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// Z is the anchor centre, because the column below shares the anchor's Z.
						final double _setval = (z + 0.5);
						entity.getCapability(BetterRespawnModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.ZBedOverride = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else {
					// No column matched: none of the bound flag, respawn call, particles or
					// override coordinates are written, so any earlier binding stays as it was.
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(new TextComponent("Anchor requires water"), (true));
					// The failure reuses the deplete sound from the bottle branch, so both
					// outcomes sound the same.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("better_respawn:abzuanchordeplete")), SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("better_respawn:abzuanchordeplete")), SoundSource.NEUTRAL, 1, 1, false);
						}
					}
				}
			}
			{
				// This runs after every outcome of the water checks, including the failed one, so
				// it is set on any interaction in the overworld. It is not set for the glass-bottle
				// branch or for the explode branch.
				final boolean _setval = true;
				// This write syncs again after the coordinate writes, so a successful bind ends
				// with five syncs.
				entity.getCapability(BetterRespawnModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.HasInteractedWithAnchor = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			// Only the position is passed on; the entity is not, so no capability field is written
			// on this path.
			RespawnAnchorExplodeProcedure.execute(world, x, y, z);
		}
	}
}
