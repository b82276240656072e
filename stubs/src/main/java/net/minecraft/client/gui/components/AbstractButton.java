// Stand-in for Minecraft 1.20.2 (stubs/), not the game: a widget that is pressed by a click or by Enter or Space.
package net.minecraft.client.gui.components;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public abstract class AbstractButton extends AbstractWidget {
	public AbstractButton(int x, int y, int width, int height, Component message) {
		super(x, y, width, height, message);
	}

	public abstract void m_5691_();

	@Override
	public void m_5716_(double mouseX, double mouseY) {
		m_5691_();
	}

	@Override
	public void m_87963_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
		graphics.m_280430_(Minecraft.m_91087_().f_91062_, m_6035_(), m_252754_(), m_252907_(), 0xFFFFFF);
	}

	@Override
	public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
		if (f_93623_ && f_93624_ && m_93696_() && (keyCode == 257 || keyCode == 32 || keyCode == 335)) {
			m_5691_();
			return true;
		}
		return false;
	}
}
