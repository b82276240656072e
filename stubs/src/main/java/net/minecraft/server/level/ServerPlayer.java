// Stand-in for Minecraft 1.20.2 (stubs/), not the game: a player on the server. A menu opened for the
// player whose client this JVM plays reaches that client's screen through MenuScreens.
package net.minecraft.server.level;

import java.util.OptionalInt;
import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.GameType;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
	public final ServerPlayerGameMode f_8941_ = new ServerPlayerGameMode(this);
	private int containerCounter;

	public ServerPlayer(ServerLevel level, String name) {
		super(level, name);
	}

	public ServerLevel m_284548_() {
		return (ServerLevel) m_9236_();
	}

	@Override
	public boolean m_7500_() {
		return f_8941_.m_9290_() == GameType.CREATIVE;
	}

	public boolean m_143403_(GameType type) {
		return f_8941_.setGameModeForPlayer(type);
	}

	@Override
	public OptionalInt m_5893_(MenuProvider provider) {
		return openMenu(provider, (Consumer<FriendlyByteBuf>) null);
	}

	public void openMenu(MenuProvider provider, BlockPos pos) {
		openMenu(provider, buf -> buf.m_130064_(pos));
	}

	public OptionalInt openMenu(MenuProvider provider, Consumer<FriendlyByteBuf> extraData) {
		if (f_36096_ != null)
			m_6915_();
		containerCounter = containerCounter % 100 + 1;
		AbstractContainerMenu menu = provider.m_7208_(containerCounter, m_150109_(), this);
		if (menu == null)
			return OptionalInt.empty();
		f_36096_ = menu;
		Minecraft client = Minecraft.m_91087_();
		// No packet is sent: the screen opens at once, only for the player of this JVM's client,
		// while Minecraft sends an open-screen packet to the player's client.
		if (client.f_91074_ != null && client.f_91074_.serverPlayer == this) {
			FriendlyByteBuf buf = new FriendlyByteBuf();
			if (extraData != null)
				extraData.accept(buf);
			MenuScreens.open(menu.m_6772_(), client, containerCounter, provider.m_5446_(), buf);
		}
		return OptionalInt.of(containerCounter);
	}
}
