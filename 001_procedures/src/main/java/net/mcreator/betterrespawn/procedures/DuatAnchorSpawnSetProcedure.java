/*
 * Decides what a use of the anchor block at a given position does, based on the item the entity
 * holds and on the level's dimension key. Holding the f_42590_ item deactivates the block and
 * clears stored data on every player that recorded this block with AnchorType 3. That data is the
 * anchor and override coordinates kept in the BetterRespawnModVariables player capability. In the
 * Level.f_46429_ dimension, six spots around the block are tested in a fixed order, and the first
 * one that passes becomes the respawn spot. That spot is written into the capability's override
 * fields and, for five of the six spots, also applied with a /spawnpoint command, while every
 * other case goes to RespawnAnchorExplodeProcedure.
 */
package net.mcreator.betterrespawn.procedures;

import java.util.ArrayList;

import net.mcreator.betterrespawn.init.BetterRespawnModBlocks;
import net.mcreator.betterrespawn.network.BetterRespawnModVariables;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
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
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds only the static execute entry point and keeps no state of its own; every lasting effect
 * goes to the world or to the player capability.
 */
public class DuatAnchorSpawnSetProcedure {

	/**
	 * Handles a use of the anchor block at (x, y, z). If the entity holds a glass bottle, the
	 * anchor is deactivated. Otherwise, in the nether, it tries to
	 * set a respawn point next to the block. In any other dimension it hands off to
	 * RespawnAnchorExplodeProcedure.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity returns at once, before any block, sound or capability change, because the
		// first test already reads the entity's held item.
		if (entity == null)
			return;
		// An entity that is not a LivingEntity is tested with ItemStack.f_41583_ instead of a held
		// stack, so it only enters this branch if that stack's item is f_42590_; otherwise it
		// falls through to the dimension test.
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42590_)) {
			// Replaces the block at the anchor position with the default state of
			// DEACTIVATED_DUAT_ANCHOR, using flag value 3. This happens whether or not the loop
			// below finds any player with this block recorded.
			world.m_7731_(BlockPos.m_274561_(x, y, z), BetterRespawnModBlocks.DEACTIVATED_DUAT_ANCHOR.get().m_49966_(), 3);
			// Sound is only produced when world is a Level; any other accessor skips it without
			// error.
			if (world instanceof Level _level) {
				// When m_5776_ is false the sound goes through m_5594_ with a null player;
				// otherwise m_7785_ plays it at the exact double coordinates, so each side handles
				// it through one call. Every sound below follows this same pattern.
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("better_respawn:duatanchordeplete")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("better_respawn:duatanchordeplete")),
							SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			{
				// The loop works on a copy of the server's player list, with the players of every
				// level, so changes made while walking it cannot disturb the iteration.
				for (Entity entityiterator : new ArrayList<>(world instanceof ServerLevel _lvl ? _lvl.m_7654_().m_6846_().m_11314_() : world.m_6907_())) {
					// A player matches only when all four stored values agree: XAnchor, YAnchor
					// and ZAnchor must equal this block's x, y and z exactly, and AnchorType must
					// be 3, the value the set branches below write. For example, a player who set
					// the anchor at (10, 64, -3) stored exactly those doubles, so using the item
					// on that block matches, while a block at (11, 64, -3) does not. Each read
					// calls getCapability again and falls back to a fresh PlayerVariables when the
					// capability is absent.
					if ((entityiterator.getCapability(BetterRespawnModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new BetterRespawnModVariables.PlayerVariables())).XAnchor == x
							&& ((entityiterator.getCapability(BetterRespawnModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new BetterRespawnModVariables.PlayerVariables())).YAnchor == y
									&& ((entityiterator.getCapability(BetterRespawnModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new BetterRespawnModVariables.PlayerVariables())).ZAnchor == z
											&& (entityiterator.getCapability(BetterRespawnModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new BetterRespawnModVariables.PlayerVariables())).AnchorType == 3))) {
						{
							// Each field is zeroed in its own block, and every block calls
							// syncPlayerVariables, so one matched player triggers seven syncs.
							// ifPresent makes each write do nothing for an entity without the
							// capability.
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
							// The override coordinates are cleared as well, so a matched player
							// keeps no respawn spot tied to this block.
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
							// AnchorType is reset to 0 last. Afterwards the same player no longer
							// passes the four-way test on a later use of this block, until a set
							// branch writes 3 back.
							double _setval = 0;
							entityiterator.getCapability(BetterRespawnModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.AnchorType = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
						}
						// The message goes to each matched player, not only to the entity that
						// used the item, and only when that player's level reports m_5776_ as
						// false.
						if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("Your Anchor has been deactivated"), true);
					}
				}
			}
			(entity instanceof LivingEntity _entity ? _entity.m_21205_() : ItemStack.f_41583_).m_41774_(1);
			// The held stack shrinks by one for any living entity, but only a Player gets the
			// bottle o' enchanting back in exchange.
			if (entity instanceof Player _player) {
				// A new stack of f_42612_ with count 1 is passed to
				// ItemHandlerHelper.giveItemToPlayer, which inserts it into the inventory or drops
				// it at the player when it does not fit. The held stack has already shrunk by one
				// before this item is given.
				ItemStack _setstack = new ItemStack(Items.f_42612_);
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		} else if ((world instanceof Level _lvl ? _lvl.m_46472_() : Level.f_46428_) == Level.f_46429_) {
			// First candidate, directly above the anchor: both (x, y+1, z) and (x, y+2, z) must
			// pass m_46859_. Unlike the five later candidates, no floor block is tested here,
			// since the anchor itself at y lies under the spot. Because this test comes first, a
			// clear space above wins even when a side spot would also pass.
			if (world.m_46859_(BlockPos.m_274561_(x, (y + 2), z)) && world.m_46859_(BlockPos.m_274561_(x, (y + 1), z))) {
				// Twenty f_123745_ particles are sent at the anchor's own position, spread 0.1 on
				// each axis with speed 0.6. Only a ServerLevel can send them, so nothing appears
				// for any other accessor.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123745_, x, y, z, 20, 0.1, 0.1, 0.1, 0.6);
				if (world instanceof Level _level) {
					// The set sound plays at the anchor block, not at the chosen respawn spot, in
					// this and every later candidate.
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("better_respawn:duatanchorset")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("better_respawn:duatanchorset")),
								SoundSource.NEUTRAL, 1, 1, false);
					}
				}
				// This candidate runs no /spawnpoint command. Apart from the effects and the
				// advancement, its only result is what it writes to the capability fields below.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Respawn point set"), true);
				// Looks up the better_respawn:sister_location advancement and, while m_8193_
				// reports false, awards each criterion listed by m_8219_, so repeating the action
				// once it is done awards nothing more. The same block follows every successful
				// candidate.
				if (entity instanceof ServerPlayer _serverPlayer) {
					Advancement _adv = _serverPlayer.f_8924_.m_129889_().m_136041_(new ResourceLocation("better_respawn:sister_location"));
					AdvancementProgress _ap = _serverPlayer.m_8960_().m_135996_(_adv);
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							_serverPlayer.m_8960_().m_135988_(_adv, criteria);
					}
				}
				{
					// AnchorType 3 is the value the deactivation loop above tests for. A player
					// only becomes clearable by the item branch after one of these writes.
					double _setval = 3;
					entity.getCapability(BetterRespawnModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.AnchorType = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = x;
					entity.getCapability(BetterRespawnModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.XBedOverride = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// The override spot is one block above the anchor: an anchor at (10, 64, -3)
					// stores XBedOverride 10, YBedOverride 65 and ZBedOverride -3.
					double _setval = y + 1;
					entity.getCapability(BetterRespawnModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.YBedOverride = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = z;
					entity.getCapability(BetterRespawnModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ZBedOverride = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// XAnchor, YAnchor and ZAnchor keep the anchor block's own position, never the
					// offset spot; these three are what the deactivation loop compares against x,
					// y and z.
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
			} else if (world.m_46859_(BlockPos.m_274561_(x + 1, y + 1, z)) && world.m_46859_(BlockPos.m_274561_(x + 1, y, z))
					&& world.m_8055_(BlockPos.m_274561_(x + 1, y - 1, z)).m_60815_()) {
				// Second candidate, on the +x side, reached only when the space above failed. Both
				// (x+1, y+1, z) and (x+1, y, z) must pass m_46859_, and the block at (x+1, y-1, z)
				// must satisfy m_60815_ as a floor.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123745_, x, y, z, 20, 0.1, 0.1, 0.1, 0.6);
				if (world instanceof ServerLevel _level) {
					MinecraftServer mcserv = _level.m_7654_();
					// The command runs with permission level 4 from a source placed at the chosen
					// spot, here (x+1, y, z). @p picks the player nearest that source, and
					// /spawnpoint with only a target sets the spawn at the source's own position.
					// As a result, the nearest player, who need not be the entity that used the
					// block, gets this spawn.
					mcserv.m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(x + 1, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), mcserv, null)
									.m_81324_(),
							"/spawnpoint @p");
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("better_respawn:duatanchorset")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("better_respawn:duatanchorset")),
								SoundSource.NEUTRAL, 1, 1, false);
					}
				}
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Respawn point set"), true);
				if (entity instanceof ServerPlayer _serverPlayer) {
					Advancement _adv = _serverPlayer.f_8924_.m_129889_().m_136041_(new ResourceLocation("better_respawn:sister_location"));
					AdvancementProgress _ap = _serverPlayer.m_8960_().m_135996_(_adv);
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							_serverPlayer.m_8960_().m_135988_(_adv, criteria);
					}
				}
				{
					double _setval = 3;
					entity.getCapability(BetterRespawnModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.AnchorType = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// For this candidate the override is (x+1, y, z): an anchor at (10, 64, -3)
					// stores (11, 64, -3), the same position the command source used.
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
					double _setval = z;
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
			} else if (world.m_46859_(BlockPos.m_274561_(x - 1, y + 1, z)) && world.m_46859_(BlockPos.m_274561_(x - 1, y, z))
					&& world.m_8055_(BlockPos.m_274561_(x - 1, y - 1, z)).m_60815_()) {
				// Third candidate, on the -x side, tried only when both the space above and the +x
				// spot failed; it uses the same three checks shifted to x-1.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123745_, x, y, z, 20, 0.1, 0.1, 0.1, 0.6);
				if (world instanceof ServerLevel _level) {
					MinecraftServer mcserv = _level.m_7654_();
					mcserv.m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(x - 1, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), mcserv, null)
									.m_81324_(),
							"/spawnpoint @p");
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("better_respawn:duatanchorset")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("better_respawn:duatanchorset")),
								SoundSource.NEUTRAL, 1, 1, false);
					}
				}
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Respawn point set"), true);
				if (entity instanceof ServerPlayer _serverPlayer) {
					Advancement _adv = _serverPlayer.f_8924_.m_129889_().m_136041_(new ResourceLocation("better_respawn:sister_location"));
					AdvancementProgress _ap = _serverPlayer.m_8960_().m_135996_(_adv);
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							_serverPlayer.m_8960_().m_135988_(_adv, criteria);
					}
				}
				{
					double _setval = 3;
					entity.getCapability(BetterRespawnModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.AnchorType = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Override x is x-1, so the example anchor at (10, 64, -3) gives (9, 64, -3),
					// matching the command source position above.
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
					double _setval = z;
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
			} else if (world.m_46859_(BlockPos.m_274561_(x, y + 1, z - 1)) && world.m_46859_(BlockPos.m_274561_(x, y, z - 1))
					&& world.m_8055_(BlockPos.m_274561_(x, y - 1, z - 1)).m_60815_()) {
				// Fourth candidate, on the -z side, with its checks at (x, y+1, z-1) and (x, y,
				// z-1) and the floor at (x, y-1, z-1).
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123745_, x, y, z, 20, 0.1, 0.1, 0.1, 0.6);
				if (world instanceof ServerLevel _level) {
					MinecraftServer mcserv = _level.m_7654_();
					mcserv.m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z - 1), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), mcserv, null)
									.m_81324_(),
							"/spawnpoint @p");
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("better_respawn:duatanchorset")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("better_respawn:duatanchorset")),
								SoundSource.NEUTRAL, 1, 1, false);
					}
				}
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Respawn point set"), true);
				if (entity instanceof ServerPlayer _serverPlayer) {
					Advancement _adv = _serverPlayer.f_8924_.m_129889_().m_136041_(new ResourceLocation("better_respawn:sister_location"));
					AdvancementProgress _ap = _serverPlayer.m_8960_().m_135996_(_adv);
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							_serverPlayer.m_8960_().m_135988_(_adv, criteria);
					}
				}
				{
					double _setval = 3;
					entity.getCapability(BetterRespawnModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.AnchorType = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = x;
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
					// Only z is shifted here: the anchor at (10, 64, -3) gives an override of (10,
					// 64, -4).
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
			} else if (world.m_46859_(BlockPos.m_274561_(x, y + 1, z + 1)) && world.m_46859_(BlockPos.m_274561_(x, y, z + 1))
					&& world.m_8055_(BlockPos.m_274561_(x, y - 1, z + 1)).m_60815_()) {
				// Fifth candidate, on the +z side, mirrors the -z test at z+1 and is reached only
				// when the four earlier spots all failed.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123745_, x, y, z, 20, 0.1, 0.1, 0.1, 0.6);
				if (world instanceof ServerLevel _level) {
					MinecraftServer mcserv = _level.m_7654_();
					mcserv.m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z + 1), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), mcserv, null)
									.m_81324_(),
							"/spawnpoint @p");
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("better_respawn:duatanchorset")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("better_respawn:duatanchorset")),
								SoundSource.NEUTRAL, 1, 1, false);
					}
				}
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Respawn point set"), true);
				if (entity instanceof ServerPlayer _serverPlayer) {
					Advancement _adv = _serverPlayer.f_8924_.m_129889_().m_136041_(new ResourceLocation("better_respawn:sister_location"));
					AdvancementProgress _ap = _serverPlayer.m_8960_().m_135996_(_adv);
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							_serverPlayer.m_8960_().m_135988_(_adv, criteria);
					}
				}
				{
					double _setval = 3;
					entity.getCapability(BetterRespawnModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.AnchorType = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = x;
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
					// Override z is z+1, so the anchor at (10, 64, -3) gives (10, 64, -2).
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
			} else if (world.m_46859_(BlockPos.m_274561_(x, y - 2, z)) && world.m_46859_(BlockPos.m_274561_(x, y - 1, z))
					&& world.m_8055_(BlockPos.m_274561_(x, y - 3, z)).m_60815_()) {
				// Last candidate, below the anchor: (x, y-1, z) and (x, y-2, z) must pass
				// m_46859_, and (x, y-3, z) must satisfy m_60815_. The spot at y-2 therefore has
				// two checked blocks over a floor.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123745_, x, y, z, 20, 0.1, 0.1, 0.1, 0.6);
				if (world instanceof ServerLevel _level) {
					MinecraftServer mcserv = _level.m_7654_();
					// The command source sits two blocks down at (x, y-2, z), the lower of the two
					// checked blocks.
					mcserv.m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y - 2, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), mcserv, null)
									.m_81324_(),
							"/spawnpoint @p");
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("better_respawn:duatanchorset")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("better_respawn:duatanchorset")),
								SoundSource.NEUTRAL, 1, 1, false);
					}
				}
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Respawn point set"), true);
				if (entity instanceof ServerPlayer _serverPlayer) {
					Advancement _adv = _serverPlayer.f_8924_.m_129889_().m_136041_(new ResourceLocation("better_respawn:sister_location"));
					AdvancementProgress _ap = _serverPlayer.m_8960_().m_135996_(_adv);
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							_serverPlayer.m_8960_().m_135988_(_adv, criteria);
					}
				}
				{
					double _setval = 3;
					entity.getCapability(BetterRespawnModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.AnchorType = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = x;
					entity.getCapability(BetterRespawnModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.XBedOverride = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// YBedOverride is y-2: the anchor at (10, 64, -3) gives (10, 62, -3), the
					// position the command used.
					double _setval = y - 2;
					entity.getCapability(BetterRespawnModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.YBedOverride = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = z;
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
				// Reached when none of the six spots passes. The entity only gets a message and
				// the deplete sound; no capability coordinates, AnchorType or spawn change, so any
				// anchor this player recorded earlier stays in place.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Anchor is obstructed"), true);
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("better_respawn:duatanchordeplete")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("better_respawn:duatanchordeplete")),
								SoundSource.NEUTRAL, 1, 1, false);
					}
				}
			}
			{
				// Runs after whichever of the seven outcomes was taken, the obstructed case
				// included, so HasInteractedWithAnchor becomes true on any use in this dimension
				// without the f_42590_ item. The item branch and the delegation branch never set
				// it.
				boolean _setval = true;
				entity.getCapability(BetterRespawnModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.HasInteractedWithAnchor = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			// Any dimension other than the nether delegates to RespawnAnchorExplodeProcedure,
			// and none of the capability fields are touched.
			RespawnAnchorExplodeProcedure.execute(world, x, y, z);
		}
	}
}
