// Stand-in for Minecraft 1.20.2 (stubs/), not the game: what a player does to the server's world.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class ServerPlayerGameMode {
	private final ServerPlayer player;
	private GameType gameType = GameType.SURVIVAL;

	public ServerPlayerGameMode(ServerPlayer player) {
		this.player = player;
	}

	public GameType m_9290_() {
		return gameType;
	}

	public boolean setGameModeForPlayer(GameType type) {
		boolean changed = type != gameType;
		gameType = type;
		return changed;
	}

	/** The player breaks the block at pos. */
	public boolean m_9280_(BlockPos pos) {
		Level level = player.m_9236_();
		BlockState state = level.m_8055_(pos);
		return state.m_60734_().onDestroyedByPlayer(state, level, pos, player, true, level.m_6425_(pos));
	}

	/** The player uses the stack in hand in the air. */
	public InteractionResult m_6261_(ServerPlayer user, Level level, ItemStack stack, InteractionHand hand) {
		return stack.m_41619_() ? InteractionResult.PASS : stack.m_41720_().m_7203_(level, user, hand).m_19089_();
	}

	/** The player uses the block that hit names; if that does nothing, the stack in hand on it. */
	public InteractionResult m_7179_(ServerPlayer user, Level level, ItemStack stack, InteractionHand hand, BlockHitResult hit) {
		BlockState state = level.m_8055_(hit.m_82425_());
		InteractionResult result = state.m_60734_().m_6227_(state, level, hit.m_82425_(), user, hand, hit);
		if (result.m_19077_() || stack.m_41619_())
			return result;
		return stack.m_41720_().m_6225_(new UseOnContext(user, hand, hit));
	}
}
