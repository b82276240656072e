// Stand-in for Pixelmon (stubs/), not Pixelmon: opens a Pixelmon screen on a player's client; here it records which one, by player.
package com.pixelmonmod.pixelmon.comm.packetHandlers;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import com.pixelmonmod.pixelmon.api.enums.ScreenType;

import net.minecraft.server.level.ServerPlayer;

public class OpenScreenPacket {
	public static final Map<UUID, ScreenType> OPENED = new HashMap<>();

	public static void open(ServerPlayer player, ScreenType screen) {
		OPENED.put(player.m_20148_(), screen);
	}
}
