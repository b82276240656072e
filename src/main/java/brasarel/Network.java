/*
 * Defines the packets of one Forge SimpleChannel, the code that registers them and the helpers
 * that send them. Each nested message class pairs a buffer constructor with static encode, decode
 * and handle methods, and registers() binds each class to the channel under an id taken from its
 * place in that method. Server classes act on the player from context.getSender(), reading or
 * changing world settings, bank balances and inventories through Data and Process, and some answer
 * by building a Client message for sendToClient. Client classes copy what they receive into the
 * static fields of Data.Client or into the open screen.
 */
package brasarel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.inventory.PlayerEnderChestContainer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.network.CustomPayloadEvent;
import net.minecraftforge.network.ChannelBuilder;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.SimpleChannel;

public class Network
{
	/**
	 * The version predicate returns true for every status and version, so the channel accepts a
	 * remote side whatever protocol version it reports, and optional() lets the connection go
	 * ahead when the other side lacks the channel.
	 */
	private static final SimpleChannel DISPATCHER = ChannelBuilder.
            named(new ResourceLocation("brasarel", "main_channel"))
            .optional()
            .acceptedVersions((status, version) -> true)
            .networkProtocolVersion(1)
            .simpleChannel();

    /**
     * Counter that registers() increments once per message, so the 17 registrations get ids 0 to
     * 16 in the order they are written there. Both sides run the same order, and inserting or
     * moving a registration changes the id of every message after it.
     */
    private static byte PACKET_ID = 0;

    /**
     * Messages sent from client to server; each handler treats context.getSender() as the player
     * who sent the request.
     */
    public static class Server
	{
		/**
		 * Empty request: no fields are written or read, and the handler only passes the sender to
		 * Process.pc.
		 */
		public static class GetPC {
			public GetPC() {}
			public GetPC(FriendlyByteBuf buf) {}
			public static void encode(GetPC msg, FriendlyByteBuf buf) {}
			public static GetPC decode(FriendlyByteBuf buf) { return new GetPC(buf);}
			public static void handle(GetPC message, CustomPayloadEvent.Context context) { Process.pc(context.getSender()); }
		}

		/**
		 * Empty request that opens the sender's own ender chest for them.
		 */
		public static class GetEnder {
			public GetEnder() {}
			public GetEnder(FriendlyByteBuf buf) {}
			public static void encode(GetEnder msg, FriendlyByteBuf buf) {}
			public static GetEnder decode(FriendlyByteBuf buf) { return new GetEnder(buf);}
			public static void handle(GetEnder message, CustomPayloadEvent.Context context)
			{
				// The container is captured before the lambda, so the chest menu built by the
				// provider shows this player's ender inventory under the "container.enderchest"
				// translation key.
				PlayerEnderChestContainer inventoryenderchest = context.getSender().m_36327_();
				context.getSender().m_5893_(new SimpleMenuProvider((containerId, inventory, player) ->
				ChestMenu.m_39237_(containerId, inventory, inventoryenderchest), Component.m_237115_("container.enderchest")));
				context.getSender().m_36220_(Stats.f_12963_);
			}
		}

		/**
		 * Carries a block position as three ints, which the handler rebuilds into a BlockPos for
		 * Process.trading.
		 */
		public static class GetTrade {
			public int x;
			public int y;
			public int z;

			public GetTrade(int x, int y, int z) { this.x = x; this.y = y; this.z = z;};
			public GetTrade(FriendlyByteBuf buf)
			{
				// Reads the compound tag written by encode, taking the coordinates from keys X, Y
				// and Z; the keys must match those in encode.
				CompoundTag tag = buf.m_130260_();
				this.x = tag.m_128451_("X");
				this.y = tag.m_128451_("Y");
				this.z = tag.m_128451_("Z");
			}
			public static void encode(GetTrade msg, FriendlyByteBuf buf)
			{
				CompoundTag tag = new CompoundTag();
				tag.m_128405_("X", msg.x);
				tag.m_128405_("Y", msg.y);
				tag.m_128405_("Z", msg.z);
				buf.m_130079_(tag);
			}
			public static GetTrade decode(FriendlyByteBuf buf) { return new GetTrade(buf);}
			public static void handle(GetTrade message, CustomPayloadEvent.Context context)
			{
				Process.trading(context.getSender(), new BlockPos(message.x, message.y, message.z));
			}
		}

		/**
		 * Empty request that hands the sender to Process.heal.
		 */
		public static class GetHeal {
			public GetHeal() {}
			public GetHeal(FriendlyByteBuf buf) {}
			public static void encode(GetHeal msg, FriendlyByteBuf buf) {}
			public static GetHeal decode(FriendlyByteBuf buf) { return new GetHeal(buf);}
			public static void handle(GetHeal message, CustomPayloadEvent.Context context)
			{
				Process.heal(context.getSender());
			}
		}

