/*
 * Keeps a per-player set of flags and numbers as a Forge capability, saves it as NBT and mirrors
 * it to clients. PlayerVariablesProvider attaches one PlayerVariables to each non-fake Player and
 * hands saving and loading to writeNBT and readNBT. Server-side event handlers call
 * syncPlayerVariables, which sends a PlayerVariablesSyncMessage to the entity's dimension; the
 * client handler copies the received values into its own copy. The same field list is repeated in
 * clonePlayer, writeNBT, readNBT and the handler, and all four must stay in step.
 */
package net.mcreator.classicsonicmoveset.network;

import java.util.ArrayList;
import java.util.function.Supplier;

import net.mcreator.classicsonicmoveset.ClassicSonicMovesetMod;
import net.minecraft.client.Minecraft;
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
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ClassicSonicMovesetModVariables {
	/**
	 * Registers the sync message during common setup with its encoder (buffer), its decoder (the
	 * FriendlyByteBuf constructor) and its handler.
	 */
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		ClassicSonicMovesetMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	/**
	 * Declares PlayerVariables as a capability type so PLAYER_VARIABLES_CAPABILITY can resolve to
	 * it.
	 */
	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		event.register(PlayerVariables.class);
	}

	/**
	 * Handlers on the default Forge bus that resync every entity from m_6907_ whenever one player
	 * logs in, respawns, changes dimension or is cloned.
	 */
	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
			// Runs only when m_5776_ of the m_9236_ result is false. The list from m_6907_ is
			// copied so the loop walks a snapshot. An entity without the capability syncs a fresh
			// default PlayerVariables, and syncPlayerVariables drops it unless the entity is a
			// ServerPlayer.
			if (!event.getEntity().m_9236_().m_5776_())
				for (Entity entityiterator : new ArrayList<>(event.getEntity().m_9236_().m_6907_()))
					entityiterator.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(entityiterator);
		}

		@SubscribeEvent
		public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
			// Same snapshot loop as on login, run after a respawn.
			if (!event.getEntity().m_9236_().m_5776_())
				for (Entity entityiterator : new ArrayList<>(event.getEntity().m_9236_().m_6907_()))
					entityiterator.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(entityiterator);
		}

		@SubscribeEvent
		public static void onPlayerChangedDimensionSyncPlayerVariables(PlayerEvent.PlayerChangedDimensionEvent event) {
			// Same snapshot loop as on login, run after a dimension change.
			if (!event.getEntity().m_9236_().m_5776_())
				for (Entity entityiterator : new ArrayList<>(event.getEntity().m_9236_().m_6907_()))
					entityiterator.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(entityiterator);
		}

		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			event.getOriginal().revive();
			// If either entity lacks the capability, orElse yields a fresh default object, so the
			// copy either reads false and zero or writes into an object nothing keeps.
			PlayerVariables original = event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			PlayerVariables clone = event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			// Values are carried over only when the clone is not caused by death
			if (!event.isWasDeath()) {
				// Every PlayerVariables field must be listed here; one left out resets to its
				// default on a non-death clone. Example: a player who dies with classicmode true
				// comes back with classicmode false.
				clone.minecraftstage = original.minecraftstage;
				clone.time = original.time;
				clone.timetick = original.timetick;
				clone.invincibility = original.invincibility;
				clone.ringhit = original.ringhit;
				clone.classicmode = original.classicmode;
				clone.sonic1 = original.sonic1;
				clone.sonic2 = original.sonic2;
				clone.sonic3 = original.sonic3;
				clone.spinning = original.spinning;
				clone.spinningforce = original.spinningforce;
				clone.spinningfroce2 = original.spinningfroce2;
				clone.soniccd = original.soniccd;
				clone.cooldown = original.cooldown;
				clone.peelout = original.peelout;
				clone.peeloutlogic = original.peeloutlogic;
				clone.tails = original.tails;
				clone.knuckles = original.knuckles;
				clone.fly = original.fly;
				clone.KNUCKLES = original.KNUCKLES;
				clone.knucklescantmovesob = original.knucklescantmovesob;
				clone.fireShield = original.fireShield;
				clone.jumping = original.jumping;
				clone.up = original.up;
				clone.waterShield = original.waterShield;
				clone.thunderShield = original.thunderShield;
				clone.water1 = original.water1;
				clone.climb = original.climb;
				clone.speedmeter = original.speedmeter;
				clone.dashTimer = original.dashTimer;
				clone.gravity = original.gravity;
			}
			// After the copy, every entity from m_6907_ is resynced so clients see the clone's
			// values.
			if (!event.getEntity().m_9236_().m_5776_())
				for (Entity entityiterator : new ArrayList<>(event.getEntity().m_9236_().m_6907_()))
					entityiterator.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(entityiterator);
		}
	}

	/**
	 * The anonymous CapabilityToken subclass carries the PlayerVariables type argument that
	 * CapabilityManager.get needs.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	/**
	 * Owns one PlayerVariables per attached entity and exposes it only through
	 * PLAYER_VARIABLES_CAPABILITY.
	 */
	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilitySerializable<Tag> {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// FakePlayer instances get no provider; every other Player gets one under the key
			// classic_sonic_moveset:player_variables.
			if (event.getObject() instanceof Player && !(event.getObject() instanceof FakePlayer))
				event.addCapability(new ResourceLocation("classic_sonic_moveset", "player_variables"), new PlayerVariablesProvider());
		}

		private final PlayerVariables playerVariables = new PlayerVariables();
		/**
		 * Wrapping the single field means each lookup through this provider returns the same
		 * PlayerVariables instance.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// The side argument is ignored; any capability other than PLAYER_VARIABLES_CAPABILITY
			// gets an empty optional.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		/**
		 * Saving and loading go straight to writeNBT and readNBT, so their key sets must match.
		 */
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
	 * Plain mutable holder; every field is public and starts at false or 0, which is also what a
	 * fresh instance from orElse reports.
	 */
	public static class PlayerVariables {
		public boolean minecraftstage = false;
		public double time = 0;
		public double timetick = 0;
		public boolean invincibility = false;
		public boolean ringhit = false;
		public boolean classicmode = false;
		public boolean sonic1 = false;
		public boolean sonic2 = false;
		public boolean sonic3 = false;
		public boolean spinning = false;
		public double spinningforce = 0;
		public double spinningfroce2 = 0;
		public boolean soniccd = false;
		public boolean cooldown = false;
		public double peelout = 0;
		public boolean peeloutlogic = false;
		public boolean tails = false;
		public boolean knuckles = false;
		public boolean fly = false;
		public boolean KNUCKLES = false;
		public boolean knucklescantmovesob = false;
		public boolean fireShield = false;
		public boolean jumping = false;
		public boolean up = false;
		public boolean waterShield = false;
		public boolean thunderShield = false;
		public boolean water1 = false;
		public boolean climb = false;
		public double speedmeter = 0;
		public double dashTimer = 0;
		public boolean gravity = false;

		/**
		 * Does nothing unless entity is a ServerPlayer. Otherwise it sends this object and the int
		 * from m_19879_ to every client in the dimension given by m_46472_ of the entity's m_9236_
		 * result.
		 */
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayer serverPlayer)
				ClassicSonicMovesetMod.PACKET_HANDLER.send(PacketDistributor.DIMENSION.with(entity.m_9236_()::m_46472_), new PlayerVariablesSyncMessage(this, entity.m_19879_()));
		}

		/**
		 * Writes each boolean with m_128379_ and each double with m_128347_, keyed by the field's
		 * own name, into a new CompoundTag.
		 */
		public Tag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			nbt.m_128379_("minecraftstage", minecraftstage);
			nbt.m_128347_("time", time);
			nbt.m_128347_("timetick", timetick);
			nbt.m_128379_("invincibility", invincibility);
			nbt.m_128379_("ringhit", ringhit);
			nbt.m_128379_("classicmode", classicmode);
			nbt.m_128379_("sonic1", sonic1);
			nbt.m_128379_("sonic2", sonic2);
			nbt.m_128379_("sonic3", sonic3);
			nbt.m_128379_("spinning", spinning);
			nbt.m_128347_("spinningforce", spinningforce);
			nbt.m_128347_("spinningfroce2", spinningfroce2);
			nbt.m_128379_("soniccd", soniccd);
			nbt.m_128379_("cooldown", cooldown);
			nbt.m_128347_("peelout", peelout);
			nbt.m_128379_("peeloutlogic", peeloutlogic);
			nbt.m_128379_("tails", tails);
			nbt.m_128379_("knuckles", knuckles);
			nbt.m_128379_("fly", fly);
			nbt.m_128379_("KNUCKLES", KNUCKLES);
			nbt.m_128379_("knucklescantmovesob", knucklescantmovesob);
			nbt.m_128379_("fireShield", fireShield);
			nbt.m_128379_("jumping", jumping);
			nbt.m_128379_("up", up);
			nbt.m_128379_("waterShield", waterShield);
			nbt.m_128379_("thunderShield", thunderShield);
			nbt.m_128379_("water1", water1);
			nbt.m_128379_("climb", climb);
			nbt.m_128347_("speedmeter", speedmeter);
			nbt.m_128347_("dashTimer", dashTimer);
			nbt.m_128379_("gravity", gravity);
			return nbt;
		}

		public void readNBT(Tag tag) {
			// A null tag is replaced by this object's own snapshot, so the reads below leave every
			// field unchanged.
			if (tag == null)
				tag = this.writeNBT();
			// A tag that is not a CompoundTag throws ClassCastException here.
			CompoundTag nbt = (CompoundTag) tag;
			if (nbt == null)
				nbt = (CompoundTag) this.writeNBT();
			// Booleans come back through m_128471_ and doubles through m_128459_, using the same
			// keys writeNBT wrote.
			minecraftstage = nbt.m_128471_("minecraftstage");
			time = nbt.m_128459_("time");
			timetick = nbt.m_128459_("timetick");
			invincibility = nbt.m_128471_("invincibility");
			ringhit = nbt.m_128471_("ringhit");
			classicmode = nbt.m_128471_("classicmode");
			sonic1 = nbt.m_128471_("sonic1");
			sonic2 = nbt.m_128471_("sonic2");
			sonic3 = nbt.m_128471_("sonic3");
			spinning = nbt.m_128471_("spinning");
			spinningforce = nbt.m_128459_("spinningforce");
			spinningfroce2 = nbt.m_128459_("spinningfroce2");
			soniccd = nbt.m_128471_("soniccd");
			cooldown = nbt.m_128471_("cooldown");
			peelout = nbt.m_128459_("peelout");
			peeloutlogic = nbt.m_128471_("peeloutlogic");
			tails = nbt.m_128471_("tails");
			knuckles = nbt.m_128471_("knuckles");
			fly = nbt.m_128471_("fly");
			KNUCKLES = nbt.m_128471_("KNUCKLES");
			knucklescantmovesob = nbt.m_128471_("knucklescantmovesob");
			fireShield = nbt.m_128471_("fireShield");
			jumping = nbt.m_128471_("jumping");
			up = nbt.m_128471_("up");
			waterShield = nbt.m_128471_("waterShield");
			thunderShield = nbt.m_128471_("thunderShield");
			water1 = nbt.m_128471_("water1");
			climb = nbt.m_128471_("climb");
			speedmeter = nbt.m_128459_("speedmeter");
			dashTimer = nbt.m_128459_("dashTimer");
			gravity = nbt.m_128471_("gravity");
		}
	}

	/**
	 * Passes the same four arguments to addNetworkMessage as the common-setup init above.
	 */
	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		ClassicSonicMovesetMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	/**
	 * Carries a full PlayerVariables snapshot plus the int the client uses to find the entity it
	 * belongs to.
	 */
	public static class PlayerVariablesSyncMessage {
		private final int target;
		private final PlayerVariables data;

		/**
		 * Decoding reads the compound tag first and the int second, the same order buffer writes
		 * them; changing the order on one side only corrupts the message.
		 */
		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = new PlayerVariables();
			this.data.readNBT(buffer.m_130260_());
			this.target = buffer.readInt();
		}

		/**
		 * Keeps the caller's PlayerVariables by reference rather than copying it, so encoding
		 * captures whatever the fields hold when buffer runs.
		 */
		public PlayerVariablesSyncMessage(PlayerVariables data, int entityid) {
			this.data = data;
			this.target = entityid;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.m_130079_((CompoundTag) message.data.writeNBT());
			buffer.writeInt(message.target);
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// The copy runs inside enqueueWork, which Forge schedules on the main thread rather
			// than the network thread.
			context.enqueueWork(() -> {
				// Messages received on the server are ignored; only clients apply the values.
				if (!context.getDirection().getReceptionSide().isServer()) {
					// The target is looked up with m_6815_ in the m_9236_ result of the client's
					// f_91074_.
					Entity targetEntity = Minecraft.m_91087_().f_91074_.m_9236_().m_6815_(message.target);
					// The target may not be loaded on this client
					if (targetEntity == null)
						return;
					// If the entity has no capability, the values land in a throwaway default
					// object and are lost.
					PlayerVariables variables = targetEntity.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
					variables.minecraftstage = message.data.minecraftstage;
					variables.time = message.data.time;
					variables.timetick = message.data.timetick;
					variables.invincibility = message.data.invincibility;
					variables.ringhit = message.data.ringhit;
					variables.classicmode = message.data.classicmode;
					variables.sonic1 = message.data.sonic1;
					variables.sonic2 = message.data.sonic2;
					variables.sonic3 = message.data.sonic3;
					variables.spinning = message.data.spinning;
					variables.spinningforce = message.data.spinningforce;
					variables.spinningfroce2 = message.data.spinningfroce2;
					variables.soniccd = message.data.soniccd;
					variables.cooldown = message.data.cooldown;
					variables.peelout = message.data.peelout;
					variables.peeloutlogic = message.data.peeloutlogic;
					variables.tails = message.data.tails;
					variables.knuckles = message.data.knuckles;
					variables.fly = message.data.fly;
					variables.KNUCKLES = message.data.KNUCKLES;
					variables.knucklescantmovesob = message.data.knucklescantmovesob;
					variables.fireShield = message.data.fireShield;
					variables.jumping = message.data.jumping;
					variables.up = message.data.up;
					variables.waterShield = message.data.waterShield;
					variables.thunderShield = message.data.thunderShield;
					variables.water1 = message.data.water1;
					variables.climb = message.data.climb;
					variables.speedmeter = message.data.speedmeter;
					variables.dashTimer = message.data.dashTimer;
					variables.gravity = message.data.gravity;
				}
			});
			// The packet is marked handled at once, whether or not the enqueued work has run yet.
			context.setPacketHandled(true);
		}
	}
}
