// Stand-in for Minecraft 1.20.2 (stubs/), not the game: an NBT list.
package net.minecraft.nbt;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class ListTag extends AbstractList<Tag> implements Tag {
	private final List<Tag> list = new ArrayList<>();

	@Override
	public byte m_7060_() {
		return 9;
	}

	/** The type of the elements, 0 while empty. */
	public int m_7264_() {
		return list.isEmpty() ? 0 : list.get(0).m_7060_();
	}

	@Override
	public ListTag m_6426_() {
		ListTag copy = new ListTag();
		list.forEach(t -> copy.add(t.m_6426_()));
		return copy;
	}

	public CompoundTag m_128728_(int i) {
		return i < list.size() && list.get(i) instanceof CompoundTag c ? c : new CompoundTag();
	}

	@Override
	public Tag get(int i) {
		return list.get(i);
	}

	@Override
	public Tag set(int i, Tag t) {
		return list.set(i, t);
	}

	@Override
	public void add(int i, Tag t) {
		// Takes tags of any type; Minecraft's list throws when a tag's type differs from its
		// elements'.
		list.add(i, t);
	}

	@Override
	public Tag remove(int i) {
		return list.remove(i);
	}

	@Override
	public int size() {
		return list.size();
	}
}