		/**
		 * Empty request for the world's generation settings; the handler answers with
		 * Client.callRandomData rather than changing anything.
		 */
		public static class callRandomData
		{
			public callRandomData() {}
			public callRandomData(FriendlyByteBuf buf) {}
			public static void encode(callRandomData msg, FriendlyByteBuf buf) {}
			public static callRandomData decode(FriendlyByteBuf buf) { return new callRandomData(buf);}
			public static void handle(callRandomData message, CustomPayloadEvent.Context context)
			{
				// All 13 values come from the sender's level and go positionally into the Client
				// constructor, whose eighth argument is the boolean can_hack. The getter order
				// must match that parameter order, or values land in the wrong fields.
				sendToClient(new Client.callRandomData(
					Data.Server.World.getPrePokemon(context.getSender().m_284548_()),
					Data.Server.World.getPreMob(context.getSender().m_284548_()),
					Data.Server.World.getPreRocket(context.getSender().m_284548_()),
					Data.Server.World.getPreChest(context.getSender().m_284548_()),
					Data.Server.World.getPreLegend(context.getSender().m_284548_()),
					Data.Server.World.getPreBeast(context.getSender().m_284548_()),
					Data.Server.World.getPreMonschest(context.getSender().m_284548_()),
					Data.Server.World.getCanHack(context.getSender().m_284548_()),
					Data.Server.World.getPreBackCase(context.getSender().m_284548_()),
					Data.Server.World.getPreBattery(context.getSender().m_284548_()),
					Data.Server.World.getPreCircuits(context.getSender().m_284548_()),
					Data.Server.World.getPreFrontCase(context.getSender().m_284548_()),
					Data.Server.World.getPreMonitor(context.getSender().m_284548_())
				), context.getSender());
			}
		}
		/**
		 * Carries the same 13 settings back from the client so the server can store them in the
		 * world data.
		 */
		public static class saveRandomData
		{
			int pre_pokemon;
			int pre_mob;
			int pre_rocket;
			int pre_chest;
			int pre_legend;
			int pre_beast;
			int pre_monschest;
			int pre_back_case;
			int pre_battery;
			int pre_circuits;
			int pre_front_case;
			int pre_monitor;
			boolean can_hack;

