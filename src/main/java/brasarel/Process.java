/*
 * Carries out what the mod's blocks give and sets a new world's starting chances. nomally draws
 * rolls from the level's random and walks the running chance totals to pick one outcome. The other
 * block actions spawn a Pokémon of a filtered species, a mod mob, or drops. The static player
 * methods act on a ServerPlayer through Pixelmon's storage and screens, and the nested classes
 * hold the client handlers and the menu types.
 */
package brasarel;

import java.math.BigDecimal;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Predicate;

import com.pixelmonmod.pixelmon.api.enums.ScreenType;
import com.pixelmonmod.pixelmon.api.pokemon.PokemonFactory;
import com.pixelmonmod.pixelmon.api.pokemon.species.Species;
import com.pixelmonmod.pixelmon.api.registries.PixelmonSpecies;
import com.pixelmonmod.pixelmon.api.storage.StorageProxy;
import com.pixelmonmod.pixelmon.blocks.tileentity.TradeMachineTileEntity;
import com.pixelmonmod.pixelmon.comm.packetHandlers.OpenScreenPacket;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.OptionsScreen;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Container;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.level.LevelEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * What the blocks, the phone's messages and the world's first load do; the actions run on the server only.
 */
public class Process {

	/** The vanilla hostile mobs that a lucky block may give. */
	static final List<EntityType<?>> MOBS = List.of(EntityType.f_20501_, EntityType.f_20524_, EntityType.f_20558_);

	/**
	 * Worked with the new-world chances: a first roll of 1..5 gives a legendary and 6..10 an ultra
	 * beast. Any other first roll draws a second roll, where 1..40 gives a Pokémon, 41..60 a mob
	 * from MOBS, 61..80 the Rocket pair and 81..100 a chest. If the regular chances sum to less
	 * than 100, the highest second rolls give nothing.
	 */
	static final BiConsumer<Level, BlockPos> nomally = (world, pos) -> {
		if (world.f_46443_)
			return;
		ServerLevel level = (ServerLevel) world;
		// Each roll is 1..100: the special chances first, then the regular ones, which total 100.
		int r = roll(level);
		if ((r -= Data.Server.World.getPreLegend(level)) <= 0)
			pokemon(level, pos, Species::isLegendary);
		else if ((r -= Data.Server.World.getPreBeast(level)) <= 0)
			pokemon(level, pos, Species::isUltraBeast);
		else if ((r = roll(level) - Data.Server.World.getPrePokemon(level)) <= 0)
			pokemon(level, pos, species -> !species.isLegendary() && !species.isUltraBeast());
		else if ((r -= Data.Server.World.getPreMob(level)) <= 0)
			spawn(level, pos, MOBS.get(level.f_46441_.m_188503_(MOBS.size())));
		else if ((r -= Data.Server.World.getPreRocket(level)) <= 0) {
			spawn(level, pos, Characters.musashi.get());
			spawn(level, pos, Characters.kojiro.get());
		} else if (r - Data.Server.World.getPreChest(level) <= 0) {
			// A third roll picks the box. With the default 20, rolls 1..20 give the monster box
			// and 21..100 the other chest block.
			Block chest = roll(level) <= Data.Server.World.getPreMonschest(level) ? Objects.Blocks.monsterbox.get() : Blocks.f_50087_;
			level.m_7731_(pos, chest.m_49966_(), 3);
			Container items = Data.Server.World.getRandomeItems(level);
			// Items are copied slot by slot, so slot i of the world's random items lands in slot i
			// of the box. If the block entity there is not a ChestBlockEntity, the box stays
			// empty.
			if (level.m_7702_(pos) instanceof ChestBlockEntity box)
				for (int i = 0; i < items.m_6643_(); i++)
					box.m_6836_(i, items.m_8020_(i));
		}
	};

	static final BiConsumer<Level, BlockPos> legendaries = (world, pos) -> pokemon(world, pos, Species::isLegendary);

	static final BiConsumer<Level, BlockPos> ultrabeasts = (world, pos) -> pokemon(world, pos, Species::isUltraBeast);

