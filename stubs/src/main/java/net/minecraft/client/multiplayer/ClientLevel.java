// Stand-in for Minecraft 1.20.2 (stubs/), not the game: the client's level, which sees what its server level holds.
package net.minecraft.client.multiplayer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.player.RemotePlayer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
	private final ServerLevel server;
	private final Map<ServerPlayer, RemotePlayer> others = new HashMap<>();

	public ClientLevel(ServerLevel server) {
		super(true, server);
		this.server = server;
	}

	/** The server's players: this client's own, and the others as remote players. */
	@Override
	public List<AbstractClientPlayer> m_6907_() {
		LocalPlayer self = Minecraft.m_91087_().f_91074_;
		return server.m_6907_().stream().<AbstractClientPlayer>map(p -> self != null && self.serverPlayer == p ? self
				: others.computeIfAbsent(p, o -> new RemotePlayer(this, o.m_6302_()))).toList();
	}
}
