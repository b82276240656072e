// Stand-in for Minecraft 1.20.2 (stubs/), not the game: overlay values.
package net.minecraft.client.renderer.texture;

public class OverlayTexture {
	public static final int f_118083_ = 655360;
}
