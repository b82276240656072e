// Stand-in for Pixelmon (stubs/), not Pixelmon: each player's party.
package com.pixelmonmod.pixelmon.api.storage;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.server.level.ServerPlayer;

public class StorageProxy {
	/**
	 * Kept in memory only, while Pixelmon saves parties with the world.
	 */
	private static final Map<UUID, PlayerPartyStorage> PARTIES = new HashMap<>();

	public static PlayerPartyStorage getParty(ServerPlayer player) {
		return PARTIES.computeIfAbsent(player.m_20148_(), id -> new PlayerPartyStorage());
	}
}
