// Stand-in for Minecraft 1.20.2 (stubs/), not the game: writes item lists to NBT.
package net.minecraft.world;

import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.item.ItemStack;

public class ContainerHelper {
	/** Writes each non-empty stack, with its slot, to the list "Items". */
	public static CompoundTag m_18973_(CompoundTag tag, NonNullList<ItemStack> items) {
		ListTag list = new ListTag();
		for (int i = 0; i < items.size(); i++) {
			if (!items.get(i).m_41619_()) {
				CompoundTag item = new CompoundTag();
				item.m_128344_("Slot", (byte) i);
				list.add(items.get(i).m_41739_(item));
			}
		}
		tag.m_128365_("Items", list);
		return tag;
	}
}
