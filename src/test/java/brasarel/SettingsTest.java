/*
 * Drives the mod's settings screens from the options screen and checks the world values read
 * through Data.Server.World. Tests reach the screens by clicking their labels as a creative
 * player, move sliders by clicking at computed x positions, then confirm, cancel or press Escape.
 * The cancel test also sends save packets as a survival player.
 */
package brasarel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.screens.OptionsScreen;
import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;

class SettingsTest extends ModTest {

	void openOptions() {
		// m_91152_ posts ScreenEvent.Opening before it initialises the screen at 640 by 480.
		game.m_91152_(new OptionsScreen(null, game.f_91066_));
	}

	Display.UI.Screens.PokeOptions openSettings() {
		// Creative comes first, because in survival the options screen lacks the BrasaRel Setting
		// entry, as the cancel test checks.
		player.m_143403_(GameType.CREATIVE);
		openOptions();
		click("BrasaRel Setting");
		shown();
		return assertInstanceOf(Display.UI.Screens.PokeOptions.class, screen());
	}

	void slide(AbstractWidget slider, int percent) {
		click(slider);
		// Targets the x where the slider reads percent, with 4 pixels inset at each end. For a
		// slider at x 10 and width 208, 50 gives 10 + 4 + 0.5 × 200 = 114, which reads back as
		// (114 − 14) / 200 = 0.5.
		screen().m_6375_(slider.m_252754_() + 4 + percent / 100.0 * (slider.m_5711_() - 8), slider.m_252907_() + 1, 0);
		shown();
	}

	@Test
	void settingsShowTheWorldsValuesAndConfirmSavesThem() {
		Display.UI.Screens.PokeOptions options = openSettings();
		assertTrue(shown().containsAll(List.of("All Random 100 %", "Special Random 10 %", "Pokemon: 40%")));
		slide(options.Pokemon, 50);
		slide(options.Mob, 10);
		click("Confirm");
		assertInstanceOf(Display.UI.Screens.PokeOption.class, screen());
		// Confirm has left for PokeOption and stored Pokemon 50 and Mob 10.
		assertEquals(List.of(50, 10), List.of(Data.Server.World.getPrePokemon(level), Data.Server.World.getPreMob(level)));
	}

	@Test
	void confirmSavesOnlyWithRegularChancesAt100AndSpecialAtMost100() {
		// Each row gives Pokemon, Legend and Beast. Only Pokemon 40 with Legend plus Beast at most
		// 100 saves. So 40, 60, 40 stores Legend 60, while 40, 60, 41 keeps 5 and leaves the
		// screen open.
		for (int[] values : new int[][] { { 50, 5, 5, 1 }, { 30, 5, 5, 0 }, { 40, 60, 41, 1 }, { 40, 60, 40, 0 } }) {
			// Each row reopens the world, so a rejected row expects the starting Legend of 5
			// rather than an earlier row's value.
			openWorld();
			Display.UI.Screens.PokeOptions options = openSettings();
			slide(options.Pokemon, values[0]);
			slide(options.Legend, values[1]);
			slide(options.Beast, values[2]);
			click("Confirm");
			boolean saved = values[0] == 40 && values[1] + values[2] <= 100;
			assertEquals(saved ? values[1] : 5, Data.Server.World.getPreLegend(level));
			assertEquals(!saved, screen() instanceof Display.UI.Screens.PokeOptions);
		}
	}

	@Test
	void cancelLeavesTheValuesAndOnlyCreativeFindsTheSettings() {
		Display.UI.Screens.PokeOptions options = openSettings();
		slide(options.Pokemon, 30);
		slide(options.Mob, 30);
		click("Cancel");
		assertEquals(40, Data.Server.World.getPrePokemon(level));
		player.m_143403_(GameType.SURVIVAL);
		openOptions();
		assertFalse(shown().contains("BrasaRel Setting"));
		// Sent by a survival player, these saves change nothing: Pokemon stays 40, hacking stays
		// false and chest slot 0 stays empty.
		Network.sendToServer(new Network.Server.saveRandomData(30, 30, 20, 20, 5, 5, 20, true, 25, 25, 25, 25, 25));
		NonNullList<ItemStack> items = NonNullList.m_122780_(27, ItemStack.f_41583_);
		items.set(0, new ItemStack(Objects.Items.circuits.get()));
		Network.sendToServer(new Network.Server.saveItemsRandomData(items));
		assertEquals(List.of(40, false, true), List.of(Data.Server.World.getPrePokemon(level), Data.Server.World.getCanHack(level),
				Data.Server.World.getRandomeItems(level).m_8020_(0).m_41619_()));
	}

	@Test
	void chestEditorStoresItsItemsInTheWorldWhenClosedWithEscape() {
		player.m_143403_(GameType.CREATIVE);
		openOptions();
		click("BrasaRel Chest");
		Display.UI.Screens.RandomChestGuiScreen editor = assertInstanceOf(Display.UI.Screens.RandomChestGuiScreen.class, screen());
		editor.container.m_38853_(4).m_5852_(new ItemStack(Objects.Items.circuits.get(), 3));
		// 256 is GLFW's Escape key.
		screen().m_7933_(256, 0, 0);
		assertNull(screen());
		ItemStack stored = Data.Server.World.getRandomeItems(level).m_8020_(4);
		assertEquals(List.of(Objects.Items.circuits.get(), 3), List.of(stored.m_41720_(), stored.m_41613_()));
	}
}
