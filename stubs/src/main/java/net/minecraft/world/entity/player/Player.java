// Stand-in for Minecraft 1.20.2 (stubs/), not the game: a player, its inventory, hands, ender chest, open menu and messages.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;
import java.util.OptionalInt;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.PlayerEnderChestContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
	private final String name;
	private final Inventory inventory = new Inventory(this);
	private final PlayerEnderChestContainer enderChest = new PlayerEnderChestContainer();
	/**
	 * Kept apart from the inventory; Minecraft holds the offhand in an inventory slot.
	 */
	private ItemStack offhand = ItemStack.f_41583_;
	/**
	 * Null while no menu is open; Minecraft keeps the player's own inventory menu here then, never
	 * null.
	 */
	public AbstractContainerMenu f_36096_;
	public final List<Component> messages = new ArrayList<>();

	protected Player(Level level, String name) {
		super(EntityType.f_20532_, level);
		this.name = name;
	}

	@Override
	public Component m_7755_() {
		return Component.m_237113_(name);
	}

	@Override
	public String m_6302_() {
		return name;
	}

	public Inventory m_150109_() {
		return inventory;
	}

	public PlayerEnderChestContainer m_36327_() {
		return enderChest;
	}

	public ItemStack m_21120_(InteractionHand hand) {
		return hand == InteractionHand.MAIN_HAND ? m_150109_().m_36056_() : offhand;
	}

	public void m_21008_(InteractionHand hand, ItemStack stack) {
		if (hand == InteractionHand.MAIN_HAND)
			m_150109_().m_6836_(m_150109_().f_35977_, stack);
		else
			offhand = stack;
	}

	public ItemStack m_21205_() {
		return m_21120_(InteractionHand.MAIN_HAND);
	}

	public abstract boolean m_7500_();

	public OptionalInt m_5893_(MenuProvider provider) {
		return OptionalInt.empty();
	}

	public void m_6915_() {
		if (f_36096_ != null)
			f_36096_.m_6877_(this);
		f_36096_ = null;
	}

	public void m_213846_(Component message) {
		messages.add(message);
	}

	public void m_36220_(ResourceLocation stat) {
	}
}
