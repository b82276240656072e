/*
 * Keeps per-world counters and flags, plus a stored item list, in one CompoundTag saved with the
 * world. It also keeps a per-player bank balance carried by a Forge capability. Server.World's
 * static accessors each resolve the level's instance through forWorld and then read or write one
 * key of its shared data tag, and the setters follow each write with m_77762_ on the instance.
 * load and m_7176_ move that tag in and out under the "brasarel" key. Provider owns one
 * Server.Player as the wallet handler, exposes it under Wallet_CAP and saves its balance as
 * "Bank", while Server.Player.Bank reads and writes that balance through the capability.
 */
package brasarel;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.datafix.DataFixTypes;
import net.minecraft.world.inventory.PlayerEnderChestContainer;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.capabilities.AutoRegisterCapability;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;

public class Data {

	/* CLIENT SIDE */
	protected static class Client {

		/* WORLD */
		protected static class World {

			/**
			 * These are static, so one copy is shared by everything in the running game rather
			 * than one per world; their names match the key strings that Server.World stores.
			 */
			protected static int pre_pokemon;
			protected static int pre_mob;
			protected static int pre_rocket;
			protected static int pre_chest;
			protected static int pre_legend;
			protected static int pre_beast;
			protected static int pre_monschest;

			protected static int pre_back_case;
			protected static int pre_battery;
			protected static int pre_circuits;
			protected static int pre_front_case;
			protected static int pre_monitor;

			protected static boolean can_hack;

			/**
			 * Builds a new container on each call and fills it from the "randomChestInventory"
			 * list in the server-side saved data of the given level; nothing here writes the
			 * container back, and Server.World.setRandomeItems is how a list gets stored.
			 */
			protected static PlayerEnderChestContainer getRandomeItems(ServerLevel world) {
				PlayerEnderChestContainer enderChestInventory = new PlayerEnderChestContainer();

				enderChestInventory.m_7797_(
						Server.World.forWorld(world).getData().m_128437_("randomChestInventory", 10));
				return enderChestInventory;
			}

		}

		/* PLAYER */
		@OnlyIn(Dist.CLIENT)
		protected static class Player {

			/**
			 * Plain static values with no persistence in this class, so they start at 0 each time
			 * the game starts.
			 */
			protected static int bank = 0;
			protected static int wallet = 0;

			protected static int getWallet() {
				return wallet;
			}

			protected static void setWallet(int money) {
				wallet = money;
			}

			protected static int getBank() {
				return bank;
			}

			protected static void setBank(int money) {
				bank = money;
			}
		}
	}

	/* SERVER SIDE */
	protected static class Server {

		/* WORLD */
		protected static class World extends SavedData {

			/**
			 * Holds every key that the static accessors use; load replaces it through setData, and
			 * m_7176_ writes this same object, so it must not be null.
			 */
			private CompoundTag data = new CompoundTag();

			public World() {
				super();
			}

			/**
			 * Every static accessor below goes through here, so the "brasarel" name must not
			 * change or existing saves are no longer found.
			 */
			public static World forWorld(ServerLevel world) {
				DimensionDataStorage storage = world.m_8895_();

				// The factory is given World::new and World::load, so the storage can build this
				// object either empty or from a saved tag.
				World result = storage
						.m_164861_(new SavedData.Factory<>(World::new, World::load,
								DataFixTypes.SAVED_DATA_MAP_DATA), "brasarel");

				// A null lookup gets a fresh empty World, handed to m_164855_ under the same
				// "brasarel" name before it is returned, so callers never receive null.
				if (result == null) {
					result = new World();
					storage.m_164855_("brasarel", result);
				}

				return result;
			}

			/**
			 * Reads the "brasarel" sub-tag that the save method writes; the two keys must stay
			 * identical or loaded data comes back empty.
			 */
			public static World load(CompoundTag tag) {
				World savedData = new World();
				savedData.setData(tag.m_128469_("brasarel"));
				return savedData;
			}

			/**
			 * The whole data tag is nested under "brasarel" rather than being merged into the
			 * compound.
			 */
			@Override
			public CompoundTag m_7176_(CompoundTag compound) {
				compound.m_128365_("brasarel", data);

				return compound;
			}

			// GET AND LOAD DATA
			public CompoundTag getData() {
				return data;
			}

