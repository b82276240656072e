// Stand-in for Minecraft 1.20.2 (stubs/), not the game: the screen of each menu type. open is the client's side of a
// menu opened on the server: it makes the client's copy of the menu from the server's extra data, and its screen.
package net.minecraft.client.gui.screens;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.ContainerScreen;
import net.minecraft.client.gui.screens.inventory.MenuAccess;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.inventory.MenuType;

public class MenuScreens {
	private static final Map<MenuType<?>, ScreenConstructor<?, ?>> SCREENS = new HashMap<>(
			Map.of(MenuType.f_39959_, (ScreenConstructor<ChestMenu, ContainerScreen>) ContainerScreen::new));

	public static <M extends AbstractContainerMenu, U extends Screen & MenuAccess<M>> void m_96206_(MenuType<? extends M> type,
			ScreenConstructor<M, U> constructor) {
		SCREENS.put(type, constructor);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public static void open(MenuType<?> type, Minecraft minecraft, int id, Component title, FriendlyByteBuf data) {
		ScreenConstructor constructor = SCREENS.get(type);
		if (constructor == null)
			throw new IllegalStateException("No screen registered for menu type " + type);
		AbstractContainerMenu menu = type.create(id, minecraft.f_91074_.m_150109_(), data);
		minecraft.f_91074_.f_36096_ = menu;
		minecraft.m_91152_(constructor.m_96214_(menu, minecraft.f_91074_.m_150109_(), title));
	}

	public interface ScreenConstructor<T extends AbstractContainerMenu, U extends Screen & MenuAccess<T>> {
		U m_96214_(T menu, Inventory inventory, Component title);
	}
}
