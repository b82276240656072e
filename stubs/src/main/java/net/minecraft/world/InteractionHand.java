// Stand-in for Minecraft 1.20.2 (stubs/), not the game: hands.
package net.minecraft.world;

public enum InteractionHand {
	MAIN_HAND, OFF_HAND
}