			/**
			 * Swaps the reference rather than merging, so any key that is absent from the new tag
			 * is gone from this instance.
			 */
			public void setData(CompoundTag data) {
				this.data = data;
			}

			/**
			 * Each setter takes two steps through separate forWorld calls: it writes the key, then
			 * calls m_77762_ on the World. Keep that second call in any new setter so it matches
			 * the others.
			 */
			protected static void setFirst(ServerLevel world, boolean pre) {
				forWorld(world).getData().m_128379_("isFirst", pre);
				forWorld(world).m_77762_();
			}

			/**
			 * Reads "isFirst" from the shared tag; this string must equal the one setFirst writes.
			 */
			protected static boolean getFirst(ServerLevel world) {
				return forWorld(world).getData().m_128471_("isFirst");
			}

			/**
			 * Each pre_* pair below follows one pattern: the setter stores an int under a key
			 * spelled like the method, and the getter reads that same key, so a new pair needs
			 * both strings identical.
			 */
			protected static void setPrePokemon(ServerLevel world, int pre) {
				forWorld(world).getData().m_128405_("pre_pokemon", pre);
				forWorld(world).m_77762_();
			}

			protected static int getPrePokemon(ServerLevel world) {
				return forWorld(world).getData().m_128451_("pre_pokemon");
			}

			protected static void setPreMob(ServerLevel world, int pre) {
				forWorld(world).getData().m_128405_("pre_mob", pre);
				forWorld(world).m_77762_();
			}

			protected static int getPreMob(ServerLevel world) {
				return forWorld(world).getData().m_128451_("pre_mob");
			}

			protected static void setPreRocket(ServerLevel world, int pre) {
				forWorld(world).getData().m_128405_("pre_rocket", pre);
				forWorld(world).m_77762_();
			}

			protected static int getPreRocket(ServerLevel world) {
				return forWorld(world).getData().m_128451_("pre_rocket");
			}

			protected static void setPreChest(ServerLevel world, int pre) {
				forWorld(world).getData().m_128405_("pre_chest", pre);
				forWorld(world).m_77762_();
			}

			protected static int getPreChest(ServerLevel world) {
				return forWorld(world).getData().m_128451_("pre_chest");
			}

			protected static void setPreLegend(ServerLevel world, int pre) {
				forWorld(world).getData().m_128405_("pre_legend", pre);
				forWorld(world).m_77762_();
			}

			protected static int getPreLegend(ServerLevel world) {
				return forWorld(world).getData().m_128451_("pre_legend");
			}

			protected static void setPreBeast(ServerLevel world, int pre) {
				forWorld(world).getData().m_128405_("pre_beast", pre);
				forWorld(world).m_77762_();
			}

			protected static int getPreBeast(ServerLevel world) {
				return forWorld(world).getData().m_128451_("pre_beast");
			}

			protected static void setPreMonschest(ServerLevel world, int pre) {
				forWorld(world).getData().m_128405_("pre_monschest", pre);
				forWorld(world).m_77762_();
			}

			protected static int getPreMonschest(ServerLevel world) {
				return forWorld(world).getData().m_128451_("pre_monschest");
			}

			/**
			 * A boolean key, unlike the int counters around it, so it is written and read with the
			 * boolean pair of tag methods.
			 */
			protected static void setCanHack(ServerLevel world, boolean pre) {
				forWorld(world).getData().m_128379_("can_hack", pre);
				forWorld(world).m_77762_();
			}

			protected static boolean getCanHack(ServerLevel world) {
				return forWorld(world).getData().m_128471_("can_hack");
			}

			protected static void setPreBackCase(ServerLevel world, int pre) {
				forWorld(world).getData().m_128405_("pre_back_case", pre);
				forWorld(world).m_77762_();
			}

			protected static int getPreBackCase(ServerLevel world) {
				return forWorld(world).getData().m_128451_("pre_back_case");
			}

			protected static void setPreBattery(ServerLevel world, int pre) {
				forWorld(world).getData().m_128405_("pre_battery", pre);
				forWorld(world).m_77762_();
			}

			protected static int getPreBattery(ServerLevel world) {
				return forWorld(world).getData().m_128451_("pre_battery");
			}

			protected static void setPreCircuits(ServerLevel world, int pre) {
				forWorld(world).getData().m_128405_("pre_circuits", pre);
				forWorld(world).m_77762_();
			}