	/**
	 * Spawns nothing when the block entity is not a TileEntityPokeFixed. Otherwise the filter
	 * keeps only the species whose name equals the selected one, such as "Pikachu".
	 */
	static final BiConsumer<Level, BlockPos> fixed = (world, pos) -> {
		if (world.m_7702_(pos) instanceof Objects.PokeFixed.TileEntityPokeFixed tile)
			pokemon(world, pos, species -> species.getName().equals(tile.getSelectedPokeName()));
	};

	/**
	 * Drops every stored item at pos, then spawns the mimic. The mimic appears even when no
	 * TileMonsterBlock is there.
	 */
	static final BiConsumer<Level, BlockPos> monsterbox = (world, pos) -> {
		if (world.m_7702_(pos) instanceof Objects.TileMonsterBlock box)
			box.getChestItems().forEach(item -> Block.m_49840_(world, pos, item));
		spawn(world, pos, Characters.monster.get());
	};

	static int roll(ServerLevel level) {
		// The draw plus one gives the 1..100 range the chances count against; ModTest.seed draws
		// the same way.
		return level.f_46441_.m_188503_(100) + 1;
	}

	/** A random Pokémon of the species that kind accepts, at pos. */
	static void pokemon(Level world, BlockPos pos, Predicate<Species> kind) {
		if (world.f_46443_)
			return;
		// Species keep the order of PixelmonSpecies.getAll(), and the index is drawn from the
		// level's random over the filtered list's size.
		List<Species> species = PixelmonSpecies.getAll().stream().filter(kind).toList();
		// Spawns at the middle of the block's x and z, at its y: pos (0, 64, 0) gives (0.5, 64,
		// 0.5). spawn below uses the same offsets.
		PokemonFactory.create(species.get(world.f_46441_.m_188503_(species.size())))
				.getOrSpawnPixelmon(world, pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5);
	}

