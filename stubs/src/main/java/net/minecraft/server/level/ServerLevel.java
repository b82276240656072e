// Stand-in for Minecraft 1.20.2 (stubs/), not the game: the server's level, its players and saved data.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.DimensionDataStorage;

public class ServerLevel extends Level {
	private final DimensionDataStorage dataStorage;
	private final List<ServerPlayer> players = new ArrayList<>();

	/**
	 * This stub ignores server; Minecraft's ServerLevel keeps it and returns it from getServer.
	 */
	public ServerLevel(MinecraftServer server, DimensionDataStorage dataStorage) {
		super(false, null);
		this.dataStorage = dataStorage;
	}

	public DimensionDataStorage m_8895_() {
		return dataStorage;
	}

	@Override
	public List<ServerPlayer> m_6907_() {
		return players;
	}

	public void m_8834_(ServerPlayer player) {
		players.add(player);
		m_7967_(player);
	}

	public Iterable<Entity> m_8583_() {
		return entities;
	}
}
