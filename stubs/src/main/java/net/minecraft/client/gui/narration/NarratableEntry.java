// Stand-in for Minecraft 1.20.2 (stubs/), not the game: what the narrator can read.
package net.minecraft.client.gui.narration;

public interface NarratableEntry {
}
