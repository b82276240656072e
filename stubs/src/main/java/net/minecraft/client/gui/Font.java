// Stand-in for Minecraft 1.20.2 (stubs/), not the game: a font, six pixels a character.
package net.minecraft.client.gui;

public class Font {
	public int m_92895_(String text) {
		return text.length() * 6;
	}
}
