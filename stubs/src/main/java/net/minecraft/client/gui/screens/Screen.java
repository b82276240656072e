// Stand-in for Minecraft 1.20.2 (stubs/), not the game: a screen with its widgets; Escape closes it.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Renderable;
import net.minecraft.client.gui.components.events.AbstractContainerEventHandler;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.narration.NarratableEntry;
import net.minecraft.network.chat.Component;

public abstract class Screen extends AbstractContainerEventHandler implements Renderable {
	protected final Component f_96539_;
	protected Minecraft f_96541_;
	protected Font f_96547_;
	public int f_96543_;
	public int f_96544_;
	protected final List<Renderable> f_169369_ = new ArrayList<>();
	private final List<GuiEventListener> children = new ArrayList<>();

	protected Screen(Component title) {
		this.f_96539_ = title;
	}

	public Minecraft getMinecraft() {
		return f_96541_;
	}

	public final void m_6575_(Minecraft minecraft, int width, int height) {
		f_96541_ = minecraft;
		f_96547_ = minecraft.f_91062_;
		f_96543_ = width;
		f_96544_ = height;
		m_169413_();
		m_7522_(null);
		m_7856_();
	}

	protected void m_7856_() {
	}

	protected <T extends GuiEventListener & Renderable & NarratableEntry> T m_142416_(T widget) {
		f_169369_.add(widget);
		children.add(widget);
		return widget;
	}

	protected void m_169413_() {
		f_169369_.clear();
		children.clear();
	}

	@Override
	public List<? extends GuiEventListener> m_6702_() {
		return children;
	}

	@Override
	public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
		for (Renderable renderable : List.copyOf(f_169369_))
			renderable.m_88315_(graphics, mouseX, mouseY, partialTick);
	}

	/**
	 * Empty body; the real Screen draws its background here.
	 */
	public void m_280273_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
	}

	/**
	 * Draws nothing; the real Screen draws the dirt texture here.
	 */
	public void m_280039_(GuiGraphics graphics) {
	}

	public void m_86600_() {
	}

	public boolean m_7043_() {
		return true;
	}

	public boolean m_6913_() {
		return true;
	}

	public void m_7379_() {
		f_96541_.m_91152_(null);
	}

	public void m_7861_() {
	}

	@Override
	public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
		// The real Screen also moves the focus on Tab and arrow keys; this stub only handles
		// Escape.
		if (keyCode == 256 && m_6913_()) {
			m_7379_();
			return true;
		}
		return super.m_7933_(keyCode, scanCode, modifiers);
	}
}
