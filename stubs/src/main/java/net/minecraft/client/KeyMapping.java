// Stand-in for Minecraft 1.20.2 (stubs/), not the game: a key binding.
package net.minecraft.client;

public class KeyMapping {
	private final int key;

	public KeyMapping(String name, int key) {
		this.key = key;
	}

	public boolean m_90832_(int keyCode, int scanCode) {
		return keyCode == key;
	}
}
