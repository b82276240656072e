// Stand-in for Minecraft 1.20.2 (stubs/), not the game: a chest's 27 slots.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

public class ChestBlockEntity extends BlockEntity implements Container {
	private final NonNullList<ItemStack> items = NonNullList.m_122780_(27, ItemStack.f_41583_);

	protected ChestBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
		super(type, pos, state);
	}

	public ChestBlockEntity(BlockPos pos, BlockState state) {
		this(BlockEntityType.f_58918_, pos, state);
	}

	protected NonNullList<ItemStack> m_7086_() {
		return items;
	}

	@Override
	public int m_6643_() {
		return items.size();
	}

	@Override
	public ItemStack m_8020_(int slot) {
		return items.get(slot);
	}

	@Override
	public void m_6836_(int slot, ItemStack stack) {
		// Only stores; the game also caps the count at the stack limit and calls m_6596_.
		items.set(slot, stack);
	}
}
