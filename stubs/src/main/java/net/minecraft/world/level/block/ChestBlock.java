// Stand-in for Minecraft 1.20.2 (stubs/), not the game: a chest.
package net.minecraft.world.level.block;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class ChestBlock extends Block implements EntityBlock {
	/**
	 * The type supplier is ignored here; the game keeps it.
	 */
	public ChestBlock(Properties properties, Supplier<BlockEntityType<? extends ChestBlockEntity>> type) {
		super(properties);
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new ChestBlockEntity(pos, state);
	}
}
