/*
 * Keeps per-player data as a Forge capability. onAttachCapabilities gives each player a provider
 * that owns one PlayerVariables, and the provider saves and loads it through writeNBT and readNBT.
 * PlayerVariablesSyncMessage carries the same compound tag over the network. Fields are changed in
 * place on the object the capability returns; syncPlayerVariables then sends them, and only for a
 * server-side player.
 */
package net.mcreator.betterrespawn.network;

import java.util.function.Supplier;

import net.mcreator.betterrespawn.BetterRespawnMod;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

/**
 * The variables that the mod keeps for each player: attached to every player when it is made,
 * saved with it, and sent to that player's client whenever one changes.
 */
@Mod.EventBusSubscriber
public class BetterRespawnModVariables {
	/**
	 * The handle that getCapability compares against by identity; the token's type argument picks
	 * which capability it is.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@SubscribeEvent
	public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
		// Only players get the capability, under better_respawn:player_variables; looking it up on
		// any other entity finds nothing.
		if (event.getObject() instanceof Player)
			event.addCapability(new ResourceLocation(BetterRespawnMod.MODID, "player_variables"), new PlayerVariablesProvider());
	}

	/**
	 * Each player gets its own provider holding one PlayerVariables. Every capability lookup hands
	 * out that same object, so edits made through it are what serializeNBT saves.
	 */
	private static class PlayerVariablesProvider implements ICapabilitySerializable<Tag> {
		private final PlayerVariables playerVariables = new PlayerVariables();
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Any other capability gets an empty result.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public Tag serializeNBT() {
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(Tag nbt) {
			playerVariables.readNBT(nbt);
		}
	}

	/**
	 * The tests show what the numbers hold. The anchor fields are the anchor block's position and
	 * the override fields are the respawn spot chosen beside it. AnchorType is 2 after an Abzu
	 * bind and 3 after a Duat bind. Deactivating or breaking the anchor sets all seven to 0.
	 */
	public static class PlayerVariables {
		public double XAnchor = 0;
		public double YAnchor = 0;
		public double ZAnchor = 0;
		public double XBedOverride = 0;
		public double YBedOverride = 0;
		public double ZBedOverride = 0;
		public double AnchorType = 0;
		/**
		 * The tests see this set by successful and failed binds alike, but not by a use that makes
		 * the anchor explode.
		 */
		public boolean HasInteractedWithAnchor = false;
		public boolean HasVisitedForest = false;
		public boolean HasVisitedPlains = false;
		public boolean HasVisitedMeadow = false;
		public boolean HasVisitedTaiga = false;
		public boolean HasVisitedMegaTaiga = false;
		public boolean HasVisitedBirch = false;
		public boolean HasVisitedFlowerForest = false;
		public boolean HasVisitedDarkForest = false;
		public boolean HasVisitedDesert = false;
		public boolean HasVisitedMesa = false;
		public boolean HasVisitedSavanna = false;
		public boolean HasVisitedOcean = false;
		public boolean HasVisitedJungle = false;
		public boolean HasVisitedMountains = false;
		public boolean HasVisitedTundra = false;
		public boolean HasVisitedSnowyTaiga = false;
		public boolean HasVisitedIceSpikes = false;
		public boolean HasVisitedMushroomIsle = false;
		public boolean AbzuBound = false;

