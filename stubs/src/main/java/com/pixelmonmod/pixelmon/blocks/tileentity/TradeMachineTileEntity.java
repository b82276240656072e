// Stand-in for Pixelmon (stubs/), not Pixelmon: a trade machine; registerPlayer opens it for a player, and it keeps who.
package com.pixelmonmod.pixelmon.blocks.tileentity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class TradeMachineTileEntity extends BlockEntity {
	public final List<ServerPlayer> players = new ArrayList<>();

	public TradeMachineTileEntity(BlockPos pos, BlockState state) {
		super(null, pos, state);
	}

	public void registerPlayer(ServerPlayer player) {
		players.add(player);
	}
}
