// Stand-in for Minecraft 1.20.2 (stubs/), not the game: where vertices go (nowhere here).
package net.minecraft.client.renderer;

public interface MultiBufferSource {
}
