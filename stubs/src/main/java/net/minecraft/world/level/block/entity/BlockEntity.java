// Stand-in for Minecraft 1.20.2 (stubs/), not the game: data kept at a block's position.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.Connection;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntity {
	private final BlockPos pos;
	protected Level f_58857_;
	private boolean changed;

	public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
		this.pos = pos;
	}

	public BlockPos m_58899_() {
		return pos;
	}

	public void m_142339_(Level level) {
		f_58857_ = level;
	}

	public void m_6596_() {
		changed = true;
	}

	protected void m_183515_(CompoundTag tag) {
	}

	public void m_142466_(CompoundTag tag) {
	}

	public CompoundTag m_5995_() {
		return new CompoundTag();
	}

	public Packet m_58483_() {
		return null;
	}

	/**
	 * Empty here; Forge's default loads the packet's tag, when it has one, with m_142466_.
	 */
	public void onDataPacket(Connection connection, ClientboundBlockEntityDataPacket packet) {
	}
}