			/**
			 * Parameter order matches Client.callRandomData, with can_hack eighth among the ints.
			 */
			public saveRandomData(int pre_pokemon, int pre_mob, int pre_rocket, int pre_chest, int pre_legend, int pre_beast, int pre_monschest, boolean can_hack, int pre_back_case, int pre_battery, int pre_circuits, int pre_front_case, int pre_monitor)
			{
				this.pre_pokemon = pre_pokemon;
				this.pre_mob = pre_mob;
				this.pre_rocket = pre_rocket;
				this.pre_chest = pre_chest;
				this.pre_legend = pre_legend;
				this.pre_beast = pre_beast;
				this.pre_monschest = pre_monschest;
				this.can_hack = can_hack;
				this.pre_back_case = pre_back_case;
				this.pre_battery = pre_battery;
				this.pre_circuits = pre_circuits;
				this.pre_front_case = pre_front_case;
				this.pre_monitor = pre_monitor;
			};
			/**
			 * Every value travels under its field name inside a single compound tag. encode and
			 * this constructor must use the same keys, because a key the tag lacks is not reported
			 * here as an error.
			 */
			public saveRandomData(FriendlyByteBuf buf)
			{
				CompoundTag tag = buf.m_130260_();
				this.pre_pokemon = tag.m_128451_("pre_pokemon");
				this.pre_mob = tag.m_128451_("pre_mob");
				this.pre_rocket = tag.m_128451_("pre_rocket");
				this.pre_chest = tag.m_128451_("pre_chest");
				this.pre_legend = tag.m_128451_("pre_legend");
				this.pre_beast = tag.m_128451_("pre_beast");
				this.pre_monschest = tag.m_128451_("pre_monschest");
				this.can_hack = tag.m_128471_("can_hack");
				this.pre_back_case = tag.m_128451_("pre_back_case");
				this.pre_battery = tag.m_128451_("pre_battery");
				this.pre_circuits = tag.m_128451_("pre_circuits");
				this.pre_front_case = tag.m_128451_("pre_front_case");
				this.pre_monitor = tag.m_128451_("pre_monitor");
			}
			public static void encode(saveRandomData msg, FriendlyByteBuf buf)
			{
				CompoundTag tag = new CompoundTag();
				tag.m_128405_("pre_pokemon", msg.pre_pokemon);
				tag.m_128405_("pre_mob", msg.pre_mob);
				tag.m_128405_("pre_rocket", msg.pre_rocket);
				tag.m_128405_("pre_chest", msg.pre_chest);
				tag.m_128405_("pre_legend", msg.pre_legend);
				tag.m_128405_("pre_beast", msg.pre_beast);
				tag.m_128405_("pre_monschest", msg.pre_monschest);
				tag.m_128379_("can_hack", msg.can_hack);
				tag.m_128405_("pre_back_case", msg.pre_back_case);
				tag.m_128405_("pre_battery", msg.pre_battery);
				tag.m_128405_("pre_circuits", msg.pre_circuits);
				tag.m_128405_("pre_front_case", msg.pre_front_case);
				tag.m_128405_("pre_monitor", msg.pre_monitor);
				buf.m_130079_(tag);
			}
			public static saveRandomData decode(FriendlyByteBuf buf) { return new saveRandomData(buf);}
			public static void handle(saveRandomData message, CustomPayloadEvent.Context context)
			{
				// Only a creative player, who alone is shown the settings, may change them
				if (!context.getSender().m_7500_()) return;
				// Each setter writes into the sender's own level, so the settings change only for
				// the world that player is in.
				Data.Server.World.setPrePokemon(context.getSender().m_284548_(), message.pre_pokemon);
				Data.Server.World.setPreMob(context.getSender().m_284548_(), message.pre_mob);
				Data.Server.World.setPreRocket(context.getSender().m_284548_(), message.pre_rocket);
				Data.Server.World.setPreChest(context.getSender().m_284548_(), message.pre_chest);
				Data.Server.World.setPreLegend(context.getSender().m_284548_(), message.pre_legend);
				Data.Server.World.setPreBeast(context.getSender().m_284548_(), message.pre_beast);
				Data.Server.World.setPreMonschest(context.getSender().m_284548_(), message.pre_monschest);
				Data.Server.World.setCanHack(context.getSender().m_284548_(), message.can_hack);
				Data.Server.World.setPreBackCase(context.getSender().m_284548_(), message.pre_back_case);
				Data.Server.World.setPreBattery(context.getSender().m_284548_(), message.pre_battery);
				Data.Server.World.setPreCircuits(context.getSender().m_284548_(), message.pre_circuits);
				Data.Server.World.setPreFrontCase(context.getSender().m_284548_(), message.pre_front_case);
				Data.Server.World.setPreMonitor(context.getSender().m_284548_(), message.pre_monitor);
			}
		}
		/**
		 * Carries a list of item stacks. On the sending side only items is filled; on the
		 * receiving side only listnbt is, holding the raw "Items" list for the handler.
		 */
		public static class saveItemsRandomData
		{
			NonNullList<ItemStack> items;
			ListTag listnbt;
			public saveItemsRandomData(NonNullList<ItemStack> items) { this.items = items;};
			public saveItemsRandomData(FriendlyByteBuf buf)
			{
				// Takes the "Items" list from the received tag; element type 10 selects compound
				// entries, the form in which ContainerHelper writes each stack.
				listnbt = buf.m_130260_().m_128437_("Items", 10);
			}
			public static void encode(saveItemsRandomData msg, FriendlyByteBuf buf)
			{
				// ContainerHelper writes the stacks into a fresh tag under "Items", which is the
				// key the buffer constructor reads.
				buf.m_130079_(ContainerHelper.m_18973_(new CompoundTag(), msg.items));
			}
			public static saveItemsRandomData decode(FriendlyByteBuf buf) { return new saveItemsRandomData(buf);}
			public static void handle(saveItemsRandomData message, CustomPayloadEvent.Context context)
			{
				// Same creative-player gate as saveRandomData; for anyone else the list is dropped
				// without reply.
				if (context.getSender().m_7500_())
					Data.Server.World.setRandomeItems(context.getSender().m_284548_(), message.listnbt);
			}
		}

		/**
		 * Empty request whose answer, Client.updateBank, carries the sender's wallet and bank
		 * balance.
		 */
		public static class updateBank {
			public updateBank() {};
			public updateBank(FriendlyByteBuf buf) {}
			public static void encode(updateBank msg, FriendlyByteBuf buf) {}
			public static updateBank decode(FriendlyByteBuf buf) { return new updateBank(buf);}
			public static void handle(updateBank message, CustomPayloadEvent.Context context)
			{
				Network.sendToClient(new Client.updateBank(Process.getWallet(context.getSender()), Data.Server.Player.Bank.getBank(context.getSender())), context.getSender());
			}
		}

		/**
		 * Moves money from the sender's wallet into their bank; the amount is written as one plain
		 * int.
		 */
		public static class deposit {
			int money;
			public deposit(int money) { this.money = money;};
			public deposit(FriendlyByteBuf buf) { this.money = buf.readInt();}
			public static void encode(deposit msg, FriendlyByteBuf buf) { buf.writeInt(msg.money);}
			public static deposit decode(FriendlyByteBuf buf) { return new deposit(buf);}
			public static void handle(deposit message, CustomPayloadEvent.Context context)
			{
				// Rejects zero, negative and more-than-held amounts before any change, so the
				// wallet cannot go below zero. Example: wallet 50, deposit 30 leaves wallet 20 and
				// raises the bank by 30; deposit 60 changes nothing.
				if (message.money <= 0 || message.money > Process.getWallet(context.getSender())) return;
				// Wallet and bank are each read fresh here, after the check, and the bank is
				// credited only once the wallet is debited.
				Process.setMoney(context.getSender(), Process.getWallet(context.getSender()) - message.money);
				Data.Server.Player.Bank.setBank(context.getSender(), Data.Server.Player.Bank.getBank(context.getSender())+message.money);
			}
		}

