// Stand-in for Forge 48 (stubs/), not Forge: screen events; Opening may put another screen in the one's place.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.screens.Screen;
import net.minecraftforge.eventbus.api.Event;

public class ScreenEvent extends Event {
	private final Screen screen;

	public ScreenEvent(Screen screen) {
		this.screen = screen;
	}

	public Screen getScreen() {
		return screen;
	}

	public static class Opening extends ScreenEvent {
		private final Screen currentScreen;
		private Screen newScreen;

		public Opening(Screen currentScreen, Screen screen) {
			super(screen);
			this.currentScreen = currentScreen;
			this.newScreen = screen;
		}

		public Screen getCurrentScreen() {
			return currentScreen;
		}

		public Screen getNewScreen() {
			return newScreen;
		}

		public void setNewScreen(Screen newScreen) {
			this.newScreen = newScreen;
		}
	}
}
