// Stand-in for Minecraft 1.20.2 (stubs/), not the game: a widget with bounds, message, focus; a left click inside it
// while active and visible runs its onClick.
package net.minecraft.client.gui.components;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.narration.NarratableEntry;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.network.chat.Component;

public abstract class AbstractWidget implements Renderable, GuiEventListener, NarratableEntry {
	protected int f_93618_;
	protected int f_93619_;
	private int x, y;
	private Component message;
	public boolean f_93623_ = true;
	public boolean f_93624_ = true;
	protected float f_93625_ = 1.0F;
	protected boolean f_93622_;
	private boolean focused;

	public AbstractWidget(int x, int y, int width, int height, Component message) {
		this.x = x;
		this.y = y;
		this.f_93618_ = width;
		this.f_93619_ = height;
		this.message = message;
	}

	@Override
	public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
		if (f_93624_) {
			f_93622_ = mouseX >= x && mouseY >= y && mouseX < x + f_93618_ && mouseY < y + f_93619_;
			m_87963_(graphics, mouseX, mouseY, partialTick);
		}
	}

	protected abstract void m_87963_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick);

	protected abstract void m_168797_(NarrationElementOutput output);

	/**
	 * Adds nothing in this stub; Minecraft's default narration adds the message and usage hints.
	 */
	protected void m_168802_(NarrationElementOutput output) {
	}

	public int m_252754_() {
		return x;
	}

	public int m_252907_() {
		return y;
	}

	public void m_252865_(int x) {
		this.x = x;
	}

	public void m_253211_(int y) {
		this.y = y;
	}

	public int m_5711_() {
		return f_93618_;
	}

	public int m_93694_() {
		return f_93619_;
	}

	public Component m_6035_() {
		return message;
	}

	public void m_93666_(Component message) {
		this.message = message;
	}

	public boolean m_198029_() {
		return f_93622_ || focused;
	}

	@Override
	public void m_93692_(boolean focused) {
		this.focused = focused;
	}

	@Override
	public boolean m_93696_() {
		return focused;
	}

	@Override
	public boolean m_5953_(double mouseX, double mouseY) {
		return f_93623_ && f_93624_ && mouseX >= x && mouseY >= y && mouseX < x + f_93618_ && mouseY < y + f_93619_;
	}

	protected boolean m_7972_(int button) {
		return button == 0;
	}

	public void m_5716_(double mouseX, double mouseY) {
	}

	protected void m_7212_(double mouseX, double mouseY, double dragX, double dragY) {
	}

	/**
	 * Plays nothing in this stub; Minecraft's widget plays the button-click sound.
	 */
	public void m_7435_(SoundManager sounds) {
	}

	@Override
	public boolean m_6375_(double mouseX, double mouseY, int button) {
		if (m_7972_(button) && m_5953_(mouseX, mouseY)) {
			m_7435_(Minecraft.m_91087_().m_91106_());
			m_5716_(mouseX, mouseY);
			return true;
		}
		return false;
	}

	@Override
	public boolean m_6348_(double mouseX, double mouseY, int button) {
		// Reports a left-button release but runs no release callback, unlike Minecraft, which
		// calls onRelease first.
		return m_7972_(button);
	}

	@Override
	public boolean m_7979_(double mouseX, double mouseY, int button, double dragX, double dragY) {
		if (!m_7972_(button))
			return false;
		m_7212_(mouseX, mouseY, dragX, dragY);
		return true;
	}
}
