// Stand-in for Minecraft 1.20.2 (stubs/), not the game: model layers.
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

public class ModelLayers {
	public static final ResourceLocation f_171162_ = new ResourceLocation("player");
	public static final ResourceLocation f_171241_ = new ResourceLocation("slime");
}
