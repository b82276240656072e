// Stand-in for Minecraft 1.20.2 (stubs/), not the game: a menu of slots.
package net.minecraft.world.inventory;

import net.minecraft.core.NonNullList;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
	private final MenuType<?> menuType;
	public final int f_38840_;
	public final NonNullList<Slot> f_38839_ = NonNullList.m_122779_();

	protected AbstractContainerMenu(MenuType<?> menuType, int id) {
		this.menuType = menuType;
		this.f_38840_ = id;
	}

	public MenuType<?> m_6772_() {
		return menuType;
	}

	protected Slot m_38897_(Slot slot) {
		f_38839_.add(slot);
		return slot;
	}

	public Slot m_38853_(int index) {
		return f_38839_.get(index);
	}

	/** The items of every slot, in slot order. */
	public NonNullList<ItemStack> m_38927_() {
		NonNullList<ItemStack> items = NonNullList.m_122779_();
		f_38839_.forEach(slot -> items.add(slot.m_7993_()));
		return items;
	}

	/**
	 * Empty here; the game's version gives back to the player, or drops, the stack held on the
	 * cursor.
	 */
	public void m_6877_(Player player) {
	}

	public abstract boolean m_6875_(Player player);

	public abstract ItemStack m_7648_(Player player, int index);
}