		/**
		 * Reverse of deposit: checks the amount against the bank balance, takes it out of the
		 * bank, then adds it to the wallet.
		 */
		public static class withdraw {
			int money;
			public withdraw(int money) { this.money = money;};
			public withdraw(FriendlyByteBuf buf) { this.money = buf.readInt();}
			public static void encode(withdraw msg, FriendlyByteBuf buf) { buf.writeInt(msg.money);}
			public static withdraw decode(FriendlyByteBuf buf) { return new withdraw(buf);}
			public static void handle(withdraw message, CustomPayloadEvent.Context context)
			{
				if (message.money <= 0 || message.money > Data.Server.Player.Bank.getBank(context.getSender())) return;
				Data.Server.Player.Bank.setBank(context.getSender(), Data.Server.Player.Bank.getBank(context.getSender())-message.money);
				Process.setMoney(context.getSender(), Process.getWallet(context.getSender()) + message.money);
			}
		}

		/**
		 * Sends money from the sender's bank to another player's bank, found by name in the
		 * sender's level.
		 */
		public static class transfer {
			String name;
			int money;
			public transfer(String name, int money) { this.money = money; this.name = name;};

			public transfer(FriendlyByteBuf buf)
			{
				// The name travels under poke_name and the amount under poke_bank, the same keys
				// encode uses.
				CompoundTag tag = buf.m_130260_();
				this.money = tag.m_128451_("poke_bank");
				this.name = tag.m_128461_("poke_name");
			}

			public static void encode(transfer msg, FriendlyByteBuf buf)
			{
				CompoundTag tag = new CompoundTag();
				tag.m_128359_("poke_name", msg.name);
				tag.m_128405_("poke_bank", msg.money);
				buf.m_130079_(tag);
			}
			public static transfer decode(FriendlyByteBuf buf) { return new transfer(buf);}

			public static void handle(transfer message, CustomPayloadEvent.Context context)
			{
				ServerPlayer target = Network.getPlayerEntityByName(context.getSender().m_284548_(), message.name);
				// All four conditions must hold: the recipient is in the sender's level, the
				// amount is positive, the sender's bank covers it, and the name is not the
				// sender's own display name. Otherwise nothing happens and no reply is sent.
				if (target != null && message.money > 0 && Data.Server.Player.Bank.getBank(context.getSender())>=message.money && !message.name.equals(context.getSender().m_7755_().getString()))
				{
					Data.Server.Player.Bank.setBank(context.getSender(), Data.Server.Player.Bank.getBank(context.getSender()) - message.money);
					Data.Server.Player.Bank.setBank(target, Data.Server.Player.Bank.getBank(target) + message.money);
				}
			}
		}

		/**
		 * Carries a hack attempt. The server ignores the client's succ and money and replaces them
		 * with its own rolls; only name and isBroken are used as sent.
		 */
		public static class GetHack {
			String name;
			boolean isBroken;
			boolean succ;
			int money;

