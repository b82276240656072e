// Stand-in for Minecraft 1.20.2 (stubs/), not the game: a text field, typed into while focused; the cursor stays at the end.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.network.chat.Component;

public class EditBox extends AbstractWidget {
	private final Font font;
	private String value = "";
	private int maxLength = 32;

	public EditBox(Font font, int x, int y, int width, int height, Component message) {
		super(x, y, width, height, message);
		this.font = font;
	}

	public String m_94155_() {
		return value;
	}

	public void m_94144_(String text) {
		value = text.length() > maxLength ? text.substring(0, maxLength) : text;
	}

	public void m_94164_(String text) {
		m_94144_(value + text);
	}

	/** Deletes that many characters before the cursor when count is negative. */
	public void m_94180_(int count) {
		if (count < 0)
			value = value.substring(0, Math.max(0, value.length() + count));
	}

	public void m_94199_(int maxLength) {
		this.maxLength = maxLength;
		m_94144_(value);
	}

	/**
	 * Empty body; the real EditBox stores whether it draws its border.
	 */
	public void m_94182_(boolean bordered) {
	}

	private boolean canConsumeInput() {
		return f_93624_ && m_93696_();
	}

	@Override
	public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
		// Only Backspace is handled here; the real EditBox also handles Delete, arrow keys and
		// selection.
		if (!canConsumeInput() || keyCode != 259)
			return false;
		m_94180_(-1);
		return true;
	}

	@Override
	public boolean m_5534_(char codePoint, int modifiers) {
		if (!canConsumeInput() || codePoint < ' ' || codePoint == 127)
			return false;
		m_94164_(Character.toString(codePoint));
		return true;
	}

	@Override
	protected void m_87963_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
		graphics.m_280488_(font, value, m_252754_() + 4, m_252907_() + 6, 0xE0E0E0);
	}

	@Override
	protected void m_168797_(NarrationElementOutput output) {
	}
}