		/**
		 * Changing a field does not reach the client by itself. This sends a message wrapping this
		 * object, and does nothing for an entity that is not a ServerPlayer.
		 */
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayer serverPlayer)
				BetterRespawnMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		/**
		 * Every field is stored under a key equal to its own name. readNBT must read the same
		 * keys, or the field is lost both on save and in sync messages.
		 */
		public Tag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			nbt.m_128347_("XAnchor", XAnchor);
			nbt.m_128347_("YAnchor", YAnchor);
			nbt.m_128347_("ZAnchor", ZAnchor);
			nbt.m_128347_("XBedOverride", XBedOverride);
			nbt.m_128347_("YBedOverride", YBedOverride);
			nbt.m_128347_("ZBedOverride", ZBedOverride);
			nbt.m_128347_("AnchorType", AnchorType);
			nbt.m_128379_("HasInteractedWithAnchor", HasInteractedWithAnchor);
			nbt.m_128379_("HasVisitedForest", HasVisitedForest);
			nbt.m_128379_("HasVisitedPlains", HasVisitedPlains);
			nbt.m_128379_("HasVisitedMeadow", HasVisitedMeadow);
			nbt.m_128379_("HasVisitedTaiga", HasVisitedTaiga);
			nbt.m_128379_("HasVisitedMegaTaiga", HasVisitedMegaTaiga);
			nbt.m_128379_("HasVisitedBirch", HasVisitedBirch);
			nbt.m_128379_("HasVisitedFlowerForest", HasVisitedFlowerForest);
			nbt.m_128379_("HasVisitedDarkForest", HasVisitedDarkForest);
			nbt.m_128379_("HasVisitedDesert", HasVisitedDesert);
			nbt.m_128379_("HasVisitedMesa", HasVisitedMesa);
			nbt.m_128379_("HasVisitedSavanna", HasVisitedSavanna);
			nbt.m_128379_("HasVisitedOcean", HasVisitedOcean);
			nbt.m_128379_("HasVisitedJungle", HasVisitedJungle);
			nbt.m_128379_("HasVisitedMountains", HasVisitedMountains);
			nbt.m_128379_("HasVisitedTundra", HasVisitedTundra);
			nbt.m_128379_("HasVisitedSnowyTaiga", HasVisitedSnowyTaiga);
			nbt.m_128379_("HasVisitedIceSpikes", HasVisitedIceSpikes);
			nbt.m_128379_("HasVisitedMushroomIsle", HasVisitedMushroomIsle);
			nbt.m_128379_("AbzuBound", AbzuBound);
			return nbt;
		}

		public void readNBT(Tag tag) {
			// The tag must be a CompoundTag, as writeNBT returns; any other tag type throws
			// ClassCastException here.
			CompoundTag nbt = (CompoundTag) tag;
			XAnchor = nbt.m_128459_("XAnchor");
			YAnchor = nbt.m_128459_("YAnchor");
			ZAnchor = nbt.m_128459_("ZAnchor");
			XBedOverride = nbt.m_128459_("XBedOverride");
			YBedOverride = nbt.m_128459_("YBedOverride");
			ZBedOverride = nbt.m_128459_("ZBedOverride");
			AnchorType = nbt.m_128459_("AnchorType");
			HasInteractedWithAnchor = nbt.m_128471_("HasInteractedWithAnchor");
			HasVisitedForest = nbt.m_128471_("HasVisitedForest");
			HasVisitedPlains = nbt.m_128471_("HasVisitedPlains");
			HasVisitedMeadow = nbt.m_128471_("HasVisitedMeadow");
			HasVisitedTaiga = nbt.m_128471_("HasVisitedTaiga");
			HasVisitedMegaTaiga = nbt.m_128471_("HasVisitedMegaTaiga");
			HasVisitedBirch = nbt.m_128471_("HasVisitedBirch");
			HasVisitedFlowerForest = nbt.m_128471_("HasVisitedFlowerForest");
			HasVisitedDarkForest = nbt.m_128471_("HasVisitedDarkForest");
			HasVisitedDesert = nbt.m_128471_("HasVisitedDesert");
			HasVisitedMesa = nbt.m_128471_("HasVisitedMesa");
			HasVisitedSavanna = nbt.m_128471_("HasVisitedSavanna");
			HasVisitedOcean = nbt.m_128471_("HasVisitedOcean");
			HasVisitedJungle = nbt.m_128471_("HasVisitedJungle");
			HasVisitedMountains = nbt.m_128471_("HasVisitedMountains");
			HasVisitedTundra = nbt.m_128471_("HasVisitedTundra");
			HasVisitedSnowyTaiga = nbt.m_128471_("HasVisitedSnowyTaiga");
			HasVisitedIceSpikes = nbt.m_128471_("HasVisitedIceSpikes");
			HasVisitedMushroomIsle = nbt.m_128471_("HasVisitedMushroomIsle");
			AbzuBound = nbt.m_128471_("AbzuBound");
		}
	}

	public static class PlayerVariablesSyncMessage {
		private final PlayerVariables data;

		/**
		 * The decoding side builds a new PlayerVariables from the compound tag in the buffer, so
		 * the receiver never shares the sender's object.
		 */
		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = new PlayerVariables();
			this.data.readNBT(buffer.m_130260_());
		}

		/**
		 * The sending side keeps a reference to the live object without copying it, so buffer
		 * encodes whatever the fields hold when it runs.
		 */
		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			// The packet carries exactly the tag that saving uses, so both formats change
			// together.
			buffer.m_130079_((CompoundTag) message.data.writeNBT());
		}

		// No client code reads the variables, so the client only takes the message in
		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			contextSupplier.get().setPacketHandled(true);
		}
	}
}
