// Stand-in for Minecraft 1.20.2's render system (stubs/), not the game: renders nothing.
package com.mojang.blaze3d.systems;

import net.minecraft.resources.ResourceLocation;

public class RenderSystem {
	public static void enableBlend() {
	}

	public static void enableDepthTest() {
	}

	public static void setShaderColor(float red, float green, float blue, float alpha) {
	}

	public static void setShaderTexture(int unit, ResourceLocation texture) {
	}
}
