/*
 * Awards the criteria of the better_respawn:adventuring_time advancement to a player once all
 * eighteen biome-visit flags in their capability data are set. The check is driven by the jump
 * events of any living entity. Execute reads the flags, and only a server-side player can receive
 * the advancement. Because jumps repeat, the done check on the progress stops the award from being
 * granted again.
 */
package net.mcreator.betterrespawn.procedures;

import javax.annotation.Nullable;

import net.mcreator.betterrespawn.network.BetterRespawnModVariables;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class GiveAdventuringTimeProcedure {
	@SubscribeEvent
	public static void onEntityJump(LivingEvent.LivingJumpEvent event) {
		// Any living entity that jumps reaches execute, not only players.
		execute(event, event.getEntity());
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// Each flag fetches the capability again, falling back to a new PlayerVariables when it is
		// absent. && stops at the first false flag, so a player missing the forest flag costs only
		// one lookup; all eighteen must be true to pass.
		if ((entity.getCapability(BetterRespawnModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BetterRespawnModVariables.PlayerVariables())).HasVisitedForest
				&& (entity.getCapability(BetterRespawnModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BetterRespawnModVariables.PlayerVariables())).HasVisitedPlains
				&& (entity.getCapability(BetterRespawnModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BetterRespawnModVariables.PlayerVariables())).HasVisitedMeadow
				&& (entity.getCapability(BetterRespawnModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BetterRespawnModVariables.PlayerVariables())).HasVisitedTaiga
				&& (entity.getCapability(BetterRespawnModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BetterRespawnModVariables.PlayerVariables())).HasVisitedMegaTaiga
				&& (entity.getCapability(BetterRespawnModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BetterRespawnModVariables.PlayerVariables())).HasVisitedBirch
				&& (entity.getCapability(BetterRespawnModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BetterRespawnModVariables.PlayerVariables())).HasVisitedFlowerForest
				&& (entity.getCapability(BetterRespawnModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BetterRespawnModVariables.PlayerVariables())).HasVisitedDarkForest
				&& (entity.getCapability(BetterRespawnModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BetterRespawnModVariables.PlayerVariables())).HasVisitedDesert
				&& (entity.getCapability(BetterRespawnModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BetterRespawnModVariables.PlayerVariables())).HasVisitedMesa
				&& (entity.getCapability(BetterRespawnModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BetterRespawnModVariables.PlayerVariables())).HasVisitedSavanna
				&& (entity.getCapability(BetterRespawnModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BetterRespawnModVariables.PlayerVariables())).HasVisitedOcean
				&& (entity.getCapability(BetterRespawnModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BetterRespawnModVariables.PlayerVariables())).HasVisitedJungle
				&& (entity.getCapability(BetterRespawnModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BetterRespawnModVariables.PlayerVariables())).HasVisitedMountains
				&& (entity.getCapability(BetterRespawnModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BetterRespawnModVariables.PlayerVariables())).HasVisitedTundra
				&& (entity.getCapability(BetterRespawnModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BetterRespawnModVariables.PlayerVariables())).HasVisitedSnowyTaiga
				&& (entity.getCapability(BetterRespawnModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BetterRespawnModVariables.PlayerVariables())).HasVisitedIceSpikes
				&& (entity.getCapability(BetterRespawnModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BetterRespawnModVariables.PlayerVariables())).HasVisitedMushroomIsle) {
			// Only a ServerPlayer can receive the advancement here, so other entities pass the
			// flag check without effect.
			if (entity instanceof ServerPlayer _player) {
				Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("better_respawn:adventuring_time"));
				AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
				// Once the progress reports done, the loop is skipped and later jumps change
				// nothing. Otherwise, each criterion name returned by the progress is awarded one
				// by one.
				if (!_ap.m_8193_()) {
					for (String criteria : _ap.m_8219_())
						_player.m_8960_().m_135988_(_adv, criteria);
				}
			}
		}
	}
}
