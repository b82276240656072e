// Stand-in for Minecraft 1.20.2 (stubs/), not the game: this client's player; serverPlayer is the server's copy of it,
// whose inventory, hands and game mode it shares.
package net.minecraft.client.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;

public class LocalPlayer extends AbstractClientPlayer {
	public final ServerPlayer serverPlayer;

	public LocalPlayer(ClientLevel level, ServerPlayer serverPlayer) {
		super(level, serverPlayer.m_6302_());
		this.serverPlayer = serverPlayer;
	}

	@Override
	public Inventory m_150109_() {
		return serverPlayer.m_150109_();
	}

	@Override
	public ItemStack m_21120_(InteractionHand hand) {
		return serverPlayer.m_21120_(hand);
	}

	@Override
	public boolean m_7500_() {
		return serverPlayer.m_7500_();
	}

	/** Closes the menu here and on the server, and the screen. */
	@Override
	public void m_6915_() {
		serverPlayer.m_6915_();
		super.m_6915_();
		Minecraft.m_91087_().m_91152_(null);
	}
}
