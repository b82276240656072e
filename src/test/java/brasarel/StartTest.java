/*
 * Checks startup and persistence. Every block, item and entity named in the English lang file must
 * be registered, and the creative tab must list the mod's items. Spawn eggs must spawn mobs that
 * have their textures. World chances, chest items and the bank must survive a save and reload.
 */
package brasarel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

import com.pixelmonmod.pixelmon.api.storage.StorageProxy;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.server.IntegratedServer;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegistryObject;

class StartTest extends ModTest {

	@Test
	void startRegistersEachNamedBlockItemEntityAndMenu() throws Exception {
		String lang;
		// A missing resource gives null here, and readAllBytes then throws a NullPointerException.
		try (InputStream in = getClass().getResourceAsStream("/assets/brasarel/lang/en_us.json")) {
			lang = new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
		Map<String, IForgeRegistry<?>> registries = Map.of("block", ForgeRegistries.BLOCKS, "item", ForgeRegistries.ITEMS, "entity",
				ForgeRegistries.ENTITY_TYPES);
		// Matches keys such as "item.brasarel.pokephone". Group 1 picks the registry and group 2
		// the path, giving brasarel:pokephone in ITEMS.
		Matcher names = Pattern.compile("\"(block|item|entity)\\.brasarel\\.(\\w+)\"").matcher(lang);
		int count = 0;
		for (; names.find(); count++)
			assertNotNull(registries.get(names.group(1)).getValue(new ResourceLocation("brasarel", names.group(2))), names.group());
		// Each matching lang key counts once, so adding or removing such a name in en_us.json
		// changes this 31.
		assertEquals(31, count);
		assertNotNull(ForgeRegistries.MENU_TYPES.getValue(new ResourceLocation("brasarel", "pokefixed")));
		assertTrue(player.getCapability(Data.Provider.Wallet_CAP, null).isPresent());
	}

	@Test
	void luckyTabListsTheModsItems() {
		// buildContents(null) runs before getDisplayItems is read for the 17 stacks.
		Display.UI.Screens.luckytab.get().buildContents(null);
		List<ItemStack> items = Display.UI.Screens.luckytab.get().getDisplayItems();
		assertEquals(17, items.size());
		assertTrue(items.stream().anyMatch(s -> s.m_41720_() == Objects.Items.pokephone.get()));
		assertEquals("creativetab.luckytab", Display.UI.Screens.luckytab.get().m_40786_().getString());
	}

	@Test
	@SuppressWarnings({ "unchecked", "rawtypes" })
	void spawnEggsSpawnTheMobsAndEachHasItsRenderer() {
		// The values are the expected type ids and texture names; spawn_moster's is monster.
		Map<RegistryObject<?>, String> eggs = Map.of(Objects.Items.spawn_musashi, "musashi", Objects.Items.spawn_kojiro, "kojiro",
				Objects.Items.spawn_moster, "monster");
		for (Map.Entry<RegistryObject<?>, String> egg : eggs.entrySet()) {
			// A new world per egg, so the first spawned Mob is this egg's.
			openWorld();
			player.m_150109_().m_6836_(0, new ItemStack((net.minecraft.world.item.Item) egg.getKey().get()));
			useOnBlock();
			Mob mob = spawned(Mob.class).get(0);
			assertEquals(egg.getValue(), mob.m_6095_().toString());
			// The renderer is built from the type's registered provider with a new Context. For
			// monster, its texture must be brasarel:textures/entity/monster.png.
			EntityRenderer renderer = ((EntityRendererProvider<?>) EntityRenderers.PROVIDERS.get(mob.m_6095_()))
					.m_174009_(new EntityRendererProvider.Context());
			assertEquals("brasarel:textures/entity/" + egg.getValue() + ".png", renderer.m_5478_(mob).toString());
		}
	}

	@Test
	void worldChancesChestItemsAndBankSurviveSaveAndLoad() {
		// Both IntegratedServer instances share this map as their save folder, so the second reads
		// what server.save() wrote.
		Map<String, CompoundTag> folder = new HashMap<>();
		IntegratedServer server = new IntegratedServer(folder);
		game.joinWorld(server, "Steve");
		player = game.f_91074_.serverPlayer;
		level = player.m_284548_();
		Data.Server.World.setPreMonitor(level, 77);
		Data.Server.World.setCanHack(level, true);
		Data.Server.World.setRandomeItems(level,
				ContainerHelper.m_18973_(new CompoundTag(), NonNullList.m_122780_(2, new ItemStack(Objects.Items.battery.get()))).m_128437_("Items", 10));
		StorageProxy.getParty(player).setBalance(BigDecimal.valueOf(9));
		Network.sendToServer(new Network.Server.deposit(9));
		// joinWorld makes a fresh ServerPlayer, so the player's data is saved here by hand and
		// loaded into the new player below.
		CompoundTag saved = player.m_20240_(new CompoundTag());
		server.save();

		game.joinWorld(new IntegratedServer(folder), "Steve");
		ServerPlayer again = game.f_91074_.serverPlayer;
		again.m_20258_(saved);
		level = again.m_284548_();
		// Pokemon was never set, so it must come back as the starting 40.
		assertEquals(List.of(77, 40, true), List.of(Data.Server.World.getPreMonitor(level), Data.Server.World.getPrePokemon(level),
				Data.Server.World.getCanHack(level)));
		assertEquals(Objects.Items.battery.get(), Data.Server.World.getRandomeItems(level).m_8020_(1).m_41720_());
		assertEquals(9, Data.Server.Player.Bank.getBank(again));
	}

	@Test
	void fixedBlockKeepsItsNameUnderItsKey() {
		place(Objects.Blocks.pokefixed);
		Objects.PokeFixed.TileEntityPokeFixed tile = (Objects.PokeFixed.TileEntityPokeFixed) level.m_7702_(pos);
		tile.setSelectedPokeName("Eevee");
		// Only this tag carries the name into the fresh tile entity below.
		CompoundTag tag = tile.m_5995_();
		Objects.PokeFixed.TileEntityPokeFixed loaded = new Objects.PokeFixed.TileEntityPokeFixed(pos, level.m_8055_(pos));
		loaded.m_142466_(tag);
		assertEquals("Eevee", loaded.getSelectedPokeName());
	}
}