			protected static int getPreCircuits(ServerLevel world) {
				return forWorld(world).getData().m_128451_("pre_circuits");
			}

			protected static void setPreFrontCase(ServerLevel world, int pre) {
				forWorld(world).getData().m_128405_("pre_front_case", pre);
				forWorld(world).m_77762_();
			}

			protected static int getPreFrontCase(ServerLevel world) {
				return forWorld(world).getData().m_128451_("pre_front_case");
			}

			protected static void setPreMonitor(ServerLevel world, int pre) {
				forWorld(world).getData().m_128405_("pre_monitor", pre);
				forWorld(world).m_77762_();
			}

			protected static int getPreMonitor(ServerLevel world) {
				return forWorld(world).getData().m_128451_("pre_monitor");
			}

			/**
			 * Puts the passed list under "randomChestInventory" in the shared tag, replacing any
			 * earlier list; both getRandomeItems methods read this same key.
			 */
			protected static void setRandomeItems(ServerLevel world, ListTag enderChestInventory) {
				forWorld(world).getData().m_128365_("randomChestInventory", enderChestInventory);
				forWorld(world).m_77762_();
			}

			/**
			 * Does the same read as Client.World.getRandomeItems: a new container on each call,
			 * filled from the stored list.
			 */
			protected static PlayerEnderChestContainer getRandomeItems(ServerLevel world) {
				PlayerEnderChestContainer enderChestInventory = new PlayerEnderChestContainer();

				enderChestInventory.m_7797_(
						forWorld(world).getData().m_128437_("randomChestInventory", 10));
				return enderChestInventory;
			}

		}

		/* PLAYER */
		public static class Player implements IWallet {

			/**
			 * There is one instance per Provider; Provider's serializeNBT and deserializeNBT copy
			 * this field to and from the "Bank" key.
			 */
			private int bank = 0;

			@Override
			public void setBank(int points) {
				bank = points;
			}

			@Override
			public int getBank() {
				return bank;
			}

			/* BANK */
			protected static class Bank {

				/**
				 * A player without the capability reads as 0 rather than raising an error.
				 */
				protected static int getBank(ServerPlayer player) {
					return player.getCapability(Provider.Wallet_CAP, null).map(IWallet::getBank)
							.orElse(0);
				}

				/**
				 * When the capability is absent, the new value is dropped without any error.
				 */
				protected static void setBank(ServerPlayer player, int money) {
					player.getCapability(Provider.Wallet_CAP, null)
							.ifPresent(status -> status.setBank(money));
				}

			}
		}

		/* INTERFACE */
		@AutoRegisterCapability
		public interface IWallet {

			/**
			 * Implemented by Server.Player, which is the handler that Provider hands out for
			 * Wallet_CAP.
			 */
			int getBank();

			void setBank(int points);
		}

	}

	/* PROVIDER */
	public static class Provider implements ICapabilitySerializable<CompoundTag> {

		/**
		 * The single wallet for whatever this provider is attached to; optional and both NBT
		 * methods all use this same handler.
		 */
		private final Server.Player handler = new Server.Player();

		/**
		 * The anonymous CapabilityToken subclass keeps the IWallet type argument at runtime so
		 * CapabilityManager.get can resolve the capability; the value is one shared static.
		 */
		public static final Capability<Server.IWallet> Wallet_CAP = CapabilityManager.get(new CapabilityToken<>(){});

		/**
		 * Wraps handler lazily, and every Wallet_CAP request receives this one LazyOptional.
		 */
		private final LazyOptional<Server.IWallet> optional = LazyOptional.of(() -> handler);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Compares by identity against Wallet_CAP; any other capability gets an empty result,
			// and side plays no part.
			return cap == Wallet_CAP ? optional.cast() : LazyOptional.empty();
		}

		@Override
		public CompoundTag serializeNBT() {

			// Only the balance is saved, as an int under "Bank", and deserializeNBT must read that
			// exact key. For example, a balance of 250 saves as Bank=250 and loads back as 250.
			CompoundTag status = new CompoundTag();
			status.m_128405_("Bank", handler.getBank());
			return status;
		}

		@Override
		public void deserializeNBT(CompoundTag nbt) {
			// Overwrites the balance on the final handler in place, so the LazyOptional already
			// handed out keeps pointing at the updated value.
			handler.setBank(nbt.m_128451_("Bank"));
		}
	}

}