			public GetHack(String name, boolean isBroken, boolean succ, int money) { this.name = name; this.isBroken = isBroken; this.succ = succ; this.money = money;};
			public GetHack(FriendlyByteBuf buf)
			{
				CompoundTag tag = buf.m_130260_();
				// Keys are mixed-case strings that encode writes the same way; a change to one
				// side must be copied to the other.
				this.name = tag.m_128461_("nAme");
				this.isBroken = tag.m_128471_("broKen");
				this.succ = tag.m_128471_("sUcc");
				this.money = tag.m_128451_("moNey");
			}
			public static void encode(GetHack msg, FriendlyByteBuf buf)
			{
				CompoundTag tag = new CompoundTag();
				tag.m_128359_("nAme", msg.name);
				tag.m_128379_("broKen", msg.isBroken);
				tag.m_128379_("sUcc", msg.succ);
				tag.m_128405_("moNey", msg.money);
				buf.m_130079_(tag);
			}
			public static GetHack decode(FriendlyByteBuf buf) { return new GetHack(buf);}
			public static void handle(GetHack message, CustomPayloadEvent.Context context)
			{
				// The whole attempt, including the broken-phone branch, runs only while the
				// sender's world has the can_hack setting on; otherwise the message is ignored
				// without a reply.
				if (Data.Server.World.getCanHack(context.getSender().m_284548_()))
				{
					// The server rolls the outcome and the amount, no more than the target's bank holds, and tells the client
					ServerPlayer target = getPlayerEntityByName(context.getSender().m_284548_(), message.name);
					// The roll is 1 to 100 and succeeds at 90 or more, so 11 values out of 100
					// succeed, and only when a player of that name is in the same level.
					message.succ = context.getSender().m_284548_().m_213780_().m_188503_(100) + 1 >= 90 && target != null;
					// A second 1-to-100 roll, capped at the target's bank balance. Example: roll
					// 40 against a bank of 25 gives 25, so the target cannot lose more than they
					// hold. A failure gives 0.
					message.money = message.succ ? Math.min(context.getSender().m_284548_().m_213780_().m_188503_(100) + 1, Data.Server.Player.Bank.getBank(target)) : 0;
					// The result goes to the client before any balance changes or the ender chest
					// opens.
					sendToClient(new Client.hackResult(message.succ, message.money), context.getSender());
					if (message.succ)
					{
						int rand = context.getSender().m_284548_().m_213780_().m_188503_(100)+1;
						// 5% de chance de abrir o baú do ender do alvo em vez de transferir dinheiro
						if (rand>95)
						{
							// target is non-null here because succ was only set true when the
							// lookup found a player.
							PlayerEnderChestContainer inventoryenderchest = target.m_36327_();
							context.getSender().m_5893_(new SimpleMenuProvider((containerId, inventory, player) -> ChestMenu.m_39237_(containerId, inventory, inventoryenderchest), Component.m_237115_("container.enderchest")));
							context.getSender().m_36220_(Stats.f_12963_);
						}
						else
						{
							// Credits the sender and debits the target by the same capped amount,
							// keeping the total across the two banks unchanged.
							Data.Server.Player.Bank.setBank(context.getSender(), Data.Server.Player.Bank.getBank(context.getSender())+message.money);
							Data.Server.Player.Bank.setBank(target, Data.Server.Player.Bank.getBank(target)-message.money);
						}
					}
					// isBroken comes from the client as sent.
					if (message.isBroken)
					{
						// Chooses the main hand when it holds the pokephone item and otherwise
						// assumes the off hand, then changes that hand's stack.
						context.getSender().m_21120_(context.getSender().m_21205_().m_150930_(Objects.Items.pokephone.get()) ? InteractionHand.MAIN_HAND : InteractionHand.OFF_HAND).m_41764_(-1);
						// Devolve as peças, menos uma escolhida ao acaso
						int rand = context.getSender().m_284548_().m_213780_().m_188503_(5);
						List<Item> items = new ArrayList<>(Arrays.asList(Objects.Items.battery.get(),Objects.Items.back_case.get(),Objects.Items.circuits.get(),Objects.Items.front_case.get(),Objects.Items.monitor.get()));
						// rand is 0 to 4, an index into the five-part list, so exactly four parts
						// are given. Example: rand 2 removes circuits and gives battery,
						// back_case, front_case and monitor.
						items.remove(rand);
						for (Item item: items) context.getSender().m_150109_().m_36054_(new ItemStack(item, 1));
						// The sound plays at the sender's coordinates with no excluded player,
						// since the first argument is null.
						context.getSender().m_284548_().m_6263_(null, context.getSender().m_20185_(), context.getSender().m_20186_(), context.getSender().m_20189_(), SoundEvents.f_12018_, SoundSource.BLOCKS, 0.7F, 1.0F);
					}
				}
			}
		}

		/**
		 * Sets the chosen name on a PokeFixed block at a position and marks its block state
		 * ENABLED.
		 */
		public static class SetPokeFixedState
		{
			private final BlockPos pos;
			private final String pokeName;

			public SetPokeFixedState(BlockPos pos, String name)
			{
				this.pos = pos;
				this.pokeName = name;
			}

			public SetPokeFixedState(FriendlyByteBuf buf)
			{
				this.pos = buf.m_130135_();
				// The name is read with a maximum length of 32767 characters.
				this.pokeName = buf.m_130136_(32767);
			}

			public static void encode(SetPokeFixedState msg, FriendlyByteBuf buf)
			{
				buf.m_130064_(msg.pos);
				buf.m_130070_(msg.pokeName);
			}

			public static SetPokeFixedState decode(FriendlyByteBuf buf) { return new SetPokeFixedState(buf); }

