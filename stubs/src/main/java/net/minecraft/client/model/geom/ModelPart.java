// Stand-in for Minecraft 1.20.2 (stubs/), not the game: a part of a model.
package net.minecraft.client.model.geom;

public class ModelPart {
}
