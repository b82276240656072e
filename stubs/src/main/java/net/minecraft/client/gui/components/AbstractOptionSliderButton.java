// Stand-in for Minecraft 1.20.2 (stubs/), not the game: a slider of the options screen.
package net.minecraft.client.gui.components;

import net.minecraft.client.Options;
import net.minecraft.network.chat.Component;

public abstract class AbstractOptionSliderButton extends AbstractSliderButton {
	protected AbstractOptionSliderButton(Options options, int x, int y, int width, int height, double value) {
		super(x, y, width, height, Component.m_237119_(), value);
	}
}