			public static void handle(SetPokeFixedState message, CustomPayloadEvent.Context context)
			{
				// This message is registered with consumerNetworkThread, so handle runs off the
				// main thread and the world work is queued to run there.
				context.enqueueWork(() -> {
					ServerPlayer sender = context.getSender();
					// The sender is read again inside the queued task, and a missing sender ends
					// the work.
					if (sender == null) return; 
					
					Level level = sender.m_9236_();
					// Nothing is changed unless the level check on the position passes.
					if (level.m_46749_(message.pos))
					{
						BlockState state = level.m_8055_(message.pos);
						
						// Atualiza BlockState
						if (state.m_60734_() instanceof Objects.PokeFixed)
							level.m_7731_(message.pos, state.m_61124_(Objects.PokeFixed.ENABLED, true), 3);
						
						// Atualiza Tile Entity
						if (level.m_7702_(message.pos) instanceof Objects.PokeFixed.TileEntityPokeFixed tile)
							tile.setSelectedPokeName(message.pokeName);
					}
				});
				// Marks the packet handled right away, on the network thread, before the queued
				// work has run.
				context.setPacketHandled(true);
			}
		}
	}
	/**
	 * Messages sent from server to client; each handler writes only client-side state.
	 */
	public static class Client
	{
		/**
		 * Answer to Server.callRandomData, using the same 13 fields and tag keys.
		 */
		public static class callRandomData
		{
			int pre_pokemon;
			int pre_mob;
			int pre_rocket;
			int pre_chest;
			int pre_legend;
			int pre_beast;
			int pre_monschest;
			int pre_back_case;
			int pre_battery;
			int pre_circuits;
			int pre_front_case;
			int pre_monitor;
			boolean can_hack;

			/**
			 * Parameter order matches the positional call in Server.callRandomData.handle, with
			 * can_hack eighth.
			 */
			public callRandomData(int pre_pokemon, int pre_mob, int pre_rocket, int pre_chest, int pre_legend, int pre_beast, int pre_monschest, boolean can_hack, int pre_back_case, int pre_battery, int pre_circuits, int pre_front_case, int pre_monitor)
			{
				this.pre_pokemon = pre_pokemon;
				this.pre_mob = pre_mob;
				this.pre_rocket = pre_rocket;
				this.pre_chest = pre_chest;
				this.pre_legend = pre_legend;
				this.pre_beast = pre_beast;
				this.pre_monschest = pre_monschest;
				this.can_hack = can_hack;
				this.pre_back_case = pre_back_case;
				this.pre_battery = pre_battery;
				this.pre_circuits = pre_circuits;
				this.pre_front_case = pre_front_case;
				this.pre_monitor = pre_monitor;
			};
			public callRandomData(FriendlyByteBuf buf)
			{
				CompoundTag tag = buf.m_130260_();
				this.pre_pokemon = tag.m_128451_("pre_pokemon");
				this.pre_mob = tag.m_128451_("pre_mob");
				this.pre_rocket = tag.m_128451_("pre_rocket");
				this.pre_chest = tag.m_128451_("pre_chest");
				this.pre_legend = tag.m_128451_("pre_legend");
				this.pre_beast = tag.m_128451_("pre_beast");
				this.pre_monschest = tag.m_128451_("pre_monschest");
				this.can_hack = tag.m_128471_("can_hack");
				this.pre_back_case = tag.m_128451_("pre_back_case");
				this.pre_battery = tag.m_128451_("pre_battery");
				this.pre_circuits = tag.m_128451_("pre_circuits");
				this.pre_front_case = tag.m_128451_("pre_front_case");
				this.pre_monitor = tag.m_128451_("pre_monitor");
			}
			public static void encode(callRandomData msg, FriendlyByteBuf buf)
			{
				CompoundTag tag = new CompoundTag();
				tag.m_128405_("pre_pokemon", msg.pre_pokemon);
				tag.m_128405_("pre_mob", msg.pre_mob);
				tag.m_128405_("pre_rocket", msg.pre_rocket);
				tag.m_128405_("pre_chest", msg.pre_chest);
				tag.m_128405_("pre_legend", msg.pre_legend);
				tag.m_128405_("pre_beast", msg.pre_beast);
				tag.m_128405_("pre_monschest", msg.pre_monschest);
				tag.m_128379_("can_hack", msg.can_hack);
				tag.m_128405_("pre_back_case", msg.pre_back_case);
				tag.m_128405_("pre_battery", msg.pre_battery);
				tag.m_128405_("pre_circuits", msg.pre_circuits);
				tag.m_128405_("pre_front_case", msg.pre_front_case);
				tag.m_128405_("pre_monitor", msg.pre_monitor);
				buf.m_130079_(tag);
			}
			public static callRandomData decode(FriendlyByteBuf buf) { return new callRandomData(buf);}
			/**
			 * Overwrites every one of the 13 static fields in Data.Client.World, so the last
			 * answer received fully replaces the earlier settings.
			 */
			public static void handle(callRandomData message, CustomPayloadEvent.Context context)
			{
				Data.Client.World.pre_pokemon = message.pre_pokemon;
				Data.Client.World.pre_mob = message.pre_mob;
				Data.Client.World.pre_rocket = message.pre_rocket;
				Data.Client.World.pre_chest = message.pre_chest;
				Data.Client.World.pre_legend = message.pre_legend;
				Data.Client.World.pre_beast = message.pre_beast;
				Data.Client.World.pre_monschest = message.pre_monschest;
				Data.Client.World.can_hack = message.can_hack;
				Data.Client.World.pre_back_case = message.pre_back_case;
				Data.Client.World.pre_battery = message.pre_battery;
				Data.Client.World.pre_circuits = message.pre_circuits;
				Data.Client.World.pre_front_case = message.pre_front_case;
				Data.Client.World.pre_monitor = message.pre_monitor;
			}
		}

