// Stand-in for Minecraft 1.20.2 (stubs/), not the game: where narration goes (nowhere here).
package net.minecraft.client.gui.narration;

public interface NarrationElementOutput {
}
