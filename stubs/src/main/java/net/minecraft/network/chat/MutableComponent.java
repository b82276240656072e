// Stand-in for Minecraft 1.20.2 (stubs/), not the game: a text that more text can be appended to.
package net.minecraft.network.chat;

public class MutableComponent implements Component {
	private final StringBuilder text;

	MutableComponent(String text) {
		this.text = new StringBuilder(text);
	}

	public MutableComponent m_130946_(String more) {
		text.append(more);
		return this;
	}

	public MutableComponent m_7220_(Component more) {
		return m_130946_(more.getString());
	}

	@Override
	public String getString() {
		return text.toString();
	}

	@Override
	public String toString() {
		return getString();
	}
}
