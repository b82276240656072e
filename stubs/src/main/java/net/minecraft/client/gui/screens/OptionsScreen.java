// Stand-in for Minecraft 1.20.2 (stubs/), not the game: the options screen; Done goes back to the screen before it.
package net.minecraft.client.gui.screens;

import net.minecraft.client.Options;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

public class OptionsScreen extends Screen {
	private final Screen lastScreen;

	public OptionsScreen(Screen lastScreen, Options options) {
		super(Component.m_237115_("options.title"));
		this.lastScreen = lastScreen;
	}

	@Override
	protected void m_7856_() {
		m_142416_(Button.m_253074_(Component.m_237115_("gui.done"), button -> f_96541_.m_91152_(lastScreen))
				.m_252987_(f_96543_ / 2 - 100, f_96544_ / 6 + 168, 200, 20).m_253136_());
	}
}
