// Stand-in for Minecraft 1.20.2 (stubs/), not the game: map colours.
package net.minecraft.world.level.material;

public class MapColor {
	public static final MapColor f_283825_ = new MapColor();
	public static final MapColor f_283947_ = new MapColor();
}
