/*
 * Keeps the mod's shared variables and mirrors them to clients. Two WorldSavedData classes hold
 * flags: WorldVariables is stored in each server level, and MapVariables in one storage reached
 * through the server; each has a static clientSide copy that WorldSavedDataSyncMessage replaces
 * when a packet arrives. Per-player values live in the PlayerVariables capability, which is
 * attached to player entities, saved through PlayerVariablesStorage, copied across
 * PlayerEvent.Clone and pushed to the owning client with PlayerVariablesSyncMessage. The login,
 * respawn and dimension-change handlers resend data so the client matches the server, but code
 * that changes a field must call syncData or syncPlayerVariables itself.
 */
package net.ixrevio.faithful;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.WorldSavedData;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.NetworkDirection;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

public class FaithfulbackroomsModVariables {
	public FaithfulbackroomsModVariables(FaithfulbackroomsModElements elements) {
		// The decoder for each message is its PacketBuffer constructor, so the buffer method and
		// that constructor must write and read in the same order.
		elements.addNetworkMessage(WorldSavedDataSyncMessage.class, WorldSavedDataSyncMessage::buffer, WorldSavedDataSyncMessage::new,
				WorldSavedDataSyncMessage::handler);
		elements.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new,
				PlayerVariablesSyncMessage::handler);
		// Capability registration waits for common setup, and PLAYER_VARIABLES_CAPABILITY stays
		// null until it runs, so no PlayerVariablesProvider can be built before then.
		FMLJavaModLoadingContext.get().getModEventBus().addListener(this::init);
	}

	private void init(FMLCommonSetupEvent event) {
		// Registers PlayerVariablesStorage for saving and PlayerVariables::new as the factory,
		// which supplies the default instance that each provider's LazyOptional creates.
		CapabilityManager.INSTANCE.register(PlayerVariables.class, new PlayerVariablesStorage(), PlayerVariables::new);
	}

	@SubscribeEvent
	public void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		// Saved data is pushed only when the player's world has field_72995_K false, and each
		// packet goes to this one player rather than to everyone.
		if (!event.getPlayer().field_70170_p.field_72995_K) {
			WorldSavedData mapdata = MapVariables.get(event.getPlayer().field_70170_p);
			WorldSavedData worlddata = WorldVariables.get(event.getPlayer().field_70170_p);
			// Type 0 marks map data and 1 marks world data, and the receiving side picks the class
			// from that number.
			if (mapdata != null)
				FaithfulbackroomsMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> (ServerPlayerEntity) event.getPlayer()),
						new WorldSavedDataSyncMessage(0, mapdata));
			if (worlddata != null)
				FaithfulbackroomsMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> (ServerPlayerEntity) event.getPlayer()),
						new WorldSavedDataSyncMessage(1, worlddata));
		}
		((PlayerVariables) event.getPlayer().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()))
				.syncPlayerVariables(event.getPlayer());
	}

	/**
	 * If the capability is absent, orElse supplies a fresh PlayerVariables, so the client receives
	 * all zeros and false instead of nothing.
	 */
	@SubscribeEvent
	public void onPlayerRespawned(PlayerEvent.PlayerRespawnEvent event) {
		((PlayerVariables) event.getPlayer().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()))
				.syncPlayerVariables(event.getPlayer());
	}

	/**
	 * Only world data is resent here, because WorldVariables comes from each level's own storage
	 * and changes with the dimension, while MapVariables.get reaches the same storage from any
	 * level.
	 */
	@SubscribeEvent
	public void onPlayerChangedDimension(PlayerEvent.PlayerChangedDimensionEvent event) {
		((PlayerVariables) event.getPlayer().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()))
				.syncPlayerVariables(event.getPlayer());
		if (!event.getPlayer().field_70170_p.field_72995_K) {
			WorldSavedData worlddata = WorldVariables.get(event.getPlayer().field_70170_p);
			if (worlddata != null)
				FaithfulbackroomsMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> (ServerPlayerEntity) event.getPlayer()),
						new WorldSavedDataSyncMessage(1, worlddata));
		}
	}

	/**
	 * Flags kept in each server level's saved data under DATA_NAME; on a client, get returns the
	 * shared clientSide copy instead.
	 */
	public static class WorldVariables extends WorldSavedData {
		public static final String DATA_NAME = "faithfulbackrooms_worldvars";
		public double doorsopen = 0;
		public boolean lvl0corpsegenerated1 = false;
		public boolean lvl0corpsegenerated2 = false;

		public WorldVariables() {
			super(DATA_NAME);
		}

		/**
		 * The no-argument constructor, used by get and by the message decoder, always passes
		 * DATA_NAME.
		 */
		public WorldVariables(String s) {
			super(s);
		}

		/**
		 * Reads each field under the same key that func_189551_b writes, so renaming a key on only
		 * one side drops that value.
		 */
		@Override
		public void func_76184_a(CompoundNBT nbt) {
			doorsopen = nbt.func_74769_h("doorsopen");
			lvl0corpsegenerated1 = nbt.func_74767_n("lvl0corpsegenerated1");
			lvl0corpsegenerated2 = nbt.func_74767_n("lvl0corpsegenerated2");
		}

		/**
		 * Fills the given compound and returns that same object, which
		 * WorldSavedDataSyncMessage.buffer relies on when it passes a new CompoundNBT.
		 */
		@Override
		public CompoundNBT func_189551_b(CompoundNBT nbt) {
			nbt.func_74780_a("doorsopen", doorsopen);
			nbt.func_74757_a("lvl0corpsegenerated1", lvl0corpsegenerated1);
			nbt.func_74757_a("lvl0corpsegenerated2", lvl0corpsegenerated2);
			return nbt;
		}

		/**
		 * Callers change fields first and then call this method. It calls func_76185_a, and when
		 * world is a World with field_72995_K false it sends the whole object to every player as
		 * type 1; in any other world only the local copy changes.
		 */
		public void syncData(IWorld world) {
			this.func_76185_a();
			if (world instanceof World && !((World) world).field_72995_K)
				FaithfulbackroomsMod.PACKET_HANDLER.send(PacketDistributor.ALL.noArg(), new WorldSavedDataSyncMessage(1, this));
		}

		/**
		 * The sync handler replaces this object on every packet, so a reference kept from an
		 * earlier get goes stale.
		 */
		static WorldVariables clientSide = new WorldVariables();

		/**
		 * Any IWorld that is not a ServerWorld gets clientSide; a ServerWorld returns the entry
		 * stored under DATA_NAME, with WorldVariables::new as the factory for an entry that does
		 * not exist yet.
		 */
		public static WorldVariables get(IWorld world) {
			if (world instanceof ServerWorld) {
				return ((ServerWorld) world).func_217481_x().func_215752_a(WorldVariables::new, DATA_NAME);
			} else {
				return clientSide;
			}
		}
	}

	/**
	 * One set of flags for the whole server, found through func_73046_m().func_241755_D_() of
	 * whatever world is passed, rather than per level.
	 */
	public static class MapVariables extends WorldSavedData {
		public static final String DATA_NAME = "faithfulbackrooms_mapvars";
		public boolean l1lightstate = false;
		public boolean loadbuffer11 = false;
		public boolean loadbuffer11_3 = false;
		public boolean loadbuffer11_4 = false;
		public boolean spawntrain = false;
		public boolean trainapproachsignal = false;

		public MapVariables() {
			super(DATA_NAME);
		}

		public MapVariables(String s) {
			super(s);
		}

		@Override
		public void func_76184_a(CompoundNBT nbt) {
			l1lightstate = nbt.func_74767_n("l1lightstate");
			loadbuffer11 = nbt.func_74767_n("loadbuffer11");
			loadbuffer11_3 = nbt.func_74767_n("loadbuffer11_3");
			loadbuffer11_4 = nbt.func_74767_n("loadbuffer11_4");
			spawntrain = nbt.func_74767_n("spawntrain");
			trainapproachsignal = nbt.func_74767_n("trainapproachsignal");
		}

		@Override
		public CompoundNBT func_189551_b(CompoundNBT nbt) {
			nbt.func_74757_a("l1lightstate", l1lightstate);
			nbt.func_74757_a("loadbuffer11", loadbuffer11);
			nbt.func_74757_a("loadbuffer11_3", loadbuffer11_3);
			nbt.func_74757_a("loadbuffer11_4", loadbuffer11_4);
			nbt.func_74757_a("spawntrain", spawntrain);
			nbt.func_74757_a("trainapproachsignal", trainapproachsignal);
			return nbt;
		}

		/**
		 * Same pattern as WorldVariables.syncData, but the broadcast is tagged type 0.
		 */
		public void syncData(IWorld world) {
			this.func_76185_a();
			if (world instanceof World && !((World) world).field_72995_K)
				FaithfulbackroomsMod.PACKET_HANDLER.send(PacketDistributor.ALL.noArg(), new WorldSavedDataSyncMessage(0, this));
		}

		static MapVariables clientSide = new MapVariables();

		/**
		 * Needs a World with a non-null func_73046_m() and field_72995_K false; a client world, or
		 * a world with no server, falls back to clientSide.
		 */
		public static MapVariables get(IWorld world) {
			if (world instanceof World && ((World) world).func_73046_m() != null && !((World) world).field_72995_K) {
				return ((World) world).func_73046_m().func_241755_D_().func_217481_x().func_215752_a(MapVariables::new, DATA_NAME);
			} else {
				return clientSide;
			}
		}
	}

	/**
	 * Carries either variables class, and type must agree with the class of data because the
	 * handler casts on it.
	 */
	public static class WorldSavedDataSyncMessage {
		public int type;
		public WorldSavedData data;

		public WorldSavedDataSyncMessage(PacketBuffer buffer) {
			this.type = buffer.readInt();
			// Type 0 builds MapVariables and any other number builds WorldVariables, so a type of
			// 7 would still decode as world data.
			this.data = this.type == 0 ? new MapVariables() : new WorldVariables();
			this.data.func_76184_a(buffer.func_150793_b());
		}

		public WorldSavedDataSyncMessage(int type, WorldSavedData data) {
			this.type = type;
			this.data = data;
		}

		/**
		 * Writes the int before the compound, which is the order the decoding constructor reads
		 * them in.
		 */
		public static void buffer(WorldSavedDataSyncMessage message, PacketBuffer buffer) {
			buffer.writeInt(message.type);
			buffer.func_150786_a(message.data.func_189551_b(new CompoundNBT()));
		}

		public static void handler(WorldSavedDataSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// The apply step is queued with enqueueWork rather than run on the network thread.
			// Only PLAY_TO_CLIENT packets replace a clientSide field, so a packet arriving in the
			// other direction changes nothing.
			context.enqueueWork(() -> {
				if (context.getDirection() == NetworkDirection.PLAY_TO_CLIENT) {
					if (message.type == 0)
						MapVariables.clientSide = (MapVariables) message.data;
					else
						WorldVariables.clientSide = (WorldVariables) message.data;
				}
			});
			context.setPacketHandled(true);
		}
	}

	/**
	 * Forge fills this field once init has registered the capability; it is null before that.
	 */
	@CapabilityInject(PlayerVariables.class)
	public static Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = null;

	@SubscribeEvent
	public void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
		// Only player entities get the provider, and the ResourceLocation is the key under which
		// its NBT is saved with the entity.
		if (event.getObject() instanceof PlayerEntity)
			event.addCapability(new ResourceLocation("faithfulbackrooms", "player_variables"), new PlayerVariablesProvider());
	}

	/**
	 * Holds one PlayerVariables per player, created lazily from the capability's default instance.
	 * It must not be built before PLAYER_VARIABLES_CAPABILITY is set, because the method reference
	 * in the field initializer dereferences that field at construction.
	 */
	private static class PlayerVariablesProvider implements ICapabilitySerializable<INBT> {
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(PLAYER_VARIABLES_CAPABILITY::getDefaultInstance);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Ignores side: it answers with the instance for this capability and with empty for
			// any other.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public INBT serializeNBT() {
			return PLAYER_VARIABLES_CAPABILITY.getStorage().writeNBT(PLAYER_VARIABLES_CAPABILITY, this.instance.orElse(new PlayerVariables()), null);
		}

		@Override
		public void deserializeNBT(INBT nbt) {
			PLAYER_VARIABLES_CAPABILITY.getStorage().readNBT(PLAYER_VARIABLES_CAPABILITY, this.instance.orElse(new PlayerVariables()), null, nbt);
		}
	}

	/**
	 * The only mapping between PlayerVariables fields and NBT keys. The capability and side
	 * arguments are never read, which is why the sync message can pass null for both.
	 */
	private static class PlayerVariablesStorage implements Capability.IStorage<PlayerVariables> {
		@Override
		public INBT writeNBT(Capability<PlayerVariables> capability, PlayerVariables instance, Direction side) {
			CompoundNBT nbt = new CompoundNBT();
			nbt.func_74757_a("Greenoverlaytrue", instance.Greenoverlaytrue);
			nbt.func_74780_a("chanceofentrance", instance.chanceofentrance);
			nbt.func_74757_a("dark2", instance.dark2);
			nbt.func_74757_a("displaylocation", instance.displaylocation);
			nbt.func_74780_a("holdingnocliptimer", instance.holdingnocliptimer);
			nbt.func_74780_a("instabilitychance", instance.instabilitychance);
			nbt.func_74757_a("l0counting", instance.l0counting);
			nbt.func_74757_a("level11customexit", instance.level11customexit);
			nbt.func_74757_a("maintenancecustomexit", instance.maintenancecustomexit);
			nbt.func_74757_a("moneyinserted", instance.moneyinserted);
			nbt.func_74757_a("pressingnoclipbutton", instance.pressingnoclipbutton);
			nbt.func_74780_a("receipt", instance.receipt);
			nbt.func_74757_a("saw", instance.saw);
			return nbt;
		}

		@Override
		public void readNBT(Capability<PlayerVariables> capability, PlayerVariables instance, Direction side, INBT inbt) {
			// The cast assumes the tag came from writeNBT; a tag of any other type throws
			// ClassCastException.
			CompoundNBT nbt = (CompoundNBT) inbt;
			instance.Greenoverlaytrue = nbt.func_74767_n("Greenoverlaytrue");
			instance.chanceofentrance = nbt.func_74769_h("chanceofentrance");
			instance.dark2 = nbt.func_74767_n("dark2");
			instance.displaylocation = nbt.func_74767_n("displaylocation");
			instance.holdingnocliptimer = nbt.func_74769_h("holdingnocliptimer");
			instance.instabilitychance = nbt.func_74769_h("instabilitychance");
			instance.l0counting = nbt.func_74767_n("l0counting");
			instance.level11customexit = nbt.func_74767_n("level11customexit");
			instance.maintenancecustomexit = nbt.func_74767_n("maintenancecustomexit");
			instance.moneyinserted = nbt.func_74767_n("moneyinserted");
			instance.pressingnoclipbutton = nbt.func_74767_n("pressingnoclipbutton");
			instance.receipt = nbt.func_74769_h("receipt");
			instance.saw = nbt.func_74767_n("saw");
		}
	}

	/**
	 * Per-player state. A new field must also be added to writeNBT, readNBT and clonePlayer, or it
	 * will not be saved, synced or carried over to the new entity.
	 */
	public static class PlayerVariables {
		public boolean Greenoverlaytrue = false;
		public double chanceofentrance = 0;
		public boolean dark2 = false;
		public boolean displaylocation = false;
		public double holdingnocliptimer = 0;
		public double instabilitychance = 0;
		public boolean l0counting = false;
		public boolean level11customexit = false;
		public boolean maintenancecustomexit = false;
		public boolean moneyinserted = false;
		public boolean pressingnoclipbutton = false;
		public double receipt = 0;
		public boolean saw = false;

		/**
		 * Sends only to this player. On a client entity nothing is sent, because the entity is not
		 * a ServerPlayerEntity.
		 */
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayerEntity)
				FaithfulbackroomsMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> (ServerPlayerEntity) entity), new PlayerVariablesSyncMessage(this));
		}
	}

	/**
	 * The new entity's capability starts from defaults, so every field is copied from the
	 * original; without this copy the values would reset whenever Clone fires.
	 */
	@SubscribeEvent
	public void clonePlayer(PlayerEvent.Clone event) {
		PlayerVariables original = ((PlayerVariables) event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()));
		PlayerVariables clone = ((PlayerVariables) event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()));
		clone.Greenoverlaytrue = original.Greenoverlaytrue;
		clone.chanceofentrance = original.chanceofentrance;
		clone.dark2 = original.dark2;
		clone.displaylocation = original.displaylocation;
		clone.holdingnocliptimer = original.holdingnocliptimer;
		clone.instabilitychance = original.instabilitychance;
		clone.l0counting = original.l0counting;
		clone.level11customexit = original.level11customexit;
		clone.maintenancecustomexit = original.maintenancecustomexit;
		clone.moneyinserted = original.moneyinserted;
		clone.pressingnoclipbutton = original.pressingnoclipbutton;
		clone.receipt = original.receipt;
		clone.saw = original.saw;
	}

	public static class PlayerVariablesSyncMessage {
		public PlayerVariables data;

		public PlayerVariablesSyncMessage(PacketBuffer buffer) {
			this.data = new PlayerVariables();
			// Decodes by reading the compound and passing it through
			// PlayerVariablesStorage.readNBT into a new instance.
			new PlayerVariablesStorage().readNBT(null, data, null, buffer.func_150793_b());
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, PacketBuffer buffer) {
			// The cast holds because writeNBT always returns a CompoundNBT.
			buffer.func_150786_a((CompoundNBT) new PlayerVariablesStorage().writeNBT(null, message.data, null));
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// When the client has no local player the packet is dropped rather than queued for
				// later.
				if (context.getDirection() == NetworkDirection.PLAY_TO_CLIENT && Minecraft.func_71410_x().field_71439_g != null) {
					PlayerVariables variables = ((PlayerVariables) Minecraft.func_71410_x().field_71439_g
							.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()));
					// Copies the values into the player's existing instance through a
					// write-then-read round trip instead of replacing the object, so code already
					// holding that instance sees the update.
					new PlayerVariablesStorage().readNBT(null, variables, null, new PlayerVariablesStorage().writeNBT(null, message.data, null));
				}
			});
			context.setPacketHandled(true);
		}
	}
}
