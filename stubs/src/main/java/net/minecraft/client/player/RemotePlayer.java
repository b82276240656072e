// Stand-in for Minecraft 1.20.2 (stubs/), not the game: another player, as this client sees it.
package net.minecraft.client.player;

import net.minecraft.client.multiplayer.ClientLevel;

public class RemotePlayer extends AbstractClientPlayer {
	public RemotePlayer(ClientLevel level, String name) {
		super(level, name);
	}

	@Override
	public boolean m_7500_() {
		return false;
	}
}