		/**
		 * Answer to Server.updateBank carrying wallet and bank together, under keys money and
		 * bank.
		 */
		public static class updateBank {
			int money;
			int bank;
			public updateBank(int money, int bank)
			{
				this.money = money;
				this.bank = bank;
			};
			public updateBank(FriendlyByteBuf buf)
			{
				CompoundTag tag = buf.m_130260_();
				this.money = tag.m_128451_("money");
				this.bank = tag.m_128451_("bank");
			}
			public static void encode(updateBank msg, FriendlyByteBuf buf)
			{
				CompoundTag tag = new CompoundTag();
				tag.m_128405_("money", msg.money);
				tag.m_128405_("bank", msg.bank);
				buf.m_130079_(tag);
			}
			public static updateBank decode(FriendlyByteBuf buf) { return new updateBank(buf);}
			public static void handle(updateBank message, CustomPayloadEvent.Context context)
			{
				// Both values replace the client's copies; the client does not add them to
				// anything.
				Data.Client.Player.setWallet(message.money);
				Data.Client.Player.setBank(message.bank);
			}
		}

		/**
		 * Result of a hack attempt as rolled by the server; money is 0 when succ is false.
		 */
		public static class hackResult {
			boolean succ;
			int money;
			public hackResult(boolean succ, int money) { this.succ = succ; this.money = money;};
			public hackResult(FriendlyByteBuf buf)
			{
				CompoundTag tag = buf.m_130260_();
				this.succ = tag.m_128471_("succ");
				this.money = tag.m_128451_("money");
			}
			public static void encode(hackResult msg, FriendlyByteBuf buf)
			{
				CompoundTag tag = new CompoundTag();
				tag.m_128379_("succ", msg.succ);
				tag.m_128405_("money", msg.money);
				buf.m_130079_(tag);
			}
			public static hackResult decode(FriendlyByteBuf buf) { return new hackResult(buf);}
			public static void handle(hackResult message, CustomPayloadEvent.Context context)
			{
				// The result reaches the Hack screen only if that screen is the one open when the
				// packet arrives; otherwise it is dropped.
				if (Minecraft.m_91087_().f_91080_ instanceof Display.UI.Screens.Hack hack) hack.result(message.succ, message.money);
			}
		}

		/**
		 * Empty message that shuts the client's current screen.
		 */
		public static class closeGui {
			public closeGui() {}
			public closeGui(FriendlyByteBuf buf) {}
			public static void encode(closeGui msg, FriendlyByteBuf buf) {}
			public static closeGui decode(FriendlyByteBuf buf) { return new closeGui(buf);}
			public static void handle(closeGui message, CustomPayloadEvent.Context context)
			{
				// Passes null as the screen, then calls the mouse handler field so the player
				// returns to normal play.
				Minecraft.m_91087_().m_91152_(null);
				Minecraft.m_91087_().f_91067_.m_91601_();
			}
		}

	}

