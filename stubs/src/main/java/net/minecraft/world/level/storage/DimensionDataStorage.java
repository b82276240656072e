// Stand-in for Minecraft 1.20.2 (stubs/), not the game: a level's saved data, by name, over its save folder.
package net.minecraft.world.level.storage;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

public class DimensionDataStorage {
	private final Map<String, SavedData> cache = new HashMap<>();
	private final Map<String, CompoundTag> files;

	/** files: the save folder, each file's tag by its name. */
	public DimensionDataStorage(Map<String, CompoundTag> files) {
		this.files = files;
	}

	/** The data of that name: kept, else read from its file, else new. */
	@SuppressWarnings("unchecked")
	public <T extends SavedData> T m_164861_(SavedData.Factory<T> factory, String name) {
		return (T) cache.computeIfAbsent(name, n -> files.containsKey(n)
				? factory.deserializer().apply(files.get(n).m_128469_("data"))
				: factory.constructor().get());
	}

	public void m_164855_(String name, SavedData data) {
		cache.put(name, data);
	}

	/** Writes each changed data to its file. */
	public void m_78151_() {
		cache.forEach((name, data) -> {
			if (data.m_77764_()) {
				CompoundTag file = new CompoundTag();
				file.m_128365_("data", data.m_7176_(new CompoundTag()).m_6426_());
				files.put(name, file);
				data.m_77760_(false);
			}
		});
	}
}
