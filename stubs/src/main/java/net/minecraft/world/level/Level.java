// Stand-in for Minecraft 1.20.2 (stubs/), not the game: block states, block entities and entities by position.
// A client level shares what its server level holds.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;

public abstract class Level implements BlockGetter {
	public final boolean f_46443_;
	public final RandomSource f_46441_ = RandomSource.m_216327_();
	protected final Map<BlockPos, BlockState> blocks;
	protected final Map<BlockPos, BlockEntity> blockEntities;
	protected final List<Entity> entities;

	/** shared: the server level whose contents a client level sees, or null for a new level. */
	protected Level(boolean clientSide, Level shared) {
		f_46443_ = clientSide;
		blocks = shared == null ? new HashMap<>() : shared.blocks;
		blockEntities = shared == null ? new HashMap<>() : shared.blockEntities;
		entities = shared == null ? new ArrayList<>() : shared.entities;
	}

	public boolean m_5776_() {
		return f_46443_;
	}

	public RandomSource m_213780_() {
		return f_46441_;
	}

	public boolean m_46749_(BlockPos pos) {
		return true;
	}

	@Override
	public BlockState m_8055_(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_());
	}

	@Override
	public BlockEntity m_7702_(BlockPos pos) {
		return blockEntities.get(pos);
	}

	public void m_151523_(BlockEntity entity) {
		entity.m_142339_(this);
		blockEntities.put(entity.m_58899_(), entity);
	}

	public FluidState m_6425_(BlockPos pos) {
		return FluidState.EMPTY;
	}

	/**
	 * Replaces the state at pos. On the server the old block's m_6810_ runs first, as the game's chunk does, and
	 * removes the block entity of a changed block; on the client the level removes it. An entity block with none gets one.
	 */
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		BlockState old = m_8055_(pos);
		if (old.equals(state))
			return false;
		if (state.m_60713_(Blocks.f_50016_))
			blocks.remove(pos);
		else
			blocks.put(pos, state);
		if (!f_46443_)
			old.m_60734_().m_6810_(old, this, pos, state, false);
		else if (old.m_60734_() != state.m_60734_())
			m_46747_(pos);
		if (state.m_60734_() instanceof EntityBlock block && m_7702_(pos) == null)
			m_151523_(block.m_142194_(pos, state));
		return true;
	}

	public void m_46747_(BlockPos pos) {
		blockEntities.remove(pos);
	}

	public boolean m_7967_(Entity entity) {
		return entities.add(entity);
	}

	public abstract List<? extends Player> m_6907_();

	public void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
	}
}
