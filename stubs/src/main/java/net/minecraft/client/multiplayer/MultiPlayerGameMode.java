// Stand-in for Minecraft 1.20.2 (stubs/), not the game: what the client's player does, run on the client, then on the server.
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.BlockHitResult;

public class MultiPlayerGameMode {
	private final Minecraft minecraft;

	public MultiPlayerGameMode(Minecraft minecraft) {
		this.minecraft = minecraft;
	}

	private ServerPlayer server() {
		return minecraft.f_91074_.serverPlayer;
	}

	public InteractionResult m_233721_(Player player, InteractionHand hand) {
		ItemStack stack = player.m_21120_(hand);
		if (!stack.m_41619_())
			stack.m_41720_().m_7203_(minecraft.f_91073_, player, hand);
		// Calls the server directly; the real client sends a packet.
		return server().f_8941_.m_6261_(server(), server().m_9236_(), server().m_21120_(hand), hand);
	}

	public InteractionResult m_233732_(Player player, InteractionHand hand, BlockHitResult hit) {
		return server().f_8941_.m_7179_(server(), server().m_9236_(), server().m_21120_(hand), hand, hit);
	}

	public boolean m_105267_(BlockPos pos) {
		// The real one breaks only the client's copy of the block.
		return server().f_8941_.m_9280_(pos);
	}
}
