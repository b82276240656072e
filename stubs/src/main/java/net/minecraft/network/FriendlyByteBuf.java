// Stand-in for Minecraft 1.20.2 (stubs/), not the game: a packet buffer that reads back, in order, what was written.
package net.minecraft.network;

import java.util.ArrayDeque;
import java.util.Deque;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;

public class FriendlyByteBuf {
	/**
	 * Values are kept as objects, not bytes as in Minecraft; reading a wrong type throws
	 * ClassCastException.
	 */
	private final Deque<Object> values = new ArrayDeque<>();

	private FriendlyByteBuf write(Object value) {
		values.add(value);
		return this;
	}

	public FriendlyByteBuf writeInt(int value) {
		return write(value);
	}

	public int readInt() {
		return (Integer) values.remove();
	}

	public FriendlyByteBuf m_130079_(CompoundTag tag) {
		return write(tag.m_6426_());
	}

	public CompoundTag m_130260_() {
		return (CompoundTag) values.remove();
	}

	public FriendlyByteBuf m_130064_(BlockPos pos) {
		return write(pos);
	}

	public BlockPos m_130135_() {
		return (BlockPos) values.remove();
	}

	public FriendlyByteBuf m_130070_(String text) {
		return write(text);
	}

	public String m_130136_(int maxLength) {
		String text = (String) values.remove();
		if (text.length() > maxLength)
			throw new IllegalStateException("String too long: " + text.length() + " > " + maxLength);
		return text;
	}
}
