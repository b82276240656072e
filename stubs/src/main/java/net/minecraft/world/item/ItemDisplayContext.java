// Stand-in for Minecraft 1.20.2 (stubs/), not the game: how an item is drawn.
package net.minecraft.world.item;

public enum ItemDisplayContext {
	NONE
}
