// Stand-in for Minecraft 1.20.2 (stubs/), not the game: an NBT tag.
package net.minecraft.nbt;

public interface Tag {
	byte m_7060_();

	Tag m_6426_();
}