	/**
	 * Builds all 17 registrations, each with its class, the next PACKET_ID, a direction and its
	 * encode, decode and handle methods. Every registration uses consumerMainThread except
	 * SetPokeFixedState.
	 */
	public static void registers() {
		// The order of these calls fixes each packet's id, so new messages belong at the end to
		// keep the earlier ids unchanged.
		DISPATCHER.messageBuilder(Server.GetPC.class, PACKET_ID++, NetworkDirection.PLAY_TO_SERVER)
				.encoder(Server.GetPC::encode)
				.decoder(Server.GetPC::decode)
				.consumerMainThread(Server.GetPC::handle)
				.add();

		DISPATCHER.messageBuilder(Server.GetEnder.class, PACKET_ID++, NetworkDirection.PLAY_TO_SERVER)
				.encoder(Server.GetEnder::encode)
				.decoder(Server.GetEnder::decode)
				.consumerMainThread(Server.GetEnder::handle)
				.add();

		DISPATCHER.messageBuilder(Server.GetTrade.class, PACKET_ID++, NetworkDirection.PLAY_TO_SERVER)
				.encoder(Server.GetTrade::encode)
				.decoder(Server.GetTrade::decode)
				.consumerMainThread(Server.GetTrade::handle)
				.add();

		DISPATCHER.messageBuilder(Server.GetHeal.class, PACKET_ID++, NetworkDirection.PLAY_TO_SERVER)
				.encoder(Server.GetHeal::encode)
				.decoder(Server.GetHeal::decode)
				.consumerMainThread(Server.GetHeal::handle)
				.add();

		DISPATCHER.messageBuilder(Server.callRandomData.class, PACKET_ID++, NetworkDirection.PLAY_TO_SERVER)
				.encoder(Server.callRandomData::encode)
				.decoder(Server.callRandomData::decode)
				.consumerMainThread(Server.callRandomData::handle)
				.add();

		DISPATCHER.messageBuilder(Client.callRandomData.class, PACKET_ID++, NetworkDirection.PLAY_TO_CLIENT)
				.encoder(Client.callRandomData::encode)
				.decoder(Client.callRandomData::decode)
				.consumerMainThread(Client.callRandomData::handle)
				.add();

		DISPATCHER.messageBuilder(Server.saveRandomData.class, PACKET_ID++, NetworkDirection.PLAY_TO_SERVER)
				.encoder(Server.saveRandomData::encode)
				.decoder(Server.saveRandomData::decode)
				.consumerMainThread(Server.saveRandomData::handle)
				.add();

		DISPATCHER.messageBuilder(Server.saveItemsRandomData.class, PACKET_ID++, NetworkDirection.PLAY_TO_SERVER)
				.encoder(Server.saveItemsRandomData::encode)
				.decoder(Server.saveItemsRandomData::decode)
				.consumerMainThread(Server.saveItemsRandomData::handle)
				.add();

		DISPATCHER.messageBuilder(Server.updateBank.class, PACKET_ID++, NetworkDirection.PLAY_TO_SERVER)
				.encoder(Server.updateBank::encode)
				.decoder(Server.updateBank::decode)
				.consumerMainThread(Server.updateBank::handle)
				.add();

		DISPATCHER.messageBuilder(Client.updateBank.class, PACKET_ID++, NetworkDirection.PLAY_TO_CLIENT)
				.encoder(Client.updateBank::encode)
				.decoder(Client.updateBank::decode)
				.consumerMainThread(Client.updateBank::handle)
				.add();

		DISPATCHER.messageBuilder(Server.deposit.class, PACKET_ID++, NetworkDirection.PLAY_TO_SERVER)
				.encoder(Server.deposit::encode)
				.decoder(Server.deposit::decode)
				.consumerMainThread(Server.deposit::handle)
				.add();

		DISPATCHER.messageBuilder(Server.withdraw.class, PACKET_ID++, NetworkDirection.PLAY_TO_SERVER)
				.encoder(Server.withdraw::encode)
				.decoder(Server.withdraw::decode)
				.consumerMainThread(Server.withdraw::handle)
				.add();

		DISPATCHER.messageBuilder(Server.transfer.class, PACKET_ID++, NetworkDirection.PLAY_TO_SERVER)
				.encoder(Server.transfer::encode)
				.decoder(Server.transfer::decode)
				.consumerMainThread(Server.transfer::handle)
				.add();

		DISPATCHER.messageBuilder(Server.GetHack.class, PACKET_ID++, NetworkDirection.PLAY_TO_SERVER)
				.encoder(Server.GetHack::encode)
				.decoder(Server.GetHack::decode)
				.consumerMainThread(Server.GetHack::handle)
				.add();

		DISPATCHER.messageBuilder(Client.closeGui.class, PACKET_ID++, NetworkDirection.PLAY_TO_CLIENT)
				.encoder(Client.closeGui::encode)
				.decoder(Client.closeGui::decode)
				.consumerMainThread(Client.closeGui::handle)
				.add();

		// Network-thread consumer, which is why its handle queues its own work with enqueueWork.
		DISPATCHER.messageBuilder(Server.SetPokeFixedState.class, PACKET_ID++, NetworkDirection.PLAY_TO_SERVER)
				.encoder(Server.SetPokeFixedState::encode)
				.decoder(Server.SetPokeFixedState::decode)
				.consumerNetworkThread(Server.SetPokeFixedState::handle)
				.add();

		DISPATCHER.messageBuilder(Client.hackResult.class, PACKET_ID++, NetworkDirection.PLAY_TO_CLIENT)
				.encoder(Client.hackResult::encode)
				.decoder(Client.hackResult::decode)
				.consumerMainThread(Client.hackResult::handle)
				.add();
	}

	/**
	 * Gives other code the channel the messages are registered on.
	 */
	public static SimpleChannel get()
    {
        return DISPATCHER;
    }

	/**
	 * Targets one player's connection, so nobody else receives the message.
	 */
	public static <MSG> void sendToClient(MSG message, ServerPlayer player) {
		DISPATCHER.send(message, PacketDistributor.PLAYER.with(player));
	}
	/**
	 * Sends to the connected server; meant for client-side code.
	 */
	public static <MSG> void sendToServer(MSG message) {
		DISPATCHER.send(message, PacketDistributor.SERVER.noArg());
	}
	/**
	 * Linear search through the players of one level, so players in other levels are not found.
	 * The first player whose name equals the argument is returned, otherwise null. name must not
	 * be null, since equals is called on it.
	 */
	@Nullable
	public static ServerPlayer getPlayerEntityByName(ServerLevel world, String name) {
		for(int i = 0; i < world.m_6907_().size(); i++) {
			ServerPlayer entityplayer = world.m_6907_().get(i);
			if (name.equals(entityplayer.m_6302_())) return entityplayer;}
		return null;
	}
}
