// Stand-in for Minecraft 1.20.2 (stubs/), not the game: whether the game holds the mouse.
package net.minecraft.client;

public class MouseHandler {
	private boolean grabbed;

	public void m_91601_() {
		grabbed = true;
	}

	public void m_91602_() {
		grabbed = false;
	}
}
