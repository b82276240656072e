// Stand-in for Minecraft 1.20.2 (stubs/), not the game: a player's ender chest, 27 slots.
package net.minecraft.world.inventory;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;

public class PlayerEnderChestContainer extends SimpleContainer {
	public PlayerEnderChestContainer() {
		super(27);
	}

	/** Empties the chest, then fills each slot that the list names. */
	public void m_7797_(ListTag list) {
		for (int i = 0; i < m_6643_(); i++)
			m_6836_(i, ItemStack.f_41583_);
		for (int i = 0; i < list.size(); i++) {
			CompoundTag tag = list.m_128728_(i);
			int slot = tag.m_128445_("Slot") & 255;
			if (slot < m_6643_())
				m_6836_(slot, ItemStack.m_41712_(tag));
		}
	}
}
