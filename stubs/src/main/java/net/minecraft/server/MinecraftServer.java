// Stand-in for Minecraft 1.20.2 (stubs/), not the game: a server with one level over a save folder.
// Starting it loads the level (Forge's LevelEvent.Load); saving writes its changed data back to the folder.
package net.minecraft.server;

import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.LevelEvent;

public class MinecraftServer {
	private final ServerLevel overworld;

	public MinecraftServer(Map<String, CompoundTag> saveFolder) {
		overworld = new ServerLevel(this, new DimensionDataStorage(saveFolder));
		MinecraftForge.EVENT_BUS.post(new LevelEvent.Load(overworld));
	}

	public ServerLevel m_129783_() {
		return overworld;
	}

	public void save() {
		overworld.m_8895_().m_78151_();
	}
}