	static void spawn(Level world, BlockPos pos, EntityType<?> type) {
		Entity entity = type.m_20615_(world);
		entity.m_6034_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5);
		world.m_7967_(entity);
	}

	/** A new world starts with these chances. */
	@SubscribeEvent
	public static void load(LevelEvent.Load event) {
		// getFirst is false only until this block has run once for the level. Setting it true last
		// keeps later loads from resetting chances changed since. The regular chances 40+20+20+20
		// make 100, so at these values nomally gives something whenever both special 5s fail.
		if (event.getLevel() instanceof ServerLevel level && !Data.Server.World.getFirst(level)) {
			Data.Server.World.setPrePokemon(level, 40);
			Data.Server.World.setPreMob(level, 20);
			Data.Server.World.setPreRocket(level, 20);
			Data.Server.World.setPreChest(level, 20);
			Data.Server.World.setPreLegend(level, 5);
			Data.Server.World.setPreBeast(level, 5);
			Data.Server.World.setPreMonschest(level, 20);
			// The five phone-part chances all start at 25, and hacking starts switched off.
			Data.Server.World.setPreBackCase(level, 25);
			Data.Server.World.setPreBattery(level, 25);
			Data.Server.World.setPreCircuits(level, 25);
			Data.Server.World.setPreFrontCase(level, 25);
			Data.Server.World.setPreMonitor(level, 25);
			Data.Server.World.setCanHack(level, false);
			Data.Server.World.setFirst(level, true);
		}
	}

	/** Every player has a bank. */
	@SubscribeEvent
	public static void attach(AttachCapabilitiesEvent<Entity> event) {
		// Only Player entities get the capability, under brasarel:wallet, each with its own new
		// Data.Provider.
		if (event.getObject() instanceof Player)
			event.addCapability(new ResourceLocation("brasarel", "wallet"), new Data.Provider());
	}

	public static void pc(ServerPlayer player) {
		Network.sendToClient(new Network.Client.closeGui(), player);
		OpenScreenPacket.open(player, ScreenType.PC);
	}

	public static void heal(ServerPlayer player) {
		StorageProxy.getParty(player).heal();
	}

	public static void trading(ServerPlayer player, BlockPos pos) {
		// When the block entity at pos is not a TradeMachineTileEntity, nothing is done and
		// nothing is sent. The player's own level is searched, however far away pos is.
		if (player.m_284548_().m_7702_(pos) instanceof TradeMachineTileEntity machine) {
			Network.sendToClient(new Network.Client.closeGui(), player);
			machine.registerPlayer(player);
		}
	}

	public static int getWallet(ServerPlayer player) {
		// intValue drops any fraction of the balance, so 12.75 becomes 12.
		return StorageProxy.getParty(player).getBalance().intValue();
	}

	public static void setMoney(ServerPlayer player, int money) {
		StorageProxy.getParty(player).setBalance(BigDecimal.valueOf(money));
	}

	public static String[] getNames() {
		// One name per species, in registry order.
		return PixelmonSpecies.getAll().stream().map(Species::getName).toArray(String[]::new);
	}

	@OnlyIn(Dist.CLIENT)
	public static class Client {

		/**
		 * Ignores both arguments and opens a new PokePhone on the client.
		 */
		public static final BiConsumer<Level, Player> poke_phone = (world, player) -> Minecraft.m_91087_()
				.m_91152_(new Display.UI.Screens.PokePhone());

		@SubscribeEvent
		public static void setup(FMLClientSetupEvent event) {
			MenuScreens.m_96206_(UI.FIXED.get(), Display.UI.Screens.GuiFixed::new);
			// The listener goes on the Forge bus at NORMAL priority, with false for cancelled
			// events; options then swaps the screen as it opens.
			MinecraftForge.EVENT_BUS.addListener(EventPriority.NORMAL, false, ScreenEvent.Opening.class, Client::options);
		}

		@SubscribeEvent
		public static void renderers(EntityRenderersEvent.RegisterRenderers event) {
			event.registerEntityRenderer(Characters.musashi.get(), Display.Character.RenderMusashi::new);
			event.registerEntityRenderer(Characters.kojiro.get(), Display.Character.RenderKojiro::new);
			event.registerEntityRenderer(Characters.monster.get(), Display.Character.RenderMonster::new);
		}

		/** The game's options screen opens as PokeOption, with the mod's buttons. */
		static void options(ScreenEvent.Opening event) {
			// The second check leaves a PokeOption as it is, so only another options screen is
			// swapped. The current screen and f_91066_ are passed to the new one.
			if (event.getNewScreen() instanceof OptionsScreen && !(event.getNewScreen() instanceof Display.UI.Screens.PokeOption))
				event.setNewScreen(new Display.UI.Screens.PokeOption(event.getCurrentScreen(), Minecraft.m_91087_().f_91066_));
		}
	}

	public static class UI {

		public static final DeferredRegister<MenuType<?>> MENUS = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "brasarel");
		/**
		 * The client builds this menu from a position read from the buffer. The cast needs a
		 * TileEntityPokeFixed at that position in the level reached through the inventory.
		 */
		public static final RegistryObject<MenuType<ContainerFixed>> FIXED = MENUS.register("pokefixed",
				() -> IForgeMenuType.create((id, inventory, buf) -> new ContainerFixed(id, inventory,
						(Objects.PokeFixed.TileEntityPokeFixed) inventory.f_35978_.m_9236_().m_7702_(buf.m_130135_()))));

		public static class ContainerFixed extends AbstractContainerMenu {
			public final Objects.PokeFixed.TileEntityPokeFixed tileEntity;

			public ContainerFixed(int id, Inventory inventory, Objects.PokeFixed.TileEntityPokeFixed tile) {
				super(FIXED.get(), id);
				this.tileEntity = tile;
			}

			@Override
			public boolean m_6875_(Player player) {
				// Both overrides give fixed answers: true for any player here, and
				// ItemStack.f_41583_ for any index below.
				return true;
			}

			@Override
			public ItemStack m_7648_(Player player, int index) {
				return ItemStack.f_41583_;
			}
		}

		/** Three rows over the world's random chest items. */
		public static class RandomChestContainer extends ChestMenu {
			public RandomChestContainer(int id, Inventory inventory, ServerLevel level) {
				// The three rows come from Data.Client.World.getRandomeItems for the given level,
				// under MenuType.f_39959_.
				super(MenuType.f_39959_, id, inventory, Data.Client.World.getRandomeItems(level), 3);
			}
		}
	}
}
