// Stand-in for Minecraft 1.20.2 (stubs/), not the game: the client's options.
package net.minecraft.client;

public class Options {
	public final KeyMapping f_92092_ = new KeyMapping("key.inventory", 69);
}
