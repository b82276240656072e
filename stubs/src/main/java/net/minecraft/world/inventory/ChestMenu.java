// Stand-in for Minecraft 1.20.2 (stubs/), not the game: a chest's menu, its rows then the player's inventory.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class ChestMenu extends AbstractContainerMenu {
	private final Container container;
	private final int rows;

	public ChestMenu(MenuType<?> type, int id, Inventory inventory, Container container, int rows) {
		super(type, id);
		this.container = container;
		this.rows = rows;
		for (int i = 0; i < rows * 9; i++)
			m_38897_(new Slot(container, i, 8 + i % 9 * 18, 18 + i / 9 * 18));
		for (int i = 9; i < 36; i++)
			m_38897_(new Slot(inventory, i, 8 + i % 9 * 18, 49 + rows * 18 + i / 9 * 18));
		for (int i = 0; i < 9; i++)
			m_38897_(new Slot(inventory, i, 8 + i * 18, 107 + rows * 18));
	}

	public static ChestMenu m_39237_(int id, Inventory inventory, Container container) {
		return new ChestMenu(MenuType.f_39959_, id, inventory, container, 3);
	}

	public Container m_39261_() {
		return container;
	}

	public int m_39265_() {
		return rows;
	}

	/**
	 * Always true here; the game asks the container whether the player may still use it.
	 */
	@Override
	public boolean m_6875_(Player player) {
		return true;
	}

	@Override
	public ItemStack m_7648_(Player player, int index) {
		return ItemStack.f_41583_;
	}
}
