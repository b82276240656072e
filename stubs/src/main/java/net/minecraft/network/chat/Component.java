// Stand-in for Minecraft 1.20.2 (stubs/), not the game: a chat text; translatable keys stay as written.
package net.minecraft.network.chat;

public interface Component {
	String getString();

	static MutableComponent m_237115_(String key) {
		return new MutableComponent(key);
	}

	static MutableComponent m_237113_(String text) {
		return new MutableComponent(text);
	}

	static MutableComponent m_237119_() {
		return new MutableComponent("");
	}
}
